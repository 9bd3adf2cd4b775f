/*
 * Declares the typed holder for the invoice_activity layout. It exposes each view with an id as a
 * final field and holds three bindable variables: trip, order and the go-online click listener.
 * The subclass implements the setters, and the getters only return the last value stored. Every
 * inflate and bind overload resolves to a ViewDataBinding call carrying R.layout.invoice_activity.
 * Overloads without a component pass DataBindingUtil's default component.
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.evdevo.R;
import com.evdevo.model.OrderEntity;
import com.evdevo.model.Trip;
import com.evdevo.views.LoadingButton;

public abstract class InvoiceActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText comment;

  @NonNull
  public final View container;

  @NonNull
  public final ScrollView contenerInfo;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * A nested binding for an included layout rather than a plain view, so it has its own bindings
   * and pending state.
   */
  @NonNull
  public final PartialIsPaidLabelBinding isPaid;

  @NonNull
  public final LinearLayout layoutBehavior;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final LoadingButton orderButton;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final LinearLayout ratingBarContainer;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final LoadingButton submitRatingButton;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final LinearLayout tripRippleButton;

  @NonNull
  public final RecyclerView waypointsRecycler;

  /**
   * Written only by the subclass setters. Stays null until setTrip is called.
   */
  @Bindable
  protected Trip mTrip;

  /**
   * Written by setOrder. Null means no order has been bound yet.
   */
  @Bindable
  protected OrderEntity mOrder;

  /**
   * Held here so the subclass can apply it to a view when bindings execute. It may be null.
   */
  @Bindable
  protected View.OnClickListener mOnGoOnlineClick;

  /**
   * _localFieldCount is the number of observable slots the base class reserves for this binding's
   * registrations. The view arguments are stored as given, and null is not checked.
   */
  protected InvoiceActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText comment, View container, ScrollView contenerInfo,
      CoordinatorLayout coordinatorLayout, PartialIsPaidLabelBinding isPaid,
      LinearLayout layoutBehavior, LinearLayout linearLayout3, LinearLayout linearLayout8,
      LinearLayout linearLayout9, LottieAnimationView lottieView, LoadingButton orderButton,
      TextView priceTv, RatingBar ratingBar, LinearLayout ratingBarContainer,
      RelativeLayout relativeLayout, LoadingButton submitRatingButton, TextView textView5,
      LinearLayout tripRippleButton, RecyclerView waypointsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.container = container;
    this.contenerInfo = contenerInfo;
    this.coordinatorLayout = coordinatorLayout;
    this.isPaid = isPaid;
    this.layoutBehavior = layoutBehavior;
    this.linearLayout3 = linearLayout3;
    this.linearLayout8 = linearLayout8;
    this.linearLayout9 = linearLayout9;
    this.lottieView = lottieView;
    this.orderButton = orderButton;
    this.priceTv = priceTv;
    this.ratingBar = ratingBar;
    this.ratingBarContainer = ratingBarContainer;
    this.relativeLayout = relativeLayout;
    this.submitRatingButton = submitRatingButton;
    this.textView5 = textView5;
    this.tripRippleButton = tripRippleButton;
    this.waypointsRecycler = waypointsRecycler;
  }

  /**
   * The implementation must store the trip in mTrip and schedule a rebind. Passing null clears it.
   */
  public abstract void setTrip(@Nullable Trip trip);

  @Nullable
  public Trip getTrip() {
    return mTrip;
  }

  /**
   * The implementation stores the order in mOrder and requests a rebind. Null is accepted.
   */
  public abstract void setOrder(@Nullable OrderEntity order);

  @Nullable
  public OrderEntity getOrder() {
    return mOrder;
  }

  /**
   * The implementation stores the listener and marks it for reapplying on the next bind.
   */
  public abstract void setOnGoOnlineClick(@Nullable View.OnClickListener onGoOnlineClick);

  @Nullable
  public View.OnClickListener getOnGoOnlineClick() {
    return mOnGoOnlineClick;
  }

  @NonNull
  public static InvoiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates invoice_activity into root, honouring attachToRoot, and returns the
    // binding built for the new tree.
    return ViewDataBinding.<InvoiceActivityBinding>inflateInternal(inflater, R.layout.invoice_activity, root, attachToRoot, component);
  }

  @NonNull
  public static InvoiceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<InvoiceActivityBinding>inflateInternal(inflater, R.layout.invoice_activity, null, false, component);
  }

  public static InvoiceActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InvoiceActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the view and this layout's id to the base class bind and casts the result to this
    // type.
    return (InvoiceActivityBinding)bind(component, view, R.layout.invoice_activity);
  }
}
