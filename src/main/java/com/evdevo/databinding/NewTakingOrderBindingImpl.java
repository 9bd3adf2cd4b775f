/*
 * Binds one OrderEntity into the new-order card through the data-binding dirty-flag cycle. The
 * constructor lets mapBindings gather the layout's views into a 27-slot array, hands them to the
 * superclass and calls invalidateAll, so the first pass has bit 0x2 set and draws both the flavor
 * logo and the order's fields. setOrder sets only bit 0x1 and schedules a rebind. executeBindings
 * then takes and clears the flags under the instance lock and writes only the views that the set
 * bits select. No observable fields are watched, so a change inside the current order shows only
 * after setOrder or invalidateAll runs again.
 */
package com.evdevo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdevo.R;

/**
 * Binds an OrderEntity into the order card of the new-order screen. The header logo follows the flavor, the texts and the
 * comment's visibility follow the order.
 */
public class NewTakingOrderBindingImpl extends NewTakingOrderBinding {

    /**
     * There are no included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression, keyed to their slot in the bindings
        // array. These use slots 7 to 26; slots 0 to 6 hold the views that have expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.taking_order_card, 7);
        sViewsWithIds.put(R.id.ruchka, 8);
        sViewsWithIds.put(R.id.header_container, 9);
        sViewsWithIds.put(R.id.card_coff_container, 10);
        sViewsWithIds.put(R.id.multiplier_icon1, 11);
        sViewsWithIds.put(R.id.x_tv, 12);
        sViewsWithIds.put(R.id.payment_method_img, 13);
        sViewsWithIds.put(R.id.feed_car_container, 14);
        sViewsWithIds.put(R.id.header_passing_tv, 15);
        sViewsWithIds.put(R.id.feed_distance, 16);
        sViewsWithIds.put(R.id.feed_km, 17);
        sViewsWithIds.put(R.id.feed_divider, 18);
        sViewsWithIds.put(R.id.feed_time, 19);
        sViewsWithIds.put(R.id.feeded_distance, 20);
        sViewsWithIds.put(R.id.feeded_km, 21);
        sViewsWithIds.put(R.id.divider81, 22);
        sViewsWithIds.put(R.id.route_comment_container, 23);
        sViewsWithIds.put(R.id.route_points_container, 24);
        sViewsWithIds.put(R.id.comment_icon, 25);
        sViewsWithIds.put(R.id.bottom_container, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Inflation calls this public form. It maps the views once and passes the array on, so each
     * cast in the private constructor must match the view type the layout puts in that slot, or
     * construction throws ClassCastException.
     */
    public NewTakingOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the size of the bindings array, one above the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private NewTakingOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of locally observed fields. The casts follow the superclass
        // constructor's parameter order, not slot order, so bindings[26] (bottom_container) comes
        // first.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[25]
            , (android.view.View) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.ImageView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            );
        // This clears the tags that mapBindings used to find the expression views; setRootTag
        // below then ties this binding to the root view.
        this.coefficientValue1.setTag(null);
        this.commentContainer.setTag(null);
        this.headerLogoImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderComment.setTag(null);
        this.tariffInfoTv.setTag(null);
        this.textEstimatedPrice.setTag(null);
        setRootTag(root);
        // This schedules the first bind instead of binding at once; until it runs,
        // hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The assignment overwrites the flags rather than ORing into them, so a pending 0x1 is
        // dropped. Nothing is lost, because 0x2 also passes the 0x3 test that rebinds the order
        // views.
        synchronized(this) {
                // Bit 0x2 means rebind everything, the flavor-driven visibility included.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is the id that setOrder also notifies with. Any other id is refused, and false tells
        // the caller this layout has no such variable.
        if (35 == variableId) {
            setOrder((com.evdevo.model.OrderEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrder(@Nullable com.evdevo.model.OrderEntity Order) {
        this.mOrder = Order;
        synchronized(this) {
            // Only the order bit is ORed in, so a full invalidation that is already pending stays
            // set.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change at once, but the views change only when the requested
        // rebind runs executeBindings.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (the superclass got 0 local fields), so no field change ever marks
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setOrder that runs during binding
        // sets fresh bits and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isGoGoConstant = false;
        int isGoGoConstantViewGONEViewVISIBLE = 0;
        int order_isCommentGone = 0;
        java.lang.String order_estimatedPriceString = null;
        java.lang.String order_commentForLayout = null;
        java.lang.String carTypeName = null;
        float order_priceMultiplierFloat = 0f;
        java.lang.String priceMultiplier1String = null;
        // mOrder is read once, so every value in this pass comes from the same order even if
        // setOrder runs meanwhile.
        com.evdevo.model.OrderEntity order = mOrder;

        // Runs on a new order or on a full invalidation. With a null order every read keeps its
        // default, so the coefficient shows "0.0".
        if ((dirtyFlags & 0x3L) != 0) {
                if (order != null) {
                    // read order.commentForLayout
                    order_commentForLayout = order.getCommentForLayout();
                    // read order.formattedCarType()
                    carTypeName = order.formattedCarType();
                    // read order.isCommentGone()
                    order_isCommentGone = order.isCommentGone();
                    // read order.estimatedPrice()
                    order_estimatedPriceString = order.estimatedPrice();
                    // read order.priceMultiplier
                    order_priceMultiplierFloat = order.getPriceMultiplier();
                }

                // With a null order, carTypeName stays null and is handed to the text view as it
                // is.
                if (carTypeName != null) {
                    // read order.formattedCarType().toUpperCase()
                    carTypeName = carTypeName.toUpperCase();
                }
                // read String.valueOf(order.priceMultiplier)
                priceMultiplier1String = java.lang.String.valueOf(order_priceMultiplierFloat);
        }
        // Flavor is read only on a full invalidation, so setOrder alone never changes the logo.
        if ((dirtyFlags & 0x2L) != 0) {
                // read Flavor.getInstance().isGoGo()
                isGoGoConstant = com.evdevo.flavor.Flavor.getInstance().isGoGo();
                // read isGoGoConstant ? View.GONE : View.VISIBLE
                isGoGoConstantViewGONEViewVISIBLE = ((isGoGoConstant) ? (View.GONE) : (View.VISIBLE));
        }
        // Example: after the first bind, setOrder leaves the flags at 0x1. Since 0x1 & 0x2 is 0,
        // the logo keeps its visibility while the 0x3 block below rewrites all five order views.
        if ((dirtyFlags & 0x2L) != 0) {
            this.headerLogoImage.setVisibility(isGoGoConstantViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null order the comment container also gets visibility 0, which is
            // View.VISIBLE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coefficientValue1, priceMultiplier1String);
            // isCommentGone supplies a View visibility constant directly.
            this.commentContainer.setVisibility(order_isCommentGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderComment, order_commentForLayout);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tariffInfoTv, carTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEstimatedPrice, order_estimatedPriceString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}
