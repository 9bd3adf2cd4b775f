/*
 * Declares the binding for test_bottom_sheet_ride_fragment: three bindings of included layouts, a
 * ConstraintLayout used as touchArea, and three bindable variables, an Order item and two click
 * listeners. Getters read the protected fields directly. Setters are abstract, so a subclass
 * decides how a new value is stored and whether views refresh. Static inflate and bind overloads
 * create or attach the binding, and the forms without a component delegate through
 * DataBindingUtil.getDefaultComponent().
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevo.R;
import com.evdevo.model.Order;

public abstract class TestBottomSheetRideFragmentBinding extends ViewDataBinding {
  @NonNull
  public final BottomViewBottomSheetBinding bottomView;

  @NonNull
  public final ItemAddressBinding itemAddress;

  @NonNull
  public final ItemCounterBinding itemCounter;

  @NonNull
  public final ConstraintLayout touchArea;

  /**
   * Bindable variable fields written by the subclass setters; each getter returns its field
   * unchanged, which is null until set.
   */
  @Bindable
  protected Order mItem;

  @Bindable
  protected View.OnClickListener mOnNavigateClick;

  @Bindable
  protected View.OnClickListener mOnTelegramSupportClick;

  /**
   * The included bindings arrive already built, so this class only stores them; the subclass links
   * them as contained bindings.
   */
  protected TestBottomSheetRideFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomViewBottomSheetBinding bottomView,
      ItemAddressBinding itemAddress, ItemCounterBinding itemCounter,
      ConstraintLayout touchArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.itemAddress = itemAddress;
    this.itemCounter = itemCounter;
    this.touchArea = touchArea;
  }

  /**
   * A null item is accepted; TestBottomSheetRideFragmentBindingImpl simply stores it.
   */
  public abstract void setItem(@Nullable Order item);

  public Order getItem() {
    return mItem;
  }

  public abstract void setOnNavigateClick(@Nullable View.OnClickListener onNavigateClick);

  public View.OnClickListener getOnNavigateClick() {
    return mOnNavigateClick;
  }

  public abstract void setOnTelegramSupportClick(
      @Nullable View.OnClickListener onTelegramSupportClick);

  public View.OnClickListener getOnTelegramSupportClick() {
    return mOnTelegramSupportClick;
  }

  @NonNull
  public static TestBottomSheetRideFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestBottomSheetRideFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same as the other inflate forms, but with an explicit component; attachToRoot true adds the
    // new root under root.
    return ViewDataBinding.<TestBottomSheetRideFragmentBinding>inflateInternal(inflater, R.layout.test_bottom_sheet_ride_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TestBottomSheetRideFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestBottomSheetRideFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TestBottomSheetRideFragmentBinding>inflateInternal(inflater, R.layout.test_bottom_sheet_ride_fragment, null, false, component);
  }

  public static TestBottomSheetRideFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TestBottomSheetRideFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on an existing tree and casts the library's result, so the view must come from this
    // same layout.
    return (TestBottomSheetRideFragmentBinding)bind(component, view, R.layout.test_bottom_sheet_ride_fragment);
  }
}
