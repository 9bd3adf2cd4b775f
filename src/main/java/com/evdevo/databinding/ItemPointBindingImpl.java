/*
 * Keeps one route-point row in step with an OrderAddressModel. setModel stores the model,
 * registers it for change events at local field 0 and sets dirty bit 0x1; a change event from the
 * model sets the same bit. Both paths ask for a rebind. executeBindings then reads the address,
 * indicator type and separator flag once and writes the image, the separator visibility and the
 * title text. The dirty bits are shared between setters and the rebind pass and are only touched
 * under the object's lock.
 */
package com.evdevo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Writes the address, the point's indicator and the separator of one route point. The
 * model is observed as local field 0.
 */
public class ItemPointBindingImpl extends ItemPointBinding  {

    /**
     * Both tables are null: the layout has no included layouts, and no view is looked up by plain
     * id, so each of the four slots comes from a view the layout marks for binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.view.View mboundView2;

    /**
     * Maps the inflated tree into a four-slot array: slot 0 is the root layout, 1 the indicator
     * image, 2 the separator and 3 the title text handed to the base class.
     */
    public ItemPointBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPointBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the slot setModel registers the model in.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to find that view, and setRootTag
        // attaches this binding to the root so it can be found from the view later.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Starting dirty makes the first rebind write every view even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; bit 0x2 alone is enough because executeBindings tests
                // the combined mask 0x3.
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
        // Only variable id 13 is accepted; any other id returns false so the caller can tell it
        // was not applied.
        if (13 == variableId) {
            setModel((com.evdevo.model.OrderAddressModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.evdevo.model.OrderAddressModel Model) {
        // Registering before the field is assigned drops the listener on any previous model and
        // listens to the new one; a null model only removes the old registration.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.evdevo.model.OrderAddressModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.evdevo.model.OrderAddressModel Model, int fieldId) {
        // Only field id 0 marks the row dirty and returns true; any other field id leaves the
        // flags untouched and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags together under the lock means a change that arrives
        // during this pass sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelAddress = null;
        int modelIndicatorType = 0;
        boolean modelShowSeparator = false;
        int modelShowSeparatorViewVISIBLEViewGONE = 0;
        com.evdevo.model.OrderAddressModel model = mModel;

        // The model is observed, so showSeparator, hideSeparator and setAddress refresh the row.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no model the address stays null, the indicator 0 and the separator flag
                // false, so the row gets empty text, no image and a hidden separator.
                if (model != null) {
                    // read model.address
                    modelAddress = model.getAddress();
                    // read model.indicatorType
                    modelIndicatorType = model.getIndicatorType();
                    // read model.showSeparator
                    modelShowSeparator = model.isShowSeparator();
                }
                // read model.showSeparator ? View.VISIBLE : View.GONE
                modelShowSeparatorViewVISIBLEViewGONE = ((modelShowSeparator) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The indicator stays -1 until the adapter picks a drawable, so only a resource id
            // is set.
            if (modelIndicatorType > 0) {
                // Example: a type of 0 or -1 takes the else branch and clears the image, while any
                // positive value is used as a drawable resource id.
                this.mboundView1.setImageResource(modelIndicatorType);
            } else {
                this.mboundView1.setImageDrawable(null);
            }
            // GONE rather than INVISIBLE, so a hidden separator takes no space in the row.
            this.mboundView2.setVisibility(modelShowSeparatorViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
