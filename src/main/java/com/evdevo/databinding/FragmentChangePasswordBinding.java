/*
 * Declares the typed handle to the fragment_change_password layout, which exposes both password
 * fields and their TextInputLayouts, together with the static inflate and bind entry points. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent(). Every path ends in
 * inflateInternal or bind with R.layout.fragment_change_password. The four view members are set
 * once in the constructor and cannot be reassigned.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for fragment_change_password: the new password and its repetition, each in a layout
 * that shows its error.
 */
public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText edPass;

  @NonNull
  public final TextInputEditText edPassRepeat;

  @NonNull
  public final TextInputLayout passwordOneLayout;

  @NonNull
  public final TextInputLayout passwordTwoLayout;

  /**
   * Arguments come as edPass, edPassRepeat, passwordOneLayout, passwordTwoLayout. A subclass must
   * pass the views in exactly this order, because the two pairs share types and a swap would still
   * compile.
   */
  protected FragmentChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText edPass, TextInputEditText edPassRepeat,
      TextInputLayout passwordOneLayout, TextInputLayout passwordTwoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edPass = edPass;
    this.edPassRepeat = edPassRepeat;
    this.passwordOneLayout = passwordOneLayout;
    this.passwordTwoLayout = passwordTwoLayout;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, then uses the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the root's XML layout params are not applied; use the overload with a
    // parent when they matter.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
  }

  public static FragmentChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_change_password layout.
    return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
  }
}
