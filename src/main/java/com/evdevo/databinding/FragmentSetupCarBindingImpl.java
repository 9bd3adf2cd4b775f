/*
 * Concrete binding for fragment_setup_car: it finds the three spinners, the number field and the
 * confirm button in an inflated tree, hands them to the parent class and keeps the root
 * ScrollView. No variables or observed fields exist, so rebinding only updates mDirtyFlags. The
 * constructor ends with invalidateAll, setting bit 0x1 and requesting a rebind, and
 * executeBindings clears the flags to 0 without writing to any view. mDirtyFlags is only touched
 * while holding this object's lock.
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
 * Binding for fragment_setup_car: brand, model and colour pickers, the car number and the
 * confirm button.
 */
public class FragmentSetupCarBindingImpl extends FragmentSetupCarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow layout order: brand 1, model 2, colours 3, number 4, confirm 5, with slot 0
        // kept for the root.
        sViewsWithIds.put(R.id.spinner_car_brand, 1);
        sViewsWithIds.put(R.id.spinner_car_model, 2);
        sViewsWithIds.put(R.id.spinner_car_colors, 3);
        sViewsWithIds.put(R.id.car_number, 4);
        sViewsWithIds.put(R.id.btn_confirm, 5);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentSetupCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 sizes the array for the root plus the five id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSetupCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects name order, so the slots go in as 5, 4, 1, 3, 2; a wrong index makes
        // the casts fail at run time or sends a spinner to the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.Spinner) bindings[1]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.Spinner) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Runs last, so the scheduled rebind sees every field assigned.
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
            // True from construction (0x1) until executeBindings writes 0.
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
        // No observed fields, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view takes a bound value, so the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
