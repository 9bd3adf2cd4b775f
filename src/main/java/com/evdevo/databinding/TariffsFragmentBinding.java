/*
 * Holds typed references to a progress bar, a swipe-refresh container and a recycler view for the
 * tariffs_fragment layout, and gives static ways to get an instance. The inflate overloads build
 * the view tree and the binding together through ViewDataBinding.inflateInternal. bind attaches to
 * a tree that is already inflated. Overloads without a component argument forward with
 * DataBindingUtil.getDefaultComponent(). The constructor is protected, so a concrete subclass must
 * supply the views.
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evdevo.R;

public abstract class TariffsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView tariffsRecycler;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields. The three views are stored
   * exactly as passed, so a subclass must give them in this parameter order.
   */
  protected TariffsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, SwipeRefreshLayout swipeRefreshLayout,
      RecyclerView tariffsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tariffsRecycler = tariffsRecycler;
  }

  @NonNull
  public static TariffsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TariffsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Per LayoutInflater rules, when attachToRoot is false the root only supplies layout
    // parameters and the new view is not added to it.
    return ViewDataBinding.<TariffsFragmentBinding>inflateInternal(inflater, R.layout.tariffs_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TariffsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TariffsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned binding's
    // root view to a hierarchy itself.
    return ViewDataBinding.<TariffsFragmentBinding>inflateInternal(inflater, R.layout.tariffs_fragment, null, false, component);
  }

  public static TariffsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TariffsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from tariffs_fragment; a view from another layout yields an
    // object of a different binding type and the cast fails.
    return (TariffsFragmentBinding)bind(component, view, R.layout.tariffs_fragment);
  }
}
