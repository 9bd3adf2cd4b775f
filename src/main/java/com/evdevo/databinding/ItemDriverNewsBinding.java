/*
 * Holds the image view and two text views of a driver news row, with factories that inflate the
 * item_driver_news layout or bind to a view already inflated from it. The class has no bindable
 * variable or setter, so callers set the content through the public view fields.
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

public abstract class ItemDriverNewsBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor from the mapped bindings.
     */
    public final android.widget.ImageView imageView7;
    public final android.widget.TextView newsDescription;
    public final android.widget.TextView newsTitle;

    /**
     * _localFieldCount passes the subclass's observed-field count to ViewDataBinding; the views
     * arrive as positional arguments.
     */
    protected ItemDriverNewsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView imageView7
            , android.widget.TextView newsDescription
            , android.widget.TextView newsTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView7 = imageView7;
        this.newsDescription = newsDescription;
        this.newsTitle = newsTitle;
    }

    @NonNull
    public static ItemDriverNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, then inflates as the four-argument form
        // does.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemDriverNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the caller adds the
        // view.
        return ViewDataBinding.<ItemDriverNewsBinding>inflateInternal(inflater, R.layout.item_driver_news, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDriverNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemDriverNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no layout parameters from a container are applied.
        return ViewDataBinding.<ItemDriverNewsBinding>inflateInternal(inflater, R.layout.item_driver_news, null, false, component);
    }

    public static ItemDriverNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDriverNewsBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses an existing item_driver_news view instead of inflating; the cast assumes the view
        // belongs to that layout.
        return (ItemDriverNewsBinding) bind(component, view, R.layout.item_driver_news);
    }
}
