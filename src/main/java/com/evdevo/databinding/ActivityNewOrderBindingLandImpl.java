/*
 * Builds ActivityNewOrderBinding for the landscape activity_new_order tree, with the same four
 * slots and the same cycle as the portrait class, so code using the abstract fields works with
 * either. mapBindings places the root ConstraintLayout, the item_new_order binding, the guideline
 * and the optional cancel button in slots 0 to 3. The order binding is contained: its rebind
 * requests and its field id 0 changes come back here, flag 0x1 records such a change and flag 0x2
 * a full invalidation. executeBindings resets both flags and then runs the order binding.
 */
package com.evdevo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evdevo.R;

/**
 * Landscape variant: the order sits right of the vertical guideline. Only the included
 * order item carries bound values.
 */
public class ActivityNewOrderBindingLandImpl extends ActivityNewOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots in total; the item_new_order include is a child of the root at slot 0, and
        // its binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"item_new_order"},
            new int[] {1},
            new int[] {R.layout.item_new_order});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom, 2);
        sViewsWithIds.put(R.id.btn_cancel, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityNewOrderBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityNewOrderBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A missing btn_cancel leaves slot 3 null, and btnCancel becomes null rather than a view
        // binding over nothing.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , bindings[3] != null ? BtnNewOrderCancelBinding.bind((View) bindings[3]) : null
            , (com.evdevo.databinding.ItemNewOrderBinding) bindings[1]
            );
        // Registering the order binding as contained makes its rebind requests go through this
        // binding, so both bind in the same pass.
        setContainedBinding(this.itemNewOrder);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Resets the child too, so a full invalidation also refreshes every value inside the order
        // item.
        itemNewOrder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemNewOrder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemNewOrder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemNewOrder((com.evdevo.databinding.ItemNewOrderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemNewOrder(com.evdevo.databinding.ItemNewOrderBinding ItemNewOrder, int fieldId) {
        // Only field id 0 marks the order item dirty; any other id is reported as no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The included order binding runs after this binding's flags are cleared, inside the same
        // pass.
        executeBindingsOn(itemNewOrder);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemNewOrder
        flag 1 (0x2L): null
    flag mapping end*/
}
