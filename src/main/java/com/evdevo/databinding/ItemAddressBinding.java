/*
 * Declares the typed binding for the address list item layout. It exposes four views and three
 * bindable values: an Address, a click listener and an OrderEntity. Static inflate and bind
 * helpers create or attach an instance for R.layout.item_address. Subclasses supply the setters,
 * and the getters return the stored fields.
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevo.R;
import com.evdevo.model.OrderEntity;
import com.evdevo.ride.models.Address;

public abstract class ItemAddressBinding extends ViewDataBinding {

    @NonNull
    public final ImageView circle;
    @NonNull
    public final RecyclerView routePointsContainer;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final View view;
    /**
     * The setters in the implementing class assign these fields. The getters below simply return
     * them.
     */
    @Bindable
    protected Address mItem;
    @Bindable
    protected View.OnClickListener mOnAddressClick;
    @Bindable
    protected OrderEntity mOrderEntity;

    protected ItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView circle, RecyclerView routePointsContainer, TextView tvAddress, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circle = circle;
        this.routePointsContainer = routePointsContainer;
        this.tvAddress = tvAddress;
        this.view = view;
    }

    public abstract void setItem(@Nullable Address item);

    @Nullable
    public Address getItem() {
        return mItem;
    }

    public abstract void setOnAddressClick(@Nullable View.OnClickListener onAddressClick);

    @Nullable
    public View.OnClickListener getOnAddressClick() {
        return mOnAddressClick;
    }

    public abstract void setOrderEntity(@Nullable OrderEntity orderEntity);

    @Nullable
    public OrderEntity getOrderEntity() {
        return mOrderEntity;
    }

    /**
     * This is the overload without a component. It uses DataBindingUtil's default component, and
     * it is the form that avoids the deprecated overloads.
     */
    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates item_address through ViewDataBinding.inflateInternal. When attachToRoot is false,
     * the root only supplies layout parameters.
     */
    @Deprecated
    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, leaving the caller to add the root view.
     */
    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, null, false, component);
    }

    /**
     * Binds an already inflated item_address view. The cast in the component variant assumes the
     * view really comes from that layout.
     */
    public static ItemAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAddressBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAddressBinding)bind(component, view, R.layout.item_address);
    }
}
