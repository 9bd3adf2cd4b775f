/*
 * Shows a ProfileEntity's car name, number and colour in three text views inside a ScrollView, and
 * hands the curator button and the car type list to the base class as views found by id.
 * setProfile stores the profile, sets dirty bit 0x1 and requests a rebind; executeBindings reads
 * the three strings once and writes them. The profile is not observed, since there are zero local
 * fields, so later changes inside it appear only after setProfile or invalidateAll runs again.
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
 * Writes the car, its number and its colour from the bound profile.
 */
public class NewFragmentAutoBindingImpl extends NewFragmentAutoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The views found by id take slots 4 and 5, after the three bound texts in slots 1 to 3,
        // so the slot array needs six entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.call_curator, 4);
        sViewsWithIds.put(R.id.list_car_types, 5);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public NewFragmentAutoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, three texts, the button and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NewFragmentAutoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the profile is never registered for change events.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is needed, since executeBindings tests the mask 0x3, which covers
                // the profile bit too.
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
        // Variable id 40 is the profile; any other id returns false.
        if (40 == variableId) {
            setProfile((com.evdevo.model.ProfileEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProfile(@Nullable com.evdevo.model.ProfileEntity Profile) {
        // There is no updateRegistration call here, so only this setter or invalidateAll schedules
        // new values.
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding has no observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a setProfile during the
            // pass sets bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileCar = null;
        java.lang.String profileCarNumber = null;
        java.lang.String profileCarColor = null;
        com.evdevo.model.ProfileEntity profile = mProfile;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null profile leaves all three car strings null.
                if (profile != null) {
                    // read profile.car
                    profileCar = profile.getCar();
                    // read profile.carNumber
                    profileCarNumber = profile.getCarNumber();
                    // read profile.carColor
                    profileCarColor = profile.getCarColor();
                }
        }
        // This uses the same mask as the read above, so either a new profile or a full
        // invalidation rewrites all three texts.
        if ((dirtyFlags & 0x3L) != 0) {
            // Null strings, as from a null profile, leave the text views empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, profileCar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, profileCarNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, profileCarColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profile
        flag 1 (0x2L): null
    flag mapping end*/
}
