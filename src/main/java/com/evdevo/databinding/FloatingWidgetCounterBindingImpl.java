/*
 * Keeps the widget card's texts in step with a Trip and an OrderEntity. setTrip registers the trip
 * for observation, so its property notifications come back through onFieldChange and onChangeTrip;
 * setOrder only stores the order. Both paths set a bit in mDirtyFlags under the lock and request a
 * rebind. executeBindings then recomputes the price and time when the trip bit or the full-refresh
 * bit 0x4 is set, and the payment text when the order bit or 0x4 is set.
 */
package com.evdevo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Writes the trip's price and time and the order's payment method. The trip is observed as
 * local field 0.
 */
public class FloatingWidgetCounterBindingImpl extends FloatingWidgetCounterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null: mapBindings finds the root and the three text views through their binding
        // tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FloatingWidgetCounterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root is slot 0, price 1, time 2 and payment method 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FloatingWidgetCounterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is 1 observable local field, the trip. The text views are passed in the base
        // constructor's order, so slots 3, 1 and 2.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears each text view's mapping tag now that it has been picked out of the array.
        this.tvPrice.setTag(null);
        this.tvTime.setTag(null);
        this.tvPaymentMethod.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks, 0x6 and 0x5, so the first pass fills all three texts.
                mDirtyFlags = 0x4L;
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
        // 35 and 46 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (35 == variableId) {
            setOrder((com.evdevo.model.OrderEntity) variable);
        }
        else if (46 == variableId) {
            setTrip((com.evdevo.model.Trip) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrder(@Nullable com.evdevo.model.OrderEntity Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public void setTrip(@Nullable com.evdevo.model.Trip Trip) {
        // Registration comes before the value is stored, so the binding listens to the new trip
        // and stops listening to the previous one; passing null only drops the observation.
        updateRegistration(0, Trip);
        this.mTrip = Trip;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTrip((com.evdevo.model.Trip) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrip(com.evdevo.model.Trip Trip, int fieldId) {
        // Field id 0 means every property changed; the others are the properties shown.
        if (fieldId == 0 || fieldId == 39 || fieldId == 9) {
            // A matching change sets the same bit as setTrip, so the price and time are
            // recomputed. Any other property id returns false and causes no rebind.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value is computed and written only under the same mask, so a pass caused by the
        // order alone leaves the price and time views untouched.
        java.lang.String stringFormatterPriceFormatWithCurrencyTripPrice = null;
        java.lang.String stringFormatterTimeFormatTripFullTime = null;
        java.lang.String orderFormattedPaymentMethod = null;
        com.evdevo.model.Trip trip = mTrip;
        com.evdevo.model.OrderEntity order = mOrder;

        // The trip is observed, so its price (39) and full time (9) refresh the texts.
        if ((dirtyFlags & 0x6L) != 0) {
                // read StringFormatter.priceFormatWithCurrency(trip.price, trip); a missing trip
                // gives "0"
                stringFormatterPriceFormatWithCurrencyTripPrice = com.evdevo.utils.StringFormatter.priceFormatWithCurrency(trip != null ? trip.getPrice() : null, trip);
                // read StringFormatter.timeFormat(trip.fullTime)
                stringFormatterTimeFormatTripFullTime = com.evdevo.utils.StringFormatter.timeFormat(trip != null ? trip.getFullTime() : null);
        }
        // Example: after only setOrder the snapshot is 0x1. 0x1 & 0x6 is zero, so the price and
        // time are skipped, while 0x1 & 0x5 is non-zero and the payment text is rebuilt. A null
        // order leaves the string null, and that null is still passed to the text view.
        if ((dirtyFlags & 0x5L) != 0) {
                if (order != null) {
                    // read order.formattedPaymentMethod()
                    orderFormattedPaymentMethod = order.formattedPaymentMethod();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, stringFormatterPriceFormatWithCurrencyTripPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, stringFormatterTimeFormatTripFullTime);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentMethod, orderFormattedPaymentMethod);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): trip
        flag 2 (0x4L): null
    flag mapping end*/
}
