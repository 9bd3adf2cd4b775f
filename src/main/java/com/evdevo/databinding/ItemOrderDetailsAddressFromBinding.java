/*
 * Declares the view field and the OrderEntity variable of the item_order_details_address_from
 * layout, with static inflate and bind factories that pass that layout id to the data binding
 * library. ItemOrderDetailsAddressFromBindingImpl supplies setOrderEntity and the pass that writes
 * the start address.
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevo.R;
import com.evdevo.model.OrderEntity;

public abstract class ItemOrderDetailsAddressFromBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setOrderEntity, which may be null; getOrderEntity returns it as
   * is.
   */
  @Bindable
  protected OrderEntity mOrderEntity;

  /**
   * Found by its id rather than by a binding tag; the bind pass never writes to it.
   */
  public final ImageView pointIndicator;

  protected ItemOrderDetailsAddressFromBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView pointIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pointIndicator = pointIndicator;
  }


  public abstract void setOrderEntity(@Nullable OrderEntity orderEntity);

  @Nullable
  public OrderEntity getOrderEntity() {
    return mOrderEntity;
  }

  @NonNull
  public static ItemOrderDetailsAddressFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; the deprecated overload takes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderDetailsAddressFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id selects which binding class the library creates for the inflated views.
    return ViewDataBinding.<ItemOrderDetailsAddressFromBinding>inflateInternal(inflater, R.layout.item_order_details_address_from, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderDetailsAddressFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderDetailsAddressFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ItemOrderDetailsAddressFromBinding>inflateInternal(inflater, R.layout.item_order_details_address_from, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_order_details_address_from layout.
   */
  public static ItemOrderDetailsAddressFromBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderDetailsAddressFromBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemOrderDetailsAddressFromBinding)bind(component, view, R.layout.item_order_details_address_from);
  }
}
