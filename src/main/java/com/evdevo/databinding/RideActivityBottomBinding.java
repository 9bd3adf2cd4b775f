/*
 * Declares the typed view holder for the bottom panel layout: one public final field for each view
 * the layout binds, five bindable click-listener fields, and static factories that inflate or bind
 * the ride_activity_bottom layout. The constructor only stores views that a subclass has already
 * located. Listener values reach the fields through abstract setters that a subclass implements,
 * and the getters read them back. The factories delegate to ViewDataBinding with the default
 * DataBindingComponent, so the library picks the concrete binding class for the layout id.
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevo.R;

public abstract class RideActivityBottomBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier3;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupDiscard;
    @NonNull
    public final ImageView imageDiscard;
    @NonNull
    public final ImageView imageNextOrder;
    @NonNull
    public final ImageView imageStopwatch;
    @NonNull
    public final ImageView imageView10;
    @NonNull
    public final ImageView imageView11;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;
    @Bindable
    protected android.view.View.OnClickListener mOnCallClick;
    @Bindable
    protected android.view.View.OnClickListener mOnDiscardClick;
    @Bindable
    protected android.view.View.OnClickListener mOnNextOrderClick;
    @Bindable
    protected android.view.View.OnClickListener mOnOrderDetailsClick;
    @Bindable
    protected android.view.View.OnClickListener mOnPaidWaiting;
    /**
     * Holds the binding of an included layout rather than a view; its root view is reached through
     * getRoot().
     */
    @NonNull
    public final com.evdevo.databinding.PaymentAndCarTypesItemBinding paymentAndCarTypes;
    @NonNull
    public final TextView textView52;
    @NonNull
    public final TextView textView526;
    @NonNull
    public final TextView tvDiscard;
    @NonNull
    public final TextView tvNextOrder;
    @NonNull
    public final TextView tvStopWatch;
    /**
     * _localFieldCount tells the base class how many observed local fields the subclass uses; the
     * views are stored as given, with no null check.
     */
    protected RideActivityBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier3
        , androidx.constraintlayout.widget.Group groupDiscard
        , ImageView imageDiscard
        , ImageView imageNextOrder
        , ImageView imageStopwatch
        , ImageView imageView10
        , ImageView imageView11
        , androidx.constraintlayout.widget.ConstraintLayout mainLayout
        , com.evdevo.databinding.PaymentAndCarTypesItemBinding paymentAndCarTypes
        , TextView textView52
        , TextView textView526
        , TextView tvDiscard
        , TextView tvNextOrder
        , TextView tvStopWatch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier3 = barrier3;
        this.groupDiscard = groupDiscard;
        this.imageDiscard = imageDiscard;
        this.imageNextOrder = imageNextOrder;
        this.imageStopwatch = imageStopwatch;
        this.imageView10 = imageView10;
        this.imageView11 = imageView11;
        this.mainLayout = mainLayout;
        this.paymentAndCarTypes = paymentAndCarTypes;
        this.textView52 = textView52;
        this.textView526 = textView526;
        this.tvDiscard = tvDiscard;
        this.tvNextOrder = tvNextOrder;
        this.tvStopWatch = tvStopWatch;
    }
    public abstract void setOnCallClick(@Nullable android.view.View.OnClickListener OnCallClick);
    /**
     * Each getter returns what the matching setter last stored, or null if no setter has run.
     */
    @Nullable
    public android.view.View.OnClickListener getOnDiscardClick() {
        return mOnDiscardClick;
    }
    @Nullable
    public android.view.View.OnClickListener getOnCallClick() {
        return mOnCallClick;
    }
    @Nullable
    public android.view.View.OnClickListener getOnOrderDetailsClick() {
        return mOnOrderDetailsClick;
    }
    @Nullable
    public android.view.View.OnClickListener getOnNextOrderClick() {
        return mOnNextOrderClick;
    }
    @Nullable
    public android.view.View.OnClickListener getOnPaidWaiting() {
        return mOnPaidWaiting;
    }
    /**
     * Uses the default component set on DataBindingUtil; attachToRoot decides, as with
     * LayoutInflater, whether the new view is added to root.
     */
    public static RideActivityBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RideActivityBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing the layout id lets the library create the binding registered for
        // ride_activity_bottom, which is returned as this type.
        return ViewDataBinding.<RideActivityBottomBinding>inflateInternal(inflater, R.layout.ride_activity_bottom, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the returned root is not attached and its root layout parameters
     * are not resolved against a container.
     */
    public static RideActivityBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RideActivityBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RideActivityBottomBinding>inflateInternal(inflater, R.layout.ride_activity_bottom, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static RideActivityBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RideActivityBottomBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library returned a binding for ride_activity_bottom.
        return (RideActivityBottomBinding)bind(component, view, R.layout.ride_activity_bottom);
    }
    /**
     * The subclass shown stores each listener, marks its dirty bit and schedules a rebind.
     */
    public abstract void setOnDiscardClick(@Nullable android.view.View.OnClickListener OnDiscardClick);
    public abstract void setOnOrderDetailsClick(@Nullable android.view.View.OnClickListener OnOrderDetailsClick);
    public abstract void setOnNextOrderClick(@Nullable android.view.View.OnClickListener OnNextOrderClick);
    public abstract void setOnPaidWaiting(@Nullable android.view.View.OnClickListener OnPaidWaiting);
}
