/*
 * Implements the test_ride_activity_bottom binding. The constructor maps the layout's tagged views
 * into an array, passes each slot to the superclass fields, and marks the binding dirty.
 * setVariable routes integer variable ids to the five listener setters, which only store their
 * value, and executeBindings only clears mDirtyFlags, so a rebind changes no view. Every read and
 * write of mDirtyFlags inside these methods is done under synchronized(this).
 */
package com.evdevo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdevo.R;

public class TestRideActivityBottomBindingImpl extends TestRideActivityBottomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is taken by the root, so the
        // ids fill 1 to 12. For example R.id.call_btn maps to 3, and bindings[3] is passed on as
        // callBtn below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_details_btn, 1);
        sViewsWithIds.put(R.id.order_details_hint, 2);
        sViewsWithIds.put(R.id.call_btn, 3);
        sViewsWithIds.put(R.id.call_hint, 4);
        sViewsWithIds.put(R.id.image_discard, 5);
        sViewsWithIds.put(R.id.tv_discard, 6);
        sViewsWithIds.put(R.id.image_stopwatch, 7);
        sViewsWithIds.put(R.id.tv_stop_watch, 8);
        sViewsWithIds.put(R.id.image_next_order, 9);
        sViewsWithIds.put(R.id.tv_next_order, 10);
        sViewsWithIds.put(R.id.barrier3, 11);
        sViewsWithIds.put(R.id.group_discard, 12);
    }

    public TestRideActivityBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root plus the twelve ids listed above. No included layouts are
        // declared, so sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TestRideActivityBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle. Each cast throws ClassCastException if the view in that slot has another type.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the root layout's tag once the views have been mapped.
        this.mainLayout.setTag(null);
        // Records this binding on the root view so later lookups from that view return this
        // instance.
        setRootTag(root);
        // By now the field initializer has set mDirtyFlags to all ones; invalidateAll replaces
        // that with 0x20 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier flags are replaced by this one value.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings; it is requested only after the lock above is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each constant selects one setter. The cast throws ClassCastException if variable is not
        // an OnClickListener, while null passes through and clears that listener.
        if (26 == variableId) {
            setOnOrderDetailsClick((android.view.View.OnClickListener) variable);
        }
        else if (16 == variableId) {
            setOnCallClick((android.view.View.OnClickListener) variable);
        }
        else if (19 == variableId) {
            setOnDiscardClick((android.view.View.OnClickListener) variable);
        }
        else if (27 == variableId) {
            setOnPaidWaiting((android.view.View.OnClickListener) variable);
        }
        else if (24 == variableId) {
            setOnNextOrderClick((android.view.View.OnClickListener) variable);
        }
        else {
            // Unknown ids change nothing and are reported as false, so the caller can tell the
            // variable was not applied.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnOrderDetailsClick(@Nullable android.view.View.OnClickListener OnOrderDetailsClick) {
        // Only stores the listener; no dirty bit is set and no rebind is requested.
        this.mOnOrderDetailsClick = OnOrderDetailsClick;
    }
    @Override
    public void setOnCallClick(@Nullable android.view.View.OnClickListener OnCallClick) {
        this.mOnCallClick = OnCallClick;
    }
    @Override
    public void setOnDiscardClick(@Nullable android.view.View.OnClickListener OnDiscardClick) {
        this.mOnDiscardClick = OnDiscardClick;
    }
    @Override
    public void setOnPaidWaiting(@Nullable android.view.View.OnClickListener OnPaidWaiting) {
        this.mOnPaidWaiting = OnPaidWaiting;
    }
    @Override
    public void setOnNextOrderClick(@Nullable android.view.View.OnClickListener OnNextOrderClick) {
        this.mOnNextOrderClick = OnNextOrderClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every pending flag; nothing is copied to the views, so the stored listeners
            // are not attached by this method.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
