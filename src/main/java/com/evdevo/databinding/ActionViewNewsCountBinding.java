/*
 * Typed binding for the action_view_news_count layout. The static inflate and bind overloads all
 * go through ViewDataBinding, which creates the concrete ActionViewNewsCountBindingImpl from the
 * merged data-binding mapper. The newsCount field gives callers the unread-count view.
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

import com.evdevo.R;

/**
 * Binding for action_view_news_count, the action view of the news item in the drawer menu.
 * newsCount shows the number of unread news.
 */
public abstract class ActionViewNewsCountBinding extends ViewDataBinding {
  @NonNull
  public final TextView newsCount;

  /**
   * The generated subclass calls this with the TextView that mapBindings located under the
   * news_count id.
   */
  protected ActionViewNewsCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView newsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsCount = newsCount;
  }

  @NonNull
  public static ActionViewNewsCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which stays null until one is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionViewNewsCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is what the mapper uses to choose the binding class. The root, when not
    // attached, only lends its layout parameters.
    return ViewDataBinding.<ActionViewNewsCountBinding>inflateInternal(inflater, R.layout.action_view_news_count, root, attachToRoot, component);
  }

  @NonNull
  public static ActionViewNewsCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionViewNewsCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so no container's layout parameters apply to the root.
    return ViewDataBinding.<ActionViewNewsCountBinding>inflateInternal(inflater, R.layout.action_view_news_count, null, false, component);
  }

  public static ActionViewNewsCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionViewNewsCountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated action_view_news_count layout.
    return (ActionViewNewsCountBinding)bind(component, view, R.layout.action_view_news_count);
  }
}
