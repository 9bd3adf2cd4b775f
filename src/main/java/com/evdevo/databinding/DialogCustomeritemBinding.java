/*
 * View binding for the dialog_customeritem layout, with a RelativeLayout root. bind finds the call
 * button, the name text and the CircleImageView photo by id. inflate always inflates detached,
 * attaches to the parent only on request, then calls bind.
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdevo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogCustomeritemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button call;

  @NonNull
  public final TextView nameCustomer;

  @NonNull
  public final CircleImageView photo;

  private DialogCustomeritemBinding(@NonNull RelativeLayout rootView, @NonNull Button call,
      @NonNull TextView nameCustomer, @NonNull CircleImageView photo) {
    this.rootView = rootView;
    this.call = call;
    this.nameCustomer = nameCustomer;
    this.photo = photo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomeritemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomeritemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed to the inflater, which lets it build layout params, but attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.dialog_customeritem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomeritemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order call, nameCustomer, photo. The first missing view stops the search,
    // and its id is the one reported.
    missingId: {
      id = R.id.call;
      Button call = rootView.findViewById(id);
      if (call == null) {
        break missingId;
      }

      id = R.id.nameCustomer;
      TextView nameCustomer = rootView.findViewById(id);
      if (nameCustomer == null) {
        break missingId;
      }

      id = R.id.photo;
      CircleImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a wrong root type shows up as a
      // ClassCastException rather than as a missing id.
      return new DialogCustomeritemBinding((RelativeLayout) rootView, call, nameCustomer, photo);
    }
    // Builds the message from the resource name of the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
