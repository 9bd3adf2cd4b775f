/*
 * Declares the public side of the settings row binding: the SettingsViewModel slot, its getter, an
 * abstract setter and static factories. Every inflate overload ends in inflateInternal with the
 * item_settings layout id. The overloads without a component pass the default component, and bind
 * casts the binding attached to an existing view.
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevo.R;
import com.evdevo.fragments.settings.model.SettingsViewModel;

/**
 * Binding for item_settings: one row of the settings or support list, bound from the
 * SettingsViewModel held in mItem.
 */
public abstract class ItemSettingsBinding extends ViewDataBinding {
  /**
   * Kept in the base class so getItem can return it; only the subclass's setItem writes it and
   * schedules the rebind.
   */
  @Bindable
  protected SettingsViewModel mItem;

  protected ItemSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the item, marks it dirty and requests a rebind; null is accepted.
   */
  public abstract void setItem(@Nullable SettingsViewModel item);

  @Nullable
  public SettingsViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, so the result can be cast to this type.
    return ViewDataBinding.<ItemSettingsBinding>inflateInternal(inflater, R.layout.item_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false inflates the row detached; the caller adds it to a
    // parent.
    return ViewDataBinding.<ItemSettingsBinding>inflateInternal(inflater, R.layout.item_settings, null, false, component);
  }

  public static ItemSettingsBinding bind(@NonNull View view) {
    // Uses the default component, then the same lookup as the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_settings layout.
    return (ItemSettingsBinding)bind(component, view, R.layout.item_settings);
  }
}
