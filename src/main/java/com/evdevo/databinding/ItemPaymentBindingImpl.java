/*
 * Shows one PaymentModel as a row, with its title in textView10 and its formatted amount in
 * textView12. setItem stores the model, sets dirty bit 0x1 and schedules a rebind, and
 * invalidateAll sets bit 0x2. executeBindings copies and clears the bits under the lock, reads the
 * title and amount once, formats the amount and writes both views.
 */
package com.evdevo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdevo.utils.StringFormatter;

public class ItemPaymentBindingImpl extends ItemPaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id: the root and both text views are found through binding tags,
        // which fill the 3 slots given to mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView10.setTag(null);
        this.textView12.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the row is filled even before setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits with 0x2, which the mask 0x3 in executeBindings still catches.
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
        // Only variable id 10 is accepted; any other id returns false. A non-null value that is
        // not a PaymentModel throws ClassCastException.
        if (10 == variableId) {
            setItem((com.evdevo.model.PaymentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evdevo.model.PaymentModel Item) {
        // Null is allowed; the views are updated on the scheduled pass, not inside this call.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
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
            // Copying and clearing under the lock keeps a setItem that arrives during the pass
            // from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        com.evdevo.model.PaymentModel item = mItem;
        java.lang.String utilsStringFormatterPriceFormatItemAmount = null;
        java.lang.Integer itemAmount = null;

        // The amount is a boxed Integer that stays null when the item is null or has no amount,
        // and priceFormat is still called with that null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.amount
                    itemAmount = item.getAmount();
                }

                // read utils.StringFormatter.priceFormat(item.amount)
                utilsStringFormatterPriceFormatItemAmount = StringFormatter.priceFormat(itemAmount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null item the title view is cleared, and the amount view shows whatever
            // priceFormat returns for null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView12, utilsStringFormatterPriceFormatItemAmount);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): item
    flag mapping end*/
}
