/*
 * Concrete binding for bonds_layout that finds its views by id once and tracks pending binding
 * work in a single dirty-flag word. The public constructor has mapBindings walk the root and fill
 * a 31-slot array, with slot 0 for the root ConstraintLayout and slots 1 to 30 for the ids in
 * sViewsWithIds. The private constructor then casts those slots into the parent's fields in its
 * alphabetical parameter order. No variables are bound: setVariable returns true without storing
 * anything, onFieldChange reports no change, and executeBindings only clears the flag.
 */
package com.evdevo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdevo.R;

public class BondsLayoutBindingImpl extends BondsLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the casts in the private constructor: for example, chart
        // is given 14, so bindings[14] is the slot cast to LineChart and passed as the chart
        // argument.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.bonds_content_container, 2);
        sViewsWithIds.put(R.id.chart_card, 3);
        sViewsWithIds.put(R.id.available_bonds_title_tv, 4);
        sViewsWithIds.put(R.id.balance_bonds_title_tv, 5);
        sViewsWithIds.put(R.id.number_available_bonds_tv, 6);
        sViewsWithIds.put(R.id.number_balance_bonds_tv, 7);
        sViewsWithIds.put(R.id.current_bonds_title_tv, 8);
        sViewsWithIds.put(R.id.bonds_current_cost, 9);
        sViewsWithIds.put(R.id.bonds_current_rate_percent, 10);
        sViewsWithIds.put(R.id.availability_bonds_title_tv, 11);
        sViewsWithIds.put(R.id.availability_current_cost, 12);
        sViewsWithIds.put(R.id.bonds_availability_rate_percent, 13);
        sViewsWithIds.put(R.id.chart, 14);
        sViewsWithIds.put(R.id.buy_card, 15);
        sViewsWithIds.put(R.id.buy_bonds_text, 16);
        sViewsWithIds.put(R.id.buy_bonds_card, 17);
        sViewsWithIds.put(R.id.buy_bonds_edit_text, 18);
        sViewsWithIds.put(R.id.buy_bonds_button, 19);
        sViewsWithIds.put(R.id.sale_card, 20);
        sViewsWithIds.put(R.id.sale_bonds_text, 21);
        sViewsWithIds.put(R.id.sale_bonds_card, 22);
        sViewsWithIds.put(R.id.sale_bonds_edit_text, 23);
        sViewsWithIds.put(R.id.sale_bonds_button, 24);
        sViewsWithIds.put(R.id.barcode_card, 25);
        sViewsWithIds.put(R.id.investor_title_tv, 26);
        sViewsWithIds.put(R.id.barcode_image, 27);
        sViewsWithIds.put(R.id.archive_card, 28);
        sViewsWithIds.put(R.id.bonds_history_image, 29);
        sViewsWithIds.put(R.id.bonds_user_message, 30);
    }
    /**
     * mboundView0 keeps the root ConstraintLayout from slot 0, because the parent class has no
     * field for the root view.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BondsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the root's slot 0 plus slots 1 through 30 above, so adding an id to sViewsWithIds
        // also means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private BondsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange never has a
        // field to react to.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (com.github.mikephil.charting.charts.LineChart) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (android.widget.EditText) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on it, and
        // invalidateAll then requests the first binding pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set here; the field itself starts with all bits set, so the
                // binding counts as pending even before this call.
                mDirtyFlags = 0x1L;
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
        // Any variable id is accepted and nothing is stored, so the result is true for every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to any view; clearing the flag is the whole pass, and afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
