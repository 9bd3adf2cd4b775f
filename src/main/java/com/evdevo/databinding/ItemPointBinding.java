/*
 * Declares the title handle and the bindable OrderAddressModel variable of the item_point layout,
 * with static factories that inflate or bind it. setModel is abstract, so storing the model and
 * redrawing title are up to the concrete subclass, while getModel returns the last stored model.
 * inflate goes through inflateInternal and bind through the base bind, both with
 * R.layout.item_point.
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevo.R;
import com.evdevo.model.OrderAddressModel;

/**
 * Binding for item_point: one point of an order's route, bound from the OrderAddressModel held
 * in mModel. title shows the address.
 */
public abstract class ItemPointBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Null until setModel runs, or after it is called with null.
   */
  @Bindable
  protected OrderAddressModel mModel;

  protected ItemPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    // _localFieldCount tells the base class how many observable fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setModel(@Nullable OrderAddressModel model);

  @Nullable
  public OrderAddressModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPointBinding>inflateInternal(inflater, R.layout.item_point, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view comes back detached.
    return ViewDataBinding.<ItemPointBinding>inflateInternal(inflater, R.layout.item_point, null, false, component);
  }

  public static ItemPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favor of bind(View), which passes the default component.
   */
  @Deprecated
  public static ItemPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_point layout.
    return (ItemPointBinding)bind(component, view, R.layout.item_point);
  }
}
