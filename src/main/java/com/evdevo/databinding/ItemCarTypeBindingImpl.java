/*
 * Binds one car type to the item_car_type row. setCarType, or setVariable with id 1, stores the
 * value, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings
 * takes and clears the bits under the lock and, when either bit is set, writes the tariff name
 * into the TextView held in slot 1.
 */
package com.evdevo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdevo.R;

/**
 * Writes the tariff name of the bound car type. The check box is left to the adapter.
 */
public class ItemCarTypeBindingImpl extends ItemCarTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the check box has an id. The TextView in slot 1 is found by its binding tag and the
        // root takes slot 0, hence the size 3 below.
        sViewsWithIds.put(R.id.cb_enabled, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemCarTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCarTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; carType's own bit 0x1 is not needed because the
                // bind step tests both with mask 0x3.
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
        if (1 == variableId) {
            // A value of another type under id 1 fails this cast with ClassCastException; null is
            // accepted.
            setCarType((com.evdevo.model.u421arTypesResponse.CarType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCarType(@Nullable com.evdevo.model.u421arTypesResponse.CarType CarType) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together under the lock means a setter that runs
            // during this pass sets fresh bits and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String carTypeTariffName = null;
        com.evdevo.model.TariffEntity carTypeTariff = null;
        // Read once so the whole pass uses a single car type even if setCarType runs meanwhile.
        com.evdevo.model.u421arTypesResponse.CarType carType = mCarType;

        if ((dirtyFlags & 0x3L) != 0) {
                if (carType != null) {
                    // read carType.tariff
                    carTypeTariff = carType.getTariff();
                }
                // A car type without a tariff shows no name.
                if (carTypeTariff != null) {
                    // read carType.tariff.name
                    carTypeTariffName = carTypeTariff.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setCarType(null), dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so
            // setText receives null and the name is cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, carTypeTariffName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): carType
        flag 1 (0x2L): null
    flag mapping end*/
}
