/*
 * Gives typed access to the two views of order_details_address that carry ids: a RecyclerView and
 * a TextView. The layout declares no variables, so callers fill both views themselves after
 * inflate or bind returns. The inflate overloads go through ViewDataBinding.inflateInternal with
 * the layout id, and overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevo.R;

/**
 * Binding for order_details_address: the list of the order's route points and its comment.
 */
public abstract class OrderDetailsAddressBinding extends ViewDataBinding {
  /**
   * Final and set in the constructor from slot 1 of the subclass's bindings array.
   */
  @NonNull
  public final RecyclerView additionalPointsAddress;

  /**
   * Comes from slot 2; the binding never writes its text, because its executeBindings only clears
   * flags.
   */
  @NonNull
  public final TextView textComment;

  /**
   * The RecyclerView comes first and the TextView second; the subclass passes them in this order.
   */
  protected OrderDetailsAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView additionalPointsAddress, TextView textComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalPointsAddress = additionalPointsAddress;
    this.textComment = textComment;
  }

  @NonNull
  public static OrderDetailsAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailsAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root is attached to root only when attachToRoot is true; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<OrderDetailsAddressBinding>inflateInternal(inflater, R.layout.order_details_address, root, attachToRoot, component);
  }

  @NonNull
  public static OrderDetailsAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailsAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so attaching the root is left to the caller.
    return ViewDataBinding.<OrderDetailsAddressBinding>inflateInternal(inflater, R.layout.order_details_address, null, false, component);
  }

  public static OrderDetailsAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDetailsAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated order_details_address layout.
    return (OrderDetailsAddressBinding)bind(component, view, R.layout.order_details_address);
  }
}
