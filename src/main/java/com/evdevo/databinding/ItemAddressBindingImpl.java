/*
 * Keeps an address row in step with its Address and click listener. The setters set mDirtyFlags
 * bits: 0x1 for the item, 0x2 for the listener, and 0x8 for a full refresh. executeBindings then
 * picks the marker drawable and title from the item and reattaches the listener. No observed
 * fields are registered, so changes inside an Address appear only after setItem is called again or
 * after invalidateAll.
 */
package com.evdevo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.evdevo.R;
import com.evdevo.model.OrderEntity;
import com.evdevo.ride.models.Address;

public class ItemAddressBindingImpl extends ItemAddressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts. Only the route points list is found by id, and it
        // goes into slot 4.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.route_points_container, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Fills five slots. Slots 0 to 3 come from binding tags and slot 4 from the id table.
     */
    public ItemAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.circle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 falls inside both masks, 0x9 and 0xa, so a full rebind rewrites the drawable, the title
     * and the listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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

    /**
     * Id 10 goes to setItem, 14 to setOnAddressClick and 36 to setOrderEntity. Any other id
     * returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setItem((Address) variable);
        }
        else if (14 == variableId) {
            setOnAddressClick((android.view.View.OnClickListener) variable);
        }
        else if (36 == variableId) {
            setOrderEntity((OrderEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Address Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setOnAddressClick(@Nullable android.view.View.OnClickListener OnAddressClick) {
        this.mOnAddressClick = OnAddressClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setOrderEntity(@Nullable OrderEntity OrderEntity) {
        this.mOrderEntity = OrderEntity;
    }

    /**
     * There are no registered observables, so no property callback can mark anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so a setter called during binding
        // schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evdevo.ride.models.Address item = mItem;
        android.view.View.OnClickListener onAddressClick = mOnAddressClick;
        java.lang.String itemTitle = null;
        boolean itemIsStart = false;
        boolean itemIsAllWaypointsPassed = false;
        android.graphics.drawable.Drawable circleItemIsStartContext = null;
        android.graphics.drawable.Drawable drawableCircleWaypointItemI = null;

        // A null item leaves isStart false and the title null. Then the branch below takes the
        // non-start path and the row shows ic_waypoint with empty text.
        if ((dirtyFlags & 0x9L) != 0) {


                if (item != null) {
                    // read item.isStart
                    itemIsStart = item.isStart();
                    // read item.title
                    itemTitle = item.getTitle();
                }
            // 0x80 and 0x40 exist only in this local copy and record which branch is needed. 0x40,
            // set when the item is not a start, makes the next block load the waypoint drawable.
            if((dirtyFlags & 0x9L) != 0) {
                if(itemIsStart) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // This runs only for non-start items, so a start row never reads isAllWaypointsPassed or
        // loads a waypoint drawable.
        if ((dirtyFlags & 0x40L) != 0) {

                if (item != null) {
                    // read item.isAllWaypointsPassed
                    itemIsAllWaypointsPassed = item.isAllWaypointsPassed();
                }
            if((dirtyFlags & 0x40L) != 0) {
                if(itemIsAllWaypointsPassed) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Example: with isStart false and isAllWaypointsPassed true, the circle gets to_point.
            // With both false, it gets ic_waypoint.
            drawableCircleWaypointItemI = AppCompatResources.getDrawable(circle.getContext(), itemIsAllWaypointsPassed ? R.drawable.to_point : R.drawable.ic_waypoint);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // A start item always gets from_point, whatever its waypoint state.
            circleItemIsStartContext = itemIsStart ? AppCompatResources.getDrawable(circle.getContext(), R.drawable.from_point) : drawableCircleWaypointItemI;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.circle, circleItemIsStartContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, itemTitle);
        }
        // 0xa holds the listener bit 0x2 and the full-refresh bit 0x8. An item change alone does
        // not reassign the click listener.
        if ((dirtyFlags & 0xaL) != 0) {
            this.view.setOnClickListener(onAddressClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
