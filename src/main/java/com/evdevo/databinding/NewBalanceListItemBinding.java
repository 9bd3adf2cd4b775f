/*
 * Exposes the day and month texts and the nested order history RecyclerView of one balance group
 * row, plus static factories for new_balance_list_item. No data variables are declared, so callers
 * set the texts and the nested list's adapter themselves. Every inflate overload reaches
 * inflateInternal with this layout id, using the default component when none is given.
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
 * Binding for new_balance_list_item: the day and month of a group of transactions and their list.
 */
public abstract class NewBalanceListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView day;

  @NonNull
  public final TextView month;

  /**
   * A list nested inside the row; the binding gives it no adapter, so the caller supplies one.
   */
  @NonNull
  public final RecyclerView ordersHistoryDetails;

  /**
   * The parameters run day, month, list, and the subclass passes slots 1, 2 and 3 in that order.
   */
  protected NewBalanceListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView day, TextView month, RecyclerView ordersHistoryDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.day = day;
    this.month = month;
    this.ordersHistoryDetails = ordersHistoryDetails;
  }

  @NonNull
  public static NewBalanceListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewBalanceListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, so the result can be cast to this type.
    return ViewDataBinding.<NewBalanceListItemBinding>inflateInternal(inflater, R.layout.new_balance_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewBalanceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewBalanceListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false inflates the row detached; the caller attaches it.
    return ViewDataBinding.<NewBalanceListItemBinding>inflateInternal(inflater, R.layout.new_balance_list_item, null, false, component);
  }

  public static NewBalanceListItemBinding bind(@NonNull View view) {
    // Uses the default component, then the same lookup as the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewBalanceListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated new_balance_list_item layout.
    return (NewBalanceListItemBinding)bind(component, view, R.layout.new_balance_list_item);
  }
}
