/*
 * Gives typed access to the two text views of the payment_and_car_types_item layout, the payment
 * method and the car type, and holds the bound OrderEntity. The inflate and bind factories produce
 * the binding. The overloads without a component pass DataBindingUtil's default component to the
 * overloads that take one. Those hand the layout id to ViewDataBinding, which builds the concrete
 * binding. A subclass implements setOrder, which stores the order in mOrder and rebinds the texts;
 * getOrder reads mOrder back.
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevo.R;

/**
 * Binding for payment_and_car_types_item: the payment method and car type row of the ride's
 * bottom panel.
 */
public abstract class PaymentAndCarTypesItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView carType;

  @NonNull
  public final TextView paymentMethod;

  @Bindable
  protected com.evdevo.model.OrderEntity mOrder;

  protected PaymentAndCarTypesItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView carType, TextView paymentMethod) {
    // The local field count is the number of observable fields the binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.carType = carType;
    this.paymentMethod = paymentMethod;
  }

  /**
   * Implementations store the order and schedule a rebind; null is accepted and clears the bound
   * texts.
   */
  public abstract void setOrder(@Nullable com.evdevo.model.OrderEntity order);

  @Nullable
  public com.evdevo.model.OrderEntity getOrder() {
    return mOrder;
  }

  @NonNull
  public static PaymentAndCarTypesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so custom binding adapters set through DataBindingUtil apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentAndCarTypesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<PaymentAndCarTypesItemBinding>inflateInternal(inflater, R.layout.payment_and_car_types_item, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentAndCarTypesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentAndCarTypesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the row is not attached to anything and is not given layout
    // params from a parent.
    return ViewDataBinding.<PaymentAndCarTypesItemBinding>inflateInternal(inflater, R.layout.payment_and_car_types_item, null, false, component);
  }

  public static PaymentAndCarTypesItemBinding bind(@NonNull View view) {
    // Looks up the binding for a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentAndCarTypesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated payment_and_car_types_item layout.
    return (PaymentAndCarTypesItemBinding)bind(component, view, R.layout.payment_and_car_types_item);
  }
}
