/*
 * Exposes the activity_new_order layout through three references: a guideline view, the data
 * binding of the included item_new_order layout, and a view binding for the cancel button when the
 * layout has one. Static inflate overloads go through ViewDataBinding.inflateInternal and bind
 * overloads through ViewDataBinding.bind. Both use R.layout.activity_new_order, with the default
 * component when none is given. ActivityNewOrderBindingImpl and ActivityNewOrderBindingLandImpl
 * both fill the fields through the shared constructor.
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevo.R;

/**
 * Binding for activity_new_order: the offered order (item_new_order) over the map, the cancel
 * button (a view binding, null when the layout lacks it) and the guideline that splits map and
 * order.
 */
public abstract class ActivityNewOrderBinding extends ViewDataBinding {
  @NonNull
  public final Guideline bottom;

  /**
   * Callers must check for null before touching the button. It takes no part in the data binding
   * cycle, so nothing here refreshes it.
   */
  @Nullable
  public final BtnNewOrderCancelBinding btnCancel;

  @NonNull
  public final ItemNewOrderBinding itemNewOrder;

  protected ActivityNewOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bottom, BtnNewOrderCancelBinding btnCancel, ItemNewOrderBinding itemNewOrder) {
    // Both subclasses pass 1; the single observed field is the included order binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.btnCancel = btnCancel;
    this.itemNewOrder = itemNewOrder;
  }

  @NonNull
  public static ActivityNewOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewOrderBinding>inflateInternal(inflater, R.layout.activity_new_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Leaves the root unattached; the caller adds it.
    return ViewDataBinding.<ActivityNewOrderBinding>inflateInternal(inflater, R.layout.activity_new_order, null, false, component);
  }

  public static ActivityNewOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_new_order layout.
    return (ActivityNewOrderBinding)bind(component, view, R.layout.activity_new_order);
  }
}
