/*
 * Implements the searching_fragment binding: it locates 27 view slots once, then keeps the join
 * button's text in step with ProfileEntity.getJoinButtonText(). Changes are tracked in
 * mDirtyFlags, a bit mask guarded by synchronized(this). setProfileEntity sets bit 0x1 and
 * invalidateAll sets 0x2, and both then ask the framework to rebind. executeBindings later takes
 * and clears the mask and, if either bit is set, reads the profile and writes the text, so each
 * rebind applies whatever has piled up since the last one.
 */
package com.evdevo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdevo.R;

public class SearchingFragmentBindingImpl extends SearchingFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so null is passed on to mapBindings.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 (root) and slot 1 (join
        // button) are not listed here, and slots 2 to 26 are looked up by these ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.button_menu, 3);
        sViewsWithIds.put(R.id.button_gift, 4);
        sViewsWithIds.put(R.id.text_income, 5);
        sViewsWithIds.put(R.id.button_offline, 6);
        sViewsWithIds.put(R.id.show_my_location_btn, 7);
        sViewsWithIds.put(R.id.join_btn_layout, 8);
        sViewsWithIds.put(R.id.personal_chat, 9);
        sViewsWithIds.put(R.id.group_chat, 10);
        sViewsWithIds.put(R.id.sos, 11);
        sViewsWithIds.put(R.id.news_board, 12);
        sViewsWithIds.put(R.id.online_animation, 13);
        sViewsWithIds.put(R.id.four_action_btns, 14);
        sViewsWithIds.put(R.id.group_online, 15);
        sViewsWithIds.put(R.id.layout_online, 16);
        sViewsWithIds.put(R.id.textView18, 17);
        sViewsWithIds.put(R.id.animation_view, 18);
        sViewsWithIds.put(R.id.progress, 19);
        sViewsWithIds.put(R.id.update_app, 20);
        sViewsWithIds.put(R.id.update_tv, 21);
        sViewsWithIds.put(R.id.bottom_sheet, 22);
        sViewsWithIds.put(R.id.ruchka, 23);
        sViewsWithIds.put(R.id.settings_container, 24);
        sViewsWithIds.put(R.id.settings_offline, 25);
        sViewsWithIds.put(R.id.bottom_navigation, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SearchingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the slot count, covering slots 0 to 26, which matches the highest index the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private SearchingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, so this binding watches none. Each slot
        // is cast to its field's type in the superclass's parameter order; for example, slot 1
        // becomes joinBtn and slot 26 becomes bottomNavigation.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[18]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[22]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.widget.ImageButton) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.fragment.app.FragmentContainerView) bindings[25]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        // Clears the tags the layout put on the join button and root, so app code sees null tags
        // on these views after mapping.
        this.joinBtn.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on the root view, which is how bind and
        // DataBindingUtil.getBinding find it again later.
        setRootTag(root);
        // Marks everything dirty so the first pass writes the join text even if no profile is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone already selects every binding through the 0x3
                // mask, so it covers any pending 0x1.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41 is the only variable id this binding accepts, and any other id returns false so the
        // caller can tell it was not set. A value of another type passed under id 41 fails the
        // cast with a ClassCastException.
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
        // The field is written before the flag and the rebind request, so the next pass reads the
        // new value.
        this.mProfileEntity = ProfileEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property-change callbacks that variable 41 changed.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because the local field count is 0: no observable field is registered, so this
        // never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock means a change made while bindings run sets
        // a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileEntityJoinButtonText = null;
        // Read once into a local so one pass uses a single profile even if the field is replaced
        // meanwhile.
        com.evdevo.model.ProfileEntity profileEntity = mProfileEntity;

        // Example: after only setProfileEntity the flags are 0x1, and 0x1 & 0x3 = 1, so the text
        // is read and written. A null profile skips the read, and the button text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (profileEntity != null) {
                    // read profileEntity.joinButtonText
                    profileEntityJoinButtonText = profileEntity.getJoinButtonText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.joinBtn, profileEntityJoinButtonText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
