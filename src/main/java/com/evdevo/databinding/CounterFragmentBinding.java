/*
 * Declares the abstract data-binding holder for the counter_fragment layout, exposing each of its
 * views as a final field and holding the bound Trip in mTrip. The static inflate and bind
 * overloads all pass R.layout.counter_fragment to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, so the data binding library picks the concrete subclass. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent(). setTrip is abstract: the
 * subclass stores the trip, watches it for changes and schedules a rebind.
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevo.R;
import com.evdevo.model.Trip;

public abstract class CounterFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout activityMain;

  @NonNull
  public final Button btnResetTrip;

  @NonNull
  public final Button btnStartTrip;

  @NonNull
  public final Button btnStopTrip;

  @NonNull
  public final ImageButton buttonReceiveOrdersInQueue;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final TextView currentPrice;

  @NonNull
  public final TextView distanceHint;

  @NonNull
  public final TextView fullDistance;

  @NonNull
  public final TextView fullTime;

  @NonNull
  public final TextView fullTimeHint;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatSpinner spinnerTariff;

  @NonNull
  public final TextView stopTimeHint;

  @NonNull
  public final TextView timeStop;

  @NonNull
  public final TextView txtGpsStatus;

  @Bindable
  protected Trip mTrip;

  /**
   * _localFieldCount tells the base class how many observable slots to track. Each view argument
   * is assigned once here and never replaced.
   */
  protected CounterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout activityMain, Button btnResetTrip, Button btnStartTrip, Button btnStopTrip,
      ImageButton buttonReceiveOrdersInQueue, Guideline centerGuideline, TextView currentPrice,
      TextView distanceHint, TextView fullDistance, TextView fullTime, TextView fullTimeHint,
      ProgressBar progress, AppCompatSpinner spinnerTariff, TextView stopTimeHint,
      TextView timeStop, TextView txtGpsStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMain = activityMain;
    this.btnResetTrip = btnResetTrip;
    this.btnStartTrip = btnStartTrip;
    this.btnStopTrip = btnStopTrip;
    this.buttonReceiveOrdersInQueue = buttonReceiveOrdersInQueue;
    this.centerGuideline = centerGuideline;
    this.currentPrice = currentPrice;
    this.distanceHint = distanceHint;
    this.fullDistance = fullDistance;
    this.fullTime = fullTime;
    this.fullTimeHint = fullTimeHint;
    this.progress = progress;
    this.spinnerTariff = spinnerTariff;
    this.stopTimeHint = stopTimeHint;
    this.timeStop = timeStop;
    this.txtGpsStatus = txtGpsStatus;
  }

  /**
   * Implementations must store the trip, register it for change tracking and request a rebind.
   * Null is accepted; the formatters then receive null values.
   */
  public abstract void setTrip(@Nullable Trip trip);

  @Nullable
  public Trip getTrip() {
    return mTrip;
  }

  /**
   * Inflates counter_fragment with the default binding component and passes root and attachToRoot
   * through unchanged.
   */
  @NonNull
  public static CounterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CounterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library has registered for
    // this layout id.
    return ViewDataBinding.<CounterFragmentBinding>inflateInternal(inflater, R.layout.counter_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static CounterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CounterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CounterFragmentBinding>inflateInternal(inflater, R.layout.counter_fragment, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated, using the default binding component.
   */
  public static CounterFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CounterFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding for the counter_fragment layout id. The cast assumes the
    // view was inflated from that layout.
    return (CounterFragmentBinding)bind(component, view, R.layout.counter_fragment);
  }
}
