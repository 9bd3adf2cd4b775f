/*
 * Declares the typed view fields and the bindable u421arTypesResponse.CarType for the tariff_item
 * layout, plus factories that inflate the layout or wrap an inflated view. Each factory reaches
 * ViewDataBinding.inflateInternal or bind with R.layout.tariff_item, which returns the concrete
 * subclass. That subclass passes the views to the protected constructor and implements setCarType,
 * writing the mCarType field that getCarType reads.
 */
package com.evdevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevo.R;
import com.evdevo.model.u421arTypesResponse;

public abstract class TariffItemBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final FrameLayout isAvailableMask;

  @NonNull
  public final TextView priceInCity;

  @NonNull
  public final TextView priceInCityP;

  @NonNull
  public final TextView priceInCityValue;

  @NonNull
  public final TextView priceOutCity;

  @NonNull
  public final TextView priceOutCityP;

  @NonNull
  public final TextView priceOutCityValue;

  @NonNull
  public final TextView pricePerMinute;

  @NonNull
  public final TextView pricePerMinuteP;

  @NonNull
  public final TextView pricePerMinuteValue;

  @NonNull
  public final TextView supplyPrice;

  @NonNull
  public final TextView supplyPriceP;

  @NonNull
  public final TextView supplyPriceValue;

  @NonNull
  public final ImageView tariffImage;

  @NonNull
  public final TextView tariffTitle;

  /**
   * Written by the subclass's setCarType and read back by getCarType. It is null until a car type
   * is set.
   */
  @Bindable
  protected u421arTypesResponse.CarType mCarType;

  /**
   * The sixteen views are taken positionally, and fourteen of them are TextViews. A subclass that
   * passes them out of order still compiles but points fields such as priceInCityValue at the
   * wrong view.
   */
  protected TariffItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline4, FrameLayout isAvailableMask, TextView priceInCity,
      TextView priceInCityP, TextView priceInCityValue, TextView priceOutCity,
      TextView priceOutCityP, TextView priceOutCityValue, TextView pricePerMinute,
      TextView pricePerMinuteP, TextView pricePerMinuteValue, TextView supplyPrice,
      TextView supplyPriceP, TextView supplyPriceValue, ImageView tariffImage,
      TextView tariffTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline4 = guideline4;
    this.isAvailableMask = isAvailableMask;
    this.priceInCity = priceInCity;
    this.priceInCityP = priceInCityP;
    this.priceInCityValue = priceInCityValue;
    this.priceOutCity = priceOutCity;
    this.priceOutCityP = priceOutCityP;
    this.priceOutCityValue = priceOutCityValue;
    this.pricePerMinute = pricePerMinute;
    this.pricePerMinuteP = pricePerMinuteP;
    this.pricePerMinuteValue = pricePerMinuteValue;
    this.supplyPrice = supplyPrice;
    this.supplyPriceP = supplyPriceP;
    this.supplyPriceValue = supplyPriceValue;
    this.tariffImage = tariffImage;
    this.tariffTitle = tariffTitle;
  }

  /**
   * The subclass decides how storing the car type refreshes the views. getCarType returns only
   * what it stored in mCarType.
   */
  public abstract void setCarType(@Nullable u421arTypesResponse.CarType carType);

  @Nullable
  public u421arTypesResponse.CarType getCarType() {
    return mCarType;
  }

  @NonNull
  public static TariffItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which is null unless one was registered
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TariffItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root contributes only layout parameters. With true, the
    // inflated item is added to it.
    return ViewDataBinding.<TariffItemBinding>inflateInternal(inflater, R.layout.tariff_item, root, attachToRoot, component);
  }

  @NonNull
  public static TariffItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TariffItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the item receives layout parameters only when a container adds
    // it.
    return ViewDataBinding.<TariffItemBinding>inflateInternal(inflater, R.layout.tariff_item, null, false, component);
  }

  public static TariffItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TariffItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tariff_item hierarchy, because the lookup uses that layout
    // id. The result is cast to this class.
    return (TariffItemBinding)bind(component, view, R.layout.tariff_item);
  }
}
