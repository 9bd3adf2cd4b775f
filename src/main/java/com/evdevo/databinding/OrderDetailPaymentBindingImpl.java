/*
 * Writes the order's payment method into one TextView and its price into another whenever the
 * order is set or the binding is invalidated. setOrder stores the order, sets bit 0x1 and requests
 * a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the
 * lock and, if either bit is set, reads both strings from the order and writes them. Both views
 * are found by their binding tags, so no id map is needed.
 */
package com.evdevo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Writes the payment method and the price of the bound order.
 */
public class OrderDetailPaymentBindingImpl extends OrderDetailPaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every view this binding uses is located by its tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public OrderDetailPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root LinearLayout at 0 and the two TextViews at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OrderDetailPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the order is not observed, so changes inside it reach the views only
        // through another setOrder or invalidateAll.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the texts are written even if setOrder is never called,
        // with null values in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than OR-ing them, but a pending 0x1 is still covered
                // because executeBindings tests the mask 0x3.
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
        // 35 is the id that setOrder reports to notifyPropertyChanged; any other id leaves the
        // order unchanged and the method returns false.
        if (35 == variableId) {
            setOrder((com.evdevo.model.OrderEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrder(@Nullable com.evdevo.model.OrderEntity Order) {
        // Stored before the flag is set, so the pass triggered by that flag reads the new order.
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets property-change listeners on this binding learn that the order changed.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen under one lock, so a setOrder on another thread after
            // this point sets the bit again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderFormattedPaymentMethod = null;
        java.lang.String orderFormattedPrice = null;
        com.evdevo.model.OrderEntity order = mOrder;

        // Example: after setOrder alone, dirtyFlags is 0x1 and 0x1 & 0x3 is 0x1, so the block
        // runs; with the flags at 0, neither block runs.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null order both strings stay null, so both views show no text.
                if (order != null) {
                    // read order.formattedPaymentMethod()
                    orderFormattedPaymentMethod = order.formattedPaymentMethod();
                    // read order.formattedPrice()
                    orderFormattedPrice = order.formattedPrice();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The payment method goes to the view in slot 1 and the price to the view in slot 2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, orderFormattedPaymentMethod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderFormattedPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}
