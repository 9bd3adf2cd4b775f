/*
 * Declares the typed handle for the order_details_list_item layout: public final fields for its
 * address text view and point indicator image, plus static factories. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with that layout id, and every bind overload in
 * ViewDataBinding.bind, so the concrete subclass the library builds is returned. Overloads without
 * a component pass DataBindingUtil.getDefaultComponent().
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevo.R;

/**
 * Binding for order_details_list_item: one route point of the order details (its indicator and
 * address).
 */
public abstract class OrderDetailsListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final ImageView pointIndicator;

  /**
   * Called by the concrete binding with the views it found; both fields are set here once and,
   * being final, never change.
   */
  protected OrderDetailsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressTitle, ImageView pointIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTitle = addressTitle;
    this.pointIndicator = pointIndicator;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static OrderDetailsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderDetailsListItemBinding>inflateInternal(inflater, R.layout.order_details_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static OrderDetailsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view gets no layout parameters
    // from a parent and is attached nowhere.
    return ViewDataBinding.<OrderDetailsListItemBinding>inflateInternal(inflater, R.layout.order_details_list_item, null, false, component);
  }

  public static OrderDetailsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDetailsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated order_details_list_item layout.
    return (OrderDetailsListItemBinding)bind(component, view, R.layout.order_details_list_item);
  }
}
