/*
 * Declares the public type of the fragment_login_second binding. It exposes five views: the log-in
 * button, the ConstraintLayout root, the phone number field with its TextInputLayout, and the
 * registration TextView. Static inflate overloads load R.layout.fragment_login_second through
 * ViewDataBinding.inflateInternal, with DataBindingUtil.getDefaultComponent() wherever no
 * component is given. bind wraps an existing view tree instead of inflating one. The concrete
 * object returned is FragmentLoginSecondBindingImpl.
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevo.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for fragment_login_second: the phone number field, the log-in button and the link to
 * registration. The root is constraintLayout, whose height tells whether the keyboard is open.
 */
public abstract class FragmentLoginSecondBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextInputEditText phoneNumber;

  @NonNull
  public final TextInputLayout phoneNumberLayout;

  @NonNull
  public final TextView tvReg;

  /**
   * Arguments come in the alphabetical order of the field names, not in slot order. The subclass
   * therefore passes slot 3, 0, 2, 1, 4.
   */
  protected FragmentLoginSecondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, ConstraintLayout constraintLayout, TextInputEditText phoneNumber,
      TextInputLayout phoneNumberLayout, TextView tvReg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.constraintLayout = constraintLayout;
    this.phoneNumber = phoneNumber;
    this.phoneNumberLayout = phoneNumberLayout;
    this.tvReg = tvReg;
  }

  @NonNull
  public static FragmentLoginSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new tree stays
    // detached.
    return ViewDataBinding.<FragmentLoginSecondBinding>inflateInternal(inflater, R.layout.fragment_login_second, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false mean the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentLoginSecondBinding>inflateInternal(inflater, R.layout.fragment_login_second, null, false, component);
  }

  public static FragmentLoginSecondBinding bind(@NonNull View view) {
    // Delegates with the default component, the same one the non-deprecated inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginSecondBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_login_second layout.
    return (FragmentLoginSecondBinding)bind(component, view, R.layout.fragment_login_second);
  }
}
