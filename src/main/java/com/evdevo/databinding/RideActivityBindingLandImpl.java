/*
 * Binds a ride screen layout that embeds an address item, a counter item and the bottom panel. The
 * static tables tell mapBindings where each view and included layout sits in the bindings array.
 * The constructor passes those slots to the superclass, links the three included bindings as
 * children and forces a first binding pass. Setters and invalidation set bits in mDirtyFlags while
 * holding the lock on this; executeBindings then reads and clears those bits, reapplies the
 * navigate listener when its bit is set, and runs each child's own pass.
 */
package com.evdevo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdevo.R;

public class RideActivityBindingLandImpl extends RideActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The count of 12 is the size of the bindings array that mapBindings fills, slots 0
        // through 11, with slot 0 the root whose includes are declared next.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The three included layouts go into slots 2, 3 and 4 under the root at slot 0, so those
        // slots hold child bindings rather than plain views; names, slots and layout ids must stay
        // in the same positions.
        sIncludes.setIncludes(0, 
            new String[] {"item_address", "item_counter", "ride_activity_bottom"},
            new int[] {2, 3, 4},
            new int[] {R.layout.item_address,
                R.layout.item_counter,
                R.layout.ride_activity_bottom});
        // Views found by id alone fill slots 5 to 11; slot 1 is not listed, so it is located
        // through its layout tag, which the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.touch_area, 5);
        sViewsWithIds.put(R.id.guideline2, 6);
        sViewsWithIds.put(R.id.where_am_i_btn, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
        sViewsWithIds.put(R.id.swipe_btn, 9);
        sViewsWithIds.put(R.id.btn_order_notification, 10);
        sViewsWithIds.put(R.id.barrier2, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root once and fills the 12-slot array, which the private constructor then
     * unpacks by slot.
     */
    public RideActivityBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RideActivityBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 3 is the number of observed local fields, matching the three cases in
        // onFieldChange; each null fills a superclass slot that this layout's bindings array does
        // not supply.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , null
            , (com.evdevo.databinding.RideActivityBottomBinding) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , null
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.evdevo.databinding.ItemAddressBinding) bindings[2]
            , (com.evdevo.databinding.ItemCounterBinding) bindings[3]
            , null
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[8]
            , (com.evdevo.views.OrderSwipeButton) bindings[9]
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageButton) bindings[7]
            );
        // Linking each included binding as contained routes rebind requests from the child through
        // this binding, and the children must be linked before the first pass is forced.
        setContainedBinding(this.bottomView);
        setContainedBinding(this.itemAddress);
        setContainedBinding(this.itemCounter);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags read while mapping are cleared once the views are found, and setRootTag stores this
        // binding on root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        this.navigateButton.setTag(null);
        setRootTag(root);
        // Forces the first full pass, so the navigate listener is applied even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        itemAddress.invalidateAll();
        itemCounter.invalidateAll();
        bottomView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemAddress.hasPendingBindings()) {
            return true;
        }
        if (itemCounter.hasPendingBindings()) {
            return true;
        }
        if (bottomView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setItem((com.evdevo.model.Order) variable);
        }
        else if (25 == variableId) {
            setOnOrderClick((android.view.View.OnClickListener) variable);
        }
        else if (33 == variableId) {
            setOnUserInfoClick((android.view.View.OnClickListener) variable);
        }
        else if (23 == variableId) {
            setOnNavigateClick((android.view.View.OnClickListener) variable);
        }
        else if (32 == variableId) {
            setOnTelegramSupportClick((android.view.View.OnClickListener) variable);
        }
        else if (19 == variableId) {
            setOnDiscardClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evdevo.model.Order Item) {
        this.mItem = Item;
    }
    public void setOnOrderClick(@Nullable android.view.View.OnClickListener OnOrderClick) {
        this.mOnOrderClick = OnOrderClick;
    }
    public void setOnUserInfoClick(@Nullable android.view.View.OnClickListener OnUserInfoClick) {
        this.mOnUserInfoClick = OnUserInfoClick;
    }
    /**
     * Sets bit 0x40, notifies with the same id setVariable maps to this setter, then requests a
     * rebind; for example flags 0x40 masked with 0x240 give 0x40, so the next pass reattaches the
     * navigate listener.
     */
    public void setOnNavigateClick(@Nullable android.view.View.OnClickListener OnNavigateClick) {
        this.mOnNavigateClick = OnNavigateClick;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setOnTelegramSupportClick(@Nullable android.view.View.OnClickListener OnTelegramSupportClick) {
        this.mOnTelegramSupportClick = OnTelegramSupportClick;
    }
    public void setOnDiscardClick(@Nullable android.view.View.OnClickListener OnDiscardClick) {
        this.mOnDiscardClick = OnDiscardClick;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemAddress.setLifecycleOwner(lifecycleOwner);
        itemCounter.setLifecycleOwner(lifecycleOwner);
        bottomView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemCounter((com.evdevo.databinding.ItemCounterBinding) object, fieldId);
            case 1 :
                return onChangeBottomView((com.evdevo.databinding.RideActivityBottomBinding) object, fieldId);
            case 2 :
                return onChangeItemAddress((com.evdevo.databinding.ItemAddressBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 from the child marks this binding's bit and returns true, telling the base
     * class to rebind; other field ids are ignored.
     */
    private boolean onChangeItemCounter(com.evdevo.databinding.ItemCounterBinding ItemCounter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomView(com.evdevo.databinding.RideActivityBottomBinding BottomView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAddress(com.evdevo.databinding.ItemAddressBinding ItemAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        // localize variables for thread safety
        android.view.View.OnClickListener onNavigateClick = mOnNavigateClick;
        // Mask 0x240 joins the full-invalidation bit 0x200 and the navigate bit 0x40, so either
        // one reapplies the listener; a null listener clears it.
        if ((dirtyFlags & 0x240L) != 0) {
            this.navigateButton.setOnClickListener(onNavigateClick);
        }
        // Each child then runs its own pending bindings, checking its own flags.
        executeBindingsOn(itemAddress);
        executeBindingsOn(itemCounter);
        executeBindingsOn(bottomView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemCounter
        flag 1 (0x2L): bottomView
        flag 2 (0x4L): itemAddress
        flag 6 (0x40L): onNavigateClick
        flag 9 (0x200L): invalidateAll
    flag mapping end*/
}
