/*
 * Keeps the working screen's car-types button visibility and join button text in step with the
 * bound car-types list and profile, using a bit mask of pending changes. Each setter stores its
 * value, sets its own bit under the object lock and asks for a rebind. invalidateAll replaces the
 * mask with a bit that stands for everything. executeBindings copies and clears the mask, then,
 * for each group of views whose bits are set, reads the bound values once and pushes them into the
 * views. The mask is shared between the setters and the binding pass, and every method that
 * touches it does so inside synchronized(this).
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
import com.evdevo.model.u421arTypesResponse;

public class FragmentWorkingBindingImpl extends FragmentWorkingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array that mapBindings fills. Slots 0, 1 and 2
        // are not listed here; they hold the root, joinBtn and buttonUncheckedCarTypes, whose tags
        // the constructor sets to null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_connecting, 3);
        sViewsWithIds.put(R.id.text_income, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.button_menu, 6);
        sViewsWithIds.put(R.id.button_gift, 7);
        sViewsWithIds.put(R.id.button_offline, 8);
        sViewsWithIds.put(R.id.show_my_location_btn, 9);
        sViewsWithIds.put(R.id.join_btn_layout, 10);
        sViewsWithIds.put(R.id.online_animation, 11);
        sViewsWithIds.put(R.id.group_online, 12);
        sViewsWithIds.put(R.id.layout_online, 13);
        sViewsWithIds.put(R.id.textView18, 14);
        sViewsWithIds.put(R.id.animation_view, 15);
        sViewsWithIds.put(R.id.radar, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWorkingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the length of the bindings array: slots 0 to 16, where 16 is the highest index
        // used, for radar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentWorkingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its view type, in the order the parent constructor declares its
        // parameters rather than in slot order. Slot 3 is wrapped in a ConnectingBinding only when
        // a view was found there; otherwise textConnecting is null. A local field count of 0 means
        // no observable field is watched, and onFieldChange returns false for every call.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.widget.Button) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (android.widget.ImageButton) bindings[9]
            , bindings[3] != null ? ConnectingBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.buttonUncheckedCarTypes.setTag(null);
        this.joinBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the data binding library can find it from the
        // view later.
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills the views even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 0x4 alone stands for all views, and both
                // masks tested in executeBindings, 0x5 and 0x6, include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left in the mask means a pass is still owed. executeBindings sets the mask
            // back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false and changes nothing. A known id with a value of the wrong
        // type fails at the cast with a ClassCastException.
        boolean variableSet = true;
        // These ids are the same ones each setter passes to notifyPropertyChanged.
        if (2 == variableId) {
            setCarTypesList((u421arTypesResponse) variable);
        }
        else if (41 == variableId) {
            setProfileEntity((ProfileEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCarTypesList(@Nullable u421arTypesResponse CarTypesList) {
        // The field is written before the flag and the rebind request, so the pass that follows
        // reads the new value.
        this.mCarTypesList = CarTypesList;
        synchronized(this) {
            // Uses OR so that bits set by other setters and not yet bound are kept. Setting both
            // variables before a pass updates both groups.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners registered on this binding, using the same id that
        // setVariable maps to this setter.
        notifyPropertyChanged(2);
        // Schedules a binding pass instead of updating the views at once, so several setter calls
        // made before the pass runs are handled by that one pass.
        super.requestRebind();
    }
    @Override
    public void setProfileEntity(@Nullable ProfileEntity ProfileEntity) {
        this.mProfileEntity = ProfileEntity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed in one locked step. A setter that runs during this pass
        // sets a fresh bit and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        u421arTypesResponse carTypesList = mCarTypesList;
        int buttonUncheckedCarTypesVisibility = 0;
        ProfileEntity profileEntity = mProfileEntity;
        java.lang.String profileEntityJoinButtonText = null;

        // 0x5 is 0x1 (car types changed) or 0x4 (invalidate all). Example: after only
        // setProfileEntity the mask is 0x2, and 0x2 & 0x5 is 0, so neither this block nor the
        // visibility update runs.
        if ((dirtyFlags & 0x5L) != 0) {
                boolean carTypesListCheckForDisabled = false;

                // A null list leaves carTypesListCheckForDisabled false, so the button ends up
                // GONE.
                if (carTypesList != null) {
                    // read u421arTypesResponse.checkForDisabled
                    carTypesListCheckForDisabled = carTypesList.checkForDisabled();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(carTypesListCheckForDisabled) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // Example: checkForDisabled returning true gives View.VISIBLE; a false result or a
                // null list gives View.GONE.
                buttonUncheckedCarTypesVisibility = (carTypesListCheckForDisabled) ? View.VISIBLE : View.GONE;
        }
        // 0x6 is 0x2 (profile changed) or 0x4 (invalidate all).
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null profile the text stays null, and null is what the text adapter below
                // receives.
                if (profileEntity != null) {
                    // read profileEntity.joinButtonText
                    profileEntityJoinButtonText = profileEntity.getJoinButtonText();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs under the same 0x5 test as the read, so visibility is only touched when the
            // list changed or everything was invalidated.
            this.buttonUncheckedCarTypes.setVisibility(buttonUncheckedCarTypesVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.joinBtn, profileEntityJoinButtonText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): carTypesList
        flag 1 (0x2L): profileEntity
        flag 2 (0x4L): null
        flag 3 (0x8L): carTypesList.checkForDisabled ? View.VISIBLE : View.GONE
        flag 4 (0x10L): carTypesList.checkForDisabled ? View.VISIBLE : View.GONE
    flag mapping end*/
}
