/*
 * Fills the views of fragment_order_details from the OrderHistory in mOrder. The constructor maps
 * eight slots: the root ScrollView in 0 and the seven TextViews in 1 through 7, found by their
 * binding tags since there is no id map. setOrder raises bit 0x1 and invalidateAll raises bit 0x2.
 * executeBindings copies and clears both under the lock, then recomputes every text if either was
 * set. The order getters and StringFormatter.priceFormat supply the strings. isRatingVisible
 * supplies the rating view's visibility.
 */
package com.evdevo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Writes the date, addresses, price, payment method and rating of one history order.
 */
public class FragmentOrderDetailsBindingImpl extends FragmentOrderDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings places views in the eight slots purely by the binding tags
        // in the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentOrderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root slot plus the seven text views. A smaller count would drop textRating in
        // slot 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentOrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root and stays a local field, because the parent class has no field for
        // it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Each bound view's mapping tag is cleared, so later binds do not see stale tags.
        this.textDate.setTag(null);
        this.textTime.setTag(null);
        this.textAddressStart.setTag(null);
        this.textAddressFinish.setTag(null);
        this.textPrice.setTag(null);
        this.textPaymentMethod.setTag(null);
        this.textRating.setTag(null);
        setRootTag(root);
        // Raises the 0x2 full-refresh bit. The first executeBindings then writes all views even if
        // setOrder was never called, which leaves empty texts and a hidden rating.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "refresh all" and bit 0x1 means "order changed". executeBindings
                // tests them together with mask 0x3.
                mDirtyFlags = 0x2L;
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
        // 35 is also the id that setOrder reports through notifyPropertyChanged. Any other id
        // leaves variableSet false, telling the caller this binding has no such variable.
        if (35 == variableId) {
            setOrder((com.evdevo.model.OrderHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrder(@Nullable com.evdevo.model.OrderHistory Order) {
        this.mOrder = Order;
        synchronized(this) {
            // Ors in bit 0x1 instead of overwriting, so a 0x2 already pending is kept. For
            // example, 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding learn that property 35 changed before the views are
        // rewritten.
        notifyPropertyChanged(35);
        // The rebind runs later, so several setOrder calls before it produce one update using the
        // last order stored.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A setOrder arriving mid-pass then
        // sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderDate = null;
        java.lang.String orderTime = null;
        java.lang.String orderAddressStart = null;
        java.lang.String orderFormattedAddressFinish = null;
        java.lang.String stringFormatterPriceFormatOrderCost = null;
        java.lang.String orderFormattedPaymentMethod = null;
        java.lang.String orderRatingString = null;
        // Hidden until an order says it was completed.
        int orderIsRatingVisible = android.view.View.GONE;
        // Reads mOrder once, so all seven views in this pass come from the same order even if
        // setOrder runs meanwhile.
        com.evdevo.model.OrderHistory order = mOrder;

        // Right after construction the flags are 0x2, and after setOrder they are 0x3. Either
        // value masked with 0x3 is nonzero, so every string is recomputed. No flag selects a
        // single view.
        if ((dirtyFlags & 0x3L) != 0) {
                // For a null order the locals keep their defaults: null texts and View.GONE. The
                // second block then blanks every view and hides the rating.
                if (order != null) {
                    // read order.date and order.time()
                    orderDate = order.getDate();
                    orderTime = order.time();
                    // read order.addressStart and order.formattedAddressFinish
                    orderAddressStart = order.getAddressStart();
                    // Start and finish addresses come from different getters; only the finish
                    // address uses a formatted form.
                    orderFormattedAddressFinish = order.getFormattedAddressFinish();
                    // read StringFormatter.priceFormat(order.cost, order)
                    stringFormatterPriceFormatOrderCost = com.evdevo.utils.StringFormatter.priceFormat(Double.valueOf(order.getCost()), order);
                    // read order.formattedPaymentMethod()
                    orderFormattedPaymentMethod = order.formattedPaymentMethod();
                    // read String.valueOf(order.rating) and order.isRatingVisible()
                    orderRatingString = java.lang.String.valueOf(order.getRating());
                    // isRatingVisible returns an int View visibility constant that goes straight
                    // to setVisibility.
                    orderIsRatingVisible = order.isRatingVisible();
                }
        }
        // Uses the same mask as the read step, so views are written only in passes that recomputed
        // their values.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, orderDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTime, orderTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAddressStart, orderAddressStart);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAddressFinish, orderFormattedAddressFinish);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPrice, stringFormatterPriceFormatOrderCost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPaymentMethod, orderFormattedPaymentMethod);
            // The rating text is set even when the view is hidden, so it is current if the
            // visibility later changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRating, orderRatingString);
            this.textRating.setVisibility(orderIsRatingVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}
