/*
 * Binds the fifteen-slot ride_fragment variant: it writes click listeners and the SOS visibility
 * into views and drives three included layouts. Setters record what changed as bits in mDirtyFlags
 * and call requestRebind. executeBindings later snapshots and clears those bits, updates only the
 * views whose bits are set, then runs each included binding. The included bindings are also
 * observed as local fields 0 to 2, so their changes set the low bits here. invalidateAll, called
 * at the end of construction, sets bit 0x400, which makes the first pass update every view.
 */
package com.evdevo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evdevo.R;

public class RideFragmentBindingImpl extends RideFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, which includes item_address into slot 6 and item_counter into slot
        // 7; slot 5 includes bottom_view_bottom_sheet into slot 8. The size 15 must match the
        // count passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"item_address", "item_counter"},
            new int[] {6, 7},
            new int[] {R.layout.item_address,
                R.layout.item_counter});
        sIncludes.setIncludes(5, 
            new String[] {"bottom_view_bottom_sheet"},
            new int[] {8},
            new int[] {R.layout.bottom_view_bottom_sheet});
        // Slots 9 to 14 are found by resource id; slots 1 to 4 are not listed here and become
        // buttonDisableOrdersInQueue, sos, nextOrderBtn and navigateButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.touch_area, 9);
        sViewsWithIds.put(R.id.where_am_i_btn, 10);
        sViewsWithIds.put(R.id.nextOrderContainer, 11);
        sViewsWithIds.put(R.id.btn_order_notification, 12);
        sViewsWithIds.put(R.id.swipe_btn_container, 13);
        sViewsWithIds.put(R.id.swipe_btn, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Slot 5 hosts the included bottom sheet and is kept only in this private field, while the
     * base class receives null for bottomViewParent.
     */
    @NonNull
    private final CoordinatorLayout mboundView5;

    public RideFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RideFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the three cases in onFieldChange;
        // guideline2 and bottomViewParent get null, and every other view is cast from its slot.
        super(bindingComponent, root, 3
            , (com.evdevo.databinding.BottomViewBottomSheetBinding) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) null
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) null
            , (com.evdevo.databinding.ItemAddressBinding) bindings[6]
            , (com.evdevo.databinding.ItemCounterBinding) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (com.evdevo.views.OrderSwipeButton) bindings[14]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageButton) bindings[10]
            );
        setContainedBinding(this.bottomView);
        this.buttonDisableOrdersInQueue.setTag(null);
        setContainedBinding(this.itemAddress);
        setContainedBinding(this.itemCounter);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.navigateButton.setTag(null);
        this.nextOrderBtn.setTag(null);
        this.sos.setTag(null);
        setRootTag(root);
        // Runs last so the first pass treats every view as dirty; it replaces the all-ones value
        // of the field initializer with 0x400.
        invalidateAll();
    }

    /**
     * Bit 0x400 appears in every mask that executeBindings tests, so the next pass resets all
     * three listeners and the SOS visibility. The included bindings are invalidated here too, so
     * they also rebind in full when executeBindingsOn reaches them.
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
     * Routes a numeric variable id to its typed setter and returns false for an unknown id,
     * changing nothing; a value of the wrong type throws ClassCastException, while null passes the
     * cast.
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
     * Four setters, this one included, only store the value, with no dirty bit and no rebind
     * request, because executeBindings here reads none of item, order, user-info or discard.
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
     * Sets bit 0x40 under the lock before notifying property 23 and scheduling a rebind, so the
     * coming pass sees it. For example, dirty bits 0x40 match mask 0x440 and update
     * navigateButton, but 0x40 & 0x480 is zero, so nextOrderBtn is left alone.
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
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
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
        // Copying and clearing in one locked step means a setter that runs during this pass sets
        // fresh bits for a later pass rather than losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener OnNavigateClick = mOnNavigateClick;
        android.view.View.OnClickListener OnNextOrderClick = mOnNextOrderClick;
        int sosFlavorGoGoViewINVISIBLEViewVISIBLE = 0;
        android.view.View.OnClickListener OnReceivingOrdersInQueueClick = mOnReceivingOrdersInQueueClick;

        // Flavor is queried only when bit 0x400 is set; for example, dirty bits 0x80 alone skip
        // this block and the sos visibility stays as it was.
        if ((dirtyFlags & 0x400L) != 0) {
            boolean goGo = com.evdevo.flavor.Flavor.getInstance().isGoGo();
                if((dirtyFlags & 0x400L) != 0) {
                    if(goGo) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            // the SOS button is hidden in the GoGo flavor
            sosFlavorGoGoViewINVISIBLEViewVISIBLE = ((goGo) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // 0x600 is 0x400 | 0x200, so this listener is applied on a full invalidation or after its
        // own setter ran.
        if ((dirtyFlags & 0x600L) != 0) {
            this.buttonDisableOrdersInQueue.setOnClickListener(OnReceivingOrdersInQueueClick);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            this.navigateButton.setOnClickListener(OnNavigateClick);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            this.nextOrderBtn.setOnClickListener(OnNextOrderClick);
        }
        // INVISIBLE keeps the SOS view's space in the layout, unlike GONE.
        if ((dirtyFlags & 0x400L) != 0) {
            this.sos.setVisibility(sosFlavorGoGoViewINVISIBLEViewVISIBLE);
        }
        executeBindingsOn(itemAddress);
        executeBindingsOn(itemCounter);
        executeBindingsOn(bottomView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
