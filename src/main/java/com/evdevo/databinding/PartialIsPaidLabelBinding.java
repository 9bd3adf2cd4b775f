/*
 * Declares the handle for the partial_is_paid_label layout, which holds one bindable OrderEntity.
 * The field mOrder is read through getOrder and written only through the abstract setOrder, which
 * the concrete binding implements to schedule a rebind. The inflate overloads use
 * ViewDataBinding.inflateInternal with that layout id, the bind overloads ViewDataBinding.bind,
 * and those without a component use DataBindingUtil.getDefaultComponent().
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
 * Binding for partial_is_paid_label: the label shown on the invoice once the order is paid, with
 * the payment method of the OrderEntity held in mOrder.
 */
public abstract class PartialIsPaidLabelBinding extends ViewDataBinding {
  /**
   * Protected so the concrete binding can assign it; callers go through setOrder so the change
   * also schedules a rebind.
   */
  @Bindable
  protected OrderEntity mOrder;

  protected PartialIsPaidLabelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the concrete binding, which stores the order, marks it dirty and notifies
   * property id 35.
   */
  public abstract void setOrder(@Nullable OrderEntity order);

  @Nullable
  public OrderEntity getOrder() {
    return mOrder;
  }

  @NonNull
  public static PartialIsPaidLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the root parameter only shapes layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialIsPaidLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartialIsPaidLabelBinding>inflateInternal(inflater, R.layout.partial_is_paid_label, root, attachToRoot, component);
  }

  @NonNull
  public static PartialIsPaidLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialIsPaidLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and no attachment, so the returned view is detached.
    return ViewDataBinding.<PartialIsPaidLabelBinding>inflateInternal(inflater, R.layout.partial_is_paid_label, null, false, component);
  }

  public static PartialIsPaidLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartialIsPaidLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated partial_is_paid_label layout.
    return (PartialIsPaidLabelBinding)bind(component, view, R.layout.partial_is_paid_label);
  }
}
