/*
 * Holds the views of the activity_customer_info layout as typed fields: the photo, the rating
 * text, the comments list with its own loading indicator, and the toolbar. Static inflate
 * overloads create the tree through ViewDataBinding.inflateInternal with
 * R.layout.activity_customer_info. The bind overloads wrap a tree inflated elsewhere through
 * ViewDataBinding.bind. Forms without a component use DataBindingUtil's default one.
 * ActivityCustomerInfoBindingImpl looks the five views up by id and passes them to the
 * constructor.
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevo.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for activity_customer_info: the passenger's photo and rating above the list of
 * comments other drivers left.
 */
public abstract class ActivityCustomerInfoBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imagePhoto;

  @NonNull
  public final RecyclerView listComments;

  @NonNull
  public final ProgressBar progressComments;

  @NonNull
  public final TextView textRating;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityCustomerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imagePhoto, RecyclerView listComments, ProgressBar progressComments,
      TextView textRating, Toolbar toolbar) {
    // The subclass passes 0 here; nothing in this layout is observed for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePhoto = imagePhoto;
    this.listComments = listComments;
    this.progressComments = progressComments;
    this.textRating = textRating;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCustomerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component. The parent supplies layout params and, when
    // attachToRoot is true, also receives the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerInfoBinding>inflateInternal(inflater, R.layout.activity_customer_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerInfoBinding>inflateInternal(inflater, R.layout.activity_customer_info, null, false, component);
  }

  public static ActivityCustomerInfoBinding bind(@NonNull View view) {
    // Wraps a tree inflated by other means, for instance through setContentView, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_customer_info layout.
    return (ActivityCustomerInfoBinding)bind(component, view, R.layout.activity_customer_info);
  }
}
