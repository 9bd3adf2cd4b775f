/*
 * Holds the views of the nav_header_drawer layout as public final fields and provides static
 * inflate and bind methods for it. Inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to a deprecated overload. That overload calls
 * ViewDataBinding.inflateInternal with R.layout.nav_header_drawer. Bind follows the same path
 * through ViewDataBinding.bind. A subclass finds the views and supplies them to the constructor,
 * which stores each one once.
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class NavHeaderDrawerBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final TextView balance;

  /**
   * A ConstraintLayout helper is kept as a field so code can reach it like any other view.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView headerName;

  @NonNull
  public final TextView headerPhone;

  @NonNull
  public final TextView headerSurname;

  @NonNull
  public final ProgressBar imageProgress;

  /**
   * Uses the circleimageview library's view, which draws its image clipped to a circle.
   */
  @NonNull
  public final CircleImageView imageView;

  @NonNull
  public final TextView txtBalance;

  /**
   * Parameters follow the alphabetical order of the fields, not the layout order, so a subclass
   * must pass each view in exactly this position.
   */
  protected NavHeaderDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backBtn, TextView balance, Barrier barrier, TextView headerName,
      TextView headerPhone, TextView headerSurname, ProgressBar imageProgress,
      CircleImageView imageView, TextView txtBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.balance = balance;
    this.barrier = barrier;
    this.headerName = headerName;
    this.headerPhone = headerPhone;
    this.headerSurname = headerSurname;
    this.imageProgress = imageProgress;
    this.imageView = imageView;
    this.txtBalance = txtBalance;
  }

  @NonNull
  public static NavHeaderDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need no custom binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavHeaderDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<NavHeaderDrawerBinding>inflateInternal(inflater, R.layout.nav_header_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static NavHeaderDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavHeaderDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout params are not resolved against a container.
    return ViewDataBinding.<NavHeaderDrawerBinding>inflateInternal(inflater, R.layout.nav_header_drawer, null, false, component);
  }

  public static NavHeaderDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavHeaderDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id; the cast assumes that id maps
    // to this type.
    return (NavHeaderDrawerBinding)bind(component, view, R.layout.nav_header_drawer);
  }
}
