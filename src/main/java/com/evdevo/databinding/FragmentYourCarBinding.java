/*
 * Holds typed references to the views of the fragment_your_car layout, namely a car-types
 * RecyclerView and a set of text views, together with two bound values: a ProfileEntity and a
 * SupportEntity. Callers get instances from the static inflate and bind methods, which go through
 * ViewDataBinding with R.layout.fragment_your_car. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The abstract setters leave it to the subclass how a value
 * reaches the views, and the getters return the protected fields that the subclass assigns.
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevo.R;
import com.evdevo.model.ProfileEntity;
import com.evdevo.model.SupportEntity;

public abstract class FragmentYourCarBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listCarTypes;

  @NonNull
  public final TextView tariffsInstructionTv;

  @NonNull
  public final TextView textCuratorPhone;

  @NonNull
  public final TextView textPressHere;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final TextView tvCuratorPhoneLabel;

  /**
   * Backing field for the profile variable. The subclass setter writes it and getProfile reads it,
   * so it is null until a profile is set.
   */
  @Bindable
  protected ProfileEntity mProfile;

  /**
   * Backing field for the support variable, written by the subclass setter and read by getSupport.
   * It is null until set.
   */
  @Bindable
  protected SupportEntity mSupport;

  /**
   * Stores the views the subclass has looked up. The parameter order here must match the order of
   * the casts in the subclass's call, or views end up in the wrong fields.
   */
  protected FragmentYourCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listCarTypes, TextView tariffsInstructionTv, TextView textCuratorPhone,
      TextView textPressHere, TextView textView26, TextView textView55, TextView textView59,
      TextView textView60, TextView textView61, TextView textView62, TextView textView63,
      TextView textView64, TextView tvCuratorPhoneLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listCarTypes = listCarTypes;
    this.tariffsInstructionTv = tariffsInstructionTv;
    this.textCuratorPhone = textCuratorPhone;
    this.textPressHere = textPressHere;
    this.textView26 = textView26;
    this.textView55 = textView55;
    this.textView59 = textView59;
    this.textView60 = textView60;
    this.textView61 = textView61;
    this.textView62 = textView62;
    this.textView63 = textView63;
    this.textView64 = textView64;
    this.tvCuratorPhoneLabel = tvCuratorPhoneLabel;
  }

  /**
   * The implementation stores the value, marks its bit and schedules a rebind, so the text views
   * change on the next binding pass.
   */
  public abstract void setProfile(@Nullable ProfileEntity profile);

  @Nullable
  public ProfileEntity getProfile() {
    return mProfile;
  }

  public abstract void setSupport(@Nullable SupportEntity support);

  @Nullable
  public SupportEntity getSupport() {
    return mSupport;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters to the inflated view.
   */
  @NonNull
  public static FragmentYourCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYourCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates fragment_your_car and binds it, returning the typed binding.
    return ViewDataBinding.<FragmentYourCarBinding>inflateInternal(inflater, R.layout.fragment_your_car, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentYourCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYourCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentYourCarBinding>inflateInternal(inflater, R.layout.fragment_your_car, null, false, component);
  }

  /**
   * Binds a view tree that was already inflated from fragment_your_car.
   */
  public static FragmentYourCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYourCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding the library returns for this layout id is of this type.
    return (FragmentYourCarBinding)bind(component, view, R.layout.fragment_your_car);
  }
}
