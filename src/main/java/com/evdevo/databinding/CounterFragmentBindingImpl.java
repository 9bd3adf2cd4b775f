/*
 * Concrete counter binding that fills four text views from the bound Trip's price, distance, full
 * time and stop time. Changes are tracked in the bit set mDirtyFlags: setTrip and onChangeTrip set
 * bits, and invalidateAll sets the catch-all bit 0x20. executeBindings takes the bits and clears
 * them under the lock, recomputes only the texts whose masks match, then writes those texts. Each
 * mask combines the trip bit 0x1, the 0x20 bit and one property bit. So a new trip or an
 * invalidate refreshes all four texts, while a single property change refreshes only one.
 */
package com.evdevo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evdevo.R;
import com.evdevo.model.Trip;
import com.evdevo.utils.StringFormatter;

public class CounterFragmentBindingImpl extends CounterFragmentBinding {

    /**
     * No included layouts are used by this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to their slots in the bindings array.
     * The root and the four bound text views, in slots 0 to 4, are located through their tags
     * instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_gps_status, 5);
        sViewsWithIds.put(R.id.button_receive_orders_in_queue, 6);
        sViewsWithIds.put(R.id.spinner_tariff, 7);
        sViewsWithIds.put(R.id.distance_hint, 8);
        sViewsWithIds.put(R.id.full_time_hint, 9);
        sViewsWithIds.put(R.id.stop_time_hint, 10);
        sViewsWithIds.put(R.id.btn_stop_trip, 11);
        sViewsWithIds.put(R.id.btn_start_trip, 12);
        sViewsWithIds.put(R.id.center_guideline, 13);
        sViewsWithIds.put(R.id.btn_reset_trip, 14);
        sViewsWithIds.put(R.id.progress, 15);
    }

    /**
     * Starts as -1L, which sets every bit, so the binding reports pending work even before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;


    public CounterFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array: slots 0 to 15, as read by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CounterFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one observable local field, slot 0, which holds the Trip. The bindings
        // indexes must match sViewsWithIds: for example, btn_reset_trip was put at 14 and is read
        // from bindings[14].
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (Button) bindings[14]
            , (Button) bindings[12]
            , (Button) bindings[11]
            , (ImageButton) bindings[6]
            , (Guideline) bindings[13]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (ProgressBar) bindings[15]
            , (AppCompatSpinner) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to locate the bound views, so they are not read as
        // binding tags again.
        this.activityMain.setTag(null);
        this.currentPrice.setTag(null);
        this.fullDistance.setTag(null);
        this.fullTime.setTag(null);
        this.timeStop.setTag(null);
        // Tags the root so that a later bind(view) call can find this binding again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 maps to no property, but every mask in executeBindings includes it, so all
                // four texts are recomputed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from any change until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 46, which is also the id passed to notifyPropertyChanged, is accepted. Any other
        // id returns false, telling the caller the variable does not belong to this layout.
        boolean variableSet = true;
        // variable id of "trip"
        if (46 == variableId) {
            setTrip((Trip) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTrip(@Nullable Trip Trip) {
        // Moves observation slot 0 to the new trip, so its property changes arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Trip);
        this.mTrip = Trip;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so replacing the trip refreshes
            // all four texts.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding's trip property, then schedules executeBindings.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; any other slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTrip((Trip) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrip(Trip Trip, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // price
        else if (fieldId == 39) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // distance
        else if (fieldId == 3) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // fullTime
        else if (fieldId == 9) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // stopTime
        else if (fieldId == 43) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving during the bind
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mTrip is read once into a local, so all four texts come from the same trip even if
        // setTrip runs meanwhile.
        Trip trip = mTrip;
        String tripFullTimeText = null;
        String tripDistanceText = null;
        String tripPriceText = null;
        String tripStopTimeText = null;

        // 0x3f covers all six flags, so any dirty state enters this block.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Example: after a fullTime change, dirtyFlags is 0x8. Since 0x8 & 0x29 is nonzero,
            // only full time is formatted, while the masks 0x25, 0x23 and 0x31 all give zero.
            if ((dirtyFlags & 0x29L) != 0) {
                tripFullTimeText = StringFormatter.timeFormat(trip != null ? trip.getFullTime() : null);
            }
            if ((dirtyFlags & 0x25L) != 0) {
                tripDistanceText = StringFormatter.distanceFormat(trip != null ? trip.getDistance() : null);
            }
            if ((dirtyFlags & 0x23L) != 0) {
                // The price formatter also receives the whole trip, which may be null.
                tripPriceText = StringFormatter.priceFormatWithCurrency(trip != null ? trip.getPrice() : null, trip);
            }
            if ((dirtyFlags & 0x31L) != 0) {
                tripStopTimeText = StringFormatter.timeFormat(trip != null ? trip.getStopTime() : null);
            }
        }
        // Each text is written only under the mask used to compute it, so a string skipped above,
        // and so still null, never overwrites the current text.
        if ((dirtyFlags & 0x23L) != 0) {
            TextViewBindingAdapter.setText(this.currentPrice, tripPriceText);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.fullDistance, tripDistanceText);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.fullTime, tripFullTimeText);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.timeStop, tripStopTimeText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): trip
        flag 1 (0x2L): trip.price
        flag 2 (0x4L): trip.distance
        flag 3 (0x8L): trip.fullTime
        flag 4 (0x10L): trip.stopTime
        flag 5 (0x20L): null
    flag mapping end*/
}
