/*
 * Gives typed access to the thirty views of the bonds_layout screen, among them text views, two
 * EditText inputs, a line chart, images and several cards, and offers static factories to inflate
 * or bind that layout. Each factory without a component argument forwards to the overload taking
 * DataBindingUtil's default component, which hands R.layout.bonds_layout to ViewDataBinding. The
 * constructor stores each view it receives in the field of the same name and does no lookup of its
 * own, so finding the views is left to a subclass.
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.evdevo.R;

/**
 * Every view field is final and non-null and is fixed once at construction. The layout's root view
 * is not among them and is reached through getRoot.
 */
public abstract class BondsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView archiveCard;

  @NonNull
  public final TextView availabilityBondsTitleTv;

  @NonNull
  public final TextView availabilityCurrentCost;

  @NonNull
  public final TextView availableBondsTitleTv;

  @NonNull
  public final TextView balanceBondsTitleTv;

  @NonNull
  public final CardView barcodeCard;

  @NonNull
  public final ImageView barcodeImage;

  @NonNull
  public final TextView bondsAvailabilityRatePercent;

  /**
   * bondsContentContainer is a ConstraintLayout distinct from the layout's root view, which
   * BondsLayoutBindingImpl keeps separately as mboundView0.
   */
  @NonNull
  public final ConstraintLayout bondsContentContainer;

  @NonNull
  public final TextView bondsCurrentCost;

  @NonNull
  public final TextView bondsCurrentRatePercent;

  @NonNull
  public final ImageView bondsHistoryImage;

  @NonNull
  public final TextView bondsUserMessage;

  @NonNull
  public final CardView buyBondsButton;

  @NonNull
  public final CardView buyBondsCard;

  /**
   * buyBondsEditText and saleBondsEditText are the only EditText views here, so code that reads
   * typed amounts has to go through these two references.
   */
  @NonNull
  public final EditText buyBondsEditText;

  @NonNull
  public final TextView buyBondsText;

  @NonNull
  public final CardView buyCard;

  /**
   * chart is an MPAndroidChart LineChart, so its data and styling are set through that library's
   * API, not through this binding.
   */
  @NonNull
  public final LineChart chart;

  @NonNull
  public final CardView chartCard;

  @NonNull
  public final TextView currentBondsTitleTv;

  @NonNull
  public final TextView investorTitleTv;

  @NonNull
  public final TextView numberAvailableBondsTv;

  @NonNull
  public final TextView numberBalanceBondsTv;

  @NonNull
  public final CardView saleBondsButton;

  @NonNull
  public final CardView saleBondsCard;

  @NonNull
  public final EditText saleBondsEditText;

  @NonNull
  public final TextView saleBondsText;

  @NonNull
  public final CardView saleCard;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The parameters follow field names in alphabetical order, not layout order, so a subclass must
   * pass views in exactly this sequence; swapping two views of the same type, such as two
   * TextViews, would still compile but fill the wrong fields.
   */
  protected BondsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView archiveCard, TextView availabilityBondsTitleTv, TextView availabilityCurrentCost,
      TextView availableBondsTitleTv, TextView balanceBondsTitleTv, CardView barcodeCard,
      ImageView barcodeImage, TextView bondsAvailabilityRatePercent,
      ConstraintLayout bondsContentContainer, TextView bondsCurrentCost,
      TextView bondsCurrentRatePercent, ImageView bondsHistoryImage, TextView bondsUserMessage,
      CardView buyBondsButton, CardView buyBondsCard, EditText buyBondsEditText,
      TextView buyBondsText, CardView buyCard, LineChart chart, CardView chartCard,
      TextView currentBondsTitleTv, TextView investorTitleTv, TextView numberAvailableBondsTv,
      TextView numberBalanceBondsTv, CardView saleBondsButton, CardView saleBondsCard,
      EditText saleBondsEditText, TextView saleBondsText, CardView saleCard, Toolbar toolbar) {
    // _localFieldCount goes unchanged to ViewDataBinding, which receives the binding component and
    // root view as well.
    super(_bindingComponent, _root, _localFieldCount);
    this.archiveCard = archiveCard;
    this.availabilityBondsTitleTv = availabilityBondsTitleTv;
    this.availabilityCurrentCost = availabilityCurrentCost;
    this.availableBondsTitleTv = availableBondsTitleTv;
    this.balanceBondsTitleTv = balanceBondsTitleTv;
    this.barcodeCard = barcodeCard;
    this.barcodeImage = barcodeImage;
    this.bondsAvailabilityRatePercent = bondsAvailabilityRatePercent;
    this.bondsContentContainer = bondsContentContainer;
    this.bondsCurrentCost = bondsCurrentCost;
    this.bondsCurrentRatePercent = bondsCurrentRatePercent;
    this.bondsHistoryImage = bondsHistoryImage;
    this.bondsUserMessage = bondsUserMessage;
    this.buyBondsButton = buyBondsButton;
    this.buyBondsCard = buyBondsCard;
    this.buyBondsEditText = buyBondsEditText;
    this.buyBondsText = buyBondsText;
    this.buyCard = buyCard;
    this.chart = chart;
    this.chartCard = chartCard;
    this.currentBondsTitleTv = currentBondsTitleTv;
    this.investorTitleTv = investorTitleTv;
    this.numberAvailableBondsTv = numberAvailableBondsTv;
    this.numberBalanceBondsTv = numberBalanceBondsTv;
    this.saleBondsButton = saleBondsButton;
    this.saleBondsCard = saleBondsCard;
    this.saleBondsEditText = saleBondsEditText;
    this.saleBondsText = saleBondsText;
    this.saleCard = saleCard;
    this.toolbar = toolbar;
  }

  @NonNull
  public static BondsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  @Deprecated
  public static BondsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BondsLayoutBinding>inflateInternal(inflater, R.layout.bonds_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BondsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BondsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the layout is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<BondsLayoutBinding>inflateInternal(inflater, R.layout.bonds_layout, null, false, component);
  }

  public static BondsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BondsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from bonds_layout, since the lookup is keyed
    // by that layout id.
    return (BondsLayoutBinding)bind(component, view, R.layout.bonds_layout);
  }
}
