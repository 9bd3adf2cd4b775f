/*
 * Implements the invoice binding. Static tables assign each view and the included layout a slot in
 * a 27-entry array, which the constructor reads and then marks everything dirty. Setters and
 * observable callbacks OR bits into mDirtyFlags and request a rebind. executeBindings takes a
 * snapshot of the flags and clears them under the lock. It then recomputes and writes only the
 * values whose masks meet that snapshot, and finishes by running the nested isPaid binding. All
 * flag reads and writes happen inside synchronized(this), so setters may run on other threads than
 * the one that executes bindings.
 */
package com.evdevo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdevo.R;

public class InvoiceActivityBindingImpl extends InvoiceActivityBinding  {

    /**
     * Static and shared by all instances. Records which slot of the bindings array receives an
     * included layout's binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot layout of the 27 entries: 0 is the root, 1 to 10 are views bound by expressions, 11
        // is the included binding, and 12 to 26 are views that only carry ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // The include sits inside the view at slot 1, and its binding is stored at index 11 of the
        // array.
        sIncludes.setIncludes(1, 
            new String[] {"partial_is_paid_label"},
            new int[] {11},
            new int[] {R.layout.partial_is_paid_label});
        // Maps each view id to its slot, so mapBindings can place views that have an id but no
        // expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contenerInfo, 12);
        sViewsWithIds.put(R.id.textView5, 13);
        sViewsWithIds.put(R.id.linearLayout8, 14);
        sViewsWithIds.put(R.id.price_tv, 15);
        sViewsWithIds.put(R.id.lottie_view, 16);
        sViewsWithIds.put(R.id.linearLayout9, 17);
        sViewsWithIds.put(R.id.waypointsRecycler, 18);
        sViewsWithIds.put(R.id.linearLayout3, 19);
        sViewsWithIds.put(R.id.relativeLayout, 20);
        sViewsWithIds.put(R.id.ratingBarContainer, 21);
        sViewsWithIds.put(R.id.ratingBar, 22);
        sViewsWithIds.put(R.id.comment, 23);
        sViewsWithIds.put(R.id.coordinatorLayout, 24);
        sViewsWithIds.put(R.id.layout_behavior, 25);
        sViewsWithIds.put(R.id.tripRippleButton, 26);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * These views have no ids and are reached only through slots 2 to 9. In order they receive the
     * discount text, payment error, payment method, start address, finish address, distance, full
     * time and stop time in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public InvoiceActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 27-entry array using the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private InvoiceActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved. Slot 0 is isPaid and slot 1 is trip, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[23]
            , (android.view.View) bindings[0]
            , (android.widget.ScrollView) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[24]
            , (com.evdevo.databinding.PartialIsPaidLabelBinding) bindings[11]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (com.evdevo.views.LoadingButton) null
            , (android.widget.TextView) bindings[15]
            , (android.widget.RatingBar) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[20]
            , (com.evdevo.views.LoadingButton) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            );
        // Clears the tags mapBindings used to locate these bound views, so the views' own tag is
        // free again.
        this.container.setTag(null);
        // Links the included binding to this one so that it follows this binding.
        setContainedBinding(this.isPaid);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.submitRatingButton.setTag(null);
        // Stores this binding on the root so that a later lookup of the root's binding returns
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough. Bit 0x80 is part of every mask tested in
                // executeBindings (0xfa, 0xa2, 0x92, 0xc2, 0x8a, 0x88, 0x84), so it forces every
                // value to be recomputed.
                mDirtyFlags = 0x80L;
        }
        // Invalidating this binding also invalidates the nested one, so the included layout is
        // redrawn as well.
        isPaid.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any local flag is set or the nested binding still has
            // unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (isPaid.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Each id is the same one that setter passes to notifyPropertyChanged. An unknown id
            // returns false, telling the caller that this layout has no such variable.
            if (46 == variableId) {
                setTrip((com.evdevo.model.Trip) variable);
            }
            else if (21 == variableId) {
                setOnGoOnlineClick((android.view.View.OnClickListener) variable);
            }
            else if (35 == variableId) {
                setOrder((com.evdevo.model.OrderEntity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setTrip(@Nullable com.evdevo.model.Trip Trip) {
        // Registers the trip in observable slot 1. This drops any earlier trip's registration, so
        // property changes on the new trip reach onChangeTrip.
        updateRegistration(1, Trip);
        this.mTrip = Trip;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setOnGoOnlineClick(@Nullable android.view.View.OnClickListener OnGoOnlineClick) {
        // The listener is not registered as observable. Only calling this setter again changes it.
        this.mOnGoOnlineClick = OnGoOnlineClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setOrder(@Nullable com.evdevo.model.OrderEntity Order) {
        // The order is not registered, so changes inside an OrderEntity are not seen until
        // setOrder is called again.
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner to the nested binding so both bindings follow the same owner.
        isPaid.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or to the contained binding.
        // Returning false means the change was not relevant and no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeIsPaid((com.evdevo.databinding.PartialIsPaidLabelBinding) object, fieldId);
            case 1 :
                return onChangeTrip((com.evdevo.model.Trip) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsPaid(com.evdevo.databinding.PartialIsPaidLabelBinding IsPaid, int fieldId) {
        // Only fieldId 0 counts, and it sets the isPaid flag. No mask in executeBindings tests
        // 0x1, so this flag by itself only makes the binding report pending work.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrip(com.evdevo.model.Trip Trip, int fieldId) {
        // fieldId 0 sets the same bit as setTrip, so every trip-derived text is recomputed. The
        // other ids mark a single property.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 3) {
            // trip.distance
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 9) {
            // trip.fullTime
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 43) {
            // trip.stopTime
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and zeroing the flags together means a change that arrives
            // during binding sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tripFullTime = null;
        android.text.SpannableString discountDifference = null;
        java.lang.String orderFormattedAddressFinish = null;
        java.lang.String orderFormattedPaymentMethod = null;
        java.lang.String orderPaymentError = null;
        java.lang.String tripStopTime = null;
        com.evdevo.model.Trip trip = mTrip;
        android.view.View.OnClickListener onGoOnlineClick = mOnGoOnlineClick;
        int orderPaymentErrorVisibility = 0;
        int orderPaymentMethodVisibility = 0;
        java.lang.String tripDistance = null;
        com.evdevo.model.OrderEntity order = mOrder;
        java.lang.String orderAddressStartWithPorch = null;

        // 0xfa covers trip, order, the three trip properties and the full-invalidate bit. The
        // order bit only matters for the discount computed in the next block.
        if ((dirtyFlags & 0xfaL) != 0) {
            // Each mask is one property bit plus trip (0x2) plus full invalidate (0x80). For
            // example, a stopTime change alone gives flags 0x40, so only the 0xc2 branch runs.
            if ((dirtyFlags & 0xa2L) != 0) {
                // read trip.fullTime
                tripFullTime = com.evdevo.utils.StringFormatter.timeFormat(trip != null ? trip.getFullTime() : null);
            }
            if ((dirtyFlags & 0x92L) != 0) {
                // read trip.distance
                tripDistance = com.evdevo.utils.StringFormatter.distanceFormat(trip != null ? trip.getDistance() : null);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                // read trip.stopTime
                tripStopTime = com.evdevo.utils.StringFormatter.timeFormat(trip != null ? trip.getStopTime() : null);
            }
        }

        // 0x8a combines trip and order because the discount depends on both.
        if ((dirtyFlags & 0x8aL) != 0) {
            // With a null order these locals keep their defaults. The texts are set to null, and
            // both visibilities stay 0, which equals View.VISIBLE.
            if ((dirtyFlags & 0x88L) != 0 && order != null) {
                // read order.addressStartWithPorch
                orderAddressStartWithPorch = order.getAddressStartWithPorch();
                // read order.formattedAddressFinish
                orderFormattedAddressFinish = order.formattedAddressFinish();
                // read order.formattedPaymentMethod
                orderFormattedPaymentMethod = order.formattedPaymentMethod();
                // read order.paymentError
                orderPaymentError = order.getPaymentError();
                // read order.paymentErrorVisibility
                orderPaymentErrorVisibility = order.getPaymentErrorVisibility();
                // read order.paymentMethodVisibility
                orderPaymentMethodVisibility = order.getPaymentMethodVisibility();
            }
            // Recomputed whenever trip or order changes, from whichever values are current.
            discountDifference = com.evdevo.utils.StringFormatter.discountDifferenceFormat(trip, order);
        }
        if ((dirtyFlags & 0x8aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, discountDifference);
        }
        // 0x88 is the order bit plus full invalidate, so a trip-only change leaves these views
        // untouched.
        if ((dirtyFlags & 0x88L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderPaymentError);
            this.mboundView3.setVisibility(orderPaymentErrorVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, orderFormattedPaymentMethod);
            this.mboundView4.setVisibility(orderPaymentMethodVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, orderAddressStartWithPorch);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, orderFormattedAddressFinish);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // A null listener here removes any earlier click handler from submitRatingButton.
            this.submitRatingButton.setOnClickListener(onGoOnlineClick);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, tripDistance);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, tripFullTime);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, tripStopTime);
        }
        // Runs after the local views are updated, so the nested binding applies its own pending
        // changes in the same pass.
        executeBindingsOn(isPaid);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isPaid
        flag 1 (0x2L): trip
        flag 2 (0x4L): onGoOnlineClick
        flag 3 (0x8L): order
        flag 4 (0x10L): trip.distance
        flag 5 (0x20L): trip.fullTime
        flag 6 (0x40L): trip.stopTime
        flag 7 (0x80L): null
    flag mapping end*/
}
