/*
 * Base binding type for the taking-order card layout, exposing every view with an id in that
 * layout as a non-null public field plus one bindable order variable. The static inflate and bind
 * overloads all end in the data binding library's inflateInternal or bind with the
 * new_taking_order layout. The library supplies the concrete subclass; the overloads without a
 * component argument pass the default component from DataBindingUtil. Subclasses must implement
 * setOrder, while getOrder returns whatever setOrder last stored in mOrder.
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class NewTakingOrderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final CardView cardCoffContainer;

  @NonNull
  public final TextView coefficientValue1;

  @NonNull
  public final ConstraintLayout commentContainer;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final View divider81;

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
  public final ConstraintLayout routeCommentContainer;

  @NonNull
  public final RecyclerView routePointsContainer;

  @NonNull
  public final ImageView ruchka;

  @NonNull
  public final CardView takingOrderCard;

  @NonNull
  public final TextView tariffInfoTv;

  @NonNull
  public final TextView textEstimatedPrice;

  @NonNull
  public final TextView xTv;

  /**
   * Holds the current order for the layout's expressions. It is written by the subclass's setOrder
   * and read back by getOrder, and is null until an order is set.
   */
  @Bindable
  protected OrderEntity mOrder;

  /**
   * _localFieldCount is forwarded to ViewDataBinding to size its table of observed fields. The
   * view arguments are stored unchanged in the order they are declared.
   */
  protected NewTakingOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomContainer, CardView cardCoffContainer, TextView coefficientValue1,
      ConstraintLayout commentContainer, ImageView commentIcon, View divider81,
      ConstraintLayout feedCarContainer, TextView feedDistance, View feedDivider, TextView feedKm,
      TextView feedTime, TextView feededDistance, TextView feededKm,
      ConstraintLayout headerContainer, ImageView headerLogoImage, TextView headerPassingTv,
      ImageView multiplierIcon1, TextView orderComment, ImageView paymentMethodImg,
      ConstraintLayout routeCommentContainer, RecyclerView routePointsContainer, ImageView ruchka,
      CardView takingOrderCard, TextView tariffInfoTv, TextView textEstimatedPrice, TextView xTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.cardCoffContainer = cardCoffContainer;
    this.coefficientValue1 = coefficientValue1;
    this.commentContainer = commentContainer;
    this.commentIcon = commentIcon;
    this.divider81 = divider81;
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
    this.routeCommentContainer = routeCommentContainer;
    this.routePointsContainer = routePointsContainer;
    this.ruchka = ruchka;
    this.takingOrderCard = takingOrderCard;
    this.tariffInfoTv = tariffInfoTv;
    this.textEstimatedPrice = textEstimatedPrice;
    this.xTv = xTv;
  }

  /**
   * Inflates and binds the layout for a typed ViewDataBinding.
   */
  @NonNull
  public static NewTakingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers do not need to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds the layout for a typed ViewDataBinding.
   */
  @NonNull
  @Deprecated
  public static NewTakingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates new_taking_order into the optional root and returns the binding the
    // library creates for that layout. The generic type parameter only types the returned value.
    return ViewDataBinding.<NewTakingOrderBinding>inflateInternal(inflater, R.layout.new_taking_order, root, attachToRoot, component);
  }

  /**
   * Inflates and binds the layout for a typed ViewDataBinding.
   */
  @NonNull
  public static NewTakingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the default-component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds the layout for a typed ViewDataBinding.
   */
  @NonNull
  @Deprecated
  public static NewTakingOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null root and attachToRoot false, so the caller decides where the
    // view goes.
    return ViewDataBinding.<NewTakingOrderBinding>inflateInternal(inflater, R.layout.new_taking_order, null, false, component);
  }

  /**
   * Binds the given root view into an instance of the typed ViewDataBinding.
   */
  @NonNull
  public static NewTakingOrderBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the given root view into an instance of the typed ViewDataBinding.
   */
  @NonNull
  @Deprecated
  public static NewTakingOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind checks the view against the new_taking_order layout and returns its
    // binding, which is cast to this type.
    return (NewTakingOrderBinding)bind(component, view, R.layout.new_taking_order);
  }

  /**
   * Implementations store the order in mOrder and request a rebind so the views reflect it. A null
   * order is allowed.
   */
  public abstract void setOrder(@Nullable OrderEntity order);

  @Nullable
  public OrderEntity getOrder() {
    // Returns the last order given to setOrder, or null if none was set.
    return mOrder;
  }
}
