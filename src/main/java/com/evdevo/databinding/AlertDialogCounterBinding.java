/*
 * Declares the typed view fields and the trip variable for the alert_dialog_counter layout, on top
 * of the data binding runtime. The static inflate and bind methods all go through the runtime with
 * the layout id, so the object they return is a concrete subclass that implements setTrip. Callers
 * set a trip and the runtime later writes the trip's values into some of these text views; the
 * remaining fields are plain references to views in the layout.
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevo.R;
import com.evdevo.model.Trip;

public abstract class AlertDialogCounterBinding extends ViewDataBinding {
  @NonNull
  public final Button ok;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView title;

  /**
   * Holds the last trip passed to setTrip; it is null until one is set, and getTrip returns it as
   * is.
   */
  @Bindable
  protected Trip mTrip;

  /**
   * The local field count is forwarded to the runtime so it knows how many observed objects this
   * binding tracks.
   */
  protected AlertDialogCounterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button ok, TextView textView38, TextView textView4, TextView textView41, TextView textView44,
      TextView textView45, TextView textView47, TextView textView48, TextView textView50,
      TextView textView53, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ok = ok;
    this.textView38 = textView38;
    this.textView4 = textView4;
    this.textView41 = textView41;
    this.textView44 = textView44;
    this.textView45 = textView45;
    this.textView47 = textView47;
    this.textView48 = textView48;
    this.textView50 = textView50;
    this.textView53 = textView53;
    this.title = title;
  }

  /**
   * Implementations must store the trip, observe it for changes and schedule a rebind; the base
   * class only keeps the field.
   */
  public abstract void setTrip(@Nullable Trip trip);

  @Nullable
  public Trip getTrip() {
    return mTrip;
  }

  @NonNull
  public static AlertDialogCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDialogCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates alert_dialog_counter and returns the binding built for it;
    // attachToRoot is passed straight through.
    return ViewDataBinding.<AlertDialogCounterBinding>inflateInternal(inflater, R.layout.alert_dialog_counter, root, attachToRoot, component);
  }

  @NonNull
  public static AlertDialogCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDialogCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the root comes back detached.
    return ViewDataBinding.<AlertDialogCounterBinding>inflateInternal(inflater, R.layout.alert_dialog_counter, null, false, component);
  }

  @NonNull
  public static AlertDialogCounterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDialogCounterBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime checks the view against this layout id before returning a binding, and the
    // result is cast to this type.
    return (AlertDialogCounterBinding)bind(component, view, R.layout.alert_dialog_counter);
  }
}
