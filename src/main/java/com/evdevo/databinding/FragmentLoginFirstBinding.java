/*
 * Declares the public type of the fragment_login_first binding, which exposes two Button fields,
 * btnEnter and btnReg. Static inflate overloads load R.layout.fragment_login_first through
 * ViewDataBinding.inflateInternal. Overloads without a component substitute
 * DataBindingUtil.getDefaultComponent(). bind wraps an already inflated view instead. The concrete
 * class behind each result is FragmentLoginFirstBindingImpl.
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevo.R;

/**
 * Binding for fragment_login_first: the start screen with the log-in and registration buttons.
 */
public abstract class FragmentLoginFirstBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEnter;

  @NonNull
  public final Button btnReg;

  /**
   * The buttons arrive in the order btnEnter, btnReg, matching the field order.
   * FragmentLoginFirstBindingImpl supplies them from slots 1 and 2.
   */
  protected FragmentLoginFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEnter, Button btnReg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnter = btnEnter;
    this.btnReg = btnReg;
  }

  @NonNull
  public static FragmentLoginFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot unchanged. When attachToRoot is true the new view is added to
    // root.
    return ViewDataBinding.<FragmentLoginFirstBinding>inflateInternal(inflater, R.layout.fragment_login_first, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root view is detached.
    return ViewDataBinding.<FragmentLoginFirstBinding>inflateInternal(inflater, R.layout.fragment_login_first, null, false, component);
  }

  public static FragmentLoginFirstBinding bind(@NonNull View view) {
    // Delegates with the default component, as the non-deprecated inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginFirstBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_login_first layout.
    return (FragmentLoginFirstBinding)bind(component, view, R.layout.fragment_login_first);
  }
}
