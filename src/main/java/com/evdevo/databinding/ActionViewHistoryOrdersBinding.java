/*
 * Typed binding for the action_view_history_orders layout. Every static inflate and bind method
 * ends in ViewDataBinding, which builds the concrete ActionViewHistoryOrdersBindingImpl through
 * the app's data-binding mapper. Callers then reach the count view through the ordersCount field.
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevo.R;

/**
 * Binding for action_view_history_orders, the action view of the order history item in the
 * drawer menu. ordersCount shows today's number of orders.
 */
public abstract class ActionViewHistoryOrdersBinding extends ViewDataBinding {
  @NonNull
  public final TextView ordersCount;

  /**
   * Called from the generated subclass, which passes in the TextView it found for the layout's
   * orders_count id.
   */
  protected ActionViewHistoryOrdersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ordersCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ordersCount = ordersCount;
  }

  @NonNull
  public static ActionViewHistoryOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionViewHistoryOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id so that the mapper can pick the matching binding class. With
    // attachToRoot false, the root only supplies layout parameters.
    return ViewDataBinding.<ActionViewHistoryOrdersBinding>inflateInternal(inflater, R.layout.action_view_history_orders, root, attachToRoot, component);
  }

  @NonNull
  public static ActionViewHistoryOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionViewHistoryOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout's root view gets no layout parameters from a container.
    return ViewDataBinding.<ActionViewHistoryOrdersBinding>inflateInternal(inflater, R.layout.action_view_history_orders, null, false, component);
  }

  public static ActionViewHistoryOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionViewHistoryOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated action_view_history_orders layout.
    return (ActionViewHistoryOrdersBinding)bind(component, view, R.layout.action_view_history_orders);
  }
}
