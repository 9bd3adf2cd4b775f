/*
 * Declares the view handles and the bindable comment item for a customer comment row, plus static
 * factories that inflate that layout or bind to it. Every factory ends in ViewDataBinding's
 * inflateInternal or bind with the item_customer_comment layout, and that call returns the
 * concrete binding. The shorter overloads fill in the default binding component from
 * DataBindingUtil.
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
import com.evdevo.model.CustomerComments;

public abstract class ItemCustomerCommentBinding extends ViewDataBinding {

    public final android.widget.TextView comment;
    public final android.widget.ImageView driverPhoto;
    public final android.widget.TextView name;
    public final io.techery.properratingbar.ProperRatingBar rating;
    /**
     * Returned by getItem. Only the subclass's setItem assigns it and schedules the rebind.
     */
    @Bindable
    protected CustomerComments.Comment mItem;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The four view
     * references are stored once here and are final afterwards.
     */
    protected ItemCustomerCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView comment
            , android.widget.ImageView driverPhoto
            , android.widget.TextView name
            , io.techery.properratingbar.ProperRatingBar rating
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.comment = comment;
        this.driverPhoto = driverPhoto;
        this.name = name;
        this.rating = rating;
    }

    public abstract void setItem(@Nullable CustomerComments.Comment Item);

    @Nullable
    public CustomerComments.Comment getItem() {
        return mItem;
    }

    @NonNull
    public static ItemCustomerCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form with the default component, so both paths inflate the
        // same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemCustomerCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated row is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<ItemCustomerCommentBinding>inflateInternal(inflater, R.layout.item_customer_comment, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCustomerCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the overload that inflates with no parent and does not attach, so the
        // caller must add the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemCustomerCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCustomerCommentBinding>inflateInternal(inflater, R.layout.item_customer_comment, null, false, component);
    }

    public static ItemCustomerCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCustomerCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up a binding for a view already inflated from this layout rather than inflating a
        // new one. The cast assumes the view belongs to item_customer_comment.
        return (ItemCustomerCommentBinding) bind(component, view, R.layout.item_customer_comment);
    }

}
