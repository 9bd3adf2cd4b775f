/*
 * Gives typed access to the drop-down version of the car colour row. It has the same two views,
 * image and text, found by the same ids but inflated from item_car_color_drop_down. bind resolves
 * both once and keeps them as final fields.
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

public final class ItemCarColorDropDownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCarColor;

  @NonNull
  public final TextView tvCarColor;

  private ItemCarColorDropDownBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCarColor, @NonNull TextView tvCarColor) {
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
  public static ItemCarColorDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The drop-down layout is inflated without attaching. It is added to parent only when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ItemCarColorDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_car_color_drop_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is fixed: the image comes first and then the text. If both are absent, the
   * error names iv_car_color, because the first failure ends the search.
   */
  @NonNull
  public static ItemCarColorDropDownBinding bind(@NonNull View rootView) {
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

      return new ItemCarColorDropDownBinding((ConstraintLayout) rootView, ivCarColor, tvCarColor);
    }
    // getResourceName turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
