/*
 * Holds the three text views of the widget card and the two values they are derived from, an
 * OrderEntity and a Trip, as bindable fields whose setters the subclass implements. A caller
 * inflates or binds the layout and then calls setTrip and setOrder. The texts are filled on the
 * next binding pass, and the getters only return what was last set.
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
import com.evdevo.model.OrderEntity;
import com.evdevo.model.Trip;

/**
 * Binding for floating_widget_counter, the taximeter card of the floating widget. It shows the
 * trip's price and time and the order's payment method.
 */
public abstract class FloatingWidgetCounterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  /**
   * Source of the payment method text; it is null until setOrder runs.
   */
  @Bindable
  protected OrderEntity mOrder;

  /**
   * Source of the price and time texts. The subclass also observes the trip, so its property
   * changes refresh those texts without another setTrip call.
   */
  @Bindable
  protected Trip mTrip;

  protected FloatingWidgetCounterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPaymentMethod, TextView tvPrice, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  /**
   * The subclass does not observe the order, so changes inside it appear only after setOrder is
   * called again.
   */
  public abstract void setOrder(@Nullable OrderEntity order);

  @Nullable
  public OrderEntity getOrder() {
    return mOrder;
  }

  public abstract void setTrip(@Nullable Trip trip);

  @Nullable
  public Trip getTrip() {
    return mTrip;
  }

  @NonNull
  public static FloatingWidgetCounterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FloatingWidgetCounterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the card is added to root or only takes root's layout
    // parameters.
    return ViewDataBinding.<FloatingWidgetCounterBinding>inflateInternal(inflater, R.layout.floating_widget_counter, root, attachToRoot, component);
  }

  @NonNull
  public static FloatingWidgetCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FloatingWidgetCounterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns the card detached from any parent.
    return ViewDataBinding.<FloatingWidgetCounterBinding>inflateInternal(inflater, R.layout.floating_widget_counter, null, false, component);
  }

  public static FloatingWidgetCounterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FloatingWidgetCounterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated floating_widget_counter layout.
    return (FloatingWidgetCounterBinding)bind(component, view, R.layout.floating_widget_counter);
  }
}
