/*
 * Gives typed access to the views of the bottom_view_bottom_sheet layout and declares the bindable
 * data it shows: eight click listeners and one OrderEntity. Each of those nine values has a
 * protected @Bindable field, a getter that returns the field and an abstract setter, so a subclass
 * decides how a new value reaches the views. Static factories inflate the layout or attach to an
 * existing view. When no component is given, they forward to ViewDataBinding with
 * DataBindingUtil's default component. The constructor only stores the views passed to it.
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevo.R;
import com.evdevo.model.OrderEntity;
import com.evdevo.views.StepsView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * View fields are final and non-null. The listener and order fields are mutable and stay null
 * until something assigns them.
 */
public abstract class BottomViewBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final TextView coefficientValue1;

  @NonNull
  public final CardView coffContainer;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView duration;

  @NonNull
  public final FrameLayout goBackToRide;

  /**
   * goUpView is typed only as View, so it exposes nothing beyond View methods without a cast.
   */
  @NonNull
  public final View goUpView;

  @NonNull
  public final ImageView icPaymentMethod;

  @NonNull
  public final ImageButton imageDiscard;

  @NonNull
  public final ImageView imageStar;

  @NonNull
  public final ImageButton imageStopwatch;

  @NonNull
  public final TextView inCityText;

  @NonNull
  public final ImageButton openBottomViewBtn;

  @NonNull
  public final LinearLayout orderDetailsCard;

  @NonNull
  public final TextView orderSubmittedAt;

  @NonNull
  public final TextView passengerFullName;

  /**
   * passengerPhoto is a CircleImageView, an ImageView subclass, so images are set on it as on any
   * ImageView.
   */
  @NonNull
  public final CircleImageView passengerPhoto;

  @NonNull
  public final TextView paymentMethod;

  @NonNull
  public final TextView paymentMethodGogo;

  @NonNull
  public final FrameLayout phoneBtn;

  @NonNull
  public final TextView ratingValue;

  @NonNull
  public final FrameLayout smsBtn;

  @NonNull
  public final StepsView stepsView;

  @NonNull
  public final TextView tariffInfoTv;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView timeOfArrival;

  @NonNull
  public final TextView tripsCount;

  @Bindable
  protected View.OnClickListener mOnDiscardClick;

  @Bindable
  protected View.OnClickListener mOnCallClick;

  @Bindable
  protected View.OnClickListener mOnWriteSmsClick;

  @Bindable
  protected View.OnClickListener mOnOrderDetailsClick;

  @Bindable
  protected View.OnClickListener mOnPaidWaiting;

  @Bindable
  protected View.OnClickListener mOnExpandBottomSheetClick;

  @Bindable
  protected View.OnClickListener mOnHideBottomSheetClick;

  @Bindable
  protected View.OnClickListener mOnPassengerInfoClick;

  /**
   * mOrder holds the OrderEntity shown by the sheet; it is protected so the subclass's setOrder
   * can assign it.
   */
  @Bindable
  protected OrderEntity mOrder;

  /**
   * The view parameters follow field names in alphabetical order, not layout order. A subclass
   * must pass views in exactly this sequence, since two swapped views of the same type would still
   * compile but fill the wrong fields.
   */
  protected BottomViewBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomSheet, TextView coefficientValue1,
      CardView coffContainer, TextView comment, TextView distance, TextView duration,
      FrameLayout goBackToRide, View goUpView, ImageView icPaymentMethod, ImageButton imageDiscard,
      ImageView imageStar, ImageButton imageStopwatch, TextView inCityText,
      ImageButton openBottomViewBtn, LinearLayout orderDetailsCard, TextView orderSubmittedAt,
      TextView passengerFullName, CircleImageView passengerPhoto, TextView paymentMethod,
      TextView paymentMethodGogo, FrameLayout phoneBtn, TextView ratingValue, FrameLayout smsBtn,
      StepsView stepsView, TextView tariffInfoTv, TextView textStatus, TextView timeOfArrival,
      TextView tripsCount) {
    // _localFieldCount goes unchanged to ViewDataBinding together with the binding component and
    // the root view.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.coefficientValue1 = coefficientValue1;
    this.coffContainer = coffContainer;
    this.comment = comment;
    this.distance = distance;
    this.duration = duration;
    this.goBackToRide = goBackToRide;
    this.goUpView = goUpView;
    this.icPaymentMethod = icPaymentMethod;
    this.imageDiscard = imageDiscard;
    this.imageStar = imageStar;
    this.imageStopwatch = imageStopwatch;
    this.inCityText = inCityText;
    this.openBottomViewBtn = openBottomViewBtn;
    this.orderDetailsCard = orderDetailsCard;
    this.orderSubmittedAt = orderSubmittedAt;
    this.passengerFullName = passengerFullName;
    this.passengerPhoto = passengerPhoto;
    this.paymentMethod = paymentMethod;
    this.paymentMethodGogo = paymentMethodGogo;
    this.phoneBtn = phoneBtn;
    this.ratingValue = ratingValue;
    this.smsBtn = smsBtn;
    this.stepsView = stepsView;
    this.tariffInfoTv = tariffInfoTv;
    this.textStatus = textStatus;
    this.timeOfArrival = timeOfArrival;
    this.tripsCount = tripsCount;
  }

  /**
   * Only the setter is abstract, so the subclass controls what happens when a listener arrives.
   * The getter just returns mOnDiscardClick, which is null unless assigned.
   */
  public abstract void setOnDiscardClick(@Nullable View.OnClickListener onDiscardClick);

  @Nullable
  public View.OnClickListener getOnDiscardClick() {
    return mOnDiscardClick;
  }

  public abstract void setOnCallClick(@Nullable View.OnClickListener onCallClick);

  @Nullable
  public View.OnClickListener getOnCallClick() {
    return mOnCallClick;
  }

  public abstract void setOnWriteSmsClick(@Nullable View.OnClickListener onWriteSmsClick);

  @Nullable
  public View.OnClickListener getOnWriteSmsClick() {
    return mOnWriteSmsClick;
  }

  /**
   * Each listener pair works the same way: an abstract setter for the subclass to implement and a
   * getter that returns the protected field as it stands.
   */
  public abstract void setOnOrderDetailsClick(@Nullable View.OnClickListener onOrderDetailsClick);

  @Nullable
  public View.OnClickListener getOnOrderDetailsClick() {
    return mOnOrderDetailsClick;
  }

  public abstract void setOnPaidWaiting(@Nullable View.OnClickListener onPaidWaiting);

  @Nullable
  public View.OnClickListener getOnPaidWaiting() {
    return mOnPaidWaiting;
  }

  public abstract void setOnExpandBottomSheetClick(
      @Nullable View.OnClickListener onExpandBottomSheetClick);

  @Nullable
  public View.OnClickListener getOnExpandBottomSheetClick() {
    return mOnExpandBottomSheetClick;
  }

  public abstract void setOnHideBottomSheetClick(
      @Nullable View.OnClickListener onHideBottomSheetClick);

  @Nullable
  public View.OnClickListener getOnHideBottomSheetClick() {
    return mOnHideBottomSheetClick;
  }

  public abstract void setOnPassengerInfoClick(
      @Nullable View.OnClickListener onPassengerInfoClick);

  @Nullable
  public View.OnClickListener getOnPassengerInfoClick() {
    return mOnPassengerInfoClick;
  }

  /**
   * The parameter is named Order as it stands. getOrder returns mOrder, which stays null unless
   * the subclass's setter stores the value.
   */
  public abstract void setOrder(@Nullable OrderEntity Order);

  @Nullable
  public OrderEntity getOrder() {
    return mOrder;
  }

  @NonNull
  public static BottomViewBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  @Deprecated
  public static BottomViewBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomViewBottomSheetBinding>inflateInternal(inflater, R.layout.bottom_view_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static BottomViewBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomViewBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the sheet is inflated detached and without parent layout parameters.
    return ViewDataBinding.<BottomViewBottomSheetBinding>inflateInternal(inflater, R.layout.bottom_view_bottom_sheet, null, false, component);
  }

  public static BottomViewBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomViewBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from bottom_view_bottom_sheet, since the
    // lookup is keyed by that layout id.
    return (BottomViewBottomSheetBinding)bind(component, view, R.layout.bottom_view_bottom_sheet);
  }
}
