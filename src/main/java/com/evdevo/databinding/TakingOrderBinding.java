/*
 * Gives typed access to the views of the taking_order layout and carries one bindable OrderEntity.
 * An instance comes from inflate, which builds the tree from R.layout.taking_order, or from bind,
 * which wraps a tree that already exists. Both go through ViewDataBinding and return the concrete
 * subclass for that layout. View fields are final and set once by the constructor, while the
 * order, held in mOrder, is the only changing state and is pushed to the views by a subclass's
 * setOrder.
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * Abstract: the layout's binding logic lives in a subclass, while this class fixes the public view
 * fields, the order variable and the static factories.
 */
public abstract class TakingOrderBinding extends ViewDataBinding {
  @NonNull
  public final CardView acceptButton;

  @NonNull
  public final CardView cancelButton;

  @NonNull
  public final TextView coefficientValue;

  @NonNull
  public final TextView coefficientValue1;

  @NonNull
  public final ConstraintLayout commentContainer;

  @NonNull
  public final ConstraintLayout commissionContainer;

  /**
   * Typed as a plain View, so callers get only View methods; costDivider, divider1, feedDivider
   * and routeDivider are typed the same way.
   */
  @NonNull
  public final View commissionDivider;

  @NonNull
  public final TextView commissionValue;

  @NonNull
  public final ConstraintLayout costContainer;

  @NonNull
  public final View costDivider;

  @NonNull
  public final View divider1;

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
  public final TextView headerCommissionTv;

  @NonNull
  public final TextView headerCost;

  @NonNull
  public final ImageView headerLogoImage;

  @NonNull
  public final TextView headerPassingTv;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ImageView multiplierIcon;

  @NonNull
  public final ImageView multiplierIcon1;

  @NonNull
  public final TextView orderComment;

  @NonNull
  public final TextView orderCommentTitleText;

  @NonNull
  public final TextView orderRouteTitleText;

  @NonNull
  public final TextView paymentInfoTv;

  @NonNull
  public final ProgressBar pbTimer;

  @NonNull
  public final TextView pedestrianRating;

  @NonNull
  public final TextView pedestrianRatingCount;

  @NonNull
  public final TextView percentsTv;

  @NonNull
  public final ConstraintLayout routeContainer;

  @NonNull
  public final View routeDivider;

  @NonNull
  public final TextView routeLengthTv;

  /**
   * A RecyclerView shows nothing until an adapter and a layout manager are attached to it, and
   * this class sets neither.
   */
  @NonNull
  public final RecyclerView routePointsContainer;

  @NonNull
  public final CardView takingOrderCard;

  @NonNull
  public final TextView tariffInfoTv;

  @NonNull
  public final TextView textEstimatedPrice;

  @Bindable
  protected OrderEntity mOrder;

  /**
   * Receives views already located in the inflated tree and stores each one as given, in parameter
   * order; _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
   * Many parameters share a type (most are TextView), so passing arguments in the wrong order
   * still compiles and attaches the wrong view to a field.
   */
  protected TakingOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView acceptButton, CardView cancelButton, TextView coefficientValue,
      TextView coefficientValue1, ConstraintLayout commentContainer,
      ConstraintLayout commissionContainer, View commissionDivider, TextView commissionValue,
      ConstraintLayout costContainer, View costDivider, View divider1,
      ConstraintLayout feedCarContainer, TextView feedDistance, View feedDivider, TextView feedKm,
      TextView feedTime, TextView headerCommissionTv, TextView headerCost,
      ImageView headerLogoImage, TextView headerPassingTv, LinearLayout linearLayout2,
      ImageView multiplierIcon, ImageView multiplierIcon1, TextView orderComment,
      TextView orderCommentTitleText, TextView orderRouteTitleText, TextView paymentInfoTv,
      ProgressBar pbTimer, TextView pedestrianRating, TextView pedestrianRatingCount,
      TextView percentsTv, ConstraintLayout routeContainer, View routeDivider,
      TextView routeLengthTv, RecyclerView routePointsContainer, CardView takingOrderCard,
      TextView tariffInfoTv, TextView textEstimatedPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.cancelButton = cancelButton;
    this.coefficientValue = coefficientValue;
    this.coefficientValue1 = coefficientValue1;
    this.commentContainer = commentContainer;
    this.commissionContainer = commissionContainer;
    this.commissionDivider = commissionDivider;
    this.commissionValue = commissionValue;
    this.costContainer = costContainer;
    this.costDivider = costDivider;
    this.divider1 = divider1;
    this.feedCarContainer = feedCarContainer;
    this.feedDistance = feedDistance;
    this.feedDivider = feedDivider;
    this.feedKm = feedKm;
    this.feedTime = feedTime;
    this.headerCommissionTv = headerCommissionTv;
    this.headerCost = headerCost;
    this.headerLogoImage = headerLogoImage;
    this.headerPassingTv = headerPassingTv;
    this.linearLayout2 = linearLayout2;
    this.multiplierIcon = multiplierIcon;
    this.multiplierIcon1 = multiplierIcon1;
    this.orderComment = orderComment;
    this.orderCommentTitleText = orderCommentTitleText;
    this.orderRouteTitleText = orderRouteTitleText;
    this.paymentInfoTv = paymentInfoTv;
    this.pbTimer = pbTimer;
    this.pedestrianRating = pedestrianRating;
    this.pedestrianRatingCount = pedestrianRatingCount;
    this.percentsTv = percentsTv;
    this.routeContainer = routeContainer;
    this.routeDivider = routeDivider;
    this.routeLengthTv = routeLengthTv;
    this.routePointsContainer = routePointsContainer;
    this.takingOrderCard = takingOrderCard;
    this.tariffInfoTv = tariffInfoTv;
    this.textEstimatedPrice = textEstimatedPrice;
  }

  /**
   * Subclasses store the order in mOrder and schedule a rebind; the annotation allows null.
   */
  public abstract void setOrder(@Nullable OrderEntity order);

  @Nullable
  public OrderEntity getOrder() {
    return mOrder;
  }

  @NonNull
  public static TakingOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the process-wide default component from DataBindingUtil, which is null unless one
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TakingOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.taking_order; root supplies layout parameters, and the result is added to
    // root only when attachToRoot is true.
    return ViewDataBinding.<TakingOrderBinding>inflateInternal(inflater, R.layout.taking_order, root, attachToRoot, component);
  }

  @NonNull
  public static TakingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the Object-typed overload so parent-less inflation has a single path.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TakingOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout parameters are not resolved against a container, and the
    // caller must add the view to a parent itself.
    return ViewDataBinding.<TakingOrderBinding>inflateInternal(inflater, R.layout.taking_order, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from taking_order, such as one a fragment inflated itself.
   */
  public static TakingOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TakingOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding found for R.layout.taking_order is a subclass of this
    // type, which requires view to be that layout's root.
    return (TakingOrderBinding)bind(component, view, R.layout.taking_order);
  }
}
