/*
 * Connects the new-order fragment layout to its base binding type by mapping the inflated view
 * tree into a seven-slot array. It hands the cards, the progress bar and the included taking-order
 * binding to the base constructor, then marks everything dirty. Dirty state is one long bit field
 * guarded by this object's lock. invalidateAll and the field-change callbacks set bits,
 * hasPendingBindings reads them, and executeBindings clears them and forwards the pass to the
 * included binding.
 */
package com.evdevo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class NewOrderFragmentBindingImpl extends NewOrderFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the container, slot 1 the bottom sheet card, slot 2 the included binding, and
        // slots 3 to 6 the views listed by id below. setIncludes(1, ...) declares that the include
        // sits inside the view at slot 1 and that its binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"new_taking_order"},
            new int[] {2},
            new int[] {com.evdevo.R.layout.new_taking_order});
        sViewsWithIds = new SparseIntArray();
        // Each id's value is its slot in the bindings array, which the private constructor relies
        // on when it casts bindings[3] to bindings[6].
        sViewsWithIds.put(com.evdevo.R.id.buttons_card, 3);
        sViewsWithIds.put(com.evdevo.R.id.cancel_button, 4);
        sViewsWithIds.put(com.evdevo.R.id.accept_button, 5);
        sViewsWithIds.put(com.evdevo.R.id.pb_timer, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

    public NewOrderFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a seven-element array. The private constructor
        // then reads that array by the fixed slot numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NewOrderFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching the ids 0 and 1 handled in
        // onFieldChange. The nulls fill base-constructor slots this layout does not supply.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[5]
            , null
            , (androidx.cardview.widget.CardView) bindings[1]
            , null
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , null
            , (android.widget.ProgressBar) bindings[6]
            , (com.evdevo.databinding.NewTakingOrderBinding) bindings[2]
            );
        // The bottom sheet card and the container are located through the mapping rather than by
        // id. Once their references are held, their tags are cleared.
        this.bottomSheetCard.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        // Registers the included binding as a child of this binding.
        setContainedBinding(this.takingOrder);
        setRootTag(root);
        // Gives the new binding its starting dirty state and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 or 0x2 field bit is replaced by the
                // 0x4 bit. The included binding is invalidated too, so both sides rebind.
                mDirtyFlags = 0x4L;
        }
        takingOrder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit set, or if the included binding still has work
        // of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (takingOrder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and value without storing it, and always reports true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        takingOrder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 sets bit 0x1 and local field 1 sets bit 0x2. A fieldId of 0 means the
        // whole observed object changed; other field ids return false and set nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeTakingOrder((com.evdevo.databinding.NewTakingOrderBinding) object, fieldId);
            case 1 :
                return onChangeItemNewOrder((com.evdevo.databinding.ItemNewOrderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTakingOrder(com.evdevo.databinding.NewTakingOrderBinding TakingOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemNewOrder(com.evdevo.databinding.ItemNewOrderBinding ItemNewOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before delegating to the included binding. A change that arrives
            // during executeBindingsOn then sets fresh bits for the next pass instead of being
            // wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(takingOrder);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
