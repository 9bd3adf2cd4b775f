/*
 * Binds the illusion_view layout to a holder of its views. The inflate methods always inflate
 * without attaching, add the root to the parent themselves when asked, then hand the root to bind.
 * bind looks up each required child, and if one is absent it throws a NullPointerException naming
 * that child's resource. logoFullscreenContainer is not looked up: it is the root itself cast to
 * RelativeLayout.
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.evdevo.R;

public final class IllusionViewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView logo;

  public final RelativeLayout logoFullscreenContainer;

  public final ProgressBar progressBar2;

  private IllusionViewBinding(RelativeLayout rootView, ImageView logo,
      RelativeLayout logoFullscreenContainer, ProgressBar progressBar2) {
    this.rootView = rootView;
    this.logo = logo;
    this.logoFullscreenContainer = logoFullscreenContainer;
    this.progressBar2 = progressBar2;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static IllusionViewBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static IllusionViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is always inflated unattached and added by hand below. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.illusion_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout: both the container field and the root field come from
   * casting it, so any other root type fails with ClassCastException.
   */
  public static IllusionViewBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that a break carries exactly the id that was not found.
      id = R.id.logo;
      ImageView logo = rootView.findViewById(R.id.logo);
      if (logo == null) {
        break missingId;
      }

      RelativeLayout logoFullscreenContainer = (RelativeLayout) rootView;

      id = R.id.progressBar2;
      ProgressBar progressBar2 = rootView.findViewById(R.id.progressBar2);
      if (progressBar2 == null) {
        break missingId;
      }

      return new IllusionViewBinding((RelativeLayout) rootView, logo, logoFullscreenContainer,
          progressBar2);
    }
    // getResourceName gives the full resource name, so the message names the view rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
