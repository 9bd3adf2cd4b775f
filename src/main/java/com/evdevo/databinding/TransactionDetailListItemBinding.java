/*
 * Binds the transaction_detail_list_item layout. inflate builds the view tree and hands it to
 * bind, which looks up the two text views by id. The result holds them together with the root
 * LinearLayout, which also serves as transactionGroup. If a view is missing, bind throws a
 * NullPointerException naming the first missing id rather than returning a partly filled binding.
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdevo.R;

public final class TransactionDetailListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView transactionComment;

  @NonNull
  public final LinearLayout transactionGroup;

  @NonNull
  public final TextView transactionValue;

  private TransactionDetailListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView transactionComment, @NonNull LinearLayout transactionGroup,
      @NonNull TextView transactionValue) {
    this.rootView = rootView;
    this.transactionComment = transactionComment;
    this.transactionGroup = transactionGroup;
    this.transactionValue = transactionValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params, and attaches by hand below. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.transaction_detail_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionDetailListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out with id still holding the id just searched; if
    // transaction_value is absent, id ends as R.id.transaction_value and the message names it.
    missingId: {
      id = R.id.transaction_comment;
      TextView transactionComment = rootView.findViewById(id);
      if (transactionComment == null) {
        break missingId;
      }

      // The group is the root itself, so transactionGroup and getRoot return the same view; the
      // cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout transactionGroup = (LinearLayout) rootView;

      id = R.id.transaction_value;
      TextView transactionValue = rootView.findViewById(id);
      if (transactionValue == null) {
        break missingId;
      }

      return new TransactionDetailListItemBinding((LinearLayout) rootView, transactionComment,
          transactionGroup, transactionValue);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
