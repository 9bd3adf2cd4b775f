/*
 * Declares the binding for test_new_ride_activity_bottom: five ImageViews exposed as public final
 * fields, and five bindable click-listener variables. Each listener has a concrete getter over a
 * protected field and an abstract setter, so a subclass controls storage. The static inflate
 * overloads build the tree and the binding together, while bind attaches to an existing tree. The
 * variants without a component forward with DataBindingUtil.getDefaultComponent().
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevo.R;

public abstract class TestNewRideActivityBottomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView callBtn;

  @NonNull
  public final ImageView imageDiscard;

  @NonNull
  public final ImageView imageNextOrder;

  @NonNull
  public final ImageView imageStopwatch;

  @NonNull
  public final ImageView orderDetailsBtn;

  /**
   * The listener fields are null until a setter runs, and the getters return them as stored.
   */
  @Bindable
  protected View.OnClickListener mOnDiscardClick;

  @Bindable
  protected View.OnClickListener mOnCallClick;

  @Bindable
  protected View.OnClickListener mOnOrderDetailsClick;

  @Bindable
  protected View.OnClickListener mOnNextOrderClick;

  @Bindable
  protected View.OnClickListener mOnPaidWaiting;

  /**
   * Views are assigned in parameter order, which differs from the order of their slots in the
   * tree; the subclass does that mapping.
   */
  protected TestNewRideActivityBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView callBtn, ImageView imageDiscard, ImageView imageNextOrder,
      ImageView imageStopwatch, ImageView orderDetailsBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callBtn = callBtn;
    this.imageDiscard = imageDiscard;
    this.imageNextOrder = imageNextOrder;
    this.imageStopwatch = imageStopwatch;
    this.orderDetailsBtn = orderDetailsBtn;
  }

  /**
   * TestNewRideActivityBottomBindingImpl implements this and the other listener setters by plain
   * assignment.
   */
  public abstract void setOnDiscardClick(@Nullable View.OnClickListener onDiscardClick);

  public View.OnClickListener getOnDiscardClick() {
    return mOnDiscardClick;
  }

  public abstract void setOnCallClick(@Nullable View.OnClickListener onCallClick);

  public View.OnClickListener getOnCallClick() {
    return mOnCallClick;
  }

  public abstract void setOnOrderDetailsClick(@Nullable View.OnClickListener onOrderDetailsClick);

  public View.OnClickListener getOnOrderDetailsClick() {
    return mOnOrderDetailsClick;
  }

  public abstract void setOnNextOrderClick(@Nullable View.OnClickListener onNextOrderClick);

  public View.OnClickListener getOnNextOrderClick() {
    return mOnNextOrderClick;
  }

  public abstract void setOnPaidWaiting(@Nullable View.OnClickListener onPaidWaiting);

  public View.OnClickListener getOnPaidWaiting() {
    return mOnPaidWaiting;
  }

  @NonNull
  public static TestNewRideActivityBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestNewRideActivityBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the test_new_ride_activity_bottom id and returns its binding typed
    // as this class.
    return ViewDataBinding.<TestNewRideActivityBottomBinding>inflateInternal(inflater, R.layout.test_new_ride_activity_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static TestNewRideActivityBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestNewRideActivityBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a hierarchy.
    return ViewDataBinding.<TestNewRideActivityBottomBinding>inflateInternal(inflater, R.layout.test_new_ride_activity_bottom, null, false, component);
  }

  public static TestNewRideActivityBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TestNewRideActivityBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must belong to this layout, since the library's result is cast to this type.
    return (TestNewRideActivityBottomBinding)bind(component, view, R.layout.test_new_ride_activity_bottom);
  }
}
