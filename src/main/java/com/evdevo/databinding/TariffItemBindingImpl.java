/*
 * Keeps one tariff item view in step with a u421arTypesResponse.CarType. setCarType stores the
 * value and sets dirty bit 0x1, and invalidateAll sets bit 0x2. Either bit makes the next
 * executeBindings pass read the car type and its TariffEntity and write five price and name texts
 * plus the visibility of isAvailableMask. The constructor collects 17 views with mapBindings,
 * passes them to the superclass, then calls invalidateAll so the first pass fills every view.
 */
package com.evdevo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdevo.R;

public class TariffItemBindingImpl extends TariffItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Gives slots 7 to 16 to views reached by id. Slots 0 to 6 hold the root and the views
        // that executeBindings writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tariff_image, 7);
        sViewsWithIds.put(R.id.guideline4, 8);
        sViewsWithIds.put(R.id.supply_price_p, 9);
        sViewsWithIds.put(R.id.supply_price, 10);
        sViewsWithIds.put(R.id.price_in_city_p, 11);
        sViewsWithIds.put(R.id.price_in_city, 12);
        sViewsWithIds.put(R.id.price_out_city_p, 13);
        sViewsWithIds.put(R.id.price_out_city, 14);
        sViewsWithIds.put(R.id.price_per_minute_p, 15);
        sViewsWithIds.put(R.id.price_per_minute, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TariffItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 17 must exceed the largest slot read below, which is 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private TariffItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange never has a field change to act on. The
        // casts must stay in the superclass's parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag on the root and on the six views that executeBindings updates.
        this.isAvailableMask.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceInCityValue.setTag(null);
        this.priceOutCityValue.setTag(null);
        this.pricePerMinuteValue.setTag(null);
        this.supplyPriceValue.setTag(null);
        this.tariffTitle.setTag(null);
        setRootTag(root);
        // Runs last, so the first binding pass sees all views in place and fills them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone satisfies the 0x3 mask that executeBindings checks, so the whole
                // item is redrawn.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id setCarType passes to notifyPropertyChanged. Other ids return false, and a
        // value of another type fails at the cast.
        if (1 == variableId) {
            setCarType((com.evdevo.model.u421arTypesResponse.CarType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCarType(@Nullable com.evdevo.model.u421arTypesResponse.CarType CarType) {
        // The field is assigned outside the lock, and the views change only when the requested
        // rebind runs executeBindings.
        this.mCarType = CarType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a setCarType during the writes below sets
        // a new bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tariffInCityPriceString = null;
        boolean carTypeEnabled = false;
        com.evdevo.model.TariffEntity carTypeTariff = null;
        int isEnableGone = 0;
        java.lang.String tariffMinimumPriceString = null;
        java.lang.String tariffPricePerMinuteString = null;
        java.lang.String tariffName = null;
        java.lang.String tariffOutCityPriceString = null;
        com.evdevo.model.u421arTypesResponse.CarType carType = mCarType;

        // A null carType skips both reads. carTypeEnabled stays false, so isAvailableMask becomes
        // VISIBLE, and every text stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (carType != null) {
                    // read carType.enabled
                    carTypeEnabled = carType.isEnabled();
                    // read carType.tariff
                    carTypeTariff = carType.getTariff();
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if(carTypeEnabled) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // A null tariff leaves all five texts null. The mask still follows
                // carType.isEnabled(), so an enabled type without a tariff shows blank prices with
                // the mask hidden.
                if (carTypeTariff != null) {
                    // read carType.tariff.name
                    tariffName = carTypeTariff.getName();
                    // read carType.tariff.pricePerMinuteForLayout
                    tariffPricePerMinuteString = carTypeTariff.getPricePerMinuteForLayout();
                    // read carType.tariff.inCityPriceForLayout
                    tariffInCityPriceString = carTypeTariff.getInCityPriceForLayout();
                    // read carType.tariff.outCityPriceForLayout
                    tariffOutCityPriceString = carTypeTariff.getOutCityPriceForLayout();
                    // read carType.tariff.minimumPriceForLayout
                    tariffMinimumPriceString = carTypeTariff.getMinimumPriceForLayout();
                }

                // read carType.enabled ? View.GONE : View.VISIBLE
                isEnableGone = ((carTypeEnabled) ? (View.GONE) : (View.VISIBLE));
        }
        // isAvailableMask is GONE for an enabled car type and VISIBLE otherwise. The prices are
        // strings the tariff already formats, and getMinimumPriceForLayout feeds supplyPriceValue.
        if ((dirtyFlags & 0x3L) != 0) {
            this.isAvailableMask.setVisibility(isEnableGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceInCityValue, tariffInCityPriceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceOutCityValue, tariffOutCityPriceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pricePerMinuteValue, tariffPricePerMinuteString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.supplyPriceValue, tariffMinimumPriceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tariffTitle, tariffName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
