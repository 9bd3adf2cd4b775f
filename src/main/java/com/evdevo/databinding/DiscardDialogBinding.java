/*
 * View binding for the discard_dialog layout: a LinearLayout root holding three TextViews and a
 * CheckBox. bind finds the four children by id in a fixed order and throws NullPointerException,
 * with the resource name, at the first one that is absent. The inflate overloads always inflate
 * detached, attach to the parent only when asked, then call bind.
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdevo.R;

public final class DiscardDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView otherReasonTv;

  @NonNull
  public final TextView passengerNoRespondTv;

  @NonNull
  public final TextView problemWithVehicleTv;

  @NonNull
  public final CheckBox shouldForceClose;

  private DiscardDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView otherReasonTv, @NonNull TextView passengerNoRespondTv,
      @NonNull TextView problemWithVehicleTv, @NonNull CheckBox shouldForceClose) {
    this.rootView = rootView;
    this.otherReasonTv = otherReasonTv;
    this.passengerNoRespondTv = passengerNoRespondTv;
    this.problemWithVehicleTv = problemWithVehicleTv;
    this.shouldForceClose = shouldForceClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater so that layout params can be derived from it, while
    // attaching is deferred to the addView call.
    View root = inflater.inflate(R.layout.discard_dialog, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscardDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.other_reason_tv;
      TextView otherReasonTv = rootView.findViewById(id);
      if (otherReasonTv == null) {
        break missingId;
      }

      id = R.id.passenger_no_respond_tv;
      TextView passengerNoRespondTv = rootView.findViewById(id);
      if (passengerNoRespondTv == null) {
        break missingId;
      }

      id = R.id.problem_with_vehicle_tv;
      TextView problemWithVehicleTv = rootView.findViewById(id);
      if (problemWithVehicleTv == null) {
        break missingId;
      }

      id = R.id.should_force_close;
      CheckBox shouldForceClose = rootView.findViewById(id);
      if (shouldForceClose == null) {
        break missingId;
      }

      // The root cast comes last; a root that is not a LinearLayout throws ClassCastException
      // here.
      return new DiscardDialogBinding((LinearLayout) rootView, otherReasonTv,
          passengerNoRespondTv, problemWithVehicleTv, shouldForceClose);
    }
    // Reports the missing child by resource name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
