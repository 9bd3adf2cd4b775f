/*
 * Exposes the views of the activity_cards layout as typed fields, with static factories that
 * inflate the layout or attach to a tree already inflated from it. The inflate overloads funnel
 * into ViewDataBinding.inflateInternal with R.layout.activity_cards, and the bind overloads funnel
 * into ViewDataBinding.bind. Both fill in DataBindingUtil's default component where none is given.
 * ActivityCardsBindingImpl finds the four views by id and passes them to the constructor, which
 * only stores them.
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevo.R;

/**
 * Binding for activity_cards: the list of saved cards, the top-up button and the loading
 * indicator.
 */
public abstract class ActivityCardsBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCharge;

  @NonNull
  public final RecyclerView listCards;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonCharge, RecyclerView listCards, ProgressBar progressLoading, Toolbar toolbar) {
    // The subclass passes 0 observable fields, as the layout has no bound expressions.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCharge = buttonCharge;
    this.listCards = listCards;
    this.progressLoading = progressLoading;
    this.toolbar = toolbar;
  }

  /**
   * With a parent and attachToRoot false, the inflated root takes its layout params from the
   * parent but is not added to it. Adding it is then left to the caller, as a fragment's
   * onCreateView expects.
   */
  @NonNull
  public static ActivityCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCardsBinding>inflateInternal(inflater, R.layout.activity_cards, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCardsBinding>inflateInternal(inflater, R.layout.activity_cards, null, false, component);
  }

  public static ActivityCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_cards layout.
    return (ActivityCardsBinding)bind(component, view, R.layout.activity_cards);
  }
}
