/*
 * View binding for the connecting layout, whose root is itself a TextView. bind checks the root
 * for null and wraps it, exposing the same view both as the root and as the connecting field.
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdevo.R;

public final class ConnectingBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView connecting;

  private ConnectingBinding(@NonNull TextView rootView, @NonNull TextView connecting) {
    this.rootView = rootView;
    this.connecting = connecting;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.connecting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view, so no id lookup is needed; a root that is not a TextView throws
    // ClassCastException.
    TextView connecting = (TextView) rootView;

    return new ConnectingBinding((TextView) rootView, connecting);
  }
}
