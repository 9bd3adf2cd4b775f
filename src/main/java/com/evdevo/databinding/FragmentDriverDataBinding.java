/*
 * Declares the typed handle to the fragment_driver_data layout, which exposes its pager, progress
 * bar and tabs, together with the static inflate and bind entry points. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). Every path ends in inflateInternal or bind
 * with R.layout.fragment_driver_data. The three view members are set once in the constructor.
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evdevo.R;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding for fragment_driver_data: the tabs and pager of the profile, car and photo pages, and
 * the progress shown while they are set up.
 */
public abstract class FragmentDriverDataBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager pager;

  /**
   * This binding never changes the progress bar's state; callers drive it.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tabs;

  /**
   * Arguments come as pager, progressBar, tabs, and subclasses must keep that order.
   */
  protected FragmentDriverDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager pager, ProgressBar progressBar, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.progressBar = progressBar;
    this.tabs = tabs;
  }

  @NonNull
  public static FragmentDriverDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriverDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDriverDataBinding>inflateInternal(inflater, R.layout.fragment_driver_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDriverDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriverDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached and its XML layout
    // params are not applied.
    return ViewDataBinding.<FragmentDriverDataBinding>inflateInternal(inflater, R.layout.fragment_driver_data, null, false, component);
  }

  public static FragmentDriverDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDriverDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_driver_data layout.
    return (FragmentDriverDataBinding)bind(component, view, R.layout.fragment_driver_data);
  }
}
