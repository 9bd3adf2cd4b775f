/*
 * Exposes the start and finish address texts and the detail RecyclerView of a transaction detail
 * row, and supplies static factories that inflate new_balance_detail_item or attach to one already
 * inflated. No variables are declared, so callers fill the texts and give the list an adapter
 * themselves. Overloads without a component pass the default component on to inflateInternal or
 * bind.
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
 * Binding for new_balance_detail_item: the addresses of one transaction's order and the list of
 * its detail lines.
 */
public abstract class NewBalanceDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressFinish;

  @NonNull
  public final TextView addressStart;

  /**
   * The binding sets neither an adapter nor a layout manager on this list; the caller must.
   */
  @NonNull
  public final RecyclerView transactionDetailList;

  /**
   * The parameters put finish before start, so the subclass must pass its slots in that order.
   */
  protected NewBalanceDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressFinish, TextView addressStart, RecyclerView transactionDetailList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressFinish = addressFinish;
    this.addressStart = addressStart;
    this.transactionDetailList = transactionDetailList;
  }

  @NonNull
  public static NewBalanceDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewBalanceDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, so the result can be cast to this type.
    return ViewDataBinding.<NewBalanceDetailItemBinding>inflateInternal(inflater, R.layout.new_balance_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewBalanceDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewBalanceDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false inflates the row detached; the caller attaches it.
    return ViewDataBinding.<NewBalanceDetailItemBinding>inflateInternal(inflater, R.layout.new_balance_detail_item, null, false, component);
  }

  public static NewBalanceDetailItemBinding bind(@NonNull View view) {
    // Uses the default component, then the same lookup as the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewBalanceDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated new_balance_detail_item layout.
    return (NewBalanceDetailItemBinding)bind(component, view, R.layout.new_balance_detail_item);
  }
}
