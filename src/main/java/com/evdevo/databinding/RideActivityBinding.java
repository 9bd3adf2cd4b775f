/*
 * Declares the typed view fields and bindable state for the ride_activity layout, including nested
 * bindings for the included address, counter, bottom and connecting layouts. Alongside the views
 * it keeps six bindable values, an Order and five click listeners, each read through a getter here
 * and written through an abstract setter that the concrete subclass implements. Static inflate and
 * bind factories turn R.layout.ride_activity into an instance through
 * ViewDataBinding.inflateInternal or bind.
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevo.R;
import com.evdevo.model.Order;
import com.evdevo.views.OrderSwipeButton;

public abstract class RideActivityBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Barrier barrier4;

  /**
   * Binding of an included layout; the subclass registers it as contained, so its invalidation,
   * pending checks, lifecycle owner and execution all follow this binding.
   */
  @NonNull
  public final RideActivityBottomBinding bottomView;

  @NonNull
  public final ImageView btnOrderNotification;

  @NonNull
  public final CheckBox busy;

  @NonNull
  public final TextView currentPrice;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ItemAddressBinding itemAddress;

  @NonNull
  public final ItemCounterBinding itemCounter;

  @NonNull
  public final FrameLayout mapView;

  @NonNull
  public final ImageView navigateButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final OrderSwipeButton swipeBtn;

  /**
   * Built from its view with ConnectingBinding.bind rather than through the include table, so
   * unlike the other nested bindings it is not contained and is not invalidated or executed
   * together with this one.
   */
  @NonNull
  public final ConnectingBinding textConnecting;

  @NonNull
  public final ConstraintLayout touchArea;

  @NonNull
  public final ImageButton whereAmIBtn;

  @Bindable
  protected Order mItem;

  @Bindable
  protected View.OnClickListener mOnDiscardClick;

  @Bindable
  protected View.OnClickListener mOnOrderClick;

  @Bindable
  protected View.OnClickListener mOnUserInfoClick;

  @Bindable
  protected View.OnClickListener mOnNavigateClick;

  @Bindable
  protected View.OnClickListener mOnTelegramSupportClick;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its table of observed fields; the
   * subclass passes 3, one slot for each included child binding that onFieldChange handles.
   */
  protected RideActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier2, Barrier barrier4, RideActivityBottomBinding bottomView,
      ImageView btnOrderNotification, CheckBox busy, TextView currentPrice, Guideline guideline2,
      ItemAddressBinding itemAddress, ItemCounterBinding itemCounter, FrameLayout mapView,
      ImageView navigateButton, ProgressBar progressBar, OrderSwipeButton swipeBtn,
      ConnectingBinding textConnecting, ConstraintLayout touchArea, ImageButton whereAmIBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier2 = barrier2;
    this.barrier4 = barrier4;
    this.bottomView = bottomView;
    this.btnOrderNotification = btnOrderNotification;
    this.busy = busy;
    this.currentPrice = currentPrice;
    this.guideline2 = guideline2;
    this.itemAddress = itemAddress;
    this.itemCounter = itemCounter;
    this.mapView = mapView;
    this.navigateButton = navigateButton;
    this.progressBar = progressBar;
    this.swipeBtn = swipeBtn;
    this.textConnecting = textConnecting;
    this.touchArea = touchArea;
    this.whereAmIBtn = whereAmIBtn;
  }

  /**
   * This and the other abstract setters are the typed entry points; setVariable in the subclass
   * routes BR ids to them.
   */
  public abstract void setItem(@Nullable Order item);

  @Nullable
  public Order getItem() {
    return mItem;
  }

  public abstract void setOnDiscardClick(@Nullable View.OnClickListener onDiscardClick);

  @Nullable
  public View.OnClickListener getOnDiscardClick() {
    return mOnDiscardClick;
  }

  public abstract void setOnOrderClick(@Nullable View.OnClickListener onOrderClick);

  @Nullable
  public View.OnClickListener getOnOrderClick() {
    return mOnOrderClick;
  }

  public abstract void setOnUserInfoClick(@Nullable View.OnClickListener onUserInfoClick);

  @Nullable
  public View.OnClickListener getOnUserInfoClick() {
    return mOnUserInfoClick;
  }

  public abstract void setOnNavigateClick(@Nullable View.OnClickListener onNavigateClick);

  @Nullable
  public View.OnClickListener getOnNavigateClick() {
    return mOnNavigateClick;
  }

  public abstract void setOnTelegramSupportClick(
      @Nullable View.OnClickListener onTelegramSupportClick);

  @Nullable
  public View.OnClickListener getOnTelegramSupportClick() {
    return mOnTelegramSupportClick;
  }

  @NonNull
  public static RideActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered through DataBindingUtil, which is null
    // unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RideActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params, and the caller must add the
    // returned root view itself.
    return (RideActivityBinding)inflateInternal(inflater, R.layout.ride_activity, root, attachToRoot, component);
  }

  @NonNull
  public static RideActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent-derived layout params until it is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RideActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RideActivityBinding)inflateInternal(inflater, R.layout.ride_activity, null, false, component);
  }

  public static RideActivityBinding bind(@NonNull View view) {
    // Wraps a view already inflated from ride_activity instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RideActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class check the view against ride_activity before building the
    // binding.
    return (RideActivityBinding)bind(component, view, R.layout.ride_activity);
  }
}
