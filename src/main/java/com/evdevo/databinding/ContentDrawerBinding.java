/*
 * Abstract data binding type for the content_drawer layout, exposing one FrameLayout container.
 * The overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads. Those create the binding for R.layout.content_drawer through
 * ViewDataBinding's inflateInternal or bind helpers.
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevo.R;

public abstract class ContentDrawerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout drawerContainer;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ContentDrawerBindingImpl passes 0.
   */
  protected ContentDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout drawerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerContainer = drawerContainer;
  }

  @NonNull
  public static ContentDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates content_drawer into the given parent when attachToRoot is set, and
    // returns the binding created for that layout.
    return ViewDataBinding.<ContentDrawerBinding>inflateInternal(inflater, R.layout.content_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static ContentDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new view is returned unattached.
    return ViewDataBinding.<ContentDrawerBinding>inflateInternal(inflater, R.layout.content_drawer, null, false, component);
  }

  public static ContentDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentDrawerBinding)bind(component, view, R.layout.content_drawer);
  }
}
