/*
 * Supplies the concrete binding for floating_widget_order, whose only content is the included
 * order card. The constructor maps the view tree into two slots, gives slot 1 to the parent as the
 * card's binding and registers it as a contained binding, so the card's changes arrive at
 * onFieldChange as local field 0. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass through to the card. mDirtyFlags, guarded by this object's lock,
 * records what is stale.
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
 * Forwards invalidation, pending checks, lifecycle owner and rebinding to the included
 * order card. It binds no views itself.
 */
public class FloatingWidgetOrderBindingImpl extends FloatingWidgetOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes taking_order_new, and that layout's binding lands in slot 1
        // of the mapped array.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"taking_order_new"},
            new int[] {1},
            new int[] {R.layout.taking_order_new});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FloatingWidgetOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FloatingWidgetOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared so that the card can be observed as field 0.
        super(bindingComponent, root, 1
            , (com.evdevo.databinding.TakingOrderNewBinding) bindings[1]
            );
        setContainedBinding(this.takingOrder);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for the layout as a whole; bit 0x1 is kept for card changes
                // raised through onChangeTakingOrder.
                mDirtyFlags = 0x2L;
        }
        takingOrder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (takingOrder.hasPendingBindings()) {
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
        takingOrder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTakingOrder((com.evdevo.databinding.TakingOrderNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTakingOrder(com.evdevo.databinding.TakingOrderNewBinding TakingOrder, int fieldId) {
        // Field id 0 covers all properties, so a change of the whole card sets bit 0x1, and
        // hasPendingBindings returns true until the next executeBindings.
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
            // Flags are cleared before the card is rebound, so a change raised while the card
            // binds sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(takingOrder);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): takingOrder
        flag 1 (0x2L): null
    flag mapping end*/
}
