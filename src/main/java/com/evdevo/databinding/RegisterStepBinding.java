/*
 * Exposes the views of the register_step layout as typed final fields and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Each factory ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.register_step, which build the concrete
 * subclass and hand the resolved views to the protected constructor. Callers reach the name,
 * phone, password and email inputs, their TextInputLayout wrappers and the car and city spinners
 * directly through these fields instead of looking views up by id.
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevo.R;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Declares no bindable variables, so the only binding work for this layout is whatever the
 * concrete subclass does in executeBindings; every field is assigned once in the constructor and
 * never reassigned.
 */
public abstract class RegisterStepBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final Spinner carBrand;

  @NonNull
  public final Spinner carColor;

  @NonNull
  public final TextInputLayout carEmailLayout;

  @NonNull
  public final Spinner carModel;

  @NonNull
  public final EditText carNumber;

  @NonNull
  public final TextInputLayout carNumberLayout;

  @NonNull
  public final Spinner carType;

  @NonNull
  public final Spinner city;

  @NonNull
  public final EditText email;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imgGifBox;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final EditText passwordRepeat;

  @NonNull
  public final TextInputLayout passwordRepeatLayout;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final TextInputLayout phoneNumberLayout;

  @NonNull
  public final CircleImageView photo;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  /**
   * Receives each view already resolved by the subclass and only stores it. _localFieldCount goes
   * straight to ViewDataBinding and sizes its table of observed fields; the implementation of this
   * layout passes 0 because it observes nothing.
   */
  protected RegisterStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, Spinner carBrand, Spinner carColor, TextInputLayout carEmailLayout,
      Spinner carModel, EditText carNumber, TextInputLayout carNumberLayout, Spinner carType,
      Spinner city, EditText email, ImageView imageView, ImageView imageView5,
      ImageView imgGifBox, ConstraintLayout linearLayout, EditText name,
      TextInputLayout nameLayout, EditText password, TextInputLayout passwordLayout,
      EditText passwordRepeat, TextInputLayout passwordRepeatLayout, EditText phoneNumber,
      TextInputLayout phoneNumberLayout, CircleImageView photo, TextView textView,
      TextView textView13, TextView textView14, TextView textView15, TextView textView16) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.carBrand = carBrand;
    this.carColor = carColor;
    this.carEmailLayout = carEmailLayout;
    this.carModel = carModel;
    this.carNumber = carNumber;
    this.carNumberLayout = carNumberLayout;
    this.carType = carType;
    this.city = city;
    this.email = email;
    this.imageView = imageView;
    this.imageView5 = imageView5;
    this.imgGifBox = imgGifBox;
    this.linearLayout = linearLayout;
    this.name = name;
    this.nameLayout = nameLayout;
    this.password = password;
    this.passwordLayout = passwordLayout;
    this.passwordRepeat = passwordRepeat;
    this.passwordRepeatLayout = passwordRepeatLayout;
    this.phoneNumber = phoneNumber;
    this.phoneNumberLayout = phoneNumberLayout;
    this.photo = photo;
    this.textView = textView;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
  }

  @NonNull
  public static RegisterStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered through DataBindingUtil, which is null
    // unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params, so the caller must add the
    // returned root view to a container itself.
    return (RegisterStepBinding)inflateInternal(inflater, R.layout.register_step, root, attachToRoot, component);
  }

  @NonNull
  public static RegisterStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent-derived layout params until it is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the three-argument form with a null parent and attachToRoot false.
    return (RegisterStepBinding)inflateInternal(inflater, R.layout.register_step, null, false, component);
  }

  /**
   * Wraps a view already inflated from register_step instead of inflating a new one.
   */
  public static RegisterStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterStepBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the base class can check the view against register_step before
    // building the binding.
    return (RegisterStepBinding)bind(component, view, R.layout.register_step);
  }
}
