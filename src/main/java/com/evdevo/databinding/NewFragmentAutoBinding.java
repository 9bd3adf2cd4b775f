/*
 * Declares the public side of the car screen binding: the curator call button and car type list
 * found by id, the ProfileEntity slot with its getter and abstract setter, and static factories.
 * Every inflate overload reaches inflateInternal with the new_fragment_auto layout id, using the
 * default component when none is given. bind casts the binding already attached to a view.
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevo.R;
import com.evdevo.model.ProfileEntity;

/**
 * Binding for new_fragment_auto: the driver's car from the ProfileEntity held in mProfile, the
 * curator call button and the list of car types.
 */
public abstract class NewFragmentAutoBinding extends ViewDataBinding {
  @NonNull
  public final Button callCurator;

  /**
   * The binding sets no adapter on this list; the caller supplies one.
   */
  @NonNull
  public final RecyclerView listCarTypes;

  /**
   * Protected; only setProfile in the subclass writes it, and that setter also asks for the
   * rebind.
   */
  @Bindable
  protected ProfileEntity mProfile;

  protected NewFragmentAutoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button callCurator, RecyclerView listCarTypes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callCurator = callCurator;
    this.listCarTypes = listCarTypes;
  }

  /**
   * The implementation stores the profile, marks it dirty and requests a rebind; null is accepted.
   */
  public abstract void setProfile(@Nullable ProfileEntity profile);

  @Nullable
  public ProfileEntity getProfile() {
    return mProfile;
  }

  @NonNull
  public static NewFragmentAutoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewFragmentAutoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, so the result can be cast to this type.
    return ViewDataBinding.<NewFragmentAutoBinding>inflateInternal(inflater, R.layout.new_fragment_auto, root, attachToRoot, component);
  }

  @NonNull
  public static NewFragmentAutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewFragmentAutoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false inflates the screen detached; the caller attaches it.
    return ViewDataBinding.<NewFragmentAutoBinding>inflateInternal(inflater, R.layout.new_fragment_auto, null, false, component);
  }

  public static NewFragmentAutoBinding bind(@NonNull View view) {
    // Uses the default component, then the same lookup as the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewFragmentAutoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated new_fragment_auto layout.
    return (NewFragmentAutoBinding)bind(component, view, R.layout.new_fragment_auto);
  }
}
