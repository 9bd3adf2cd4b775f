/*
 * Implements the bottom panel binding. It locates the panel's views through the static tables and
 * stores five click listeners passed to its setters. On each binding pass it attaches every
 * listener to both the image and the text of its row, then shows or hides the included payment and
 * car types layout according to the Flavor singleton. Setters and invalidateAll mark bits in
 * mDirtyFlags under the lock on this; executeBindings reads and clears them and updates only views
 * whose own bit, or the full-invalidation bit 0x40, is set.
 */
package com.evdevo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdevo.R;
import com.evdevo.flavor.Flavor;

public class RideActivityBottomBindingImpl extends RideActivityBottomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 is the size of the bindings array: slot 0 is mainLayout, slots 1 to 10 are tagged
        // views, 11 is the included layout, and 12 and 13 are the views found by id alone.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The included payment layout is placed at slot 11 under the root at slot 0, so that slot
        // holds a child binding rather than a view.
        sIncludes.setIncludes(0, 
            new String[] {"payment_and_car_types_item"},
            new int[] {11},
            new int[] {R.layout.payment_and_car_types_item});
        // barrier3 and group_discard are found by id into slots 12 and 13, and the constructor
        // leaves their tags untouched.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier3, 12);
        sViewsWithIds.put(R.id.group_discard, 13);
    }

    public RideActivityBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RideActivityBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the included payment binding handled in
        // onFieldChange; the slot casts must follow the superclass parameter order, for example
        // slot 5 is imageDiscard and slot 6 tvDiscard.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.evdevo.databinding.PaymentAndCarTypesItemBinding) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // Tags read while mapping are cleared; the included binding is linked as a contained child
        // so that its rebind requests are routed through this binding.
        this.imageDiscard.setTag(null);
        this.imageNextOrder.setTag(null);
        this.imageStopwatch.setTag(null);
        this.imageView10.setTag(null);
        this.imageView11.setTag(null);
        this.mainLayout.setTag(null);
        setContainedBinding(this.paymentAndCarTypes);
        this.textView52.setTag(null);
        this.textView526.setTag(null);
        this.tvDiscard.setTag(null);
        this.tvNextOrder.setTag(null);
        this.tvStopWatch.setTag(null);
        setRootTag(root);
        // Forces the first full pass, so every listener slot and the payment visibility are
        // applied even if no setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        paymentAndCarTypes.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (paymentAndCarTypes.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setOnCallClick((android.view.View.OnClickListener) variable);
        }
        else if (24 == variableId) {
            setOnNextOrderClick((android.view.View.OnClickListener) variable);
        }
        else if (26 == variableId) {
            setOnOrderDetailsClick((android.view.View.OnClickListener) variable);
        }
        else if (19 == variableId) {
            setOnDiscardClick((android.view.View.OnClickListener) variable);
        }
        else if (27 == variableId) {
            setOnPaidWaiting((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter ORs its own bit (0x2 call, 0x4 next order, 0x8 details, 0x10 discard, 0x20 paid
     * waiting), notifies with the id setVariable maps to it, and requests a rebind.
     */
    public void setOnCallClick(@Nullable android.view.View.OnClickListener OnCallClick) {
        this.mOnCallClick = OnCallClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setOnNextOrderClick(@Nullable android.view.View.OnClickListener OnNextOrderClick) {
        this.mOnNextOrderClick = OnNextOrderClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setOnOrderDetailsClick(@Nullable android.view.View.OnClickListener OnOrderDetailsClick) {
        this.mOnOrderDetailsClick = OnOrderDetailsClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setOnDiscardClick(@Nullable android.view.View.OnClickListener OnDiscardClick) {
        this.mOnDiscardClick = OnDiscardClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setOnPaidWaiting(@Nullable android.view.View.OnClickListener OnPaidWaiting) {
        this.mOnPaidWaiting = OnPaidWaiting;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        paymentAndCarTypes.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePaymentAndCarTypes((com.evdevo.databinding.PaymentAndCarTypesItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 from the child marks bit 0x1 and reports the change; other field ids are ignored.
     */
    private boolean onChangePaymentAndCarTypes(com.evdevo.databinding.PaymentAndCarTypesItemBinding PaymentAndCarTypes, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener onCallClick = mOnCallClick;
        android.view.View.OnClickListener onNextOrderClick = mOnNextOrderClick;
        android.view.View.OnClickListener onOrderDetailsClick = mOnOrderDetailsClick;
        android.view.View.OnClickListener onDiscardClick = mOnDiscardClick;
        android.view.View.OnClickListener onPaidWaiting = mOnPaidWaiting;

        // Only a full invalidation consults Flavor here, and the extra bits go into the local copy
        // alone, so they never remain in mDirtyFlags.
        if ((dirtyFlags & 0x40L) != 0) {
            // record which visibility branch the flavor selects
            if (Flavor.getInstance().showPaymentMethod()) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }

        // Each mask pairs a listener bit with 0x40: after setOnDiscardClick the flags are 0x10,
        // 0x10 & 0x50 is nonzero so both discard views get the listener, while 0x10 & 0x44 is zero
        // and the next order views are left as they are.
        if ((dirtyFlags & 0x50L) != 0) {
            this.imageDiscard.setOnClickListener(onDiscardClick);
            this.tvDiscard.setOnClickListener(onDiscardClick);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.imageNextOrder.setOnClickListener(onNextOrderClick);
            this.tvNextOrder.setOnClickListener(onNextOrderClick);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.imageStopwatch.setOnClickListener(onPaidWaiting);
            this.tvStopWatch.setOnClickListener(onPaidWaiting);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.imageView10.setOnClickListener(onOrderDetailsClick);
            this.textView52.setOnClickListener(onOrderDetailsClick);
        }
        // The call listener goes to imageView11 and textView526 whenever bit 0x2 or 0x40 is set.
        if ((dirtyFlags & 0x42L) != 0) {
            this.imageView11.setOnClickListener(onCallClick);
            this.textView526.setOnClickListener(onCallClick);
        }
        // Visibility has no bit of its own, so a change in Flavor's answer shows only after
        // invalidateAll; GONE also removes the included layout's space.
        if ((dirtyFlags & 0x40L) != 0) {
            this.paymentAndCarTypes.getRoot().setVisibility(Flavor.getInstance().showPaymentMethod() ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // The child's pending bindings run last, after its root visibility has been set.
        executeBindingsOn(paymentAndCarTypes);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentAndCarTypes
        flag 1 (0x2L): onCallClick
        flag 2 (0x4L): onNextOrderClick
        flag 3 (0x8L): onOrderDetailsClick
        flag 4 (0x10L): onDiscardClick
        flag 5 (0x20L): onPaidWaiting
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): Flavor.getInstance().showPaymentMethod() is false
        flag 8 (0x100L): Flavor.getInstance().showPaymentMethod() is true
    flag mapping end*/
}
