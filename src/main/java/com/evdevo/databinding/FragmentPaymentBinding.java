/*
 * Gives the payment screen typed access to the two views of fragment_payment, a WebView and a
 * ProgressBar, and supplies the ways to get an instance. The inflate overloads build the tree from
 * R.layout.fragment_payment through ViewDataBinding.inflateInternal, and bind wraps a tree that
 * already exists. Overloads without a component pass DataBindingUtil.getDefaultComponent(). Every
 * path ends in a subclass constructor that fills both final fields, which are never reassigned.
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevo.R;

/**
 * Binding for fragment_payment: the payment web page and its loading indicator.
 */
public abstract class FragmentPaymentBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; showing or hiding it while a page loads is left to the calling
   * screen.
   */
  @NonNull
  public final ProgressBar progressLoading;

  /**
   * Final, so settings and clients applied to it stay on the one WebView instance the layout
   * created.
   */
  @NonNull
  public final WebView webView;

  /**
   * Views arrive in name order, progressLoading before webView, not in layout order; the subclass
   * picks the matching array slots.
   */
  protected FragmentPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressLoading, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressLoading = progressLoading;
    this.webView = webView;
  }

  /**
   * With attachToRoot false, root only provides layout parameters for the inflated view, as with
   * LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentBinding>inflateInternal(inflater, R.layout.fragment_payment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentBinding>inflateInternal(inflater, R.layout.fragment_payment, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_payment tree; no views are created.
   */
  public static FragmentPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_payment layout.
    return (FragmentPaymentBinding)bind(component, view, R.layout.fragment_payment);
  }
}
