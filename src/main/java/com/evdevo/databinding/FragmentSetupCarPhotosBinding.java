/*
 * Gives the car photos screen typed access to the two views of fragment_setup_car_photos, a
 * RecyclerView and a confirm Button, and supplies the ways to get an instance. The inflate
 * overloads build the tree from R.layout.fragment_setup_car_photos through
 * ViewDataBinding.inflateInternal, and bind wraps a tree that already exists. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). Every path ends in a subclass constructor
 * that fills both final fields once. The list's adapter and the button's handler are set by the
 * calling screen.
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevo.R;

/**
 * Binding for fragment_setup_car_photos: the list of required car photos and the confirm button.
 */
public abstract class FragmentSetupCarPhotosBinding extends ViewDataBinding {
  /**
   * Only exposed here; this binding attaches no click handling.
   */
  @NonNull
  public final Button btnConfirm;

  /**
   * Set once and never reassigned; it has no adapter until the caller sets one.
   */
  @NonNull
  public final RecyclerView rvCarPhotos;

  /**
   * Views arrive in name order, button before list, not in on-screen order; the subclass maps the
   * slots to match.
   */
  protected FragmentSetupCarPhotosBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, RecyclerView rvCarPhotos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.rvCarPhotos = rvCarPhotos;
  }

  /**
   * With attachToRoot false, root only provides layout parameters for the inflated view, as with
   * LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentSetupCarPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component goes to inflateInternal unchanged and becomes the new binding's component.
   */
  @NonNull
  @Deprecated
  public static FragmentSetupCarPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSetupCarPhotosBinding>inflateInternal(inflater, R.layout.fragment_setup_car_photos, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static FragmentSetupCarPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetupCarPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSetupCarPhotosBinding>inflateInternal(inflater, R.layout.fragment_setup_car_photos, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_setup_car_photos tree; no views are created.
   */
  public static FragmentSetupCarPhotosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetupCarPhotosBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_setup_car_photos layout.
    return (FragmentSetupCarPhotosBinding)bind(component, view, R.layout.fragment_setup_car_photos);
  }
}
