/*
 * Fills five text views of the counter dialog from a Trip, formatting times, distance and price
 * and copying the car type as is. setTrip and property-change callbacks from the observed trip
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits and refreshes only the views whose inputs changed. Which price text is shown depends on a
 * flavor setting read on each price refresh. All access to mDirtyFlags is synchronized, since
 * changes may be reported while a rebind is being prepared.
 */
package com.evdevo.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evdevo.R;
import com.evdevo.flavor.Flavor;
import com.evdevo.model.Trip;
import com.evdevo.utils.StringFormatter;

public class AlertDialogCounterBindingImpl extends AlertDialogCounterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots 6 to 11; slots 1 to 5 hold the five views that get text,
        // and slot 0 is the root, giving the 12 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.textView38, 7);
        sViewsWithIds.put(R.id.textView53, 8);
        sViewsWithIds.put(R.id.textView44, 9);
        sViewsWithIds.put(R.id.textView47, 10);
        sViewsWithIds.put(R.id.ok, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public AlertDialogCounterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array indexed by slot, which the private constructor unpacks into
        // the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AlertDialogCounterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count: slot 0 is the only observed object, the trip.
        super(bindingComponent, root, 1
            , (Button) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the five views written by executeBindings have their tags cleared
        // after mapping.
        this.textView4.setTag(null);
        this.textView41.setTag(null);
        this.textView45.setTag(null);
        this.textView48.setTag(null);
        this.textView50.setTag(null);
        setRootTag(root);
        // Starts with a full bind, so every text view is filled on the first executeBindings even
        // before a trip is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x40, which every refresh mask below includes, so all five views
                // are rewritten with current values.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 46 is handled here; it goes to setTrip and returns true, while any
        // other id returns false and changes nothing.
        if (46 == variableId) {
            setTrip((Trip) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrip(@Nullable Trip Trip) {
        // Replaces the object watched in local slot 0, so later property changes of this trip come
        // back through onFieldChange.
        updateRegistration(0, Trip);
        this.mTrip = Trip;
        synchronized(this) {
            // Bit 0x1 is in every refresh mask, so a new trip refreshes all five views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the trip registered in setTrip; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTrip((Trip) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrip(Trip Trip, int fieldId) {
        // Each recognised field id sets one bit; for example id 9 sets 0x2, which only the 0x43
        // mask contains, so only the full-time text is recomputed. Ids 8 and 39 set 0x10 and 0x20,
        // which only the 0x71 price mask contains.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // An unrecognised field id returns false, leaving the flags untouched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared together under the lock; a change reported during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Trip Trip = mTrip;
        String fullTimeFormat = null;
        SpannableString carType = null;
        String distanceFormat = null;
        String stopTimeFormat = null;
        String finalPriceFormat = null;
        String priceWithCeilFormat = null;
        boolean isPaidWaitingAvailable = false;

        // 0x4f is 0x40|0x8|0x4|0x2|0x1, so this block is skipped when only the price bits 0x10 or
        // 0x20 are set.
        if ((dirtyFlags & 0x4fL) != 0) {
            if ((dirtyFlags & 0x43L) != 0) {
                fullTimeFormat = StringFormatter.timeFormat((Trip != null) ? Trip.getFullTime() : null);
            }
            if ((dirtyFlags & 0x41L) != 0) {
                carType = (Trip != null) ? Trip.getCarType() : null;
            }
            if ((dirtyFlags & 0x49L) != 0) {
                distanceFormat = StringFormatter.distanceFormat((Trip != null) ? Trip.getDistance() : null);
            }
            if ((dirtyFlags & 0x45L) != 0) {
                stopTimeFormat = StringFormatter.timeFormat((Trip != null) ? Trip.getStopTime() : null);
            }
        }

        // 0x71 is 0x40|0x20|0x10|0x1: a full bind, a new trip or either price field change
        // reselects the price text.
        if ((dirtyFlags & 0x71L) != 0) {
                isPaidWaitingAvailable = Flavor.getInstance().isPaidWaitingAvailable();

                // 0x100: final price text is needed, 0x80: ceiled price text is needed
                if (isPaidWaitingAvailable) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
        }

        // Only the branch chosen above gets formatted, so exactly one of the two price strings is
        // computed per pass.
        if ((dirtyFlags & 0x180L) != 0) {
            if ((dirtyFlags & 0x100L) != 0) {
                // With no trip, the final price is formatted as 0.0.
                finalPriceFormat = StringFormatter.priceFormat((Trip != null) ? Trip.getFinalPrice() : 0.0);
            }
            if ((dirtyFlags & 0x80L) != 0) {
                // safeUnbox turns a null price, or a missing trip, into 0 before it is formatted
                // with ceiling.
                priceWithCeilFormat = StringFormatter.priceFormatWithCeil(ViewDataBinding.safeUnbox((Trip != null) ? Trip.getPrice() : null));
            }
        }

        String priceText = null;
        if ((dirtyFlags & 0x71L) != 0) {
                // Picks the final price when paid waiting is available and the ceiled price
                // otherwise; the unchosen string stays null.
                priceText = isPaidWaitingAvailable ? finalPriceFormat : priceWithCeilFormat;
        }
        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(this.textView4, stopTimeFormat);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            TextViewBindingAdapter.setText(this.textView41, fullTimeFormat);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.textView45, distanceFormat);
        }
        if ((dirtyFlags & 0x71L) != 0) {
            TextViewBindingAdapter.setText(this.textView48, priceText);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.textView50, carType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
