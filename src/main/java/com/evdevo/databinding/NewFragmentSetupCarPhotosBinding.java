/*
 * Declares the typed handle for the car-photos setup layout: a progress bar and a RecyclerView,
 * exposed as final fields that the constructor sets once. Static inflate and bind methods create
 * an instance or attach one to a view. The overloads without a component argument pass the default
 * component from DataBindingUtil and delegate to the deprecated overloads that take one.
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

public abstract class NewFragmentSetupCarPhotosBinding extends ViewDataBinding {

    /**
     * Subclasses pass the views they located; _localFieldCount goes to ViewDataBinding for its
     * observer slots.
     */
    protected NewFragmentSetupCarPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar loadingPhotos, androidx.recyclerview.widget.RecyclerView rvCarPhotos
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingPhotos = loadingPhotos;
        this.rvCarPhotos = rvCarPhotos;
    }

    @NonNull
    public final android.widget.ProgressBar loadingPhotos;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCarPhotos;
    @NonNull
    public static NewFragmentSetupCarPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewFragmentSetupCarPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by its resource id and returns the binding for it.
        return ViewDataBinding.<NewFragmentSetupCarPhotosBinding>inflateInternal(inflater, R.layout.new_fragment_setup_car_photos, root, attachToRoot, component);
    }
    @NonNull
    public static NewFragmentSetupCarPhotosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewFragmentSetupCarPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent's layout params are applied.
        return ViewDataBinding.<NewFragmentSetupCarPhotosBinding>inflateInternal(inflater, R.layout.new_fragment_setup_car_photos, null, false, component);
    }
    @NonNull
    public static NewFragmentSetupCarPhotosBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewFragmentSetupCarPhotosBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout; the cast assumes the view came from this
        // layout's resource.
        return (NewFragmentSetupCarPhotosBinding)bind(component, view, R.layout.new_fragment_setup_car_photos);
    }
}
