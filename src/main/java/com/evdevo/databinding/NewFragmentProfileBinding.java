/*
 * Gives typed access to nine views of new_fragment_profile: an EditText, several TextViews, a
 * CircleImageView, a ProgressBar, two Buttons and a LinearLayout. The concrete binding passes each
 * view to the constructor, which stores it in a final field, so every field is set before inflate
 * or bind returns. The inflate overloads go through ViewDataBinding.inflateInternal with the
 * layout id, and those without a component use DataBindingUtil.getDefaultComponent(). Callers read
 * and write these views directly.
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevo.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views with ids in new_fragment_profile. The layout has no variables.
 */
public abstract class NewFragmentProfileBinding extends ViewDataBinding {
  /**
   * Editable, unlike name, surname and phoneNumber, which are plain TextViews.
   */
  @NonNull
  public final EditText email;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final TextView name;

  @NonNull
  public final Button phoneCurator;

  @NonNull
  public final TextView phoneNumber;

  /**
   * A CircleImageView, which extends ImageView, so images are set on it as on any ImageView.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button save;

  @NonNull
  public final TextView surname;

  /**
   * The argument order must match the order the subclass passes views in; swapping two TextView
   * arguments would still compile but wire the wrong views.
   */
  protected NewFragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText email, LinearLayout linearLayout7, TextView name, Button phoneCurator,
      TextView phoneNumber, CircleImageView profileImage, ProgressBar progressBar, Button save,
      TextView surname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.linearLayout7 = linearLayout7;
    this.name = name;
    this.phoneCurator = phoneCurator;
    this.phoneNumber = phoneNumber;
    this.profileImage = profileImage;
    this.progressBar = progressBar;
    this.save = save;
    this.surname = surname;
  }

  @NonNull
  public static NewFragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so the result matches the four-argument overload when no
    // component is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewFragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root is added to root only when attachToRoot is true; otherwise root only
    // supplies layout params.
    return ViewDataBinding.<NewFragmentProfileBinding>inflateInternal(inflater, R.layout.new_fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static NewFragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewFragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so attaching the root is left to the caller.
    return ViewDataBinding.<NewFragmentProfileBinding>inflateInternal(inflater, R.layout.new_fragment_profile, null, false, component);
  }

  public static NewFragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewFragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of new_fragment_profile.
    return (NewFragmentProfileBinding)bind(component, view, R.layout.new_fragment_profile);
  }
}
