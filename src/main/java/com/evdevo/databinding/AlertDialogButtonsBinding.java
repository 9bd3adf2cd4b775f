/*
 * Gives typed access to the alert_dialog_buttons layout, whose root is a RelativeLayout holding
 * close and ok buttons, a linear layout, and title and text views. Callers either inflate, which
 * builds the tree detached and then binds it, or call bind on a tree they already have. Binding
 * resolves every child by id in a fixed order and refuses to build the object unless all five are
 * present.
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdevo.R;

@SuppressWarnings("unchecked")
public final class AlertDialogButtonsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button close;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final Button ok;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private AlertDialogButtonsBinding(@NonNull RelativeLayout rootView, @NonNull Button close,
      @NonNull LinearLayout linearLayout, @NonNull Button ok, @NonNull TextView text,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.linearLayout = linearLayout;
    this.ok = ok;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so getRoot() still has to be placed in a view hierarchy by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout params, and the manual
    // addView below adds the root exactly once.
    View root = inflater.inflate(R.layout.alert_dialog_buttons, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogButtonsBinding bind(@NonNull View rootView) {
    int id;
    // Each required view is checked as soon as it is looked up; the first null jumps past the
    // constructor with id still holding that view's id.
    missingId: {
      id = R.id.close;
      Button close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout means a tree with a different root type throws here
      // rather than at first use.
      return new AlertDialogButtonsBinding((RelativeLayout) rootView, close, linearLayout, ok, text,
          title);
    }
    // Only reached when a lookup returned null; the id is mapped to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
