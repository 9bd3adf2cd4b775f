/*
 * Declares the view handles and bindable variables for the ride_fragment layout, plus the entry
 * points that inflate it or bind it to an existing view. The constructor takes every view already
 * resolved by a concrete subclass and keeps each one in a final field, so callers reach views
 * through these fields directly. Each bindable variable has a stored field and a plain getter
 * here, but its setter is abstract. RideFragmentBindingImpl and RideFragmentBindingLandImpl each
 * decide whether a new value is only stored or also marks the binding dirty and schedules a
 * rebind. All static inflate and bind methods end in ViewDataBinding calls keyed by
 * R.layout.ride_fragment.
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevo.R;
import com.evdevo.model.Order;
import com.evdevo.views.OrderSwipeButton;

public abstract class RideFragmentBinding extends ViewDataBinding {
  @NonNull
  public final BottomViewBottomSheetBinding bottomView;

  @NonNull
  public final CoordinatorLayout bottomViewParent;

  @NonNull
  public final ImageView btnOrderNotification;

  @NonNull
  public final ImageButton buttonDisableOrdersInQueue;

  /**
   * This is the only view field marked nullable: RideFragmentBindingImpl passes null for it while
   * RideFragmentBindingLandImpl passes a view from its slot array, so check it before use.
   */
  @Nullable
  public final Guideline guideline2;

  @NonNull
  public final ItemAddressBinding itemAddress;

  @NonNull
  public final ItemCounterBinding itemCounter;

  @NonNull
  public final ImageView navigateButton;

  @NonNull
  public final Button nextOrderBtn;

  @NonNull
  public final FrameLayout nextOrderContainer;

  @NonNull
  public final TextView sos;

  @NonNull
  public final OrderSwipeButton swipeBtn;

  @NonNull
  public final FrameLayout swipeBtnContainer;

  @NonNull
  public final ConstraintLayout touchArea;

  @NonNull
  public final ImageButton whereAmIBtn;

  /**
   * Each bindable field holds the last value passed to its setter in both subclasses, and the
   * matching getter returns it as is; all setters accept null.
   */
  @Bindable
  protected Order mItem;

  @Bindable
  protected View.OnClickListener mOnOrderClick;

  @Bindable
  protected View.OnClickListener mOnUserInfoClick;

  @Bindable
  protected View.OnClickListener mOnNavigateClick;

  @Bindable
  protected View.OnClickListener mOnNextOrderClick;

  @Bindable
  protected View.OnClickListener mOnDiscardClick;

  @Bindable
  protected View.OnClickListener mOnReceivingOrdersInQueueClick;

  /**
   * _localFieldCount is the number of observed local fields the subclass tracks, and both
   * subclasses pass 3, one for each included binding. The view arguments are assigned in
   * declaration order and can't be replaced later, since every field is final.
   */
  protected RideFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomViewBottomSheetBinding bottomView, CoordinatorLayout bottomViewParent,
      ImageView btnOrderNotification, ImageButton buttonDisableOrdersInQueue, Guideline guideline2,
      ItemAddressBinding itemAddress, ItemCounterBinding itemCounter, ImageView navigateButton,
      Button nextOrderBtn, FrameLayout nextOrderContainer, TextView sos,
      OrderSwipeButton swipeBtn, FrameLayout swipeBtnContainer, ConstraintLayout touchArea,
      ImageButton whereAmIBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.bottomViewParent = bottomViewParent;
    this.btnOrderNotification = btnOrderNotification;
    this.buttonDisableOrdersInQueue = buttonDisableOrdersInQueue;
    this.guideline2 = guideline2;
    this.itemAddress = itemAddress;
    this.itemCounter = itemCounter;
    this.navigateButton = navigateButton;
    this.nextOrderBtn = nextOrderBtn;
    this.nextOrderContainer = nextOrderContainer;
    this.sos = sos;
    this.swipeBtn = swipeBtn;
    this.swipeBtnContainer = swipeBtnContainer;
    this.touchArea = touchArea;
    this.whereAmIBtn = whereAmIBtn;
  }

  /**
   * Abstract so each subclass chooses whether a new value triggers a rebind; in both subclasses
   * setting the item only stores it.
   */
  public abstract void setItem(@Nullable Order item);

  @Nullable
  public Order getItem() {
    return mItem;
  }

  public abstract void setOnOrderClick(@Nullable View.OnClickListener onOrderClick);

  @Nullable
  public View.OnClickListener getOnOrderClick() {
    return mOnOrderClick;
  }

  public abstract void setOnUserInfoClick(@Nullable View.OnClickListener onUserInfoClick);

  @Nullable
  public View.OnClickListener getOnUserInfoClick() {
    return mOnUserInfoClick;
  }

  public abstract void setOnNavigateClick(@Nullable View.OnClickListener onNavigateClick);

  @Nullable
  public View.OnClickListener getOnNavigateClick() {
    return mOnNavigateClick;
  }

  public abstract void setOnNextOrderClick(@Nullable View.OnClickListener onNextOrderClick);

  @Nullable
  public View.OnClickListener getOnNextOrderClick() {
    return mOnNextOrderClick;
  }

  public abstract void setOnDiscardClick(@Nullable View.OnClickListener onDiscardClick);

  @Nullable
  public View.OnClickListener getOnDiscardClick() {
    return mOnDiscardClick;
  }

  public abstract void setOnReceivingOrdersInQueueClick(
      @Nullable View.OnClickListener onReceivingOrdersInQueueClick);

  @Nullable
  public View.OnClickListener getOnReceivingOrdersInQueueClick() {
    return mOnReceivingOrdersInQueueClick;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component.
   */
  @NonNull
  public static RideFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RideFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RideFragmentBinding>inflateInternal(inflater, R.layout.ride_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, because the component overload passes null and
   * false to inflateInternal.
   */
  @NonNull
  public static RideFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RideFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RideFragmentBinding>inflateInternal(inflater, R.layout.ride_fragment, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating one; the cast in the component overload
   * throws ClassCastException if the base bind returns a binding of another type.
   */
  public static RideFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RideFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RideFragmentBinding)bind(component, view, R.layout.ride_fragment);
  }
}
