/*
 * Wires the order details layout. mapBindings fills an 11-slot array from the inflated tree, the
 * constructor picks views and included bindings out of that array, and executeBindings pushes the
 * four listeners onto their views. The setters, onFieldChange and executeBindings share the
 * mDirtyFlags bitmask, which they read and write only under the object's lock. Each setter stores
 * its value, sets its bit and requests a rebind. executeBindings then takes and clears the mask in
 * one locked step, updates only the views whose bit or the full-refresh bit 0x200 is set, and
 * finally lets each include run its own bindings.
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
 * Sets the four click listeners and forwards invalidation, pending checks, lifecycle owner
 * and rebinding to the five included layouts.
 */
public class ActivityOrderDetailsBindingImpl extends ActivityOrderDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 is the same slot count passed to mapBindings: slots 0-5 hold this layout's own views
        // and slots 6-10 hold the included bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Includes inside the view in slot 1 land in slots 6, 8, 9 and 10 in the listed order, so
        // slot 8 holds the address binding that the constructor casts to
        // OrderDetailsAddressBinding.
        sIncludes.setIncludes(1, 
            new String[] {"order_details_status", "order_details_address", "order_details_arrival", "order_detail_payment"},
            new int[] {6, 8, 9, 10},
            new int[] {R.layout.order_details_status,
                R.layout.order_details_address,
                R.layout.order_details_arrival,
                R.layout.order_detail_payment});
        // The passenger info include sits inside the view in slot 2 and is stored in slot 7.
        sIncludes.setIncludes(2, 
            new String[] {"order_detail_passenger_info"},
            new int[] {7},
            new int[] {R.layout.order_detail_passenger_info});
        // Null because no extra views are mapped by id; the array holds only the tagged views and
        // the includes listed above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;

    public ActivityOrderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable local fields, matching the ids 0-4 that onFieldChange
        // dispatches to the included bindings.
        super(bindingComponent, root, 5
            , (com.evdevo.databinding.OrderDetailsAddressBinding) bindings[8]
            , (com.evdevo.databinding.OrderDetailsArrivalBinding) bindings[9]
            , (com.evdevo.databinding.OrderDetailPassengerInfoBinding) bindings[7]
            , (com.evdevo.databinding.OrderDetailPaymentBinding) bindings[10]
            , (com.evdevo.databinding.OrderDetailsStatusBinding) bindings[6]
            );
        // Marks each include as contained in this binding, so it is rebound as part of this
        // binding's pass rather than on its own.
        setContainedBinding(this.layoutStatus);
        setContainedBinding(this.layoutPassengerDetail);
        setContainedBinding(this.layoutAddress);
        setContainedBinding(this.layoutArrival);
        setContainedBinding(this.layoutPayment);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the view's mapping tag once the view has been picked out of the array; the same
        // is done for slots 1-5.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root, so a later bind on the same root can find it.
        setRootTag(root);
        // Starts with the full-refresh bit set, so the first executeBindings assigns all four
        // listeners even if no setter has run; the all-ones initial value of mDirtyFlags is
        // replaced here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is replaced rather than ORed: 0x200 alone already matches every mask
                // tested in executeBindings.
                mDirtyFlags = 0x200L;
        }
        // Each include is invalidated too, so its own next pass refreshes all of its views.
        layoutStatus.invalidateAll();
        layoutPassengerDetail.invalidateAll();
        layoutAddress.invalidateAll();
        layoutArrival.invalidateAll();
        layoutPayment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first, under the lock. The includes are asked
            // afterwards, outside the lock, and the check stops at the first include that has work
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutStatus.hasPendingBindings()) {
            return true;
        }
        if (layoutPassengerDetail.hasPendingBindings()) {
            return true;
        }
        if (layoutAddress.hasPendingBindings()) {
            return true;
        }
        if (layoutArrival.hasPendingBindings()) {
            return true;
        }
        if (layoutPayment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones each setter passes to notifyPropertyChanged. An unknown id
        // changes nothing and returns false, so the caller can tell the variable does not belong
        // to this layout.
        if (15 == variableId) {
            setOnBackToMyOrderClickListener((android.view.View.OnClickListener) variable);
        }
        else if (17 == variableId) {
            setOnCallPassengerClickListener((android.view.View.OnClickListener) variable);
        }
        else if (28 == variableId) {
            setOnPassengerClickListener((android.view.View.OnClickListener) variable);
        }
        else if (31 == variableId) {
            setOnSmsPassengerClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnBackToMyOrderClickListener(@Nullable android.view.View.OnClickListener OnBackToMyOrderClickListener) {
        // The field is written before the bit is set, so a rebind that sees the bit also sees the
        // new listener.
        this.mOnBackToMyOrderClickListener = OnBackToMyOrderClickListener;
        synchronized(this) {
            // Bit 0x20 reaches only the button in slot 5, through the mask 0x220.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    public void setOnCallPassengerClickListener(@Nullable android.view.View.OnClickListener OnCallPassengerClickListener) {
        this.mOnCallPassengerClickListener = OnCallPassengerClickListener;
        synchronized(this) {
            // Bit 0x40 reaches only the button in slot 3, through the mask 0x240.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public void setOnPassengerClickListener(@Nullable android.view.View.OnClickListener OnPassengerClickListener) {
        this.mOnPassengerClickListener = OnPassengerClickListener;
        synchronized(this) {
            // Bit 0x80 reaches only the passenger block in slot 2, through the mask 0x280.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    public void setOnSmsPassengerClickListener(@Nullable android.view.View.OnClickListener OnSmsPassengerClickListener) {
        this.mOnSmsPassengerClickListener = OnSmsPassengerClickListener;
        synchronized(this) {
            // Bit 0x100 reaches only the button in slot 4, through the mask 0x300.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to every include, so observers set up inside the sections follow the same
        // owner as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        layoutStatus.setLifecycleOwner(lifecycleOwner);
        layoutPassengerDetail.setLifecycleOwner(lifecycleOwner);
        layoutAddress.setLifecycleOwner(lifecycleOwner);
        layoutArrival.setLifecycleOwner(lifecycleOwner);
        layoutPayment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0-4 follow the include order status, passenger, address, arrival, payment. Any
        // other id is ignored and reported as no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutStatus((com.evdevo.databinding.OrderDetailsStatusBinding) object, fieldId);
            case 1 :
                return onChangeLayoutPassengerDetail((com.evdevo.databinding.OrderDetailPassengerInfoBinding) object, fieldId);
            case 2 :
                return onChangeLayoutAddress((com.evdevo.databinding.OrderDetailsAddressBinding) object, fieldId);
            case 3 :
                return onChangeLayoutArrival((com.evdevo.databinding.OrderDetailsArrivalBinding) object, fieldId);
            case 4 :
                return onChangeLayoutPayment((com.evdevo.databinding.OrderDetailPaymentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutStatus(com.evdevo.databinding.OrderDetailsStatusBinding LayoutStatus, int fieldId) {
        // Only field id 0 is handled. It sets this include's bit, 0x1 here, and returning true
        // asks for a rebind; any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPassengerDetail(com.evdevo.databinding.OrderDetailPassengerInfoBinding LayoutPassengerDetail, int fieldId) {
        // Same rule as the status handler, with bit 0x2; the address, arrival and payment handlers
        // below use 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAddress(com.evdevo.databinding.OrderDetailsAddressBinding LayoutAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutArrival(com.evdevo.databinding.OrderDetailsArrivalBinding LayoutArrival, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPayment(com.evdevo.databinding.OrderDetailPaymentBinding LayoutPayment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and zeroed in one locked step, so a setter that runs after this point
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners are copied to locals, so every view in this pass gets the value read here
        // even if a setter runs meanwhile.
        android.view.View.OnClickListener onBackToMyOrderClickListener = mOnBackToMyOrderClickListener;
        android.view.View.OnClickListener onCallPassengerClickListener = mOnCallPassengerClickListener;
        android.view.View.OnClickListener onPassengerClickListener = mOnPassengerClickListener;
        android.view.View.OnClickListener onSmsPassengerClickListener = mOnSmsPassengerClickListener;

        // The passenger block opens the passenger's screen.
        if ((dirtyFlags & 0x280L) != 0) {
            this.mboundView2.setOnClickListener(onPassengerClickListener);
        }
        // Example: after only setOnCallPassengerClickListener the snapshot is 0x40. 0x40 & 0x240
        // is non-zero, but 0x40 & 0x280, 0x300 and 0x220 are all zero, so only the slot 3 button
        // is updated.
        if ((dirtyFlags & 0x240L) != 0) {
            this.mboundView3.setOnClickListener(onCallPassengerClickListener);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.mboundView4.setOnClickListener(onSmsPassengerClickListener);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            this.mboundView5.setOnClickListener(onBackToMyOrderClickListener);
        }
        // On every pass each include is asked to apply its own pending changes, whatever this
        // binding's bits are.
        executeBindingsOn(layoutStatus);
        executeBindingsOn(layoutPassengerDetail);
        executeBindingsOn(layoutAddress);
        executeBindingsOn(layoutArrival);
        executeBindingsOn(layoutPayment);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutStatus
        flag 1 (0x2L): layoutPassengerDetail
        flag 2 (0x4L): layoutAddress
        flag 3 (0x8L): layoutArrival
        flag 4 (0x10L): layoutPayment
        flag 5 (0x20L): onBackToMyOrderClickListener
        flag 6 (0x40L): onCallPassengerClickListener
        flag 7 (0x80L): onPassengerClickListener
        flag 8 (0x100L): onSmsPassengerClickListener
        flag 9 (0x200L): null
    flag mapping end*/
}
