/*
 * Declares the binding for order_details_arrival, with a single bindable order and no view fields.
 * setOrder is abstract, so the concrete binding decides how a new order reaches the views, and
 * getOrder returns whatever is held in mOrder. The static overloads inflate the layout or wrap an
 * inflated root, passing DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevo.R;
import com.evdevo.model.OrderEntity;

/**
 * Binding for order_details_arrival: the date of the order, bound from the OrderEntity held in
 * mOrder.
 */
public abstract class OrderDetailsArrivalBinding extends ViewDataBinding {
  /**
   * Starts null and is written only by the subclass's setOrder.
   */
  @Bindable
  protected OrderEntity mOrder;

  protected OrderDetailsArrivalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Callers set the order through this method rather than the field, so the subclass can react to
   * the change.
   */
  public abstract void setOrder(@Nullable OrderEntity order);

  @Nullable
  public OrderEntity getOrder() {
    // Returns null until an order has been set.
    return mOrder;
  }

  @NonNull
  public static OrderDetailsArrivalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailsArrivalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views are added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<OrderDetailsArrivalBinding>inflateInternal(inflater, R.layout.order_details_arrival, root, attachToRoot, component);
  }

  @NonNull
  public static OrderDetailsArrivalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailsArrivalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return ViewDataBinding.<OrderDetailsArrivalBinding>inflateInternal(inflater, R.layout.order_details_arrival, null, false, component);
  }

  public static OrderDetailsArrivalBinding bind(@NonNull View view) {
    // Uses the default component, so the result matches the two-argument overload when no
    // component is set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDetailsArrivalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated order_details_arrival layout.
    return (OrderDetailsArrivalBinding)bind(component, view, R.layout.order_details_arrival);
  }
}
