/*
 * Declares the typed view fields and the bindable OrderEntity for the taking_order_new layout.
 * Static factories either inflate that layout or wrap a view that is already inflated. They go
 * through ViewDataBinding.inflateInternal or bind with R.layout.taking_order_new, and data binding
 * creates the concrete subclass from that layout id. That subclass fills the final view fields
 * through the protected constructor and implements setOrder, while getOrder reads back the shared
 * mOrder field.
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevo.R;
import com.evdevo.model.OrderEntity;

public abstract class TakingOrderNewBinding extends ViewDataBinding {
  @NonNull
  public final CardView acceptButton;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final CardView cancelButton;

  @NonNull
  public final CardView cardCoffContainer;

  @NonNull
  public final TextView coefficientValue1;

  @NonNull
  public final ConstraintLayout commentContainer;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final ConstraintLayout feedCarContainer;

  @NonNull
  public final TextView feedDistance;

  @NonNull
  public final View feedDivider;

  @NonNull
  public final TextView feedKm;

  @NonNull
  public final TextView feedTime;

  @NonNull
  public final TextView feededDistance;

  @NonNull
  public final TextView feededKm;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final ImageView headerLogoImage;

  @NonNull
  public final TextView headerPassingTv;

  @NonNull
  public final ImageView multiplierIcon1;

  @NonNull
  public final TextView orderComment;

  @NonNull
  public final ImageView paymentMethodImg;

  @NonNull
  public final ProgressBar pbTimer;

  @NonNull
  public final ConstraintLayout routeCommentContainer;

  @NonNull
  public final RecyclerView routePointsContainer;

  @NonNull
  public final CardView takingOrderCard;

  @NonNull
  public final TextView tariffInfoTv;

  @NonNull
  public final TextView textEstimatedPrice;

  @NonNull
  public final TextView xTv;

  /**
   * Written by the subclass's setOrder and returned by getOrder. It is null until an order is set.
   */
  @Bindable
  protected OrderEntity mOrder;

  /**
   * Views arrive positionally in this parameter order. Many neighbours share a type, so a subclass
   * that swaps two TextViews or ConstraintLayouts still compiles but wires the wrong view.
   * _localFieldCount tells ViewDataBinding how many observed fields to track.
   */
  protected TakingOrderNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView acceptButton, ConstraintLayout bottomContainer, CardView cancelButton,
      CardView cardCoffContainer, TextView coefficientValue1, ConstraintLayout commentContainer,
      ImageView commentIcon, ConstraintLayout feedCarContainer, TextView feedDistance,
      View feedDivider, TextView feedKm, TextView feedTime, TextView feededDistance,
      TextView feededKm, ConstraintLayout headerContainer, ImageView headerLogoImage,
      TextView headerPassingTv, ImageView multiplierIcon1, TextView orderComment,
      ImageView paymentMethodImg, ProgressBar pbTimer, ConstraintLayout routeCommentContainer,
      RecyclerView routePointsContainer, CardView takingOrderCard, TextView tariffInfoTv,
      TextView textEstimatedPrice, TextView xTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.bottomContainer = bottomContainer;
    this.cancelButton = cancelButton;
    this.cardCoffContainer = cardCoffContainer;
    this.coefficientValue1 = coefficientValue1;
    this.commentContainer = commentContainer;
    this.commentIcon = commentIcon;
    this.feedCarContainer = feedCarContainer;
    this.feedDistance = feedDistance;
    this.feedDivider = feedDivider;
    this.feedKm = feedKm;
    this.feedTime = feedTime;
    this.feededDistance = feededDistance;
    this.feededKm = feededKm;
    this.headerContainer = headerContainer;
    this.headerLogoImage = headerLogoImage;
    this.headerPassingTv = headerPassingTv;
    this.multiplierIcon1 = multiplierIcon1;
    this.orderComment = orderComment;
    this.paymentMethodImg = paymentMethodImg;
    this.pbTimer = pbTimer;
    this.routeCommentContainer = routeCommentContainer;
    this.routePointsContainer = routePointsContainer;
    this.takingOrderCard = takingOrderCard;
    this.tariffInfoTv = tariffInfoTv;
    this.textEstimatedPrice = textEstimatedPrice;
    this.xTv = xTv;
  }

  /**
   * Left to the subclass. getOrder only returns what that implementation stores in mOrder.
   */
  public abstract void setOrder(@Nullable OrderEntity order);

  @Nullable
  public OrderEntity getOrder() {
    return mOrder;
  }

  @NonNull
  public static TakingOrderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TakingOrderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout parameters. With attachToRoot
    // true, the inflated view is also added to root.
    return ViewDataBinding.<TakingOrderNewBinding>inflateInternal(inflater, R.layout.taking_order_new, root, attachToRoot, component);
  }

  @NonNull
  public static TakingOrderNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets its layout parameters only when a container
    // adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TakingOrderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TakingOrderNewBinding>inflateInternal(inflater, R.layout.taking_order_new, null, false, component);
  }

  public static TakingOrderNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TakingOrderNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a hierarchy inflated from taking_order_new, since the binding
    // is resolved by that layout id. The result is cast to this class.
    return (TakingOrderNewBinding)bind(component, view, R.layout.taking_order_new);
  }
}
