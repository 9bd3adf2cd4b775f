/*
 * Declares the typed handle for the new-order layout: four card views, a timer progress bar, a
 * guideline and three nested bindings for included layouts, all final fields that the constructor
 * sets once. Static inflate and bind overloads produce instances. Those without a component
 * argument supply DataBindingUtil's default component and delegate to the deprecated ones that
 * take it.
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevo.R;

public abstract class NewOrderFragmentBinding extends ViewDataBinding {

    /**
     * Parameters are in alphabetical order of field names; included layouts arrive as their own
     * binding objects rather than as views.
     */
    protected NewOrderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView acceptButton, androidx.constraintlayout.widget.Guideline bottom
        , androidx.cardview.widget.CardView bottomSheetCard, com.evdevo.databinding.BtnNewOrderCancelBinding btnCancel
        , androidx.cardview.widget.CardView buttonsCard, androidx.cardview.widget.CardView cancelButton
        , com.evdevo.databinding.ItemNewOrderBinding itemNewOrder, android.widget.ProgressBar pbTimer
        , com.evdevo.databinding.NewTakingOrderBinding takingOrder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptButton = acceptButton;
        this.bottom = bottom;
        this.bottomSheetCard = bottomSheetCard;
        this.btnCancel = btnCancel;
        this.buttonsCard = buttonsCard;
        this.cancelButton = cancelButton;
        this.itemNewOrder = itemNewOrder;
        this.pbTimer = pbTimer;
        this.takingOrder = takingOrder;
    }
    @NonNull
    public final androidx.cardview.widget.CardView acceptButton;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline bottom;
    @NonNull
    public final androidx.cardview.widget.CardView bottomSheetCard;
    /**
     * Unlike every other field this one is nullable, so callers must check it before use.
     */
    @Nullable
    public final com.evdevo.databinding.BtnNewOrderCancelBinding btnCancel;
    @NonNull
    public final androidx.cardview.widget.CardView buttonsCard;
    @NonNull
    public final androidx.cardview.widget.CardView cancelButton;
    /**
     * itemNewOrder and takingOrder are non-null nested bindings; their views are reached through
     * them, not through this class.
     */
    @NonNull
    public final com.evdevo.databinding.ItemNewOrderBinding itemNewOrder;
    @NonNull
    public final android.widget.ProgressBar pbTimer;
    @NonNull
    public final com.evdevo.databinding.NewTakingOrderBinding takingOrder;
    @NonNull
    public static NewOrderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewOrderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout's resource and returns its binding.
        return ViewDataBinding.<NewOrderFragmentBinding>inflateInternal(inflater, R.layout.new_order_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static NewOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewOrderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent and not attached.
        return ViewDataBinding.<NewOrderFragmentBinding>inflateInternal(inflater, R.layout.new_order_fragment, null, false, component);
    }
    @NonNull
    public static NewOrderFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewOrderFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view; the cast assumes it was inflated from this layout's resource.
        return (NewOrderFragmentBinding)bind(component, view, R.layout.new_order_fragment);
    }
}
