/*
 * Wires the activity_drawer tree to ActivityDrawerBinding and makes the included app_bar_drawer
 * binding part of its cycle. onFieldChange treats local field 0 as that child: a change it reports
 * with field id 0 sets dirty flag 0x1, while invalidateAll sets 0x2 and also invalidates the
 * child. hasPendingBindings checks both this flag word and the child. executeBindings clears the
 * flags and then runs the child's bindings, and setLifecycleOwner hands the same owner down.
 */
package com.evdevo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evdevo.R;

/**
 * Forwards invalidation, pending checks, lifecycle owner and rebinding to the included
 * app_bar_drawer layout. The drawer and navigation view are only looked up.
 */
public class ActivityDrawerBindingImpl extends ActivityDrawerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 for the root DrawerLayout, 1 for the binding of the app_bar_drawer
        // include found under it, and 2 for nav_view.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_drawer"},
            new int[] {1},
            new int[] {R.layout.app_bar_drawer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_view, 2);
    }

    public ActivityDrawerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityDrawerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.evdevo.databinding.AppBarDrawerBinding) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.navigation.NavigationView) bindings[2]
            );
        // Marks this binding as the child's container, so a rebind the child requests is forwarded
        // here instead of being scheduled on its own.
        setContainedBinding(this.appBarDrawer);
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes a full refresh reach the views inside the include.
        appBarDrawer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarDrawer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarDrawer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarDrawer((com.evdevo.databinding.AppBarDrawerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarDrawer(com.evdevo.databinding.AppBarDrawerBinding AppBarDrawer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only field id 0 marks the include dirty; any other id from the child is
                    // ignored and reported as no change.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included layout's pending bindings in the same pass, after this binding's own
        // flags are reset.
        executeBindingsOn(appBarDrawer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarDrawer
        flag 1 (0x2L): null
    flag mapping end*/
}
