/*
 * Concrete binding for the registration layout. The public constructor has mapBindings collect the
 * root and twenty-one id'd views into a twenty-two-slot array. The private constructor casts each
 * slot to its widget type and passes them to the parent in the parent's alphabetical parameter
 * order. It then clears the root tag, stores this binding on the root and marks itself dirty. With
 * no expressions or variables, a rebind does nothing but reset mDirtyFlags.
 */
package com.evdevo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdevo.R;

public class NewFragmentRegistrationBindingImpl extends NewFragmentRegistrationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.kostil, 1);
        sViewsWithIds.put(R.id.avatar_card, 2);
        sViewsWithIds.put(R.id.avatar_btn, 3);
        sViewsWithIds.put(R.id.avatar, 4);
        sViewsWithIds.put(R.id.nameLayout, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.phoneLayout, 7);
        sViewsWithIds.put(R.id.phone_et, 8);
        sViewsWithIds.put(R.id.cityLayout, 9);
        sViewsWithIds.put(R.id.city, 10);
        sViewsWithIds.put(R.id.car_number_layout, 11);
        sViewsWithIds.put(R.id.car_number_et, 12);
        sViewsWithIds.put(R.id.car_marka_layout, 13);
        sViewsWithIds.put(R.id.marka, 14);
        sViewsWithIds.put(R.id.car_model_layout, 15);
        sViewsWithIds.put(R.id.model, 16);
        sViewsWithIds.put(R.id.car_color_layout, 17);
        sViewsWithIds.put(R.id.car_color, 18);
        sViewsWithIds.put(R.id.check_i_agree, 19);
        sViewsWithIds.put(R.id.policy_tv, 20);
        sViewsWithIds.put(R.id.btnConfirm, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public NewFragmentRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private NewFragmentRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters more than index here. avatar gets bindings[4] (R.id.avatar) and avatarBtn
        // gets bindings[3] (R.id.avatar_btn), and both are ImageView, so swapping them would
        // compile and silently bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.Button) bindings[21]
            , (android.widget.Spinner) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.EditText) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[19]
            , (android.widget.Spinner) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.Spinner) bindings[14]
            , (android.widget.Spinner) bindings[16]
            , (android.widget.EditText) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[20]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag the root held while mapBindings ran, so setRootTag can put this binding
        // there for later lookups by view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x1 from invalidateAll, counts as pending until
            // executeBindings zeros the field.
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
        // Nothing is observed (local field count 0), so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
