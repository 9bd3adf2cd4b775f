/*
 * Declares the handle for the partial_payment_error_label layout with one bindable OrderEntity.
 * mOrder is read by getOrder and changed through the abstract setOrder, which the concrete binding
 * implements by marking the order dirty and scheduling a rebind. The inflate overloads rely on
 * ViewDataBinding.inflateInternal with that layout id, the bind overloads on ViewDataBinding.bind,
 * and overloads without a component take DataBindingUtil.getDefaultComponent().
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
 * Binding for partial_payment_error_label: the payment error of the OrderEntity held in mOrder,
 * shown only when the order has one.
 */
public abstract class PartialPaymentErrorLabelBinding extends ViewDataBinding {
  /**
   * Protected so the concrete binding can assign it directly; outside code should call setOrder so
   * the views refresh.
   */
  @Bindable
  protected OrderEntity mOrder;

  protected PartialPaymentErrorLabelBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the concrete binding, which also notifies property id 35 and requests a rebind.
   */
  public abstract void setOrder(@Nullable OrderEntity order);

  @Nullable
  public OrderEntity getOrder() {
    return mOrder;
  }

  @NonNull
  public static PartialPaymentErrorLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is used; with attachToRoot false the caller adds the view to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialPaymentErrorLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartialPaymentErrorLabelBinding>inflateInternal(inflater, R.layout.partial_payment_error_label, root, attachToRoot, component);
  }

  @NonNull
  public static PartialPaymentErrorLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialPaymentErrorLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, giving a detached view.
    return ViewDataBinding.<PartialPaymentErrorLabelBinding>inflateInternal(inflater, R.layout.partial_payment_error_label, null, false, component);
  }

  public static PartialPaymentErrorLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartialPaymentErrorLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated partial_payment_error_label layout.
    return (PartialPaymentErrorLabelBinding)bind(component, view, R.layout.partial_payment_error_label);
  }
}
