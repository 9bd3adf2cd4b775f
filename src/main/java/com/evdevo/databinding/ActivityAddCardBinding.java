/*
 * Gives typed access to the views of the activity_add_card layout, plus static factories that
 * either inflate that layout or wrap a tree already inflated from it. Each inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.activity_add_card, and each bind overload ends
 * in ViewDataBinding.bind with the same id. Overloads without a component argument pass
 * DataBindingUtil's default component. The class stores only the view references, which
 * ActivityAddCardBindingImpl looks up by id and hands to the constructor.
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevo.R;

/**
 * Binding for activity_add_card: the toolbar, the web page that adds a card, and the loading
 * indicator shown while a page loads.
 */
public abstract class ActivityAddCardBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  protected ActivityAddCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressLoading, Toolbar toolbar, WebView webView) {
    // _localFieldCount tells the base class how many observable values to track;
    // ActivityAddCardBindingImpl passes 0 because the layout binds no expressions.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressLoading = progressLoading;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddCardBinding>inflateInternal(inflater, R.layout.activity_add_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root is returned unattached, so the caller must
    // add getRoot() to the window or to a container itself.
    return ViewDataBinding.<ActivityAddCardBinding>inflateInternal(inflater, R.layout.activity_add_card, null, false, component);
  }

  public static ActivityAddCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_add_card layout.
    return (ActivityAddCardBinding)bind(component, view, R.layout.activity_add_card);
  }
}
