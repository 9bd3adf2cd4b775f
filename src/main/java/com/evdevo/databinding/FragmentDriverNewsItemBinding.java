/*
 * Declares the typed handle to the fragment_driver_news_item layout, which exposes the text view
 * of one entry, together with the static inflate and bind entry points. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). Every path ends in inflateInternal or bind
 * with R.layout.fragment_driver_news_item. The text view is set once in the constructor.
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
 * Binding for fragment_driver_news_item: the text of one news entry.
 */
public abstract class FragmentDriverNewsItemBinding extends ViewDataBinding {
  /**
   * This binding sets no text itself; callers fill it after inflating or binding.
   */
  @NonNull
  public final TextView descriptionNewsItem;

  protected FragmentDriverNewsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descriptionNewsItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionNewsItem = descriptionNewsItem;
  }

  @NonNull
  public static FragmentDriverNewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriverNewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDriverNewsItemBinding>inflateInternal(inflater, R.layout.fragment_driver_news_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDriverNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriverNewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the root comes back detached and its XML layout params are not applied. A
    // list adapter that needs item sizing should use the overload with a parent and attachToRoot
    // false.
    return ViewDataBinding.<FragmentDriverNewsItemBinding>inflateInternal(inflater, R.layout.fragment_driver_news_item, null, false, component);
  }

  public static FragmentDriverNewsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDriverNewsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_driver_news_item layout.
    return (FragmentDriverNewsItemBinding)bind(component, view, R.layout.fragment_driver_news_item);
  }
}
