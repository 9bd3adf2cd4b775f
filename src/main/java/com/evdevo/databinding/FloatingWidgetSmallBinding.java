/*
 * Declares the typed handle to the floating_widget_small layout and the static ways to obtain one,
 * by inflating the layout or by wrapping a view that already holds it. Each overload without a
 * component fills in DataBindingUtil.getDefaultComponent(). Every path ends in inflateInternal or
 * bind with R.layout.floating_widget_small. The image view is the one member exposed, and it is
 * set once in the constructor.
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevo.R;

/**
 * Binding for floating_widget_small, the dot of the floating widget. Its colour tells whether the
 * driver is connected.
 */
public abstract class FloatingWidgetSmallBinding extends ViewDataBinding {
  /**
   * The view with id green_circle, found by that id when the subclass maps the layout.
   */
  @NonNull
  public final ImageView greenCircle;

  protected FloatingWidgetSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView greenCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.greenCircle = greenCircle;
  }

  @NonNull
  public static FloatingWidgetSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FloatingWidgetSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FloatingWidgetSmallBinding>inflateInternal(inflater, R.layout.floating_widget_small, root, attachToRoot, component);
  }

  @NonNull
  public static FloatingWidgetSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FloatingWidgetSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and its XML layout
    // params are not applied.
    return ViewDataBinding.<FloatingWidgetSmallBinding>inflateInternal(inflater, R.layout.floating_widget_small, null, false, component);
  }

  public static FloatingWidgetSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FloatingWidgetSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated floating_widget_small layout.
    return (FloatingWidgetSmallBinding)bind(component, view, R.layout.floating_widget_small);
  }
}
