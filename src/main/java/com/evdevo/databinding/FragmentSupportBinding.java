/*
 * Gives the support screen typed access to the one view of fragment_support, a RecyclerView, and
 * supplies the ways to get an instance. The inflate overloads build the tree from
 * R.layout.fragment_support through ViewDataBinding.inflateInternal, and bind wraps a tree that
 * was inflated some other way. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Every path ends in a subclass constructor that sets
 * listSupport once.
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

import com.evdevo.R;

/**
 * Binding for fragment_support: the list of support entries.
 */
public abstract class FragmentSupportBinding extends ViewDataBinding {
  /**
   * Final, so it names the same RecyclerView for the binding's whole life; it shows nothing until
   * the caller gives it an adapter.
   */
  @NonNull
  public final RecyclerView listSupport;

  protected FragmentSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listSupport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listSupport = listSupport;
  }

  /**
   * With attachToRoot false, root only provides layout parameters for the inflated view, as with
   * LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component goes to inflateInternal unchanged and becomes the new binding's component.
   */
  @NonNull
  @Deprecated
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSupportBinding>inflateInternal(inflater, R.layout.fragment_support, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSupportBinding>inflateInternal(inflater, R.layout.fragment_support, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_support tree; no views are created.
   */
  public static FragmentSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_support layout.
    return (FragmentSupportBinding)bind(component, view, R.layout.fragment_support);
  }
}
