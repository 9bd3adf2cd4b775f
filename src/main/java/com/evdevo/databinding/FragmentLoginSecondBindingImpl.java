/*
 * Connects an inflated fragment_login_second tree to its binding. mapBindings fills a five-slot
 * array. Slot 0, the root, becomes the constraintLayout field itself rather than a separate local
 * view. The other four slots feed the parent constructor in its alphabetical argument order.
 * Nothing is data-bound, so the dirty flag only records a pending rebind.
 */
package com.evdevo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdevo.R;

/**
 * Binding for fragment_login_second: the phone number field, the log-in button and the link to
 * registration. The root is constraintLayout, whose height tells whether the keyboard is open.
 */
public class FragmentLoginSecondBindingImpl extends FragmentLoginSecondBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The phone layout takes slot 1 and the phone field slot 2. The button and the text link
        // take 3 and 4, and slot 0 is the root.
        sViewsWithIds.put(R.id.phone_number_layout, 1);
        sViewsWithIds.put(R.id.phone_number, 2);
        sViewsWithIds.put(R.id.btn_login, 3);
        sViewsWithIds.put(R.id.tv_reg, 4);
    }

    public FragmentLoginSecondBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 must be the highest slot index plus one. Without it, slot 4 (tvReg) would fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLoginSecondBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order. btnLogin is slot 3 and constraintLayout slot 0,
        // while phoneNumber is 2, phoneNumberLayout 1 and tvReg 4.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Because the root is the constraintLayout field, its tag is cleared through that field.
        // setRootTag then stores this binding on it.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // Called after all fields are set, so the rebind it schedules sees the final object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and stands for a full refresh.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no value is written into any of the five views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
