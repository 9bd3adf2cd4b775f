/*
 * Exposes the views of the map_fragment layout as public fields and offers static inflate and bind
 * entry points for that layout. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.map_fragment, and every bind ends in ViewDataBinding.bind with the same layout id.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent(). A subclass
 * locates the views and passes them to the constructor, which stores each one once.
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.evdevo.R;

public abstract class MapFragmentBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included connecting layout rather than a bare view, so that layout's
   * own views are reached through it.
   */
  @NonNull
  public final ConnectingBinding connecting;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final FragmentContainerView map;

  protected MapFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConnectingBinding connecting, FragmentContainerView fragmentContainer,
      FragmentContainerView map) {
    // The superclass keeps the component, the root and the count of observed fields; this class
    // only adds view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.connecting = connecting;
    this.fragmentContainer = fragmentContainer;
    this.map = map;
  }

  @NonNull
  public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<MapFragmentBinding>inflateInternal(inflater, R.layout.map_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, no container's layout params are applied to the inflated root.
    return ViewDataBinding.<MapFragmentBinding>inflateInternal(inflater, R.layout.map_fragment, null, false, component);
  }

  public static MapFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that this layout id yields a MapFragmentBinding subtype for the given view.
    return (MapFragmentBinding)bind(component, view, R.layout.map_fragment);
  }
}
