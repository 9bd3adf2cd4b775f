/*
 * Declares the promo screen's binding type: seven public view fields filled once by the
 * constructor, plus static factories that either inflate R.layout.new_fragment_promo or attach to
 * an already inflated view. Each factory without a component forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). Those twins hand the layout id to ViewDataBinding, which
 * builds the concrete binding.
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevo.R;

public abstract class NewFragmentPromoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnShare;

  @NonNull
  public final ImageButton copyBtn;

  @NonNull
  public final TextView promoCode;

  @NonNull
  public final TextView promoSubtitle;

  @NonNull
  public final TextView promoTitle;

  @NonNull
  public final ImageView qrImg;

  @NonNull
  public final ProgressBar qrProgress;

  protected NewFragmentPromoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnShare, ImageButton copyBtn, TextView promoCode, TextView promoSubtitle,
      TextView promoTitle, ImageView qrImg, ProgressBar qrProgress) {
    // _localFieldCount sizes the parent's table of observed fields; a subclass that watches none
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.copyBtn = copyBtn;
    this.promoCode = promoCode;
    this.promoSubtitle = promoSubtitle;
    this.promoTitle = promoTitle;
    this.qrImg = qrImg;
    this.qrProgress = qrProgress;
  }

  @NonNull
  public static NewFragmentPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewFragmentPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is returned
    // unattached; with true, the view is added to root.
    return ViewDataBinding.<NewFragmentPromoBinding>inflateInternal(inflater, R.layout.new_fragment_promo, root, attachToRoot, component);
  }

  @NonNull
  public static NewFragmentPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewFragmentPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is attached nowhere and gets no
    // parent-derived layout parameters.
    return ViewDataBinding.<NewFragmentPromoBinding>inflateInternal(inflater, R.layout.new_fragment_promo, null, false, component);
  }

  public static NewFragmentPromoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewFragmentPromoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under R.layout.new_fragment_promo and casts it to this type;
    // view should be the root of that layout.
    return (NewFragmentPromoBinding)bind(component, view, R.layout.new_fragment_promo);
  }
}
