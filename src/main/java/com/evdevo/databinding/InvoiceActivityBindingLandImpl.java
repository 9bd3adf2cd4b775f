/*
 * Binds an invoice screen layout, with a nested paid-label binding, to a Trip, an OrderEntity and
 * a click listener. Setters and Trip property callbacks set bits in mDirtyFlags: 0x1 for the
 * included binding, 0x2 for the whole trip, 0x4 for the listener, 0x8 for the order, 0x10, 0x20
 * and 0x40 for single trip properties, and 0x80 for a full refresh. A rebind then runs
 * executeBindings. It takes those bits and recomputes and writes only the views whose masks they
 * touch. Finally it has the included binding execute its own pending bindings.
 */
package com.evdevo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdevo.R;
import com.evdevo.model.OrderEntity;
import com.evdevo.model.Trip;
import com.evdevo.utils.StringFormatter;

public class InvoiceActivityBindingLandImpl extends InvoiceActivityBinding  {

    /**
     * The layout maps into 25 binding slots. The paid-label layout included inside the view at
     * slot 1 is stored at slot 12, which the constructor casts to PartialIsPaidLabelBinding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1, 
            new String[] {"partial_is_paid_label"},
            new int[] {12},
            new int[] {R.layout.partial_is_paid_label});
        // These views are found by resource id rather than by binding tag and go into slots 13 to
        // 24. The constructor reads them back at exactly those indexes, so any change here has to
        // match the casts there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView5, 13);
        sViewsWithIds.put(R.id.linearLayout8, 14);
        sViewsWithIds.put(R.id.price_tv, 15);
        sViewsWithIds.put(R.id.linearLayout9, 16);
        sViewsWithIds.put(R.id.waypointsRecycler, 17);
        sViewsWithIds.put(R.id.linearLayout3, 18);
        sViewsWithIds.put(R.id.relativeLayout, 19);
        sViewsWithIds.put(R.id.coordinatorLayout, 20);
        sViewsWithIds.put(R.id.ratingBarContainer, 21);
        sViewsWithIds.put(R.id.ratingBar, 22);
        sViewsWithIds.put(R.id.comment, 23);
        sViewsWithIds.put(R.id.tripRippleButton, 24);
    }
    /**
     * These are the tagged views at slots 1 to 10 that have no public field in the parent class.
     * executeBindings writes text, colour and visibility into them.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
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

    /**
     * mapBindings walks the view tree once, fills a 25-entry array using the two static tables,
     * and passes it to the private constructor.
     */
    public InvoiceActivityBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private InvoiceActivityBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 is the included binding and slot 1
        // is the Trip, matching the cases in onFieldChange. A null argument is a field the parent
        // declares that this layout does not contain.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[23]
            , (android.view.View) bindings[0]
            , null
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[20]
            , (com.evdevo.databinding.PartialIsPaidLabelBinding) bindings[12]
            , null
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , null
            , (com.evdevo.views.LoadingButton) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RatingBar) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[19]
            , null
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            );
        // The binding tags that mapBindings used to locate each view are cleared once that view
        // has been captured.
        this.container.setTag(null);
        setContainedBinding(this.isPaid);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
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
        this.orderButton.setTag(null);
        setRootTag(root);
        // This runs last, so the first bind is requested only after every field above has been
        // assigned.
        invalidateAll();
    }

    /**
     * 0x80 is part of every mask tested in executeBindings, so one pass refreshes every view. The
     * flavour stay-time check also runs only under this bit. The included binding is invalidated
     * too, so it refreshes in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L;
        }
        isPaid.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit set or when the included binding
     * still has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (isPaid.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps a numeric variable id onto the typed setter: 46 goes to setTrip, 21 to
     * setOnGoOnlineClick and 35 to setOrder. Any other id changes nothing and returns false. A
     * value of the wrong type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (46 == variableId) {
            setTrip((Trip) variable);
        }
        else if (21 == variableId) {
            setOnGoOnlineClick((android.view.View.OnClickListener) variable);
        }
        else if (35 == variableId) {
            setOrder((OrderEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration ties the new trip to local field 1, so later property changes on it reach
     * onChangeTrip. Bit 0x2 then recomputes every trip-derived text (masks 0xa2, 0x92, 0xc2) and
     * the discount (0x8a).
     */
    @Override
    public void setTrip(@Nullable Trip Trip) {
        updateRegistration(1, Trip);
        this.mTrip = Trip;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    /**
     * The listener is not observed. It only sets 0x4, which affects nothing except the 0x84 check
     * that reattaches it to the order button.
     */
    @Override
    public void setOnGoOnlineClick(@Nullable android.view.View.OnClickListener OnGoOnlineClick) {
        this.mOnGoOnlineClick = OnGoOnlineClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * The order is not registered for observation. Changes inside an OrderEntity reach the views
     * only when setOrder is called again or a full rebind happens. Bit 0x8 drives both the 0x88
     * and 0x8a blocks.
     */
    @Override
    public void setOrder(@Nullable OrderEntity Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    /**
     * Forwards the lifecycle owner so that the included binding observes with the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        isPaid.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a property change by the local slot passed to updateRegistration or set up for
     * the included binding. A true result means a dirty bit was set. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsPaid((com.evdevo.databinding.PartialIsPaidLabelBinding) object, fieldId);
            case 1 :
                return onChangeTrip((Trip) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsPaid(com.evdevo.databinding.PartialIsPaidLabelBinding IsPaid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 0 (the whole object) sets 0x2. Fields 3, 9 and 43 set only the narrow bits 0x10, 0x20
     * and 0x40, which refresh just the distance, full-time and stop-time texts. Any other field id
     * is ignored.
     */
    private boolean onChangeTrip(Trip Trip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so a change arriving during this pass
        // sets fresh bits and schedules another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evdevo.model.Trip trip = mTrip;
        android.view.View.OnClickListener onGoOnlineClick = mOnGoOnlineClick;
        com.evdevo.model.OrderEntity order = mOrder;
        // The defaults (null text, 0 for visibility and colour) are what the views receive when
        // trip or order is null, because each value is written only under the same mask that
        // computed it.
        java.lang.String tripFullTimeTimeFormat = null;
        java.lang.String tripDistanceFormat = null;
        java.lang.String tripStopTimeTimeFormat = null;
        int visibleStayTime = 0;
        boolean isFlavourStayTimeEnabled = false;
        java.lang.String orderAddressStartWithPorch = null;
        java.lang.String orderFormattedAddressFinish = null;
        java.lang.String orderFormattedPaymentMethod = null;
        java.lang.String orderPaymentError = null;
        int orderPaymentErrorVisibility = 0;
        int orderPaymentMethodColor = 0;
        int orderPaymentMethodVisibility = 0;
        android.text.SpannableString orderDiscountDifferenceFormat = null;

        // Example: a trip change on field 3 leaves 0x10. 0x10 & 0xfa is non-zero and 0x10 & 0x92
        // is non-zero, so only the distance is formatted. 0x10 & 0x8a is zero, so the discount is
        // skipped.
        if ((dirtyFlags & 0xfaL) != 0) {

                if ((dirtyFlags & 0xa2L) != 0) {
                        // read StringFormatter.timeFormat(trip.fullTime)
                        tripFullTimeTimeFormat = StringFormatter.timeFormat((trip != null) ? trip.getFullTime() : null);
                }
                if ((dirtyFlags & 0x92L) != 0) {
                        // read StringFormatter.distanceFormat(trip.distance)
                        tripDistanceFormat = StringFormatter.distanceFormat((trip != null) ? trip.getDistance() : null);
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                        // read StringFormatter.timeFormat(trip.stopTime)
                        tripStopTimeTimeFormat = StringFormatter.timeFormat((trip != null) ? trip.getStopTime() : null);
                }
        }
        // Flavor.getInstance() is read only on a full rebind, so a change in the stay-time setting
        // shows only after invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {
                com.evdevo.flavor.FlavorConfiguration flavourStayTime = com.evdevo.flavor.Flavor.getInstance();
                if (flavourStayTime != null) {
                    isFlavourStayTimeEnabled = flavourStayTime.isStayTimeEnabled();
                }
            if((dirtyFlags & 0x80L) != 0) {
                if(isFlavourStayTimeEnabled) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // When stay time is off, the stop-time views take GONE and release their space rather
            // than staying blank.
            visibleStayTime = ((isFlavourStayTimeEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The discount text depends on both trip and order, so it recomputes when either 0x2 or
        // 0x8 is set. StringFormatter receives them even when they are null.
        if ((dirtyFlags & 0x8aL) != 0) {

                // Order fields are read only when the order itself changed or on a full rebind.
                // With a null order they keep null text and 0 for visibility and colour.
                if ((dirtyFlags & 0x88L) != 0 && order != null) {
                        orderAddressStartWithPorch = order.getAddressStartWithPorch();
                        orderFormattedAddressFinish = order.formattedAddressFinish();
                        orderFormattedPaymentMethod = order.formattedPaymentMethod();
                        orderPaymentError = order.getPaymentError();
                        orderPaymentErrorVisibility = order.getPaymentErrorVisibility();
                        orderPaymentMethodColor = order.getPaymentMethodColor();
                        orderPaymentMethodVisibility = order.getPaymentMethodVisibility();
                }
                // read StringFormatter.discountDifferenceFormat(trip, order)
                orderDiscountDifferenceFormat = StringFormatter.discountDifferenceFormat(trip, order);
        }
        // Each write below uses the same mask as the value it writes. That way a view is touched
        // only when its value was recomputed in this pass.
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, tripStopTimeTimeFormat);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView10.setVisibility(visibleStayTime);
            this.mboundView7.setVisibility(visibleStayTime);
        }
        if ((dirtyFlags & 0x8aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderDiscountDifferenceFormat);
        }
        // Every order-derived view (error text, payment method text, colour and visibility, start
        // and finish addresses) updates together under 0x88.
        if ((dirtyFlags & 0x88L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderPaymentError);
            this.mboundView3.setVisibility(orderPaymentErrorVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, orderFormattedPaymentMethod);
            this.mboundView4.setTextColor(orderPaymentMethodColor);
            this.mboundView4.setVisibility(orderPaymentMethodVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, orderAddressStartWithPorch);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, orderFormattedAddressFinish);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, tripDistanceFormat);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, tripFullTimeTimeFormat);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.orderButton.setOnClickListener(onGoOnlineClick);
        }
        // This runs after this binding's own views are written, so the included label binding
        // flushes in the same frame.
        executeBindingsOn(isPaid);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
