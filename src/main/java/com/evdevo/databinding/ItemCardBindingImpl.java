/*
 * Binds a UserCard to the item_card row. setItem, or setVariable with id 10, stores the card, sets
 * dirty bit 0x1, announces property 10 and requests a rebind; invalidateAll sets bit 0x2 instead.
 * executeBindings takes and clears those bits under the lock and, if either is set, reads four
 * values from the stored card and writes them into the icon, two texts and the visibility of the
 * fourth view.
 */
package com.evdevo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Writes the card's type icon, masked number, expiry date and whether it is the selected card.
 */
public class ItemCardBindingImpl extends ItemCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has an id. mapBindings finds the four inner views by their binding tags in slots
        // 1 to 4, with the root CardView in slot 0, hence size 5.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes every view even before setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (10 == variableId) {
            // A value of another type under id 10 fails this cast with ClassCastException.
            setItem((com.evdevo.model.UserCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evdevo.model.UserCard Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change to property listeners before the rebind is requested; the views
        // themselves update only when executeBindings runs.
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the bits together under the lock keeps a setter that runs
            // during the pass from being lost, because its bits cause another pass.
            mDirtyFlags = 0;
        }
        int itemCardTypeDrawable = 0;
        java.lang.String itemFormattedCardNumbers = null;
        java.lang.String itemExpDate = null;
        int itemCheckedViewVISIBLEViewGONE = 0;
        // Read once so every view in this pass comes from the same card.
        com.evdevo.model.UserCard item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item the texts stay null and the icon id stays 0.
                if (item != null) {
                    // read item.cardTypeDrawable()
                    itemCardTypeDrawable = item.cardTypeDrawable();
                    // read item.formattedCardNumbers
                    itemFormattedCardNumbers = item.getFormattedCardNumbers();
                    // read item.expDate
                    itemExpDate = item.getExpDate();
                    // read item.checked ? View.VISIBLE : View.GONE
                    itemCheckedViewVISIBLEViewGONE = item.isChecked() ? View.VISIBLE : View.GONE;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item gives 0, which clears the icon.
            this.mboundView1.setImageResource(itemCardTypeDrawable);
            // The formatted number and the expiry date are written as given; null clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemFormattedCardNumbers);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemExpDate);
            // Example: a card whose isChecked() is true gives View.VISIBLE; false gives View.GONE,
            // which also frees the view's layout space.
            this.mboundView4.setVisibility(itemCheckedViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
