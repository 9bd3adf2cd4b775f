/*
 * Presents the activity_drawer layout as a drawer container, a navigation view and the binding of
 * the included app_bar_drawer layout. Static factories inflate the layout or wrap an existing
 * tree. Inflation goes through ViewDataBinding.inflateInternal and wrapping through
 * ViewDataBinding.bind, both with R.layout.activity_drawer and, unless one is given,
 * DataBindingUtil's default component. ActivityDrawerBindingImpl supplies the three references to
 * the constructor.
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.evdevo.R;

import com.google.android.material.navigation.NavigationView;

/**
 * Binding for activity_drawer: the drawer layout that holds the map screen (app_bar_drawer) and
 * the navigation view with the menu.
 */
public abstract class ActivityDrawerBinding extends ViewDataBinding {
  /**
   * This is a whole nested binding, not a view. Its own fields reach the views inside the included
   * layout, and its root sits inside drawerLayout.
   */
  @NonNull
  public final AppBarDrawerBinding appBarDrawer;

  /**
   * Also the root of the tree, so getRoot() returns this same view.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  protected ActivityDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarDrawerBinding appBarDrawer, DrawerLayout drawerLayout, NavigationView navView) {
    // ActivityDrawerBindingImpl passes 1 here: one observed field, for the included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarDrawer = appBarDrawer;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }

  @NonNull
  public static ActivityDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDrawerBinding>inflateInternal(inflater, R.layout.activity_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDrawerBinding>inflateInternal(inflater, R.layout.activity_drawer, null, false, component);
  }

  public static ActivityDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_drawer layout.
    return (ActivityDrawerBinding)bind(component, view, R.layout.activity_drawer);
  }
}
