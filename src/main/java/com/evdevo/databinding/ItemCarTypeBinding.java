/*
 * Declares the check box handle and the bindable car-type variable of the item_car_type layout,
 * plus static factories that inflate or bind it. The setter is abstract, so storing the value,
 * flagging it dirty and announcing the change are left to the concrete subclass, while getCarType
 * returns whatever was last stored. inflate overloads go through inflateInternal and bind
 * overloads through the base bind, both with R.layout.item_car_type.
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevo.R;
import com.evdevo.model.u421arTypesResponse;

/**
 * Binding for item_car_type: a car type's tariff name and the check box that turns it on or
 * off. The bound car type is held in mCarType.
 */
public abstract class ItemCarTypeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbEnabled;

  @Bindable
  protected u421arTypesResponse.CarType mCarType;

  protected ItemCarTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbEnabled) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbEnabled = cbEnabled;
  }

  /**
   * Implementations must store the value in mCarType before the rebind they request, since
   * executeBindings reads the field, not the argument.
   */
  public abstract void setCarType(@Nullable u421arTypesResponse.CarType carType);

  @Nullable
  public u421arTypesResponse.CarType getCarType() {
    // Null until setCarType runs, or after it is called with null.
    return mCarType;
  }

  @NonNull
  public static ItemCarTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCarTypeBinding>inflateInternal(inflater, R.layout.item_car_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCarTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCarTypeBinding>inflateInternal(inflater, R.layout.item_car_type, null, false, component);
  }

  public static ItemCarTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_car_type layout.
    return (ItemCarTypeBinding)bind(component, view, R.layout.item_car_type);
  }
}
