/*
 * Concrete binding for the payment and car type row. The constructor finds the views by id and
 * stores them in a three-slot array: slot 0 is the root, slot 1 the payment method and slot 2 the
 * car type. It then clears the root's tag and calls invalidateAll. mDirtyFlags records pending
 * work: bit 0x1 marks a new order and bit 0x2 a full invalidation. setOrder and invalidateAll set
 * these bits and request a rebind. executeBindings later takes and clears the bits under the lock
 * and writes both texts from the order.
 */
package com.evdevo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdevo.BR;
import com.evdevo.R;

/**
 * Binding for payment_and_car_types_item: the payment method and car type row of the ride's
 * bottom panel.
 */
public class PaymentAndCarTypesItemBindingImpl extends PaymentAndCarTypesItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; both views are looked up by id
        // because neither has a tag of its own.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.payment_method, 1);
        sViewsWithIds.put(R.id.car_type, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PaymentAndCarTypesItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PaymentAndCarTypesItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has nothing to handle; slot 2
        // goes to carType and slot 1 to paymentMethod, in the order the superclass constructor
        // declares them.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used while mapping bindings, so the layout's tag does not stay on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than ORing them, so any pending bits are replaced by
                // the full-invalidation bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the order variable belongs to this binding; any other id returns false, so the
        // caller knows the variable was not set here.
        if (BR.order == variableId) {
            setOrder((com.evdevo.model.OrderEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrder(@Nullable com.evdevo.model.OrderEntity Order) {
        this.mOrder = Order;
        synchronized(this) {
            // ORed under the lock so that a full-invalidation bit already pending is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that the order changed.
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them together; a setOrder call made during the
        // bindings sets the bit again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evdevo.model.OrderEntity order = mOrder;
        // Either bit triggers the writes: after setOrder alone the flags are 0x1, and 0x1 & 0x3 is
        // 1, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null order both texts are set to null, which empties the views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentMethod, order != null ? order.formattedPaymentMethod() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carType, order != null ? order.formattedCarType() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}
