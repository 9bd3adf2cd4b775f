/*
 * Concrete binding for the bottom action bar. Construction maps the root and five id-bearing image
 * views into a six-slot array, hands the images to the superclass and invalidates. setVariable
 * dispatches numeric variable ids to five listener setters that only store their value. No
 * expressions are bound, so executeBindings only clears the dirty mask that invalidateAll sets and
 * hasPendingBindings reads.
 */
package com.evdevo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdevo.R;

public class TestNewRideActivityBottomBindingImpl extends TestNewRideActivityBottomBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers come from this table, with slot 0 holding the root. Example:
        // image_next_order maps to 5, and bindings[5] is passed as the third superclass argument,
        // imageNextOrder.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order_details_btn, 1);
        sViewsWithIds.put(R.id.call_btn, 2);
        sViewsWithIds.put(R.id.image_discard, 3);
        sViewsWithIds.put(R.id.image_stopwatch, 4);
        sViewsWithIds.put(R.id.image_next_order, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TestNewRideActivityBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TestNewRideActivityBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing here is observed, which matches the empty
        // switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x20 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 is the only flag this layout defines, so assignment is enough.
                mDirtyFlags = 0x20L;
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
        // Ids 16, 19, 26, 27 and 24 each go to one listener setter, and any other id returns
        // false. A non-listener value for a matched id throws ClassCastException; null passes the
        // cast and clears that field.
        if (16 == variableId) {
            setOnCallClick((android.view.View.OnClickListener) variable);
        }
        else if (19 == variableId) {
            setOnDiscardClick((android.view.View.OnClickListener) variable);
        }
        else if (26 == variableId) {
            setOnOrderDetailsClick((android.view.View.OnClickListener) variable);
        }
        else if (27 == variableId) {
            setOnPaidWaiting((android.view.View.OnClickListener) variable);
        }
        else if (24 == variableId) {
            setOnNextOrderClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter here only assigns its field, so the mask is untouched and hasPendingBindings is
     * unaffected.
     */
    public void setOnCallClick(@Nullable android.view.View.OnClickListener OnCallClick) {
        this.mOnCallClick = OnCallClick;
    }

    public void setOnDiscardClick(@Nullable android.view.View.OnClickListener OnDiscardClick) {
        this.mOnDiscardClick = OnDiscardClick;
    }

    public void setOnOrderDetailsClick(@Nullable android.view.View.OnClickListener OnOrderDetailsClick) {
        this.mOnOrderDetailsClick = OnOrderDetailsClick;
    }

    public void setOnPaidWaiting(@Nullable android.view.View.OnClickListener OnPaidWaiting) {
        this.mOnPaidWaiting = OnPaidWaiting;
    }

    public void setOnNextOrderClick(@Nullable android.view.View.OnClickListener OnNextOrderClick) {
        this.mOnNextOrderClick = OnNextOrderClick;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole pass; hasPendingBindings then returns false until
            // invalidateAll runs.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 5 (0x20L): null
    flag mapping end*/
}
