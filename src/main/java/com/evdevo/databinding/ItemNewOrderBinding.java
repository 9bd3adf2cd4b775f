/*
 * Describes a new-order card as seventeen view handles and one bindable order. The views include a
 * progress bar, a ripple background, a route-point list and several text views. A concrete
 * subclass supplies setOrder and decides how the order reaches the views. This class only stores
 * the references and provides inflate and bind factories, all of which resolve the item_new_order
 * layout through ViewDataBinding.
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevo.R;
import com.evdevo.model.OrderEntity;

public abstract class ItemNewOrderBinding extends ViewDataBinding {

    /**
     * All view fields are final and set once by the constructor from the arguments in order.
     */
    public final androidx.constraintlayout.widget.Barrier barrier7;
    public final android.widget.TextView countRatingCustomer;
    /**
     * header is typed as a plain View, so callers need a cast for anything beyond View methods.
     */
    public final android.view.View header;
    public final android.widget.ImageView imageView16;
    public final android.widget.ImageView imageView4;
    public final android.widget.ImageView imageView46;
    public final android.widget.ProgressBar pbTimer;
    public final com.skyfishjy.library.RippleBackground rippleAnimation;
    /**
     * Nothing in this class sets an adapter or layout manager on the route list.
     */
    public final androidx.recyclerview.widget.RecyclerView routePointsContainer;
    public final android.widget.TextView textEstimatedPrice;
    public final android.widget.TextView textTapHere;
    public final android.widget.TextView textView54;
    public final android.widget.TextView textView58;
    public final android.widget.TextView tvCarType;
    public final android.widget.TextView tvDistance;
    public final android.widget.TextView tvMultiplier;
    public final android.widget.TextView tvPaymentMethod;
    /**
     * Protected so the subclass setter can assign it. getOrder returns this same reference.
     */
    @Bindable
    protected OrderEntity mOrder;

    /**
     * The views arrive as positional arguments, so the subclass's super call must pass them in
     * exactly this order, or a view would land in the wrong field or fail its cast.
     */
    protected ItemNewOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.Barrier barrier7
            , android.widget.TextView countRatingCustomer
            , android.view.View header
            , android.widget.ImageView imageView16
            , android.widget.ImageView imageView4
            , android.widget.ImageView imageView46
            , android.widget.ProgressBar pbTimer
            , com.skyfishjy.library.RippleBackground rippleAnimation
            , androidx.recyclerview.widget.RecyclerView routePointsContainer
            , android.widget.TextView textEstimatedPrice
            , android.widget.TextView textTapHere
            , android.widget.TextView textView54
            , android.widget.TextView textView58
            , android.widget.TextView tvCarType
            , android.widget.TextView tvDistance
            , android.widget.TextView tvMultiplier
            , android.widget.TextView tvPaymentMethod
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier7 = barrier7;
        this.countRatingCustomer = countRatingCustomer;
        this.header = header;
        this.imageView16 = imageView16;
        this.imageView4 = imageView4;
        this.imageView46 = imageView46;
        this.pbTimer = pbTimer;
        this.rippleAnimation = rippleAnimation;
        this.routePointsContainer = routePointsContainer;
        this.textEstimatedPrice = textEstimatedPrice;
        this.textTapHere = textTapHere;
        this.textView54 = textView54;
        this.textView58 = textView58;
        this.tvCarType = tvCarType;
        this.tvDistance = tvDistance;
        this.tvMultiplier = tvMultiplier;
        this.tvPaymentMethod = tvPaymentMethod;
    }

    /**
     * Abstract, so each concrete binding decides which views the order updates and when they
     * refresh.
     */
    public abstract void setOrder(@Nullable OrderEntity Order);

    @Nullable
    public OrderEntity getOrder() {
        return mOrder;
    }

    @NonNull
    public static ItemNewOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil and otherwise behaves like the
        // four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemNewOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated card is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<ItemNewOrderBinding>inflateInternal(inflater, R.layout.item_new_order, root, attachToRoot, component);
    }

    @NonNull
    public static ItemNewOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends in an inflate call with a null parent and attachToRoot false, so the card comes
        // back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemNewOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemNewOrderBinding>inflateInternal(inflater, R.layout.item_new_order, null, false, component);
    }

    public static ItemNewOrderBinding bind(@NonNull View view) {
        // Uses the default component, as the one-argument inflate does.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNewOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses the binding of an already inflated item_new_order view instead of inflating a new
        // one; the cast assumes the view comes from that layout.
        return (ItemNewOrderBinding) bind(component, view, R.layout.item_new_order);
    }
}
