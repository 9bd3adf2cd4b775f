/*
 * Fills the support form from a profile: on each rebind, the name, email and phone fields show
 * values read from the profile. Two dirty bits drive this under synchronized(this). setProfile
 * sets 0x1 and invalidateAll sets 0x2, and executeBindings snapshots and clears them before
 * reading the profile outside the lock. setVariable forwards id 40 to setProfile, which also
 * notifies observers of that property.
 */
package com.evdevo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdevo.R;

public class NewFragmentSupportServiceBindingImpl extends NewFragmentSupportServiceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 have no ids here; those views carry binding expressions and are found by
        // their tags, which is why the constructor clears their tags after mapping.
        sViewsWithIds.put(R.id.text_message, 4);
        sViewsWithIds.put(R.id.button_send, 5);
        sViewsWithIds.put(R.id.whatsapp, 6);
        sViewsWithIds.put(R.id.viber, 7);
        sViewsWithIds.put(R.id.phone, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public NewFragmentSupportServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the ScrollView at 0, the name, email and phone fields at 1 to 3, and the
        // views with ids at 4 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NewFragmentSupportServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so slot 2 becomes textEmail, slot 1
        // textName and slot 3 textPhone.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[6]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.textEmail.setTag(null);
        this.textName.setTag(null);
        this.textPhone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; together with 0x1 it forms the 0x3 mask tested in
                // executeBindings.
                mDirtyFlags = 0x2L;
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
        // Only id 40 is accepted; anything else returns false and the value is dropped.
        if (40 == variableId) {
            setProfile((com.evdevo.model.ProfileEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfile(@Nullable com.evdevo.model.ProfileEntity Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 40 is the same id setVariable accepts, so observers of this binding see the
        // profile change.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are copied and cleared under the lock, a setProfile arriving
            // during binding sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evdevo.model.ProfileEntity profile = mProfile;
        java.lang.String profileEmailForLayout = null;
        java.lang.String profileName = null;
        java.lang.String profilePhoneNumber = null;

        // Either bit is enough: after invalidateAll, 0x2 & 0x3 = 0x2; after setProfile, 0x1 & 0x3
        // = 0x1; both are non-zero.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null profile leaves all three strings null, so the fields are given null text.
                if (profile != null) {
                    // read profile.emailForLayout
                    profileEmailForLayout = profile.getEmailForLayout();
                    // read profile.name
                    profileName = profile.getName();
                    // read profile.phoneNumber
                    profilePhoneNumber = profile.getPhoneNumber();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEmail, profileEmailForLayout);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, profileName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPhone, profilePhoneNumber);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
