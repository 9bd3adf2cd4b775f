/*
 * Fills the passenger-info block from an OrderEntity, showing the customer's average rating and
 * the customer name for layout in two text views. setOrder and invalidateAll set bits in a
 * lock-guarded dirty field and request a rebind. executeBindings copies and clears those bits,
 * reads the order once and writes both texts when either bit was set. No observable fields are
 * tracked, so only setOrder and invalidateAll cause a rebind.
 */
package com.evdevo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class OrderDetailPassengerInfoBindingImpl extends OrderDetailPassengerInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The two id-only views go to slots 3 and 4, next to the
        // root at 0, textView12 at 1 and driverRating at 2.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evdevo.R.id.profileUserPhoto, 3);
        sViewsWithIds.put(com.evdevo.R.id.properRatingBar, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

    public OrderDetailPassengerInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array that the private constructor reads by those slot
        // numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OrderDetailPassengerInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (io.techery.properratingbar.ProperRatingBar) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // The two texts and the root were found through the mapping rather than by id; their tags
        // are cleared once the references are kept.
        this.driverRating.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.textView12.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, sitting above the order bit 0x1; both fall inside
                // the 0x3 mask in executeBindings.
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
        // Only variable id 35 is recognised; it is routed to setOrder and reported as set. Any
        // other id returns false without storing anything.
        if (35 == variableId) {
            setOrder((com.evdevo.model.OrderEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrder(@Nullable com.evdevo.model.OrderEntity Order) {
        // The field is stored before the dirty bit is set and before the rebind is requested, so
        // the next pass reads the new order. Listeners are notified with the same id 35 that
        // setVariable accepts.
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change is ever claimed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets a setOrder that arrives during binding raise
            // a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderAverageRatingCustomerString = null;
        java.lang.String orderNameCustomerForLayout = null;
        double orderAverageRatingCustomer = 0.0;
        com.evdevo.model.OrderEntity order = mOrder;

        // Runs when either the order bit 0x1 or the invalidate bit 0x2 is set. With a null order
        // the rating stays 0.0 and is shown as "0.0", while the name stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (order != null) {
                    // read order.averageRatingCustomer
                    orderAverageRatingCustomer = order.getAverageRatingCustomer();
                    // read order.nameCustomerForLayout
                    orderNameCustomerForLayout = order.getNameCustomerForLayout();
                }

                // read String.valueOf(order.averageRatingCustomer)
                orderAverageRatingCustomerString = java.lang.String.valueOf(orderAverageRatingCustomer);
        }
        // Same mask as above, so both texts are written together, on the first pass and after
        // every setOrder.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverRating, orderAverageRatingCustomerString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView12, orderNameCustomerForLayout);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
