/*
 * Declares the public type of the fragment_order_details binding. It exposes seven TextView fields
 * and a bindable OrderHistory held in mOrder. setOrder is abstract, and
 * FragmentOrderDetailsBindingImpl stores the order and schedules the rebind that fills the views.
 * getOrder returns whatever was last set, or null before any call. Static inflate overloads load
 * R.layout.fragment_order_details through ViewDataBinding.inflateInternal, using
 * DataBindingUtil.getDefaultComponent() where no component is given. bind wraps an already
 * inflated view tree.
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
import com.evdevo.model.OrderHistory;

/**
 * Binding for fragment_order_details: one order of the history, bound from an OrderHistory.
 */
public abstract class FragmentOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView textAddressFinish;

  @NonNull
  public final TextView textAddressStart;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textPaymentMethod;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textRating;

  @NonNull
  public final TextView textTime;

  /**
   * Written only by setOrder in the subclass. executeBindings reads it once per pass, so replacing
   * it directly skips the dirty flag and the rebind.
   */
  @Bindable
  protected OrderHistory mOrder;

  /**
   * The seven views are listed in alphabetical field order. The subclass maps them from slots 4,
   * 3, 1, 6, 5, 7 and 2.
   */
  protected FragmentOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textAddressFinish, TextView textAddressStart, TextView textDate,
      TextView textPaymentMethod, TextView textPrice, TextView textRating, TextView textTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textAddressFinish = textAddressFinish;
    this.textAddressStart = textAddressStart;
    this.textDate = textDate;
    this.textPaymentMethod = textPaymentMethod;
    this.textPrice = textPrice;
    this.textRating = textRating;
    this.textTime = textTime;
  }

  /**
   * Stores the order and triggers a rebind. A null order is allowed and leaves every text empty.
   */
  public abstract void setOrder(@Nullable OrderHistory order);

  @Nullable
  public OrderHistory getOrder() {
    // Returns the order last given to setOrder, or null if none was set yet.
    return mOrder;
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the result stays detached.
    return ViewDataBinding.<FragmentOrderDetailsBinding>inflateInternal(inflater, R.layout.fragment_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false, so the caller attaches the returned root view itself.
    return ViewDataBinding.<FragmentOrderDetailsBinding>inflateInternal(inflater, R.layout.fragment_order_details, null, false, component);
  }

  public static FragmentOrderDetailsBinding bind(@NonNull View view) {
    // Uses the default component, the same one the non-deprecated inflate overloads supply.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_order_details layout.
    return (FragmentOrderDetailsBinding)bind(component, view, R.layout.fragment_order_details);
  }
}
