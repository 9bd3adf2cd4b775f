/*
 * Gives the car setup screen typed access to five views of fragment_setup_car: three Spinners, a
 * Material TextInputEditText for the number, and a confirm Button. The inflate overloads build the
 * tree from R.layout.fragment_setup_car through ViewDataBinding.inflateInternal, and bind wraps a
 * tree that already exists. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Every path ends in a subclass constructor that fills all
 * five final fields once. Filling the spinners, linking brand to model and reading the entries are
 * left to the calling screen.
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevo.R;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for fragment_setup_car: brand, model and colour pickers, the car number and the
 * confirm button.
 */
public abstract class FragmentSetupCarBinding extends ViewDataBinding {
  /**
   * Only exposed here; its click handling is set up outside this binding.
   */
  @NonNull
  public final Button btnConfirm;

  /**
   * A Material Components text field; its text is read directly, since no two-way binding is
   * declared.
   */
  @NonNull
  public final TextInputEditText carNumber;

  /**
   * Receives no adapter from this binding, so it shows no choices until the caller gives it one.
   */
  @NonNull
  public final Spinner spinnerCarBrand;

  @NonNull
  public final Spinner spinnerCarColors;

  @NonNull
  public final Spinner spinnerCarModel;

  /**
   * Views arrive in name order (button, number, brand, colours, model), not in on-screen order;
   * the subclass maps the slots to match.
   */
  protected FragmentSetupCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, TextInputEditText carNumber, Spinner spinnerCarBrand,
      Spinner spinnerCarColors, Spinner spinnerCarModel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.carNumber = carNumber;
    this.spinnerCarBrand = spinnerCarBrand;
    this.spinnerCarColors = spinnerCarColors;
    this.spinnerCarModel = spinnerCarModel;
  }

  /**
   * With attachToRoot false, root only provides layout parameters for the inflated view, as with
   * LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentSetupCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component goes to inflateInternal unchanged and becomes the new binding's component.
   */
  @NonNull
  @Deprecated
  public static FragmentSetupCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSetupCarBinding>inflateInternal(inflater, R.layout.fragment_setup_car, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static FragmentSetupCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetupCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSetupCarBinding>inflateInternal(inflater, R.layout.fragment_setup_car, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_setup_car tree; no views are created.
   */
  public static FragmentSetupCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetupCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_setup_car layout.
    return (FragmentSetupCarBinding)bind(component, view, R.layout.fragment_setup_car);
  }
}
