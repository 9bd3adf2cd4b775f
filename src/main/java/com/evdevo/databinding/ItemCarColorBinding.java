/*
 * Gives typed access to the car colour row layout: an image and a text inside a ConstraintLayout.
 * Views are looked up by id once, in bind, and are held as final fields after that.
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evdevo.R;

public final class ItemCarColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCarColor;

  @NonNull
  public final TextView tvCarColor;

  private ItemCarColorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCarColor,
      @NonNull TextView tvCarColor) {
    this.rootView = rootView;
    this.ivCarColor = ivCarColor;
    this.tvCarColor = tvCarColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false. The root is then added by hand only
   * when attachToParent is true, and in that case parent must not be null, or addView throws.
   */
  @NonNull
  public static ItemCarColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_car_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id always holds the id of the last lookup, so breaking out of the labelled block reports
   * exactly the view that was not found. The root is cast to ConstraintLayout, so any other root
   * type throws ClassCastException.
   */
  @NonNull
  public static ItemCarColorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_car_color;
      ImageView ivCarColor = rootView.findViewById(id);
      if (ivCarColor == null) {
        break missingId;
      }

      id = R.id.tv_car_color;
      TextView tvCarColor = rootView.findViewById(id);
      if (tvCarColor == null) {
        break missingId;
      }

      return new ItemCarColorBinding((ConstraintLayout) rootView, ivCarColor, tvCarColor);
    }
    // A missing view ends in a NullPointerException that names the resource, rather than in a
    // binding holding a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
