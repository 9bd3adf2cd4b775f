/*
 * Declares the typed view handles of the item_car_photo layout and the static factories that
 * produce a binding for it. Every inflate overload ends in inflateInternal with
 * R.layout.item_car_photo, and each bind overload ends in the base class's bind with the same
 * layout id, so a concrete subclass supplies the views and the bookkeeping. The overloads without
 * a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevo.R;

/**
 * Binding for item_car_photo: one required car photo with its description, a loading indicator
 * and a mark once it is uploaded.
 */
public abstract class ItemCarPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLoaded;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvDescription;

  /**
   * The concrete subclass passes 0 for _localFieldCount because it tracks no observable fields. It
   * hands over the four views in this parameter order, which differs from their slot order in the
   * mapped array.
   */
  protected ItemCarPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLoaded, ImageView ivPhoto, ProgressBar progressBar, TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoaded = ivLoaded;
    this.ivPhoto = ivPhoto;
    this.progressBar = progressBar;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static ItemCarPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout parameters for the inflated view and becomes its parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCarPhotoBinding>inflateInternal(inflater, R.layout.item_car_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCarPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view comes back detached and without
    // a parent's layout parameters.
    return ViewDataBinding.<ItemCarPhotoBinding>inflateInternal(inflater, R.layout.item_car_photo, null, false, component);
  }

  public static ItemCarPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_car_photo layout.
    return (ItemCarPhotoBinding)bind(component, view, R.layout.item_car_photo);
  }
}
