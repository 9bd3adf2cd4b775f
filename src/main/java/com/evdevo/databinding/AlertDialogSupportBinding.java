/*
 * Binds the alert_dialog_support layout, giving typed access to its call-us, email-us and close
 * buttons, its linear layout and its title. The inflate overloads create the view tree and end in
 * bind. bind finds every child by id and throws if any is missing, so all five fields of a built
 * binding are non-null.
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdevo.R;

@SuppressWarnings("unchecked")
public final class AlertDialogSupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button callUs;

  @NonNull
  public final Button close;

  @NonNull
  public final Button emailUs;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView title;

  private AlertDialogSupportBinding(@NonNull LinearLayout rootView, @NonNull Button callUs,
      @NonNull Button close, @NonNull Button emailUs, @NonNull LinearLayout linearLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.callUs = callUs;
    this.close = close;
    this.emailUs = emailUs;
    this.linearLayout = linearLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent only informs layout params, and the
    // addView below runs only when asked.
    View root = inflater.inflate(R.layout.alert_dialog_support, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws at this point.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogSupportBinding bind(@NonNull View rootView) {
    int id;
    // Children are looked up in this order: call_us, close, email_us, linearLayout, title. The id
    // of the current lookup is kept in id, so a break reports exactly the one that failed.
    missingId: {
      id = R.id.call_us;
      Button callUs = rootView.findViewById(id);
      if (callUs == null) {
        break missingId;
      }

      id = R.id.close;
      Button close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.email_us;
      Button emailUs = rootView.findViewById(id);
      if (emailUs == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root view is cast to LinearLayout, so a tree rooted in another type throws here.
      return new AlertDialogSupportBinding((LinearLayout) rootView, callUs, close, emailUs,
          linearLayout, title);
    }
    // Runs only when a lookup failed, converting the id to its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
