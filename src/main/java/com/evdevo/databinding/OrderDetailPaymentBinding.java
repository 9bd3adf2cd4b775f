/*
 * Declares the binding for order_detail_payment, with one bindable variable, the order, and no
 * view fields. Callers hand an OrderEntity to the abstract setOrder; the concrete binding stores
 * it in mOrder and schedules the views to be rewritten, and getOrder reads the same field back.
 * The static inflate and bind overloads return an instance for the layout and pass the default
 * component when none is given.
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
 * Binding for order_detail_payment: the order's payment method and price, bound from the
 * OrderEntity held in mOrder.
 */
public abstract class OrderDetailPaymentBinding extends ViewDataBinding {
  /**
   * Written by setOrder in the subclass and may be null, in which case both texts are cleared on
   * the next pass.
   */
  @Bindable
  protected OrderEntity mOrder;

  protected OrderDetailPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the concrete binding can also mark the order dirty and notify listeners, which a
   * plain field write would skip.
   */
  public abstract void setOrder(@Nullable OrderEntity order);

  @Nullable
  public OrderEntity getOrder() {
    // Returns the last value passed to setOrder, or null before any call.
    return mOrder;
  }

  @NonNull
  public static OrderDetailPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root is attached to root only when attachToRoot is true.
    return ViewDataBinding.<OrderDetailPaymentBinding>inflateInternal(inflater, R.layout.order_detail_payment, root, attachToRoot, component);
  }

  @NonNull
  public static OrderDetailPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so attaching the root is left to the caller.
    return ViewDataBinding.<OrderDetailPaymentBinding>inflateInternal(inflater, R.layout.order_detail_payment, null, false, component);
  }

  public static OrderDetailPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDetailPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated order_detail_payment layout.
    return (OrderDetailPaymentBinding)bind(component, view, R.layout.order_detail_payment);
  }
}
