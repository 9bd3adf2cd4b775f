/*
 * Base binding type for the passenger-info block of an order detail screen. It exposes a rating
 * text, a profile photo, a rating bar and a name text as public fields, together with a bindable
 * order. The static inflate and bind overloads all resolve to the data binding library with the
 * order_detail_passenger_info layout. The overloads without a component argument pass
 * DataBindingUtil's default component. Subclasses provide setOrder, and getOrder reads back the
 * stored value.
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevo.R;
import com.evdevo.model.OrderEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import io.techery.properratingbar.ProperRatingBar;

public abstract class OrderDetailPassengerInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView driverRating;

  @NonNull
  public final CircleImageView profileUserPhoto;

  @NonNull
  public final ProperRatingBar properRatingBar;

  @NonNull
  public final TextView textView12;

  /**
   * Current order for the layout's expressions; it is written by setOrder in the subclass and is
   * null until then.
   */
  @Bindable
  protected OrderEntity mOrder;

  /**
   * Passes the observed-field count to ViewDataBinding and keeps the four view references exactly
   * as given.
   */
  protected OrderDetailPassengerInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView driverRating, CircleImageView profileUserPhoto,
      ProperRatingBar properRatingBar, TextView textView12) {
    super(_bindingComponent, _root, _localFieldCount);
    this.driverRating = driverRating;
    this.profileUserPhoto = profileUserPhoto;
    this.properRatingBar = properRatingBar;
    this.textView12 = textView12;
  }

  /**
   * Inflates and binds the layout for a typed ViewDataBinding.
   */
  @NonNull
  public static OrderDetailPassengerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component so callers can omit it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds the layout for a typed ViewDataBinding.
   */
  @NonNull
  @Deprecated
  public static OrderDetailPassengerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates order_detail_passenger_info into the optional root through the library and returns
    // the binding it creates for that layout.
    return ViewDataBinding.<OrderDetailPassengerInfoBinding>inflateInternal(inflater, R.layout.order_detail_passenger_info, root, attachToRoot, component);
  }

  /**
   * Inflates and binds the layout for a typed ViewDataBinding.
   */
  @NonNull
  public static OrderDetailPassengerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached instance using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds the layout for a typed ViewDataBinding.
   */
  @NonNull
  @Deprecated
  public static OrderDetailPassengerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false give a detached view for the caller to place.
    return ViewDataBinding.<OrderDetailPassengerInfoBinding>inflateInternal(inflater, R.layout.order_detail_passenger_info, null, false, component);
  }

  /**
   * Binds the given root view into an instance of the typed ViewDataBinding.
   */
  @NonNull
  public static OrderDetailPassengerInfoBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the given root view into an instance of the typed ViewDataBinding.
   */
  @NonNull
  @Deprecated
  public static OrderDetailPassengerInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The library matches the view to the order_detail_passenger_info layout, and the result is
    // cast to this type.
    return (OrderDetailPassengerInfoBinding)bind(component, view, R.layout.order_detail_passenger_info);
  }

  /**
   * Implementations store the order and schedule a rebind; null is accepted.
   */
  public abstract void setOrder(@Nullable OrderEntity order);

  @Nullable
  public OrderEntity getOrder() {
    return mOrder;
  }
}
