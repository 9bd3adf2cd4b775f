/*
 * Binds the register_step layout: it resolves every view once at construction, then writes
 * SystemUtils.getCountryCode() into the phone-number field on the next binding pass. The static id
 * table tells mapBindings which slot of the bindings array each view with an id fills, while the
 * root ScrollView and phoneNumber take slots 0 and 1 because they are located by their binding
 * tags. State is a single dirty-flag word guarded by synchronized(this): invalidateAll sets bit
 * 0x1 and schedules a rebind, and executeBindings takes and clears the word before acting on it.
 * No variables or observed fields feed this layout, so invalidateAll is the only code that sets
 * the flag.
 */
package com.evdevo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdevo.R;

public class RegisterStepBindingImpl extends RegisterStepBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because register_step includes no other binding layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 2);
        sViewsWithIds.put(R.id.textView, 3);
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.img_gif_box, 5);
        sViewsWithIds.put(R.id.imageView5, 6);
        sViewsWithIds.put(R.id.phoneNumberLayout, 7);
        sViewsWithIds.put(R.id.passwordLayout, 8);
        sViewsWithIds.put(R.id.password, 9);
        sViewsWithIds.put(R.id.passwordRepeatLayout, 10);
        sViewsWithIds.put(R.id.passwordRepeat, 11);
        sViewsWithIds.put(R.id.nameLayout, 12);
        sViewsWithIds.put(R.id.name, 13);
        sViewsWithIds.put(R.id.carNumberLayout, 14);
        sViewsWithIds.put(R.id.carNumber, 15);
        sViewsWithIds.put(R.id.carEmailLayout, 16);
        sViewsWithIds.put(R.id.email, 17);
        sViewsWithIds.put(R.id.textView13, 18);
        sViewsWithIds.put(R.id.city, 19);
        sViewsWithIds.put(R.id.textView14, 20);
        sViewsWithIds.put(R.id.carBrand, 21);
        sViewsWithIds.put(R.id.carModel, 22);
        sViewsWithIds.put(R.id.textView15, 23);
        sViewsWithIds.put(R.id.carColor, 24);
        sViewsWithIds.put(R.id.textView16, 25);
        sViewsWithIds.put(R.id.carType, 26);
        sViewsWithIds.put(R.id.button, 27);
        sViewsWithIds.put(R.id.photo, 28);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public RegisterStepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the size of the bindings array that mapBindings fills while walking the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private RegisterStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so phoneNumber
        // comes from bindings[1] while button comes from bindings[27].
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[27]
            , (android.widget.Spinner) bindings[21]
            , (android.widget.Spinner) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (android.widget.Spinner) bindings[22]
            , (android.widget.EditText) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.Spinner) bindings[26]
            , (android.widget.Spinner) bindings[19]
            , (android.widget.EditText) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.EditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.EditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.EditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[28]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tags mapBindings used to find the root and phoneNumber once both views are
        // held.
        this.mboundView0.setTag(null);
        this.phoneNumber.setTag(null);
        // Attaches this binding to the root so DataBindingUtil.getBinding can return it for that
        // view later.
        setRootTag(root);
        // Sets flag 0x1 so the first binding pass writes the country code into phoneNumber.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, since 0x1 is the only flag this binding has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing; there is no variable for the value to land
        // in.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags inside the lock so a flag set during the pass triggers a
        // fresh rebind instead of being lost. Example: after construction mDirtyFlags is 0x1; the
        // copy becomes 0x1, the field becomes 0, and 0x1 & 0x1 selects the text update below.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String phoneNumberJavaLangStringVar = null;

        if ((dirtyFlags & 0x1L) != 0) {



                // read SystemUtils.getCountryCode()
                phoneNumberJavaLangStringVar = com.evdevo.utils.SystemUtils.getCountryCode();


                // read phoneNumber.setText(SystemUtils.getCountryCode())
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumber, phoneNumberJavaLangStringVar);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
