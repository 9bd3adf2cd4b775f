/*
 * Exposes the tariff screen's toolbar, tariff list and loading indicator as final fields set by
 * the subclass, plus factory methods that inflate activity_tariff or bind a root that is already
 * inflated. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * Nothing here is observed or bindable, so callers drive these views directly.
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevo.R;

/**
 * Binding for activity_tariff: the list of tariffs and its loading indicator.
 */
public abstract class ActivityTariffBinding extends ViewDataBinding {
  /**
   * The list comes from slot 2 of the subclass's mapped array; the indicator is slot 3 and the
   * toolbar slot 1.
   */
  @NonNull
  public final RecyclerView listTariffs;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityTariffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listTariffs, ProgressBar progressLoading, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listTariffs = listTariffs;
    this.progressLoading = progressLoading;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityTariffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTariffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false returns it detached but sized with
    // root's layout parameters.
    return ViewDataBinding.<ActivityTariffBinding>inflateInternal(inflater, R.layout.activity_tariff, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTariffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTariffBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent at all, so the root gets no parent layout parameters.
    return ViewDataBinding.<ActivityTariffBinding>inflateInternal(inflater, R.layout.activity_tariff, null, false, component);
  }

  /**
   * Delegates to the overload below with the default component; that overload casts whatever
   * binding ViewDataBinding.bind resolves for this layout.
   */
  public static ActivityTariffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTariffBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_tariff layout.
    return (ActivityTariffBinding)bind(component, view, R.layout.activity_tariff);
  }
}
