/*
 * Concrete binding for the bottom-sheet layout, which nests three included layouts. The
 * constructor resolves six slots from the tree, passes the included bindings and the touch area
 * up, registers the included bindings as contained, then invalidates. After that, invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each fan out to the three included
 * bindings. onFieldChange turns a change reported by one of them into its own dirty bit.
 * setVariable routes numeric variable ids to three setters that only store values.
 */
package com.evdevo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdevo.R;

public class TestBottomSheetRideFragmentBindingImpl extends TestBottomSheetRideFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the CoordinatorLayout root, 1 the inner ConstraintLayout, 2 to 4 the
        // included layouts and 5 touch_area. setIncludes(0, ...) places bottom_view_bottom_sheet
        // inside slot 0 and fills slot 4. setIncludes(1, ...) places item_address and item_counter
        // inside slot 1 and fills slots 2 and 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_view_bottom_sheet"},
            new int[] {4},
            new int[] {R.layout.bottom_view_bottom_sheet});
        sIncludes.setIncludes(1, 
            new String[] {"item_address", "item_counter"},
            new int[] {2, 3},
            new int[] {R.layout.item_address, R.layout.item_counter});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.touch_area, 5);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public TestBottomSheetRideFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TestBottomSheetRideFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three cases in onFieldChange, one per included
        // binding.
        super(bindingComponent, root, 3
            , (com.evdevo.databinding.BottomViewBottomSheetBinding) bindings[4]
            , (com.evdevo.databinding.ItemAddressBinding) bindings[2]
            , (com.evdevo.databinding.ItemCounterBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // Contained bindings defer their rebind requests to this binding, so their work runs from
        // this binding's executeBindings.
        setContainedBinding(this.bottomView);
        setContainedBinding(this.itemAddress);
        setContainedBinding(this.itemCounter);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Both container views have the plain tags cleared that mapBindings used to locate them.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 6 (0x40) is this binding's own invalidate flag, kept apart from bits 0 to 2,
                // which track the included bindings.
                mDirtyFlags = 0x40L;
        }
        // The children are invalidated before requestRebind, so the scheduled pass finds their
        // work pending too.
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
        // Checked in this order, stopping at the first hit. Example: with the mask at 0 and only
        // itemCounter pending, itemAddress gives false, itemCounter gives true, and bottomView is
        // never asked.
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
        // An unknown id returns false and changes no field. A value of the wrong type for a
        // matched id throws ClassCastException at the cast.
        if (10 == variableId) {
            setItem((com.evdevo.model.Order) variable);
        }
        else if (32 == variableId) {
            setOnTelegramSupportClick((android.view.View.OnClickListener) variable);
        }
        else if (23 == variableId) {
            setOnNavigateClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evdevo.model.Order Item) {
        // This and the two listener setters below only assign the field; they set no dirty bit and
        // request no rebind.
        this.mItem = Item;
    }

    public void setOnTelegramSupportClick(@Nullable android.view.View.OnClickListener OnTelegramSupportClick) {
        this.mOnTelegramSupportClick = OnTelegramSupportClick;
    }

    public void setOnNavigateClick(@Nullable android.view.View.OnClickListener OnNavigateClick) {
        this.mOnNavigateClick = OnNavigateClick;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner down so the included bindings follow this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        itemAddress.setLifecycleOwner(lifecycleOwner);
        itemCounter.setLifecycleOwner(lifecycleOwner);
        bottomView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the flag mapping below: 0 is itemAddress, 1 itemCounter, 2
        // bottomView; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemAddress((com.evdevo.databinding.ItemAddressBinding) object, fieldId);
            case 1 :
                return onChangeItemCounter((com.evdevo.databinding.ItemCounterBinding) object, fieldId);
            case 2 :
                return onChangeBottomView((com.evdevo.databinding.BottomViewBottomSheetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemAddress(com.evdevo.databinding.ItemAddressBinding ItemAddress, int fieldId) {
        // Only fieldId 0 ORs in this child's bit and returns true; the sibling handlers do the
        // same with 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        // Field is ignored.
        return false;
    }
    private boolean onChangeItemCounter(com.evdevo.databinding.ItemCounterBinding ItemCounter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        // Field is ignored.
        return false;
    }
    private boolean onChangeBottomView(com.evdevo.databinding.BottomViewBottomSheetBinding BottomView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                return true;
            }
        }
        // Field is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the children run, so a change reported during their pass
            // sets a fresh bit instead of being erased.
            mDirtyFlags = 0;
        }
        // Runs each included binding's pending work, in the same order as the other fan-out
        // methods.
        executeBindingsOn(itemAddress);
        executeBindingsOn(itemCounter);
        executeBindingsOn(bottomView);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemAddress
        flag 1 (0x2L): itemCounter
        flag 2 (0x4L): bottomView
        flag 6 (0x40L): null
    flag mapping end*/
}
