/*
 * Landscape counterpart of the new-order fragment binding. It maps a four-slot view array in which
 * the included item-new-order layout sits in the root and the cancel button is wrapped in its own
 * view binding. The same lock-guarded dirty bit field drives invalidateAll, hasPendingBindings and
 * executeBindings. Each pass is forwarded to the included item binding, and the lifecycle owner is
 * passed down to it as well.
 */
package com.evdevo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class NewOrderFragmentBindingLandImpl extends NewOrderFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root container, slot 1 the cancel button view, slot 2 the included item
        // binding and slot 3 the guideline. setIncludes(0, ...) places the include directly under
        // the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"item_new_order"},
            new int[] {2},
            new int[] {com.evdevo.R.layout.item_new_order});
        sViewsWithIds = new SparseIntArray();
        // Each id's value is the slot the private constructor reads for that view.
        sViewsWithIds.put(com.evdevo.R.id.btn_cancel, 1);
        sViewsWithIds.put(com.evdevo.R.id.bottom, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

    public NewOrderFragmentBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NewOrderFragmentBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds a plain View, so it is turned into a BtnNewOrderCancelBinding with bind. If
        // the view is absent, null is passed instead of calling bind. The nulls fill
        // base-constructor slots that this landscape layout does not supply.
        super(bindingComponent, root, 2
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , null
            , bindings[1] != null ? com.evdevo.databinding.BtnNewOrderCancelBinding.bind((android.view.View) bindings[1]) : null
            , null
            , null
            , (com.evdevo.databinding.ItemNewOrderBinding) bindings[2]
            , null
            , null
            );
        // Registers the included item binding as a child before the container reference is taken.
        setContainedBinding(this.itemNewOrder);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
        // Sets the starting dirty state and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending field bits in favour of 0x4. The included item
                // binding is invalidated as well, so both rebind on the next pass.
                mDirtyFlags = 0x4L;
        }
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
        // Reports pending work when this binding's flags are nonzero or when the included item
        // binding has its own pending bindings.
        if (itemNewOrder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and always returns true, so no variable is stored on this
        // binding.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner goes to the base class first, then to the included binding so that its
        // observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        itemNewOrder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 sets bit 0x1 and local field 1 sets bit 0x2, each only when fieldId is 0.
        // Any other combination returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTakingOrder((com.evdevo.databinding.NewTakingOrderBinding) object, fieldId);
            case 1 :
                return onChangeItemNewOrder((com.evdevo.databinding.ItemNewOrderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTakingOrder(com.evdevo.databinding.NewTakingOrderBinding TakingOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemNewOrder(com.evdevo.databinding.ItemNewOrderBinding ItemNewOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first means a change that lands during executeBindingsOn sets bits for a
            // later pass rather than being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(itemNewOrder);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
