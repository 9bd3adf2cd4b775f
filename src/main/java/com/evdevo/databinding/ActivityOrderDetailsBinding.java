/*
 * Declares the typed view holder for the order details screen. The five included section bindings
 * are public final fields that the subclass constructor hands in, and the four click listeners are
 * kept in bindable fields whose setters the subclass implements. A caller gets an instance from an
 * inflate method, or from bind on a root that is already inflated, and then assigns the listeners.
 * The getters only return what the last setter stored. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() and otherwise behave like the ones that take it.
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevo.R;

/**
 * Binding for activity_order_details. The order's status, passenger, addresses, arrival and
 * payment are included layouts; the four listeners go to the passenger block and the buttons.
 */
public abstract class ActivityOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final OrderDetailsAddressBinding layoutAddress;

  @NonNull
  public final OrderDetailsArrivalBinding layoutArrival;

  @NonNull
  public final OrderDetailPassengerInfoBinding layoutPassengerDetail;

  @NonNull
  public final OrderDetailPaymentBinding layoutPayment;

  @NonNull
  public final OrderDetailsStatusBinding layoutStatus;

  /**
   * The subclass reads these listener fields when it rebinds. Each stays null until its setter
   * runs.
   */
  @Bindable
  protected OnClickListener mOnBackToMyOrderClickListener;

  @Bindable
  protected OnClickListener mOnCallPassengerClickListener;

  @Bindable
  protected OnClickListener mOnPassengerClickListener;

  @Bindable
  protected OnClickListener mOnSmsPassengerClickListener;

  /**
   * _localFieldCount goes to ViewDataBinding and sizes its table of observed local fields; the
   * subclass passes 5, one for each included section.
   */
  protected ActivityOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OrderDetailsAddressBinding layoutAddress, OrderDetailsArrivalBinding layoutArrival,
      OrderDetailPassengerInfoBinding layoutPassengerDetail,
      OrderDetailPaymentBinding layoutPayment, OrderDetailsStatusBinding layoutStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAddress = layoutAddress;
    this.layoutArrival = layoutArrival;
    this.layoutPassengerDetail = layoutPassengerDetail;
    this.layoutPayment = layoutPayment;
    this.layoutStatus = layoutStatus;
  }

  /**
   * The subclass implements this setter: it stores the listener, marks it dirty and schedules a
   * rebind so the view picks it up.
   */
  public abstract void setOnBackToMyOrderClickListener(@Nullable OnClickListener onBackToMyOrderClickListener);

  @Nullable
  public OnClickListener getOnBackToMyOrderClickListener() {
    return mOnBackToMyOrderClickListener;
  }

  public abstract void setOnCallPassengerClickListener(@Nullable OnClickListener onCallPassengerClickListener);

  @Nullable
  public OnClickListener getOnCallPassengerClickListener() {
    return mOnCallPassengerClickListener;
  }

  public abstract void setOnPassengerClickListener(@Nullable OnClickListener onPassengerClickListener);

  @Nullable
  public OnClickListener getOnPassengerClickListener() {
    return mOnPassengerClickListener;
  }

  public abstract void setOnSmsPassengerClickListener(@Nullable OnClickListener onSmsPassengerClickListener);

  @Nullable
  public OnClickListener getOnSmsPassengerClickListener() {
    return mOnSmsPassengerClickListener;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached anywhere and gets no parent
    // layout parameters.
    return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, null, false, component);
  }

  public static ActivityOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_order_details layout.
    return (ActivityOrderDetailsBinding)bind(component, view, R.layout.activity_order_details);
  }
}
