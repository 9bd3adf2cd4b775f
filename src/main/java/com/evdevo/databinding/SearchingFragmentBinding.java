/*
 * Gives typed access to the views of the searching_fragment layout and carries one bindable
 * ProfileEntity. Callers get an instance through inflate, which builds the view tree from
 * R.layout.searching_fragment, or through bind, which wraps a tree that already exists. Both paths
 * go through ViewDataBinding and return the concrete subclass for this layout. The constructor
 * only stores view references, so every view field is final and set once. The profile is the only
 * state that changes afterwards, through the abstract setProfileEntity that a subclass implements
 * to push it into the views.
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;
import com.evdevo.R;
import com.evdevo.model.ProfileEntity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Abstract so that the layout's binding logic lives in a subclass, while this class fixes the
 * public surface: one final field per view with an id, the profile variable, and the static
 * factories.
 */
public abstract class SearchingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final ImageButton buttonGift;

  @NonNull
  public final ImageButton buttonMenu;

  @NonNull
  public final ImageButton buttonOffline;

  /**
   * A ConstraintLayout Group has no children of its own; it applies visibility and elevation to
   * the views it references, so one change to it affects several views at once.
   */
  @NonNull
  public final Group fourActionBtns;

  @NonNull
  public final ImageButton groupChat;

  @NonNull
  public final Group groupOnline;

  @NonNull
  public final Button joinBtn;

  @NonNull
  public final ConstraintLayout joinBtnLayout;

  @NonNull
  public final LinearLayout layoutOnline;

  @NonNull
  public final TextView newsBoard;

  @NonNull
  public final LottieAnimationView onlineAnimation;

  @NonNull
  public final ImageButton personalChat;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView ruchka;

  @NonNull
  public final CardView settingsContainer;

  @NonNull
  public final FragmentContainerView settingsOffline;

  @NonNull
  public final ImageButton showMyLocationBtn;

  @NonNull
  public final TextView sos;

  @NonNull
  public final TextView textIncome;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final RelativeLayout updateApp;

  @NonNull
  public final TextView updateTv;

  @Bindable
  protected ProfileEntity mProfileEntity;

  /**
   * Receives views that were already found in the inflated tree and stores each one as given, in
   * parameter order; _localFieldCount tells ViewDataBinding how many observable fields the
   * subclass tracks.
   */
  protected SearchingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, BottomNavigationView bottomNavigation,
      NestedScrollView bottomSheet, ImageButton buttonGift, ImageButton buttonMenu,
      ImageButton buttonOffline, Group fourActionBtns, ImageButton groupChat, Group groupOnline,
      Button joinBtn, ConstraintLayout joinBtnLayout, LinearLayout layoutOnline,
      TextView newsBoard, LottieAnimationView onlineAnimation, ImageButton personalChat,
      ProgressBar progress, ImageView ruchka, CardView settingsContainer,
      FragmentContainerView settingsOffline, ImageButton showMyLocationBtn, TextView sos,
      TextView textIncome, TextView textView18, RelativeLayout toolbar, RelativeLayout updateApp,
      TextView updateTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.bottomNavigation = bottomNavigation;
    this.bottomSheet = bottomSheet;
    this.buttonGift = buttonGift;
    this.buttonMenu = buttonMenu;
    this.buttonOffline = buttonOffline;
    this.fourActionBtns = fourActionBtns;
    this.groupChat = groupChat;
    this.groupOnline = groupOnline;
    this.joinBtn = joinBtn;
    this.joinBtnLayout = joinBtnLayout;
    this.layoutOnline = layoutOnline;
    this.newsBoard = newsBoard;
    this.onlineAnimation = onlineAnimation;
    this.personalChat = personalChat;
    this.progress = progress;
    this.ruchka = ruchka;
    this.settingsContainer = settingsContainer;
    this.settingsOffline = settingsOffline;
    this.showMyLocationBtn = showMyLocationBtn;
    this.sos = sos;
    this.textIncome = textIncome;
    this.textView18 = textView18;
    this.toolbar = toolbar;
    this.updateApp = updateApp;
    this.updateTv = updateTv;
  }

  /**
   * Implementations store the profile and schedule a rebind so the views follow it; in the shown
   * implementation a null profile leaves the join button with null text.
   */
  public abstract void setProfileEntity(@Nullable ProfileEntity profileEntity);

  @Nullable
  public ProfileEntity getProfileEntity() {
    return mProfileEntity;
  }

  @NonNull
  public static SearchingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default DataBindingComponent from DataBindingUtil, which is null
    // unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SearchingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.searching_fragment against root; root still supplies
    // layout parameters when attachToRoot is false, and the view is added to root only when it is
    // true.
    return ViewDataBinding.<SearchingFragmentBinding>inflateInternal(inflater, R.layout.searching_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SearchingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the Object-typed overload so both parent-less entry points share one path.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SearchingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root's layout parameters are not resolved against any
    // container, so the caller must add the view to a parent itself.
    return ViewDataBinding.<SearchingFragmentBinding>inflateInternal(inflater, R.layout.searching_fragment, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from searching_fragment elsewhere, such as one a fragment
   * inflated itself; the view must be that layout's root.
   */
  public static SearchingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SearchingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding looked up for R.layout.searching_fragment is a subclass
    // of this type.
    return (SearchingFragmentBinding)bind(component, view, R.layout.searching_fragment);
  }
}
