/*
 * Fills the car-detail and curator-phone text views of the your-car screen from the bound
 * ProfileEntity and SupportEntity, using a bit mask of pending changes. setProfile sets bit 0x1,
 * setSupport sets bit 0x2 and invalidateAll sets 0x4, and each of them asks for a rebind.
 * executeBindings takes and clears the mask under the lock. For the groups whose bits are set, it
 * reads the profile's car, car number and car colour, and the support phone number, then writes
 * them into four text views. The other views, such as the list and the labels, are only exposed as
 * references.
 */
package com.evdevo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdevo.R;
import com.evdevo.model.ProfileEntity;
import com.evdevo.model.SupportEntity;

public class FragmentYourCarBindingImpl extends FragmentYourCarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The four text views that executeBindings writes sit in slots 1 to 4, which are not in
        // this map. The constructor clears their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView26, 5);
        sViewsWithIds.put(R.id.textView59, 6);
        sViewsWithIds.put(R.id.textView61, 7);
        sViewsWithIds.put(R.id.textView64, 8);
        sViewsWithIds.put(R.id.tariffs_instruction_tv, 9);
        sViewsWithIds.put(R.id.list_car_types, 10);
        sViewsWithIds.put(R.id.tv_curator_phone_label, 11);
        sViewsWithIds.put(R.id.textView63, 12);
        sViewsWithIds.put(R.id.textPressHere, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentYourCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: slot 0 for the root and slots 1 to 13 for the views, the highest being
        // textPressHere at 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentYourCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example, slot 4
        // goes to textCuratorPhone and slot 1 goes to textView55.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textCuratorPhone.setTag(null);
        this.textView55.setTag(null);
        this.textView60.setTag(null);
        this.textView62.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x4 so the first pass writes all four text views even before any setter
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls within both masks tested in executeBindings, 0x5 and 0x6, so this one
                // bit refreshes every bound view.
                mDirtyFlags = 0x4L;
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
        // An unknown id returns false and changes nothing. A known id with a value of the wrong
        // type throws a ClassCastException at the cast.
        boolean variableSet = true;
        if (40 == variableId) {
            setProfile((ProfileEntity) variable);
        }
        else if (44 == variableId) {
            setSupport((SupportEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfile(@Nullable ProfileEntity Profile) {
        // The field is written before the flag, so the pass that follows sees the new profile.
        this.mProfile = Profile;
        synchronized(this) {
            // Uses OR so that a pending support bit is kept; setting both before a pass updates
            // both groups.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable maps to setProfile.
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setSupport(@Nullable SupportEntity Support) {
        this.mSupport = Support;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        // requestRebind defers the view update to a later pass, which also covers any other setter
        // called before that pass runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the reset happen together under the lock. A setter that races this pass
        // leaves its bit behind for a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileEntity profile = mProfile;
        java.lang.String supportPhoneNumber = null;
        java.lang.String profileCarNumber = null;
        java.lang.String profileCarColor = null;
        SupportEntity support = mSupport;
        java.lang.String profileCar = null;

        // Example: after only setSupport the mask is 0x2, and 0x2 & 0x5 is 0, so the profile
        // getters are not called and the three car text views keep their current text.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null profile all three strings stay null and are passed to the text
                // adapter as null.
                if (profile != null) {
                    // read profile.carNumber
                    profileCarNumber = profile.getCarNumber();
                    // read profile.carColor
                    profileCarColor = profile.getCarColor();
                    // read profile.car
                    profileCar = profile.getCar();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (support != null) {
                    // read support.phoneNumber
                    supportPhoneNumber = support.getPhoneNumber();
                }
        }
        // The same 0x6 test guards both the read and this write, so the phone text changes only
        // when support changed or all views were invalidated.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCuratorPhone, supportPhoneNumber);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView55, profileCar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView60, profileCarNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView62, profileCarColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profile
        flag 1 (0x2L): support
        flag 2 (0x4L): null
    flag mapping end*/
}
