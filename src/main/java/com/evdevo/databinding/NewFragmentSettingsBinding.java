/*
 * Declares the settings screen's binding type. It holds public fields for its cards, switches,
 * radius controls and progress bar, a nested LayoutSwitchColorModeBinding, and a bindable
 * ProfileEntity. The constructor stores each reference once. The static factories inflate or bind
 * R.layout.new_fragment_settings, and the component-free overloads pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins. getProfileEntity reads the
 * entity back from mProfileEntity, while setProfileEntity is abstract and left to subclasses.
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevo.R;
import com.evdevo.model.ProfileEntity;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.suke.widget.SwitchButton;
import com.warkiz.tickseekbar.TickSeekBar;

public abstract class NewFragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView colorText;

  @NonNull
  public final CardView commissionContainer;

  @NonNull
  public final TextView currentRadiusValue;

  @NonNull
  public final CardView floatingContainer;

  /**
   * SwitchButton and TickSeekBar come from third-party widget libraries, so their listener and
   * value APIs are those libraries', not the platform's.
   */
  @NonNull
  public final SwitchButton floatingWindowSwitch;

  @NonNull
  public final TextView floatingWindowText;

  @NonNull
  public final CheckBox infiniteSearchRadius;

  @NonNull
  public final CardView notificationContainer;

  @NonNull
  public final MaterialCheckBox notificationsSwitch;

  @NonNull
  public final TextView notificationsText;

  @NonNull
  public final CardView radiusContainer;

  @NonNull
  public final TickSeekBar radiusSeekbar;

  @NonNull
  public final TextView searchRadiusText;

  /**
   * Holds a binding object rather than a view; reach the views it covers through that object.
   */
  @NonNull
  public final LayoutSwitchColorModeBinding switchColorMode;

  @NonNull
  public final ImageButton tariffBtn;

  @NonNull
  public final CardView tariffsContainer;

  @NonNull
  public final TextView textFee;

  @NonNull
  public final CardView themeContainer;

  @NonNull
  public final ProgressBar updateRadiusProgress;

  @Bindable
  protected ProfileEntity mProfileEntity;

  /**
   * Parameters follow alphabetical field order. Several share a type (TextView, CardView), so an
   * out-of-order call still compiles but wires the wrong view.
   */
  protected NewFragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView colorText, CardView commissionContainer, TextView currentRadiusValue,
      CardView floatingContainer, SwitchButton floatingWindowSwitch, TextView floatingWindowText,
      CheckBox infiniteSearchRadius, CardView notificationContainer,
      MaterialCheckBox notificationsSwitch, TextView notificationsText, CardView radiusContainer,
      TickSeekBar radiusSeekbar, TextView searchRadiusText,
      LayoutSwitchColorModeBinding switchColorMode, ImageButton tariffBtn,
      CardView tariffsContainer, TextView textFee, CardView themeContainer,
      ProgressBar updateRadiusProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorText = colorText;
    this.commissionContainer = commissionContainer;
    this.currentRadiusValue = currentRadiusValue;
    this.floatingContainer = floatingContainer;
    this.floatingWindowSwitch = floatingWindowSwitch;
    this.floatingWindowText = floatingWindowText;
    this.infiniteSearchRadius = infiniteSearchRadius;
    this.notificationContainer = notificationContainer;
    this.notificationsSwitch = notificationsSwitch;
    this.notificationsText = notificationsText;
    this.radiusContainer = radiusContainer;
    this.radiusSeekbar = radiusSeekbar;
    this.searchRadiusText = searchRadiusText;
    this.switchColorMode = switchColorMode;
    this.tariffBtn = tariffBtn;
    this.tariffsContainer = tariffsContainer;
    this.textFee = textFee;
    this.themeContainer = themeContainer;
    this.updateRadiusProgress = updateRadiusProgress;
  }

  /**
   * Abstract, so each concrete subclass decides how the entity is stored and when a rebind is
   * requested; null is accepted.
   */
  public abstract void setProfileEntity(@Nullable ProfileEntity profileEntity);

  @Nullable
  public ProfileEntity getProfileEntity() {
    // Returns the last entity a subclass stored in mProfileEntity, or null if none has been
    // stored.
    return mProfileEntity;
  }

  @NonNull
  public static NewFragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewFragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewFragmentSettingsBinding>inflateInternal(inflater, R.layout.new_fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static NewFragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewFragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root comes back detached with
    // no parent layout parameters applied.
    return ViewDataBinding.<NewFragmentSettingsBinding>inflateInternal(inflater, R.layout.new_fragment_settings, null, false, component);
  }

  public static NewFragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewFragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the existing binding for view as the root of new_fragment_settings and casts it to
    // this type.
    return (NewFragmentSettingsBinding)bind(component, view, R.layout.new_fragment_settings);
  }
}
