/*
 * Wraps one day group of the order-history list: a LinearLayout with day and month labels, an
 * inner LinearLayout and a RecyclerView for that day's orders. inflate creates the row from its
 * layout resource and defers to bind. bind looks up the four required children in a fixed order
 * and either returns the populated binding or throws, naming the first id it could not find.
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evdevo.R;

/**
 * A view binding class for the layout new_orders_history_list_item.xml
 */
public final class NewOrdersHistoryListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with ID day.
   */
  @NonNull
  public final TextView day;

  /**
   * The view with ID list_day.
   */
  @NonNull
  public final LinearLayout listDay;

  /**
   * The view with ID month.
   */
  @NonNull
  public final TextView month;

  /**
   * The view with ID orders_history_details.
   */
  @NonNull
  public final RecyclerView ordersHistoryDetails;

  private NewOrdersHistoryListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView day,
      @NonNull LinearLayout listDay, @NonNull TextView month,
      @NonNull RecyclerView ordersHistoryDetails) {
    this.rootView = rootView;
    this.day = day;
    this.listDay = listDay;
    this.month = month;
    this.ordersHistoryDetails = ordersHistoryDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewOrdersHistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewOrdersHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false; the explicit addView below
    // does the attaching. The row root is always what gets returned.
    View root = inflater.inflate(R.layout.new_orders_history_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewOrdersHistoryListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the view that was missing. If
    // month is absent, id equals R.id.month and day and list_day were already found.
    missingId: {
      id = R.id.day;
      TextView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.list_day;
      LinearLayout listDay = rootView.findViewById(id);
      if (listDay == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.orders_history_details;
      RecyclerView ordersHistoryDetails = rootView.findViewById(id);
      if (ordersHistoryDetails == null) {
        break missingId;
      }

      // Requires the root itself to be a LinearLayout, or the cast fails.
      return new NewOrdersHistoryListItemBinding((LinearLayout) rootView, day, listDay, month,
          ordersHistoryDetails);
    }
    // The id is turned into its resource name so the message names the view rather than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
