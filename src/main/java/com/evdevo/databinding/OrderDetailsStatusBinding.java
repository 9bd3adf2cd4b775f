/*
 * Declares the typed handle for the order_details_status layout, exposing its StepsView and status
 * text view as public final fields. The inflate overloads go through
 * ViewDataBinding.inflateInternal with that layout id and the bind overloads through
 * ViewDataBinding.bind; the ones without a component use DataBindingUtil.getDefaultComponent(). No
 * variable is declared, so callers fill both views directly.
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
import com.evdevo.views.StepsView;

/**
 * Binding for order_details_status: the steps of the order's progress and its status text.
 */
public abstract class OrderDetailsStatusBinding extends ViewDataBinding {
  @NonNull
  public final StepsView stepsView;

  @NonNull
  public final TextView textStatus;

  /**
   * Invoked by the concrete binding with the views that mapBindings found; the two fields are
   * assigned once here.
   */
  protected OrderDetailsStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StepsView stepsView, TextView textStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stepsView = stepsView;
    this.textStatus = textStatus;
  }

  @NonNull
  public static OrderDetailsStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null root is allowed; with attachToRoot false the caller still has to add the returned
    // view to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailsStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderDetailsStatusBinding>inflateInternal(inflater, R.layout.order_details_status, root, attachToRoot, component);
  }

  @NonNull
  public static OrderDetailsStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailsStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the result is a detached view tree.
    return ViewDataBinding.<OrderDetailsStatusBinding>inflateInternal(inflater, R.layout.order_details_status, null, false, component);
  }

  public static OrderDetailsStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDetailsStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated order_details_status layout.
    return (OrderDetailsStatusBinding)bind(component, view, R.layout.order_details_status);
  }
}
