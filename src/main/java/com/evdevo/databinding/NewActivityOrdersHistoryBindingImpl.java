/*
 * Implements the orders-history binding by locating all views once and running a dirty-flag cycle
 * with nothing to bind. mapBindings fills a thirteen-slot array from the id-to-slot table in
 * sViewsWithIds, and the private constructor casts each slot into a superclass field. The root is
 * reached through the coordinatorLayout field rather than a separate one. mDirtyFlags is guarded
 * by the instance lock and is set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings.
 */
package com.evdevo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdevo.R;

public class NewActivityOrdersHistoryBindingImpl extends NewActivityOrdersHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 12 index the bindings array; slot 0 stays for the root.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.orders_history_header, 3);
        sViewsWithIds.put(R.id.tv_orders_discarded_by_me, 4);
        sViewsWithIds.put(R.id.tv_orders_discarded_by_passenger, 5);
        sViewsWithIds.put(R.id.tv_orders_skipped, 6);
        sViewsWithIds.put(R.id.tv_orders_distance, 7);
        sViewsWithIds.put(R.id.tv_orders_successful, 8);
        sViewsWithIds.put(R.id.average_rating, 9);
        sViewsWithIds.put(R.id.current_income, 10);
        sViewsWithIds.put(R.id.orders_history_list, 11);
        sViewsWithIds.put(R.id.text_empty, 12);
    }

    public NewActivityOrdersHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root in 0 and twelve views with ids in 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private NewActivityOrdersHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parameter order, not slot order. For example, tvOrdersDistance is
        // slot 7 yet comes before tvOrdersSkipped at slot 6, and coordinatorLayout takes slot 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Because the root is also the coordinatorLayout field, its tag is cleared through that
        // field.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag right away so a first pass of executeBindings is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has no variables or expressions.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the initial all-ones value, or after invalidateAll, until executeBindings
            // sets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so every id is reported as set and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply; the pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
