/*
 * Implements the ride_activity binding: the constructor resolves views and the three included
 * child bindings through mapBindings, and each binding pass updates navigateButton's click
 * listener, then runs the children's own bindings. A single dirty-flag word, read and written
 * under synchronized(this), links the steps: invalidateAll sets 0x200, setOnNavigateClick ORs in
 * 0x40, and changes reported by the children OR in 0x1, 0x2 or 0x4. executeBindings swaps the word
 * for zero and applies the listener only when 0x200 or 0x40 was set. Invalidation, pending checks,
 * lifecycle owners and execution are forwarded to itemAddress, itemCounter and bottomView so the
 * nested layouts stay in step with this one.
 */
package com.evdevo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdevo.R;

public class RideActivityBindingImpl extends RideActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 15 slots in total; the three includes sit under the root view at slot 0 and fill slots
        // 3, 4 and 5 with their own binding objects.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0
            , new String[] {"item_address", "item_counter", "ride_activity_bottom"}
            , new int[] {3, 4, 5}
            , new int[] {R.layout.item_address,
                R.layout.item_counter,
                R.layout.ride_activity_bottom});
        // Maps view ids to slots; slot 1, navigateButton, is located by its binding tag instead of
        // an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_connecting, 2);
        sViewsWithIds.put(R.id.mapView, 6);
        sViewsWithIds.put(R.id.touch_area, 7);
        sViewsWithIds.put(R.id.swipe_btn, 8);
        sViewsWithIds.put(R.id.where_am_i_btn, 9);
        sViewsWithIds.put(R.id.current_price, 10);
        sViewsWithIds.put(R.id.busy, 11);
        sViewsWithIds.put(R.id.progressBar, 12);
        sViewsWithIds.put(R.id.btn_order_notification, 13);
        sViewsWithIds.put(R.id.barrier4, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RideActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 must cover the highest slot used, 14 for barrier4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RideActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, one observed slot for each of the three included
        // bindings.
        super(bindingComponent, root, 3
            , null
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (com.evdevo.databinding.RideActivityBottomBinding) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.TextView) bindings[10]
            , null
            , (com.evdevo.databinding.ItemAddressBinding) bindings[3]
            , (com.evdevo.databinding.ItemCounterBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[12]
            , (com.evdevo.views.OrderSwipeButton) bindings[8]
            , (bindings[2] != null) ? com.evdevo.databinding.ConnectingBinding.bind((View) bindings[2]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageButton) bindings[9]
            );
        // Registering each included binding as contained routes its rebind requests through this
        // binding.
        setContainedBinding(this.bottomView);
        setContainedBinding(this.itemAddress);
        setContainedBinding(this.itemCounter);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags mapBindings used to find the root and navigateButton once both views are
        // held.
        this.navigateButton.setTag(null);
        // Attaches this binding to the root so DataBindingUtil.getBinding can return it for that
        // view later.
        setRootTag(root);
        // Sets 0x200 so the first pass installs whatever navigate listener is present, even a null
        // one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 marks a full refresh; it is assigned rather than ORed because a full
                // refresh already covers every other bit.
                mDirtyFlags = 0x200L;
        }
        // Children are invalidated as well, so a full refresh also rebinds the included layouts.
        itemAddress.invalidateAll();
        itemCounter.invalidateAll();
        bottomView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding or any included child still has bindings to run; textConnecting is
        // not consulted.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemAddress.hasPendingBindings()) {
            return true;
        }
        if (itemCounter.hasPendingBindings()) {
            return true;
        }
        if (bottomView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable ids as assigned in the generated BR class
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through to false, telling the caller the variable does not belong to
        // this layout. For example, id 23 goes to setOnNavigateClick, the only setter that also
        // marks the binding dirty.
        if (10 == variableId) {
            setItem((com.evdevo.model.Order) variable);
        }
        else if (25 == variableId) {
            setOnOrderClick((android.view.View.OnClickListener) variable);
        }
        else if (33 == variableId) {
            setOnUserInfoClick((android.view.View.OnClickListener) variable);
        }
        else if (23 == variableId) {
            setOnNavigateClick((android.view.View.OnClickListener) variable);
        }
        else if (32 == variableId) {
            setOnTelegramSupportClick((android.view.View.OnClickListener) variable);
        }
        else if (19 == variableId) {
            setOnDiscardClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evdevo.model.Order Item) {
        // Stores the order only; executeBindings never reads mItem, so no view changes from this
        // call.
        this.mItem = Item;
    }
    @Override
    public void setOnOrderClick(@Nullable android.view.View.OnClickListener OnOrderClick) {
        this.mOnOrderClick = OnOrderClick;
    }
    @Override
    public void setOnUserInfoClick(@Nullable android.view.View.OnClickListener OnUserInfoClick) {
        this.mOnUserInfoClick = OnUserInfoClick;
    }
    @Override
    public void setOnNavigateClick(@Nullable android.view.View.OnClickListener OnNavigateClick) {
        // Example: with flags at 0, this call makes them 0x40; the next executeBindings sees 0x40
        // & 0x240 = 0x40 and installs the new listener. notifyPropertyChanged(23) tells observers
        // of this binding that the property changed.
        this.mOnNavigateClick = OnNavigateClick;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setOnTelegramSupportClick(@Nullable android.view.View.OnClickListener OnTelegramSupportClick) {
        // Only stored; no binding pass reads this listener.
        this.mOnTelegramSupportClick = OnTelegramSupportClick;
    }
    @Override
    public void setOnDiscardClick(@Nullable android.view.View.OnClickListener OnDiscardClick) {
        this.mOnDiscardClick = OnDiscardClick;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to each included binding so LiveData in those layouts is observed under
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        itemAddress.setLifecycleOwner(lifecycleOwner);
        itemCounter.setLifecycleOwner(lifecycleOwner);
        bottomView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects which child changed: 0 is itemCounter, 1 bottomView, 2 itemAddress.
        // Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItemCounter((com.evdevo.databinding.ItemCounterBinding) object, fieldId);
            case 1 :
                return onChangeBottomView((com.evdevo.databinding.RideActivityBottomBinding) object, fieldId);
            case 2 :
                return onChangeItemAddress((com.evdevo.databinding.ItemAddressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemCounter(com.evdevo.databinding.ItemCounterBinding ItemCounter, int fieldId) {
        // Only fieldId 0 counts; any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 lies outside the 0x240 mask, so it only keeps hasPendingBindings true
                    // until the next pass; the child reruns its own bindings anyway through
                    // executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomView(com.evdevo.databinding.RideActivityBottomBinding BottomView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Same pattern as itemCounter, using bit 0x2.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAddress(com.evdevo.databinding.ItemAddressBinding ItemAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Same pattern again, using bit 0x4.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taken and cleared under the lock so a flag set during the pass leads to another pass
        // rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onNavigateClick = mOnNavigateClick;

        // 0x240 is 0x200 for a full refresh ORed with 0x40 for a changed navigate listener; either
        // one reinstalls the listener, and a null listener removes the current one.
        if ((dirtyFlags & 0x240L) != 0) {

            this.navigateButton.setOnClickListener(onNavigateClick);
        }
        // Children run on every pass, whatever bits were set here, after this binding's own
        // update.
        executeBindingsOn(itemAddress);
        executeBindingsOn(itemCounter);
        executeBindingsOn(bottomView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemCounter
        flag 1 (0x2L): bottomView
        flag 2 (0x4L): itemAddress
        flag 6 (0x40L): onNavigateClick
        flag 9 (0x200L): null
    flag mapping end*/
}
