/*
 * Declares the typed handle for a car photo item layout: the root ConstraintLayout, two images, a
 * progress bar and a description text, each a final field that the constructor sets once. Static
 * inflate and bind overloads produce instances. The ones without a component argument supply
 * DataBindingUtil's default component and delegate to the deprecated ones.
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

public abstract class NewItemCarPhotoBinding extends ViewDataBinding {

    /**
     * Views arrive in alphabetical order of the field names, and the Impl passes its slots in that
     * order.
     */
    protected NewItemCarPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout itemCarPhoto, android.widget.ImageView ivLoaded
        , android.widget.ImageView ivPhoto, android.widget.ProgressBar progressBar
        , android.widget.TextView tvDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemCarPhoto = itemCarPhoto;
        this.ivLoaded = ivLoaded;
        this.ivPhoto = ivPhoto;
        this.progressBar = progressBar;
        this.tvDescription = tvDescription;
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemCarPhoto;
    @NonNull
    public final android.widget.ImageView ivLoaded;
    @NonNull
    public final android.widget.ImageView ivPhoto;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView tvDescription;
    @NonNull
    public static NewItemCarPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewItemCarPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout's resource and returns its binding.
        return ViewDataBinding.<NewItemCarPhotoBinding>inflateInternal(inflater, R.layout.new_item_car_photo, root, attachToRoot, component);
    }
    @NonNull
    public static NewItemCarPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewItemCarPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent and not attached.
        return ViewDataBinding.<NewItemCarPhotoBinding>inflateInternal(inflater, R.layout.new_item_car_photo, null, false, component);
    }
    @NonNull
    public static NewItemCarPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewItemCarPhotoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view; the cast assumes it was inflated from this layout's resource.
        return (NewItemCarPhotoBinding)bind(component, view, R.layout.new_item_car_photo);
    }
}
