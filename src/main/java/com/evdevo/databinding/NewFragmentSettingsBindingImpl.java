/*
 * Binds the settings screen layout. A constructor maps the inflated view tree into a 21-slot
 * array, hands the typed views to the base class and attaches the included color-mode layout as a
 * child binding. State lives in mDirtyFlags, guarded by synchronized(this). invalidateAll, changes
 * from the child and executeBindings set and clear it, while hasPendingBindings and
 * executeBindings also consult or drive the child. The only bound work is running the child's
 * pending bindings; the profile entity variable is stored but not read here.
 */
package com.evdevo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NewFragmentSettingsBindingImpl extends NewFragmentSettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count 21 matches the mapBindings call: index 0 is the root ScrollView, 1 the
        // ConstraintLayout, 2 the included layout, and 3 to 20 the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // The include sits inside the view at index 1, and its binding goes into slot 2, inflated
        // from the given layout resource.
        sIncludes.setIncludes(1, 
            new String[] {"layout_switch_color_mode"},
            new int[] {2},
            new int[] {com.evdevo.R.layout.layout_switch_color_mode});
        // Maps each view id to its slot in the bindings array; the private constructor casts these
        // slots into the base class's view fields, so the indices here and there must agree.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evdevo.R.id.commission_container, 3);
        sViewsWithIds.put(com.evdevo.R.id.text_fee, 4);
        sViewsWithIds.put(com.evdevo.R.id.tariffs_container, 5);
        sViewsWithIds.put(com.evdevo.R.id.tariff_btn, 6);
        sViewsWithIds.put(com.evdevo.R.id.notification_container, 7);
        sViewsWithIds.put(com.evdevo.R.id.notifications_text, 8);
        sViewsWithIds.put(com.evdevo.R.id.notifications_switch, 9);
        sViewsWithIds.put(com.evdevo.R.id.floating_container, 10);
        sViewsWithIds.put(com.evdevo.R.id.floating_window_text, 11);
        sViewsWithIds.put(com.evdevo.R.id.floating_window_switch, 12);
        sViewsWithIds.put(com.evdevo.R.id.theme_container, 13);
        sViewsWithIds.put(com.evdevo.R.id.color_text, 14);
        sViewsWithIds.put(com.evdevo.R.id.radius_container, 15);
        sViewsWithIds.put(com.evdevo.R.id.search_radius_text, 16);
        sViewsWithIds.put(com.evdevo.R.id.radius_seekbar, 17);
        sViewsWithIds.put(com.evdevo.R.id.current_radius_value, 18);
        sViewsWithIds.put(com.evdevo.R.id.infinite_search_radius, 19);
        sViewsWithIds.put(com.evdevo.R.id.update_radius_progress, 20);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public NewFragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private NewFragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the included binding at local field
        // id 0, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (com.suke.widget.SwitchButton) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.CheckBox) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (com.warkiz.tickseekbar.TickSeekBar) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (com.evdevo.databinding.LayoutSwitchColorModeBinding) bindings[2]
            , (android.widget.ImageButton) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.ProgressBar) bindings[20]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tags used to locate these views during mapping, leaving them free for other
        // use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the included binding to this one so its rebind requests route through this parent.
        setContainedBinding(this.switchColorMode);
        setRootTag(root);
        // Runs after field initialisers, so it replaces the all-ones starting value of mDirtyFlags
        // with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is this binding's full-invalidation bit; the child is invalidated separately
                // because its flags are its own.
                mDirtyFlags = 0x4L;
        }
        switchColorMode.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock; the child is asked afterwards, outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (switchColorMode.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 41 is known; any other id returns false and the value is ignored.
        if (41 == variableId) {
            setProfileEntity((com.evdevo.model.ProfileEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfileEntity(@Nullable com.evdevo.model.ProfileEntity ProfileEntity) {
        // Only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads it.
        this.mProfileEntity = ProfileEntity;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included layout on the same lifecycle owner as this binding.
        switchColorMode.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included switchColorMode binding; no other local field exists, so
        // every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSwitchColorMode((com.evdevo.databinding.LayoutSwitchColorModeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSwitchColorMode(com.evdevo.databinding.LayoutSwitchColorModeBinding SwitchColorMode, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports a change; other ids leave the flags as they
        // are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared first, then the child binding runs its own pending work; nothing
            // in this layout is bound from the flags.
            mDirtyFlags = 0;
        }
        executeBindingsOn(switchColorMode);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
