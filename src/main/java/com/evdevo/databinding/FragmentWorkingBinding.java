/*
 * Holds typed references to the views of the fragment_working layout, along with its two bound
 * values: a u421arTypesResponse car-types list and a ProfileEntity. The static inflate and bind
 * methods create an instance or attach one to an existing view tree through ViewDataBinding, using
 * R.layout.fragment_working. The overloads without a component argument delegate to the overloads
 * that take one, passing DataBindingUtil.getDefaultComponent(). The setters are abstract, so the
 * subclass decides how a new value marks the views for update. The getters only return the
 * protected fields that the subclass writes.
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.evdevo.R;
import com.evdevo.model.ProfileEntity;
import com.evdevo.model.u421arTypesResponse;

public abstract class FragmentWorkingBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageButton buttonGift;

  @NonNull
  public final ImageButton buttonMenu;

  @NonNull
  public final ImageButton buttonOffline;

  @NonNull
  public final ImageButton buttonUncheckedCarTypes;

  @NonNull
  public final Group groupOnline;

  @NonNull
  public final Button joinBtn;

  @NonNull
  public final RelativeLayout joinBtnLayout;

  @NonNull
  public final LinearLayout layoutOnline;

  @NonNull
  public final LottieAnimationView onlineAnimation;

  @NonNull
  public final LottieAnimationView radar;

  @NonNull
  public final ImageButton showMyLocationBtn;

  /**
   * This is the one view reference that may be null, because the subclass passes null when no view
   * was found for its slot. Check it before use. It is a nested ConnectingBinding, not a plain
   * view.
   */
  @Nullable
  public final ConnectingBinding textConnecting;

  @NonNull
  public final TextView textIncome;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Backing field for the car-types variable. It is protected so the subclass setter can assign it
   * before it schedules a rebind. It stays null until a setter runs.
   */
  @Bindable
  protected u421arTypesResponse mCarTypesList;

  @Bindable
  protected ProfileEntity mProfileEntity;

  /**
   * Stores the view references the subclass has already looked up, in parameter order.
   * _localFieldCount is passed straight to ViewDataBinding, which uses it to size its tracking of
   * observable fields.
   */
  protected FragmentWorkingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, ImageButton buttonGift, ImageButton buttonMenu,
      ImageButton buttonOffline, ImageButton buttonUncheckedCarTypes, Group groupOnline,
      Button joinBtn, RelativeLayout joinBtnLayout, LinearLayout layoutOnline,
      LottieAnimationView onlineAnimation, LottieAnimationView radar, ImageButton showMyLocationBtn,
      ConnectingBinding textConnecting, TextView textIncome, TextView textView18,
      RelativeLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.buttonGift = buttonGift;
    this.buttonMenu = buttonMenu;
    this.buttonOffline = buttonOffline;
    this.buttonUncheckedCarTypes = buttonUncheckedCarTypes;
    this.groupOnline = groupOnline;
    this.joinBtn = joinBtn;
    this.joinBtnLayout = joinBtnLayout;
    this.layoutOnline = layoutOnline;
    this.onlineAnimation = onlineAnimation;
    this.radar = radar;
    this.showMyLocationBtn = showMyLocationBtn;
    this.textConnecting = textConnecting;
    this.textIncome = textIncome;
    this.textView18 = textView18;
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the value, marks its bit dirty and requests a rebind, so the views
   * change on the next binding pass rather than at once.
   */
  public abstract void setCarTypesList(@Nullable u421arTypesResponse carTypesList);

  @Nullable
  public u421arTypesResponse getCarTypesList() {
    return mCarTypesList;
  }

  public abstract void setProfileEntity(@Nullable ProfileEntity profileEntity);

  @Nullable
  public ProfileEntity getProfileEntity() {
    return mProfileEntity;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters to the inflated view and the
   * view is not added to it.
   */
  @NonNull
  public static FragmentWorkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal does the inflation and the binding in one call. The type argument fixes the
    // returned binding type.
    return ViewDataBinding.<FragmentWorkingBinding>inflateInternal(inflater, R.layout.fragment_working, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false creates the view tree detached, without parent layout
    // parameters, so the caller must add it somewhere.
    return ViewDataBinding.<FragmentWorkingBinding>inflateInternal(inflater, R.layout.fragment_working, null, false, component);
  }

  public static FragmentWorkingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkingBinding bind(@NonNull View view, @Nullable Object component) {
    // Gives an existing view tree inflated from fragment_working its binding, found by layout id.
    // The cast assumes the binding returned for that layout is of this type.
    return (FragmentWorkingBinding)bind(component, view, R.layout.fragment_working);
  }
}
