/*
 * Declares the binding for the app_bar_drawer layout, whose only typed member is the binding of an
 * included content_drawer layout. The static inflate and bind overloads route through the data
 * binding runtime with this layout's id and return the concrete subclass it creates. The
 * no-component overloads pass the default component to the deprecated ones.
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

public abstract class AppBarDrawerBinding extends ViewDataBinding {
  /**
   * Binding of the included content_drawer layout; the subclass makes it a contained binding so
   * invalidation and lifecycle calls reach it.
   */
  @NonNull
  public final ContentDrawerBinding layoutContentDrawer;

  protected AppBarDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentDrawerBinding layoutContentDrawer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContentDrawer = layoutContentDrawer;
  }

  @NonNull
  public static AppBarDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app's default binding component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates app_bar_drawer through the runtime, which builds the binding for that layout;
    // whether the root is attached follows attachToRoot.
    return ViewDataBinding.<AppBarDrawerBinding>inflateInternal(inflater, R.layout.app_bar_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attaching, so the root comes back detached.
    return ViewDataBinding.<AppBarDrawerBinding>inflateInternal(inflater, R.layout.app_bar_drawer, null, false, component);
  }

  @NonNull
  public static AppBarDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime checks the view against this layout id; the result is cast to this type.
    return (AppBarDrawerBinding)bind(component, view, R.layout.app_bar_drawer);
  }
}
