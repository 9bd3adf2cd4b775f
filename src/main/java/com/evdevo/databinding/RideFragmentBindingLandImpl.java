/*
 * Binds the sixteen-slot ride_fragment variant, where the bottom sheet's CoordinatorLayout,
 * guideline2, sos and buttonDisableOrdersInQueue are found by resource id and passed to the base
 * class. Setters mark bits in mDirtyFlags and request a rebind. executeBindings snapshots and
 * clears those bits, updates only the views the bits select, then runs the three included
 * bindings. Only the navigate and next-order listeners are written to views here. The other
 * variables are stored without a rebind, and the sos visibility is never changed.
 */
package com.evdevo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evdevo.R;

public class RideFragmentBindingLandImpl extends RideFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Root slot 0 includes item_address into slot 4 and item_counter into slot 5; slot 3
        // includes bottom_view_bottom_sheet into slot 6. The size 16 must match the count passed
        // to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"item_address", "item_counter"},
            new int[] {4, 5},
            new int[] {R.layout.item_address,
                R.layout.item_counter});
        sIncludes.setIncludes(3, 
            new String[] {"bottom_view_bottom_sheet"},
            new int[] {6},
            new int[] {R.layout.bottom_view_bottom_sheet});
        // Slots 7 to 15 are found by resource id; slots 1 and 2 are not listed here and become
        // nextOrderBtn and navigateButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.where_am_i_btn, 7);
        sViewsWithIds.put(R.id.sos, 8);
        sViewsWithIds.put(R.id.button_disable_orders_in_queue, 9);
        sViewsWithIds.put(R.id.nextOrderContainer, 10);
        sViewsWithIds.put(R.id.touch_area, 11);
        sViewsWithIds.put(R.id.guideline2, 12);
        sViewsWithIds.put(R.id.btn_order_notification, 13);
        sViewsWithIds.put(R.id.swipe_btn_container, 14);
        sViewsWithIds.put(R.id.swipe_btn, 15);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public RideFragmentBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RideFragmentBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every view argument comes from a slot, including bottomViewParent from slot 3 and
        // guideline2 from slot 12; the 3 is the number of local fields handled in onFieldChange.
        super(bindingComponent, root, 3
            , (com.evdevo.databinding.BottomViewBottomSheetBinding) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageButton) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (com.evdevo.databinding.ItemAddressBinding) bindings[4]
            , (com.evdevo.databinding.ItemCounterBinding) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (com.evdevo.views.OrderSwipeButton) bindings[15]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageButton) bindings[7]
            );
        setContainedBinding(this.bottomView);
        // Slot 3 is both the host of the included bottom sheet and bottomViewParent, so its tag is
        // cleared through that field.
        this.bottomViewParent.setTag(null);
        setContainedBinding(this.itemAddress);
        setContainedBinding(this.itemCounter);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navigateButton.setTag(null);
        this.nextOrderBtn.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x400 and schedules the first full pass.
        invalidateAll();
    }

    /**
     * Here only masks 0x440 and 0x480 include bit 0x400, so a full pass resets the navigate and
     * next-order listeners; the included bindings are invalidated as well so they redo all their
     * views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        itemAddress.invalidateAll();
        itemCounter.invalidateAll();
        bottomView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is set here or any included binding has pending
        // work; the lock covers only the read of mDirtyFlags.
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

    /**
     * An unknown id returns false with no change; a known id always reaches its setter, even a
     * setter that only stores the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: item 10, onOrderClick 25, onUserInfoClick 33, onNavigateClick 23,
        // onNextOrderClick 24, onDiscardClick 19, onReceivingOrdersInQueueClick 30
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
        else if (24 == variableId) {
            setOnNextOrderClick((android.view.View.OnClickListener) variable);
        }
        else if (19 == variableId) {
            setOnDiscardClick((android.view.View.OnClickListener) variable);
        }
        else if (30 == variableId) {
            setOnReceivingOrdersInQueueClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Five setters, this one included, only store the value: executeBindings here reads none of
     * the item, order, user-info, discard or receiving-orders values, so no dirty bit is set.
     */
    @Override
    public void setItem(@Nullable com.evdevo.model.Order Item) {
        this.mItem = Item;
    }
    @Override
    public void setOnOrderClick(@Nullable android.view.View.OnClickListener OnOrderClick) {
        this.mOnOrderClick = OnOrderClick;
    }
    @Override
    public void setOnUserInfoClick(@Nullable android.view.View.OnClickListener OnUserInfoClick) {
        this.mOnUserInfoClick = OnUserInfoClick;
    }
    /**
     * Bit 0x40 matches mask 0x440. For example, dirty bits 0x40 make executeBindings set
     * navigateButton's listener and skip nextOrderBtn, since 0x40 & 0x480 is zero.
     */
    @Override
    public void setOnNavigateClick(@Nullable android.view.View.OnClickListener OnNavigateClick) {
        this.mOnNavigateClick = OnNavigateClick;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setOnNextOrderClick(@Nullable android.view.View.OnClickListener OnNextOrderClick) {
        this.mOnNextOrderClick = OnNextOrderClick;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setOnDiscardClick(@Nullable android.view.View.OnClickListener OnDiscardClick) {
        this.mOnDiscardClick = OnDiscardClick;
    }
    @Override
    public void setOnReceivingOrdersInQueueClick(@Nullable android.view.View.OnClickListener OnReceivingOrdersInQueueClick) {
        this.mOnReceivingOrdersInQueueClick = OnReceivingOrdersInQueueClick;
    }

    /**
     * Passes the same owner to each included binding so all of them observe the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemAddress.setLifecycleOwner(lifecycleOwner);
        itemCounter.setLifecycleOwner(lifecycleOwner);
        bottomView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is itemCounter, 1 is bottomView and 2 is itemAddress; any other id returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemCounter((com.evdevo.databinding.ItemCounterBinding) object, fieldId);
            case 1 :
                return onChangeBottomView((com.evdevo.databinding.BottomViewBottomSheetBinding) object, fieldId);
            case 2 :
                return onChangeItemAddress((com.evdevo.databinding.ItemAddressBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means "all properties changed"
    private boolean onChangeItemCounter(com.evdevo.databinding.ItemCounterBinding ItemCounter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomView(com.evdevo.databinding.BottomViewBottomSheetBinding BottomView, int fieldId) {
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
        // Copying and clearing under the lock means bits set by a setter during this pass wait for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener OnNavigateClick = mOnNavigateClick;
        android.view.View.OnClickListener OnNextOrderClick = mOnNextOrderClick;

        // 0x440 is 0x400 | 0x40, meaning a full invalidation or a new navigate listener; a null
        // listener is passed to the view as well.
        if ((dirtyFlags & 0x440L) != 0) {
            this.navigateButton.setOnClickListener(OnNavigateClick);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            this.nextOrderBtn.setOnClickListener(OnNextOrderClick);
        }
        // Included bindings run last, after this layout's own listeners are set.
        executeBindingsOn(itemAddress);
        executeBindingsOn(itemCounter);
        executeBindingsOn(bottomView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
