/*
 * Binds a trip, an order and a click listener onto a counter row, turning the trip's full time,
 * distance, final price and stop time into short text and showing or hiding the stay-time views
 * from a flavor setting. Setters and the trip's property callbacks only set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears that mask and refreshes only the
 * views whose bits are set. The trip is the sole observed object (local field 0), so its property
 * changes arrive through onFieldChange, while order or listener changes take effect only through
 * their setters. Bit 0x80 marks a full refresh and is the only path that reads the flavor
 * configuration.
 */
package com.evdevo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evdevo.R;
import com.evdevo.model.OrderEntity;
import com.evdevo.model.Trip;
import com.evdevo.utils.StringFormatter;

public class ItemCounterBindingImpl extends ItemCounterBinding {

    /**
     * No included layouts exist, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expression, mapped to slots 9 to 13 of the 14-entry
     * bindings array so the constructor can pass them to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_price, 9);
        sViewsWithIds.put(R.id.stay_time_hint, 10);
        sViewsWithIds.put(R.id.textView22, 11);
        sViewsWithIds.put(R.id.textView42, 12);
        sViewsWithIds.put(R.id.guideline, 13);
    }

    /**
     * Pending-update bits: 0x1 trip, 0x2 order, 0x4 click listener, 0x8 to 0x40 single trip
     * properties, 0x80 full refresh. Starting at -1 keeps every bit set until the constructor's
     * invalidateAll narrows the mask to 0x80.
     */
    private long mDirtyFlags = -1L;

