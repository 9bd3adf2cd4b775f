/*
 * View binding for the dialog_app_update layout, whose root is a CardView. bind looks up each
 * required child by id and builds an immutable holder, and both inflate overloads inflate the
 * layout and then call bind. The first child that is missing aborts the bind with a
 * NullPointerException naming its resource.
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evdevo.R;

public final class DialogAppUpdateBinding implements ViewBinding {
  /**
   * Holds the same CardView instance as cardDialogContainer, because bind casts the root for both
   * fields.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardDialogContainer;

  @NonNull
  public final TextView dialogText;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView settingsIn;

  @NonNull
  public final TextView updateLater;

  @NonNull
  public final CardView updateNow;

  private DialogAppUpdateBinding(@NonNull CardView rootView, @NonNull CardView cardDialogContainer,
      @NonNull TextView dialogText, @NonNull ImageView logo, @NonNull ImageView settingsIn,
      @NonNull TextView updateLater, @NonNull CardView updateNow) {
    this.rootView = rootView;
    this.cardDialogContainer = cardDialogContainer;
    this.dialogText = dialogText;
    this.logo = logo;
    this.settingsIn = settingsIn;
    this.updateLater = updateLater;
    this.updateNow = updateNow;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToParent set to false and added by hand afterwards.
    // With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    // The root itself serves as the card container; a root that is not a CardView fails here with
    // ClassCastException.
    CardView cardDialogContainer = (CardView) rootView;

    int id;
    // Each lookup stores its id before searching, so when a result is null the break leaves id
    // pointing at the missing view for the error message.
    missingId: {
      id = R.id.dialog_text;
      TextView dialogText = rootView.findViewById(id);
      if (dialogText == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.settings_in;
      ImageView settingsIn = rootView.findViewById(id);
      if (settingsIn == null) {
        break missingId;
      }

      id = R.id.update_later;
      TextView updateLater = rootView.findViewById(id);
      if (updateLater == null) {
        break missingId;
      }

      id = R.id.update_now;
      // update_now is looked up as a CardView, not a button.
      CardView updateNow = rootView.findViewById(id);
      if (updateNow == null) {
        break missingId;
      }

      return new DialogAppUpdateBinding((CardView) rootView, cardDialogContainer, dialogText, logo,
          settingsIn, updateLater, updateNow);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
