/*
 * Holds the views of the new_activity_orders_history layout and provides static ways to inflate or
 * bind it. The three-argument and one-argument inflate methods add
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal with R.layout.new_activity_orders_history. bind(View) likewise
 * supplies the default component and ends in ViewDataBinding.bind with the same layout id. A
 * subclass locates the views and passes them to the constructor, which stores each once.
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evdevo.R;

public abstract class NewActivityOrdersHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView averageRating;

  /**
   * The implementing class fills this from slot 0, the root of the layout.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView currentIncome;

  /**
   * A header card whose text views show order counts, distance, rating and income.
   */
  @NonNull
  public final CardView ordersHistoryHeader;

  /**
   * The list of past orders; its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView ordersHistoryList;

  /**
   * Wraps the content so a swipe-down gesture can be handled.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * A text view meant to show when the list has nothing to display.
   */
  @NonNull
  public final TextView textEmpty;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvOrdersDiscardedByMe;

  @NonNull
  public final TextView tvOrdersDiscardedByPassenger;

  @NonNull
  public final TextView tvOrdersDistance;

  @NonNull
  public final TextView tvOrdersSkipped;

  @NonNull
  public final TextView tvOrdersSuccessful;

  /**
   * Parameters follow the alphabetical order of the fields, so a subclass must pass each view at
   * exactly this position.
   */
  protected NewActivityOrdersHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView averageRating, CoordinatorLayout coordinatorLayout,
      TextView currentIncome, CardView ordersHistoryHeader, RecyclerView ordersHistoryList,
      SwipeRefreshLayout swipeRefreshLayout, TextView textEmpty, Toolbar toolbar,
      TextView tvOrdersDiscardedByMe, TextView tvOrdersDiscardedByPassenger,
      TextView tvOrdersDistance, TextView tvOrdersSkipped, TextView tvOrdersSuccessful) {
    // The superclass keeps the component, root and observed-field count; this class adds only view
    // references.
    super(_bindingComponent, _root, _localFieldCount);
    this.averageRating = averageRating;
    this.coordinatorLayout = coordinatorLayout;
    this.currentIncome = currentIncome;
    this.ordersHistoryHeader = ordersHistoryHeader;
    this.ordersHistoryList = ordersHistoryList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textEmpty = textEmpty;
    this.toolbar = toolbar;
    this.tvOrdersDiscardedByMe = tvOrdersDiscardedByMe;
    this.tvOrdersDiscardedByPassenger = tvOrdersDiscardedByPassenger;
    this.tvOrdersDistance = tvOrdersDistance;
    this.tvOrdersSkipped = tvOrdersSkipped;
    this.tvOrdersSuccessful = tvOrdersSuccessful;
  }

  @NonNull
  public static NewActivityOrdersHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewActivityOrdersHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<NewActivityOrdersHistoryBinding>inflateInternal(inflater, R.layout.new_activity_orders_history, root, attachToRoot, component);
  }

  @NonNull
  public static NewActivityOrdersHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewActivityOrdersHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, no container's layout params are applied to the inflated root.
    return ViewDataBinding.<NewActivityOrdersHistoryBinding>inflateInternal(inflater, R.layout.new_activity_orders_history, null, false, component);
  }

  public static NewActivityOrdersHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewActivityOrdersHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes this layout id resolves to a NewActivityOrdersHistoryBinding subtype.
    return (NewActivityOrdersHistoryBinding)bind(component, view, R.layout.new_activity_orders_history);
  }
}
