/*
 * Abstract data-binding holder for the floating_widget layout, whose content comes from three
 * included layouts exposed as the nested bindings counter, order and small. It declares no binding
 * variables. The static inflate and bind overloads route through ViewDataBinding.inflateInternal
 * or bind with R.layout.floating_widget. When no component is given they use DataBindingUtil's
 * default, and the library picks the concrete class.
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

public abstract class FloatingWidgetBinding extends ViewDataBinding {
  /**
   * The nested binding for the included counter layout. Its views are reached through this object,
   * not directly.
   */
  @NonNull
  public final FloatingWidgetCounterBinding counter;

  @NonNull
  public final FloatingWidgetOrderBinding order;

  @NonNull
  public final FloatingWidgetSmallBinding small;

  /**
   * Receives the three child bindings already built from the includes. _localFieldCount is how
   * many of them the subclass observes.
   */
  protected FloatingWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingWidgetCounterBinding counter, FloatingWidgetOrderBinding order,
      FloatingWidgetSmallBinding small) {
    super(_bindingComponent, _root, _localFieldCount);
    this.counter = counter;
    this.order = order;
    this.small = small;
  }

  /**
   * Passes root and attachToRoot through, using the default binding component.
   */
  @NonNull
  public static FloatingWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FloatingWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FloatingWidgetBinding>inflateInternal(inflater, R.layout.floating_widget, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching; the caller adds getRoot() itself.
   */
  @NonNull
  public static FloatingWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FloatingWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FloatingWidgetBinding>inflateInternal(inflater, R.layout.floating_widget, null, false, component);
  }

  /**
   * Wraps an already inflated floating_widget view using the default component.
   */
  public static FloatingWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FloatingWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from floating_widget, so the library returns this
    // binding type.
    return (FloatingWidgetBinding)bind(component, view, R.layout.floating_widget);
  }
}
