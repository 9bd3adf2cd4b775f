/*
 * Declares the bindable UserCard variable of the item_card layout and the static factories that
 * inflate or bind that layout. No view of the layout is given a handle here, so callers reach only
 * the root through getRoot(), and the card's values are written by the concrete subclass's pass.
 * The setter is abstract and the getter returns the last stored item.
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevo.R;
import com.evdevo.model.UserCard;

/**
 * Binding for item_card: one saved bank card, bound from a UserCard held in mItem.
 */
public abstract class ItemCardBinding extends ViewDataBinding {
  /**
   * The concrete subclass reads this on each pass and announces changes to it as property id 10.
   */
  @Bindable
  protected UserCard mItem;

  protected ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is allowed: the row's texts are then cleared and its icon removed.
   */
  public abstract void setItem(@Nullable UserCard item);

  @Nullable
  public UserCard getItem() {
    // Null until setItem runs.
    return mItem;
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCardBinding>inflateInternal(inflater, R.layout.item_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCardBinding>inflateInternal(inflater, R.layout.item_card, null, false, component);
  }

  public static ItemCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_card layout.
    return (ItemCardBinding)bind(component, view, R.layout.item_card);
  }
}
