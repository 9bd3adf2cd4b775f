/*
 * Wraps one row of the order-history detail list, a RelativeLayout holding two price texts, a
 * rating bar, a status text and a time text. inflate builds the view from the layout resource and
 * optionally adds it to a parent. bind then looks up each required child and either returns a
 * binding that holds direct references or throws, naming the first view it could not find.
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdevo.R;

import io.techery.properratingbar.ProperRatingBar;

/**
 * A view binding class for the layout new_orders_history_detail_item.xml
 */
public final class NewOrdersHistoryDetailItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view with ID currency_name.
   */
  @NonNull
  public final TextView currencyName;

  /**
   * The view with ID order_price.
   */
  @NonNull
  public final TextView orderPrice;

  /**
   * The view with ID rating.
   */
  @NonNull
  public final ProperRatingBar rating;

  /**
   * The view with ID status.
   */
  @NonNull
  public final TextView status;

  /**
   * The view with ID time.
   */
  @NonNull
  public final TextView time;

  private NewOrdersHistoryDetailItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView currencyName, @NonNull TextView orderPrice,
      @NonNull ProperRatingBar rating, @NonNull TextView status, @NonNull TextView time) {
    this.rootView = rootView;
    this.currencyName = currencyName;
    this.orderPrice = orderPrice;
    this.rating = rating;
    this.status = status;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewOrdersHistoryDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewOrdersHistoryDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so its layout params apply, but keeps attachToRoot false. That way the
    // returned root is the row itself, and adding to the parent is done explicitly below.
    View root = inflater.inflate(R.layout.new_orders_history_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewOrdersHistoryDetailItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before checking the result, so breaking out of the labelled block
    // leaves id naming the missing view. For example, if currency_name and order_price exist but
    // rating does not, id holds R.id.rating when the exception is built.
    missingId: {
      id = R.id.currency_name;
      TextView currencyName = rootView.findViewById(id);
      if (currencyName == null) {
        break missingId;
      }

      id = R.id.order_price;
      TextView orderPrice = rootView.findViewById(id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.rating;
      ProperRatingBar rating = rootView.findViewById(id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type fails this cast.
      return new NewOrdersHistoryDetailItemBinding((RelativeLayout) rootView, currencyName,
          orderPrice, rating, status, time);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
