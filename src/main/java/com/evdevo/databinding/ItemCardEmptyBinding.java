/*
 * Gives the item_card_empty layout a binding type with no variables and no view handles, plus
 * static factories that inflate or bind it. Every inflate overload ends in inflateInternal and
 * every bind overload in the base bind, both with R.layout.item_card_empty. The concrete
 * subclass's passes write nothing, so the tile's behavior must be attached through getRoot().
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevo.R;

/**
 * Binding for item_card_empty: the tile that adds a new card.
 */
public abstract class ItemCardEmptyBinding extends ViewDataBinding {
  /**
   * The concrete subclass passes 0 for _localFieldCount since it observes no fields.
   */
  protected ItemCardEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCardEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCardEmptyBinding>inflateInternal(inflater, R.layout.item_card_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the view is returned detached and without a parent's layout parameters.
    return ViewDataBinding.<ItemCardEmptyBinding>inflateInternal(inflater, R.layout.item_card_empty, null, false, component);
  }

  public static ItemCardEmptyBinding bind(@NonNull View view) {
    // The default component is whatever DataBindingUtil currently holds, and it may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_card_empty layout.
    return (ItemCardEmptyBinding)bind(component, view, R.layout.item_card_empty);
  }
}