    public ItemCounterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, and each view lands at the index given by its layout tag or by
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ItemCounterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single trip registration at
        // index 0. The casts follow the superclass constructor's parameter order, with bindings[0]
        // as the root ConstraintLayout.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.Guideline) bindings[13]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the tags that mapBindings used to locate the bound views, so the views no longer
        // carry those markers.
        this.counter.setTag(null);
        this.textView37.setTag(null);
        this.textView37Center.setTag(null);
        this.textView43.setTag(null);
        this.tvCenterPrice.setTag(null);
        this.tvDistance.setTag(null);
        this.tvFullTime.setTag(null);
        this.tvStayTime.setTag(null);
        this.tvStayTimeXcar.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view gets a value even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask rather than OR-ing into it. Every write check in executeBindings
            // includes 0x80, so this one bit refreshes all views.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell nothing was set. An object of the wrong
        // type throws ClassCastException at the cast.
        if (46 == variableId) {
            setTrip((Trip) variable);
        } else if (35 == variableId) {
            setOrder((OrderEntity) variable);
        } else if (18 == variableId) {
            setOnCounterClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTrip(@Nullable Trip Trip) {
        // Registers the new trip as observed field 0 and replaces any earlier registration, so the
        // trip's property changes reach onFieldChange.
        updateRegistration(0, Trip);
        this.mTrip = Trip;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setOrder(@Nullable OrderEntity Order) {
        // Unlike the trip, the order is not registered, so changes inside the order object leave
        // the currency views stale until setOrder is called again.
        this.mOrder = Order;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setOnCounterClick(@Nullable android.view.View.OnClickListener OnCounterClick) {
        // Only bit 0x4 is set, so the rebind re-attaches the listener to counter and rewrites no
        // text.
        this.mOnCounterClick = OnCounterClick;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only index 0, the trip, is observed; any other index reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeTrip((Trip) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTrip(Trip TripObj, int fieldId) {
        // fieldId 0 means the whole trip changed and sets bit 0x1, which every trip-derived view
        // checks. The other ids each set one bit read by one view group: 8 sets 0x8 for the centre
        // price, 43 sets 0x10 for the stay times, 3 sets 0x20 for distance and 9 sets 0x40 for
        // full time.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 8) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 43) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 3) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 9) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Returning false tells the base class this property needs no rebind.
        return false; // unhandled
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the mask under the lock, so a setter that runs while binding is in
            // progress marks a fresh bit for the next pass and the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double tripFinalPrice = 0.0;
        java.lang.String stringFormatterTimeFormatShortTripFullTime = null;
        java.lang.String orderCurrencySymbol = null;
        java.lang.String stringFormatterDistanceFormatShortTripDistance = null;
        Trip trip = mTrip;
        java.lang.String stringFormatterPriceFormatShortTripFinalPrice = null;
        java.lang.String stringFormatterTimeFormatShortTripStopTime = null;
        boolean stayTimeEnableStayTime = false;
        int stayTimeEnableStayTimeVIEWVISIBLEVIEWGONE = 0;
        OrderEntity order = mOrder;
        android.view.View.OnClickListener onCounterClick = mOnCounterClick;

        // 0xf9 covers the trip bit, the four trip-property bits and the full-refresh bit, so
        // formatting is skipped when only the order or listener changed. For example, a change
        // with fieldId 43 leaves dirtyFlags at 0x10: only the 0x91 test passes, so only the stop
        // time is formatted and written.
        if (((0xf9L & dirtyFlags) != 0)) {
            // A null trip or a null fullTime unboxes to 0, so the view shows formatted zero rather
            // than keeping old text.
            if ((dirtyFlags & 0xc1L) != 0) {
                // read StringFormatter.timeFormatShort(trip.fullTime)
                stringFormatterTimeFormatShortTripFullTime = StringFormatter.timeFormatShort(ViewDataBinding.safeUnbox(trip != null ? trip.getFullTime() : null));
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                // read StringFormatter.distanceFormatShort(trip.distance)
                stringFormatterDistanceFormatShortTripDistance = StringFormatter.distanceFormatShort(ViewDataBinding.safeUnbox(trip != null ? trip.getDistance() : null));
            }
            // tripFinalPrice stays 0.0 when the trip is null, so the price formatter still
            // receives a number.
            if ((dirtyFlags & 0x89L) != 0) {
                if (trip != null) {
                    // read trip.finalPrice
                    tripFinalPrice = trip.getFinalPrice();
                }
                // read StringFormatter.priceFormatShort(trip.finalPrice)
                stringFormatterPriceFormatShortTripFinalPrice = StringFormatter.priceFormatShort(tripFinalPrice);
            }
            if ((dirtyFlags & 0x91L) != 0) {
                // read StringFormatter.timeFormatShort(trip.stopTime)
                stringFormatterTimeFormatShortTripStopTime = StringFormatter.timeFormatShort(ViewDataBinding.safeUnbox(trip != null ? trip.getStopTime() : null));
            }
        }
        // The flavor is read only on a full refresh, so visibility is fixed at construction or at
        // invalidateAll and is not rechecked when the trip or order changes. A null configuration
        // counts as disabled.
        if ((dirtyFlags & 0x80L) != 0) {

            // read Flavor.getInstance()
            com.evdevo.flavor.FlavorConfiguration flavorGetInstance = com.evdevo.flavor.Flavor.getInstance();
            // read Flavor.getInstance().isStayTimeEnabled()
            stayTimeEnableStayTime = flavorGetInstance != null ? flavorGetInstance.isStayTimeEnabled() : false;
            if ((dirtyFlags & 0x80L) != 0) {
                if (stayTimeEnableStayTime) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }


            // read Flavor.getInstance().isStayTimeEnabled() ? View.VISIBLE : View.GONE
            stayTimeEnableStayTimeVIEWVISIBLEVIEWGONE = ((stayTimeEnableStayTime) ? (View.VISIBLE) : (View.GONE));
        }
        // If there is no order, or its currency symbol is null, both currency views get null text.
        if ((dirtyFlags & 0x82L) != 0) {
            if (order != null) {
                // read order.currencySymbol
                orderCurrencySymbol = order.getCurrencySymbol();
            }
        }

        // The write phase repeats the read masks, so each view is touched only when its inputs
        // changed or a full refresh is due.
        if ((0xc1L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvFullTime, stringFormatterTimeFormatShortTripFullTime);
        }
        if ((0x82L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.textView37, orderCurrencySymbol);
            TextViewBindingAdapter.setText(this.textView37Center, orderCurrencySymbol);
        }
        if ((0xa1L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvDistance, stringFormatterDistanceFormatShortTripDistance);
        }
        if ((0x84L & dirtyFlags) != 0) {
            this.counter.setOnClickListener(onCounterClick);
        }
        // With stay time disabled, textView43 and tvStayTime become GONE and give up their layout
        // space. tvStayTimeXcar keeps its visibility.
        if ((0x80L & dirtyFlags) != 0) {
            this.textView43.setVisibility(stayTimeEnableStayTimeVIEWVISIBLEVIEWGONE);
            this.tvStayTime.setVisibility(stayTimeEnableStayTimeVIEWVISIBLEVIEWGONE);
        }
        if ((0x89L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvCenterPrice, stringFormatterPriceFormatShortTripFinalPrice);
        }
        // Both stay-time views share one formatted string, so the stop time is formatted only
        // once.
        if ((0x91L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvStayTime, stringFormatterTimeFormatShortTripStopTime);
            TextViewBindingAdapter.setText(this.tvStayTimeXcar, stringFormatterTimeFormatShortTripStopTime);
        }
    }
}
