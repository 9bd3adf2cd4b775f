/*
 * Declares the typed handle to the fragment_driver_news layout, which exposes its list and its
 * pull-to-refresh container, together with the static inflate and bind entry points. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). Every path ends in
 * inflateInternal or bind with R.layout.fragment_driver_news. Both members are set once in the
 * constructor.
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evdevo.R;

/**
 * Binding for fragment_driver_news: the pull-to-refresh list of driver news.
 */
public abstract class FragmentDriverNewsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleViewDriverNews;

  /**
   * The subclass takes this from the root slot, so it is the layout's root view.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Arguments come as the list first, then the refresh container.
   */
  protected FragmentDriverNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleViewDriverNews, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleViewDriverNews = recycleViewDriverNews;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentDriverNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriverNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDriverNewsBinding>inflateInternal(inflater, R.layout.fragment_driver_news, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDriverNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriverNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is detached and its XML layout params
    // are not applied.
    return ViewDataBinding.<FragmentDriverNewsBinding>inflateInternal(inflater, R.layout.fragment_driver_news, null, false, component);
  }

  public static FragmentDriverNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDriverNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_driver_news layout.
    return (FragmentDriverNewsBinding)bind(component, view, R.layout.fragment_driver_news);
  }
}
