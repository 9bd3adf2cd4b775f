/*
 * Wraps the alert_dialog_edittext layout, which is rooted in a RelativeLayout. It exposes as typed
 * fields a comment EditText, close and ok buttons, a remove-text image button, a separator view, a
 * linear layout, and two text views. Inflating builds the tree detached and passes it to bind, and
 * bind is also usable on an existing tree. Binding checks all eight children before constructing,
 * so a binding that exists never has a missing view.
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdevo.R;

@SuppressWarnings("unchecked")
public final class AlertDialogEdittextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button close;

  @NonNull
  public final EditText comment;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final Button ok;

  @NonNull
  public final ImageButton removeText;

  @NonNull
  public final View separatorLine;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView title;

  private AlertDialogEdittextBinding(@NonNull RelativeLayout rootView, @NonNull Button close,
      @NonNull EditText comment, @NonNull LinearLayout linearLayout, @NonNull Button ok,
      @NonNull ImageButton removeText, @NonNull View separatorLine, @NonNull TextView textView3,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.comment = comment;
    this.linearLayout = linearLayout;
    this.ok = ok;
    this.removeText = removeText;
    this.separatorLine = separatorLine;
    this.textView3 = textView3;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent; the caller has to attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to get suitable layout params, and the root is
    // never auto-attached.
    View root = inflater.inflate(R.layout.alert_dialog_edittext, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogEdittextBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order from close to title, and id always holds the view being
    // checked. A null result breaks out with that id, so the error names the first missing view.
    missingId: {
      id = R.id.close;
      Button close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.comment;
      EditText comment = rootView.findViewById(id);
      if (comment == null) {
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

      id = R.id.removeText;
      ImageButton removeText = rootView.findViewById(id);
      if (removeText == null) {
        break missingId;
      }

      id = R.id.separatorLine;
      // separatorLine is typed as a plain View, so any view class with this id satisfies the
      // check.
      View separatorLine = rootView.findViewById(id);
      if (separatorLine == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new AlertDialogEdittextBinding((RelativeLayout) rootView, close, comment, linearLayout,
          ok, removeText, separatorLine, textView3, title);
    }
    // Only reached after a break; the failing numeric id becomes a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
