/*
 * Declares the registration screen's binding type: twenty-one public final view fields, including
 * four Spinner and three EditText inputs and nine CardView fields, set once in the constructor.
 * Static factories either inflate R.layout.new_fragment_registration or attach to an existing
 * view. The overloads without a component pass DataBindingUtil.getDefaultComponent() to their
 * deprecated twins, which call into ViewDataBinding to build the concrete subclass. Callers read
 * the fields directly after inflate or bind returns.
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevo.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class NewFragmentRegistrationBinding extends ViewDataBinding {
  /**
   * Public and final so callers reach views without findViewById; assigned only in the
   * constructor.
   */
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView avatarBtn;

  @NonNull
  public final androidx.cardview.widget.CardView avatarCard;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Spinner carColor;

  @NonNull
  public final androidx.cardview.widget.CardView carColorLayout;

  @NonNull
  public final androidx.cardview.widget.CardView carMarkaLayout;

  @NonNull
  public final androidx.cardview.widget.CardView carModelLayout;

  @NonNull
  public final EditText carNumberEt;

  @NonNull
  public final androidx.cardview.widget.CardView carNumberLayout;

  @NonNull
  public final MaterialCheckBox checkIAgree;

  @NonNull
  public final Spinner city;

  @NonNull
  public final androidx.cardview.widget.CardView cityLayout;

  @NonNull
  public final androidx.cardview.widget.CardView kostil;

  @NonNull
  public final Spinner marka;

  @NonNull
  public final Spinner model;

  @NonNull
  public final EditText name;

  @NonNull
  public final androidx.cardview.widget.CardView nameLayout;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final androidx.cardview.widget.CardView phoneLayout;

  @NonNull
  public final TextView policyTv;

  /**
   * Parameters arrive in alphabetical field order, and each is stored unchanged. A subclass must
   * pass them in exactly this order, because neighbours such as carColorLayout, carMarkaLayout and
   * carModelLayout share a type, and a swap would still compile.
   */
  protected NewFragmentRegistrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatar, ImageView avatarBtn,
      androidx.cardview.widget.CardView avatarCard, Button btnConfirm, Spinner carColor,
      androidx.cardview.widget.CardView carColorLayout,
      androidx.cardview.widget.CardView carMarkaLayout,
      androidx.cardview.widget.CardView carModelLayout, EditText carNumberEt,
      androidx.cardview.widget.CardView carNumberLayout, MaterialCheckBox checkIAgree, Spinner city,
      androidx.cardview.widget.CardView cityLayout, androidx.cardview.widget.CardView kostil,
      Spinner marka, Spinner model, EditText name, androidx.cardview.widget.CardView nameLayout,
      EditText phoneEt, androidx.cardview.widget.CardView phoneLayout, TextView policyTv) {
    // _localFieldCount is the number of observable fields the subclass will watch; it is fixed
    // here for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.avatarBtn = avatarBtn;
    this.avatarCard = avatarCard;
    this.btnConfirm = btnConfirm;
    this.carColor = carColor;
    this.carColorLayout = carColorLayout;
    this.carMarkaLayout = carMarkaLayout;
    this.carModelLayout = carModelLayout;
    this.carNumberEt = carNumberEt;
    this.carNumberLayout = carNumberLayout;
    this.checkIAgree = checkIAgree;
    this.city = city;
    this.cityLayout = cityLayout;
    this.kostil = kostil;
    this.marka = marka;
    this.model = model;
    this.name = name;
    this.nameLayout = nameLayout;
    this.phoneEt = phoneEt;
    this.phoneLayout = phoneLayout;
    this.policyTv = policyTv;
  }

  @NonNull
  public static NewFragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewFragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. With attachToRoot true the inflated view is
    // added to root; otherwise root only lends layout parameters.
    return ViewDataBinding.<NewFragmentRegistrationBinding>inflateInternal(inflater, R.layout.new_fragment_registration, root, attachToRoot, component);
  }

  @NonNull
  public static NewFragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewFragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back detached, for callers that add
    // it themselves.
    return ViewDataBinding.<NewFragmentRegistrationBinding>inflateInternal(inflater, R.layout.new_fragment_registration, null, false, component);
  }

  public static NewFragmentRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewFragmentRegistrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for view against new_fragment_registration and casts the result; view
    // must be that layout's root.
    return (NewFragmentRegistrationBinding)bind(component, view, R.layout.new_fragment_registration);
  }
}
