/*
 * Gives the phone confirmation screen typed access to six views of fragment_phone_confirmation:
 * four EditText cells, a TextView for the timer and a submit Button. The inflate overloads build
 * the tree from R.layout.fragment_phone_confirmation through ViewDataBinding.inflateInternal, and
 * bind wraps a tree that already exists. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). All paths end in a subclass constructor that fills every
 * final field once. Reading or validating the code and driving the timer happen in the calling
 * screen, not here.
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevo.R;

/**
 * Binding for fragment_phone_confirmation: four cells for the SMS code, the resend timer and the
 * submit button.
 */
public abstract class FragmentPhoneConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmitCode;

  /**
   * First of four separate cells; the full code is their texts joined in order textCode1 to
   * textCode4.
   */
  @NonNull
  public final EditText textCode1;

  @NonNull
  public final EditText textCode2;

  @NonNull
  public final EditText textCode3;

  @NonNull
  public final EditText textCode4;

  /**
   * Only exposed here; nothing in the binding updates its text.
   */
  @NonNull
  public final TextView textTimer;

  /**
   * Views arrive in name order, button first and timer last, not in layout order; the subclass
   * reorders the mapped slots to match.
   */
  protected FragmentPhoneConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmitCode, EditText textCode1, EditText textCode2,
      EditText textCode3, EditText textCode4, TextView textTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitCode = btnSubmitCode;
    this.textCode1 = textCode1;
    this.textCode2 = textCode2;
    this.textCode3 = textCode3;
    this.textCode4 = textCode4;
    this.textTimer = textTimer;
  }

  /**
   * With attachToRoot false, root only provides layout parameters for the inflated view, as with
   * LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentPhoneConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component goes to inflateInternal unchanged and becomes the new binding's component.
   */
  @NonNull
  @Deprecated
  public static FragmentPhoneConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhoneConfirmationBinding>inflateInternal(inflater, R.layout.fragment_phone_confirmation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static FragmentPhoneConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhoneConfirmationBinding>inflateInternal(inflater, R.layout.fragment_phone_confirmation, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_phone_confirmation tree; no views are created.
   */
  public static FragmentPhoneConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhoneConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_phone_confirmation layout.
    return (FragmentPhoneConfirmationBinding)bind(component, view, R.layout.fragment_phone_confirmation);
  }
}
