/*
 * Looks up the title view of the header_transactions layout with findViewById and wraps it,
 * together with the root, in a ViewBinding that has no data binding or dirty tracking. inflate
 * creates the view tree and hands it to bind, which checks that the title view exists before
 * building the object.
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evdevo.R;

public final class HeaderTransactionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private HeaderTransactionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout's own root, not any parent it was added to.
    return rootView;
  }

  @NonNull
  public static HeaderTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false always returns the layout's own root rather than the parent, which is
    // what bind expects. The root still receives the parent's layout parameters, and it is added
    // to the parent afterwards only when requested.
    View root = inflater.inflate(R.layout.header_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTransactionsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives the lookup a single exit to the error path. On success, the method
    // returns from inside the block.
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout.
      return new HeaderTransactionsBinding((ConstraintLayout) rootView, tvTitle);
    }
    // The message uses the id's resource name, looked up through the root's resources, so a
    // failure names the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
