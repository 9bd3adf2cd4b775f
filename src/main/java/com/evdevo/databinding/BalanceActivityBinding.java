/*
 * Holds direct, typed references to the views of the balance_activity layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory without a component argument forwards to the overload taking DataBindingUtil's default
 * component, and that overload hands R.layout.balance_activity to ViewDataBinding. The constructor
 * only stores the views it is given, so a concrete subclass must find them and pass them in.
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

/**
 * The class is abstract so that a subclass supplies the view lookup; every view field is final and
 * is set exactly once in the constructor.
 */
public abstract class BalanceActivityBinding extends ViewDataBinding {
  @NonNull
  public final CardView balanceHeader;

  @NonNull
  public final SwipeRefreshLayout balanceSwipeRefresh;

  @NonNull
  public final TextView currentIncome;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount goes straight to ViewDataBinding; each view argument lands in the field of
   * the same name, so a subclass must pass the views in this exact parameter order.
   */
  protected BalanceActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView balanceHeader, SwipeRefreshLayout balanceSwipeRefresh, TextView currentIncome,
      RecyclerView listView, CoordinatorLayout mainContent, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceHeader = balanceHeader;
    this.balanceSwipeRefresh = balanceSwipeRefresh;
    this.currentIncome = currentIncome;
    this.listView = listView;
    this.mainContent = mainContent;
    this.toolbar = toolbar;
  }

  @NonNull
  public static BalanceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  @Deprecated
  public static BalanceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BalanceActivityBinding>inflateInternal(inflater, R.layout.balance_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BalanceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BalanceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the layout is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<BalanceActivityBinding>inflateInternal(inflater, R.layout.balance_activity, null, false, component);
  }

  public static BalanceActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BalanceActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from balance_activity, since the lookup is
    // keyed by that layout id.
    return (BalanceActivityBinding)bind(component, view, R.layout.balance_activity);
  }
}
