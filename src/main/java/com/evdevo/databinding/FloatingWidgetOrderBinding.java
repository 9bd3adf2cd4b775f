/*
 * Declares the typed handle to the floating_widget_order layout and the static ways to obtain one,
 * either by inflating the layout or by wrapping a view that already holds it. Every entry point
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.floating_widget_order. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The one view member is the nested binding of the included
 * card, assigned once in the constructor.
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevo.R;

/**
 * Binding for floating_widget_order, the order card of the floating widget. The card itself is
 * the included taking_order_new layout.
 */
public abstract class FloatingWidgetOrderBinding extends ViewDataBinding {
  /**
   * Nested binding of the included card, passed in by the subclass from its mapped views and never
   * reassigned.
   */
  @NonNull
  public final TakingOrderNewBinding takingOrder;

  protected FloatingWidgetOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TakingOrderNewBinding takingOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.takingOrder = takingOrder;
  }

  @NonNull
  public static FloatingWidgetOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, then uses the four-argument form, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FloatingWidgetOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FloatingWidgetOrderBinding>inflateInternal(inflater, R.layout.floating_widget_order, root, attachToRoot, component);
  }

  @NonNull
  public static FloatingWidgetOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FloatingWidgetOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and the layout
    // params written on it in XML are not applied; use an overload with a parent when they matter.
    return ViewDataBinding.<FloatingWidgetOrderBinding>inflateInternal(inflater, R.layout.floating_widget_order, null, false, component);
  }

  public static FloatingWidgetOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FloatingWidgetOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated floating_widget_order layout.
    return (FloatingWidgetOrderBinding)bind(component, view, R.layout.floating_widget_order);
  }
}
