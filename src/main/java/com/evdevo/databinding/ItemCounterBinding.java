/*
 * Declares the view handles of the item_counter row and its three bindable variables: a Trip, an
 * OrderEntity and the row's click listener. The constructor only stores the views it is given,
 * each setter is abstract and each getter returns the last stored value, so the concrete subclass
 * decides when views are redrawn. Static factories inflate R.layout.item_counter through
 * inflateInternal or attach to an existing root through the base bind; the overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevo.R;
import com.evdevo.model.OrderEntity;
import com.evdevo.model.Trip;

/**
 * Base for item_counter bindings: the counter row's views and its three variables, the trip, the
 * order that gives the currency, and the click listener of the whole row.
 */
public abstract class ItemCounterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout counter;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView stayTimeHint;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView37Center;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView tvCenterPrice;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFullTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStayTime;

  @NonNull
  public final TextView tvStayTimeXcar;

  @Bindable
  protected Trip mTrip;

  @Bindable
  protected OrderEntity mOrder;

  @Bindable
  protected View.OnClickListener mOnCounterClick;

  /**
   * _localFieldCount is how many observable fields the subclass registers. The views come in
   * this parameter order.
   */
  protected ItemCounterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout counter, Guideline guideline, TextView stayTimeHint, TextView textView22,
      TextView textView37, TextView textView37Center, TextView textView42, TextView textView43,
      TextView tvCenterPrice, TextView tvDistance, TextView tvFullTime, TextView tvPrice,
      TextView tvStayTime, TextView tvStayTimeXcar) {
    // The views are stored exactly as passed. Twelve parameters share the TextView type, so
    // swapping two of them compiles but wires the wrong view; every call must follow this
    // parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.counter = counter;
    this.guideline = guideline;
    this.stayTimeHint = stayTimeHint;
    this.textView22 = textView22;
    this.textView37 = textView37;
    this.textView37Center = textView37Center;
    this.textView42 = textView42;
    this.textView43 = textView43;
    this.tvCenterPrice = tvCenterPrice;
    this.tvDistance = tvDistance;
    this.tvFullTime = tvFullTime;
    this.tvPrice = tvPrice;
    this.tvStayTime = tvStayTime;
    this.tvStayTimeXcar = tvStayTimeXcar;
  }

  public abstract void setTrip(@Nullable Trip trip);

  @Nullable
  public Trip getTrip() {
    return mTrip;
  }

  public abstract void setOrder(@Nullable OrderEntity order);

  @Nullable
  public OrderEntity getOrder() {
    return mOrder;
  }

  /**
   * This setter is abstract like the other two, so whether setting a listener triggers a rebind
   * depends on the subclass.
   */
  public abstract void setOnCounterClick(@Nullable View.OnClickListener onCounterClick);

  @Nullable
  public View.OnClickListener getOnCounterClick() {
    // Null until setOnCounterClick runs.
    return mOnCounterClick;
  }

  @NonNull
  public static ItemCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the view its layout parameters and becomes its parent only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemCounterBinding>inflateInternal(inflater, R.layout.item_counter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view is returned detached.
    return ViewDataBinding.<ItemCounterBinding>inflateInternal(inflater, R.layout.item_counter, null, false, component);
  }

  public static ItemCounterBinding bind(@NonNull View view) {
    // Uses the app-wide default component, which may be null if none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCounterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_counter layout.
    return (ItemCounterBinding)bind(component, view, R.layout.item_counter);
  }
}
