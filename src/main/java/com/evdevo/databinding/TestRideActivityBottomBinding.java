/*
 * Declares the binding for the test_ride_activity_bottom layout. It holds thirteen view references
 * and five click-listener variables, which the subclass stores through the abstract setters.
 * Callers set listeners and read them back through the getters. Every static inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.test_ride_activity_bottom, and every bind
 * overload ends in the superclass bind with that id. Each overload without a component argument
 * supplies DataBindingUtil.getDefaultComponent().
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevo.R;

/**
 * The view references are final and set once in the constructor, so they stay fixed for the
 * binding's lifetime; only the listener fields change afterwards, through the setters.
 */
public abstract class TestRideActivityBottomBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final ImageView callBtn;

  @NonNull
  public final TextView callHint;

  @NonNull
  public final Group groupDiscard;

  @NonNull
  public final ImageView imageDiscard;

  @NonNull
  public final ImageView imageNextOrder;

  @NonNull
  public final ImageView imageStopwatch;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ImageView orderDetailsBtn;

  @NonNull
  public final TextView orderDetailsHint;

  @NonNull
  public final TextView tvDiscard;

  @NonNull
  public final TextView tvNextOrder;

  @NonNull
  public final TextView tvStopWatch;

  /**
   * The five listener fields are protected so the subclass setters can assign them; each getter
   * returns what the last setter stored, or null if none was set.
   */
  @Bindable
  protected OnClickListener mOnDiscardClick;

  @Bindable
  protected OnClickListener mOnCallClick;

  @Bindable
  protected OnClickListener mOnOrderDetailsClick;

  @Bindable
  protected OnClickListener mOnNextOrderClick;

  @Bindable
  protected OnClickListener mOnPaidWaiting;

  /**
   * Receives views already resolved by the subclass and only stores them; _localFieldCount goes to
   * the superclass as the number of observed local fields the subclass tracks.
   */
  protected TestRideActivityBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier3, ImageView callBtn, TextView callHint, Group groupDiscard,
      ImageView imageDiscard, ImageView imageNextOrder, ImageView imageStopwatch,
      ConstraintLayout mainLayout, ImageView orderDetailsBtn, TextView orderDetailsHint,
      TextView tvDiscard, TextView tvNextOrder, TextView tvStopWatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier3 = barrier3;
    this.callBtn = callBtn;
    this.callHint = callHint;
    this.groupDiscard = groupDiscard;
    this.imageDiscard = imageDiscard;
    this.imageNextOrder = imageNextOrder;
    this.imageStopwatch = imageStopwatch;
    this.mainLayout = mainLayout;
    this.orderDetailsBtn = orderDetailsBtn;
    this.orderDetailsHint = orderDetailsHint;
    this.tvDiscard = tvDiscard;
    this.tvNextOrder = tvNextOrder;
    this.tvStopWatch = tvStopWatch;
  }

  /**
   * Implemented by the subclass, which writes mOnDiscardClick; getOnDiscardClick below reads that
   * field back.
   */
  public abstract void setOnDiscardClick(@Nullable OnClickListener onDiscardClick);

  @Nullable
  public OnClickListener getOnDiscardClick() {
    return mOnDiscardClick;
  }

  public abstract void setOnCallClick(@Nullable OnClickListener onCallClick);

  @Nullable
  public OnClickListener getOnCallClick() {
    return mOnCallClick;
  }

  public abstract void setOnOrderDetailsClick(@Nullable OnClickListener onOrderDetailsClick);

  @Nullable
  public OnClickListener getOnOrderDetailsClick() {
    return mOnOrderDetailsClick;
  }

  public abstract void setOnNextOrderClick(@Nullable OnClickListener onNextOrderClick);

  @Nullable
  public OnClickListener getOnNextOrderClick() {
    return mOnNextOrderClick;
  }

  public abstract void setOnPaidWaiting(@Nullable OnClickListener onPaidWaiting);

  @Nullable
  public OnClickListener getOnPaidWaiting() {
    return mOnPaidWaiting;
  }

  @NonNull
  public static TestRideActivityBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so bindings inflated this way share whatever component
    // DataBindingUtil currently holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TestRideActivityBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.test_ride_activity_bottom against root; when attachToRoot is true the new
    // view is added to root, as with LayoutInflater.
    return ViewDataBinding.<TestRideActivityBottomBinding>inflateInternal(inflater, R.layout.test_ride_activity_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static TestRideActivityBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TestRideActivityBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned binding's root is detached and has no
    // parent-derived layout params.
    return ViewDataBinding.<TestRideActivityBottomBinding>inflateInternal(inflater, R.layout.test_ride_activity_bottom, null, false, component);
  }

  public static TestRideActivityBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static TestRideActivityBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the layout id lets the superclass choose the
    // matching binding, and the result is cast to this type.
    return (TestRideActivityBottomBinding)bind(component, view, R.layout.test_ride_activity_bottom);
  }
}
