/*
 * Concrete floating widget binding that owns three child bindings for the included small, order
 * and counter layouts. It forwards invalidation, pending-binding checks, the lifecycle owner and
 * bind execution to each child. Its own mDirtyFlags only records that something changed:
 * onFieldChange sets one bit per child, and executeBindings clears them all and then runs the
 * children's pending bindings. This class never writes to views itself.
 */
package com.evdevo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evdevo.R;

public class FloatingWidgetBindingImpl extends FloatingWidgetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts is sized to match the four-slot bindings array. setIncludes(0, ...) says
        // the includes sit inside the view in slot 0, and places small, order and counter in slots
        // 1, 2 and 3 with their layout ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"floating_widget_small", "floating_widget_order", "floating_widget_counter"},
            new int[] {1, 2, 3},
            new int[] {R.layout.floating_widget_small,
                R.layout.floating_widget_order,
                R.layout.floating_widget_counter});
        // No extra id lookups are needed; every view comes from the root or from the includes.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * All bits start set, so the binding counts as pending before the first invalidateAll.
     */
    private long mDirtyFlags = -1L;


    public FloatingWidgetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FloatingWidgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable local fields, one per child binding, matching cases 0 to 2 in
        // onFieldChange. Slots are read as 3 for counter, 2 for order and 1 for small, as set in
        // sIncludes.
        super(bindingComponent, root, 3
            , (FloatingWidgetCounterBinding) bindings[3]
            , (FloatingWidgetOrderBinding) bindings[2]
            , (FloatingWidgetSmallBinding) bindings[1]
            );
        setContainedBinding(this.counter);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's binding tag once it has been mapped.
        this.mboundView0.setTag(null);
        setContainedBinding(this.order);
        setContainedBinding(this.small);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit. The children are invalidated as well, so their own
                // views refresh on the next pass.
                mDirtyFlags = 0x8L;
        }
        small.invalidateAll();
        order.invalidateAll();
        counter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or any of its three children has work queued; the checks stop at
        // the first true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (small.hasPendingBindings()) {
            return true;
        }
        if (order.hasPendingBindings()) {
            return true;
        }
        if (counter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        small.setLifecycleOwner(lifecycleOwner);
        order.setLifecycleOwner(lifecycleOwner);
        counter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers do not follow field order: 0 is small, 1 is counter and 2 is order, and the
        // dirty bits follow the slots (0x1, 0x2, 0x4).
        switch (localFieldId) {
            case 0 :
                return onChangeSmall((FloatingWidgetSmallBinding) object, fieldId);
            case 1 :
                return onChangeCounter((FloatingWidgetCounterBinding) object, fieldId);
            case 2 :
                return onChangeOrder((FloatingWidgetOrderBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of all properties
    private boolean onChangeSmall(FloatingWidgetSmallBinding Small, int fieldId) {
        // Other field ids return false and trigger nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCounter(FloatingWidgetCounterBinding Counter, int fieldId) {
        // A whole-object change of the counter child sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrder(FloatingWidgetOrderBinding Order, int fieldId) {
        // A whole-object change of the order child sets bit 0x4.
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
        synchronized(this) {
            // The bits are cleared without being read, because no view here depends on them; any
            // change just leads to the child passes below.
            mDirtyFlags = 0x0L;
        }
        // Runs each child's pending bindings now, in the order small, order, counter.
        executeBindingsOn(small);
        executeBindingsOn(order);
        executeBindingsOn(counter);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
    /* flag mapping
        flag 0 (0x1L): small
        flag 1 (0x2L): counter
        flag 2 (0x4L): order
        flag 3 (0x8L): null
    flag mapping end*/
}
