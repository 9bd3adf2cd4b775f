/*
 * Gives the registration screen typed access to the title TextView of fragment_registration and
 * supplies the ways to get an instance. The inflate overloads build the tree from
 * R.layout.fragment_registration through ViewDataBinding.inflateInternal, and bind wraps a tree
 * that was inflated some other way. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Every path ends in a subclass constructor that sets
 * textTitle once.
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
 * Binding for fragment_registration: the title of the registration screen.
 */
public abstract class FragmentRegistrationBinding extends ViewDataBinding {
  /**
   * Final, so it refers to the same TextView for the binding's whole life; its text is set by the
   * layout or by the caller, never by this binding.
   */
  @NonNull
  public final TextView textTitle;

  protected FragmentRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTitle = textTitle;
  }

  /**
   * With attachToRoot false, root only provides layout parameters for the inflated view, as with
   * LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component goes to inflateInternal unchanged and becomes the new binding's component.
   */
  @NonNull
  @Deprecated
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegistrationBinding>inflateInternal(inflater, R.layout.fragment_registration, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root
   * itself.
   */
  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegistrationBinding>inflateInternal(inflater, R.layout.fragment_registration, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_registration tree; no views are created.
   */
  public static FragmentRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_registration layout.
    return (FragmentRegistrationBinding)bind(component, view, R.layout.fragment_registration);
  }
}
