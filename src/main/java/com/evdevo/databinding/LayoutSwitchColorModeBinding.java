/*
 * Exposes the three radio buttons of the colour mode layout as public fields and offers static
 * factories that inflate that layout or attach to an inflated one. The binding holds no variables,
 * so callers read and set the buttons' state themselves. Overloads without a component use the
 * default component, and every inflate overload reaches inflateInternal with the
 * layout_switch_color_mode id.
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevo.R;

/**
 * Binding for layout_switch_color_mode: the automatic, day and night colour mode buttons of the
 * settings screen.
 */
public abstract class LayoutSwitchColorModeBinding extends ViewDataBinding {
  /**
   * Filled once by the subclass constructor from views found by id; final, so never reassigned.
   */
  @NonNull
  public final RadioButton buttonAuto;

  @NonNull
  public final RadioButton buttonDay;

  @NonNull
  public final RadioButton buttonNight;

  /**
   * The buttons arrive in the order auto, day, night, which the subclass takes from slots 1, 2 and
   * 3.
   */
  protected LayoutSwitchColorModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton buttonAuto, RadioButton buttonDay, RadioButton buttonNight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAuto = buttonAuto;
    this.buttonDay = buttonDay;
    this.buttonNight = buttonNight;
  }

  @NonNull
  public static LayoutSwitchColorModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSwitchColorModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, so the cast to this type holds.
    return ViewDataBinding.<LayoutSwitchColorModeBinding>inflateInternal(inflater, R.layout.layout_switch_color_mode, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSwitchColorModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSwitchColorModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false inflates the group detached from any parent.
    return ViewDataBinding.<LayoutSwitchColorModeBinding>inflateInternal(inflater, R.layout.layout_switch_color_mode, null, false, component);
  }

  public static LayoutSwitchColorModeBinding bind(@NonNull View view) {
    // Uses the default component, then the same lookup as the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSwitchColorModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_switch_color_mode layout.
    return (LayoutSwitchColorModeBinding)bind(component, view, R.layout.layout_switch_color_mode);
  }
}
