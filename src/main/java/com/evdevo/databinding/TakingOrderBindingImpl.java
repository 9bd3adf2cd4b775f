/*
 * Keeps the views of the order-taking layout in step with one OrderEntity. setOrder stores the
 * order and marks a dirty bit, and a later executeBindings pass reads the order's values and
 * writes them into the views. mDirtyFlags, guarded by synchronized(this), is the state all methods
 * share. Bit 0x1 means the order changed, and bit 0x2 means everything must be redrawn, including
 * the views whose visibility depends on Flavor.getInstance().isGoGo(). The constructor must
 * collect the 40 views with mapBindings, hand them to the superclass and then call invalidateAll,
 * so that the first pass fills every view.
 */
package com.evdevo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdevo.R;

public class TakingOrderBindingImpl extends TakingOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, using slots 15 to 39. Slots 0 to 14
        // hold views located without this map, such as the root mboundView0 at 0 and mboundView2
        // at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.taking_order_card, 15);
        sViewsWithIds.put(R.id.multiplier_icon1, 16);
        sViewsWithIds.put(R.id.pb_timer, 17);
        sViewsWithIds.put(R.id.divider_1, 18);
        sViewsWithIds.put(R.id.feed_car_container, 19);
        sViewsWithIds.put(R.id.header_passing_tv, 20);
        sViewsWithIds.put(R.id.feed_distance, 21);
        sViewsWithIds.put(R.id.feed_km, 22);
        sViewsWithIds.put(R.id.feed_divider, 23);
        sViewsWithIds.put(R.id.feed_time, 24);
        sViewsWithIds.put(R.id.header_cost, 25);
        sViewsWithIds.put(R.id.multiplier_icon, 26);
        sViewsWithIds.put(R.id.cost_divider, 27);
        sViewsWithIds.put(R.id.header_commission_tv, 28);
        sViewsWithIds.put(R.id.percents_tv, 29);
        sViewsWithIds.put(R.id.commission_divider, 30);
        sViewsWithIds.put(R.id.commission_value, 31);
        sViewsWithIds.put(R.id.route_container, 32);
        sViewsWithIds.put(R.id.order_route_title_text, 33);
        sViewsWithIds.put(R.id.route_length_tv, 34);
        sViewsWithIds.put(R.id.route_divider, 35);
        sViewsWithIds.put(R.id.route_points_container, 36);
        sViewsWithIds.put(R.id.order_comment_title_text, 37);
        sViewsWithIds.put(R.id.cancel_button, 38);
        sViewsWithIds.put(R.id.accept_button, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Used only by executeBindings, which shows it when Flavor.getInstance().isGoGo() is true and
     * hides it otherwise. Like mboundView0, it is not passed to the superclass.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public TakingOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 40 must exceed the largest slot read below, which is 39
        // (acceptButton's CardView is cast from bindings[39]).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private TakingOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed local fields, which is why onFieldChange can only
        // return false. The views are passed positionally, and many neighbours share a type, so
        // swapping two TextView casts would still compile but would wire the wrong view.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[39]
            , (androidx.cardview.widget.CardView) bindings[38]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.view.View) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.view.View) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tag on the root and on each view that executeBindings writes to. Views
        // reached only through sViewsWithIds are left alone.
        this.coefficientValue.setTag(null);
        this.coefficientValue1.setTag(null);
        this.commentContainer.setTag(null);
        this.commissionContainer.setTag(null);
        this.costContainer.setTag(null);
        this.headerLogoImage.setTag(null);
        this.linearLayout2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.orderComment.setTag(null);
        this.paymentInfoTv.setTag(null);
        this.pedestrianRating.setTag(null);
        this.pedestrianRatingCount.setTag(null);
        this.tariffInfoTv.setTag(null);
        this.textEstimatedPrice.setTag(null);
        // Stores this binding as the root view's tag, so that the binding can be looked up from
        // the view later.
        setRootTag(root);
        // Must come last. It sets bit 0x2 and requests a rebind, and that first pass fills every
        // view, including the Flavor-dependent visibilities that a later setOrder (bit 0x1 only)
        // never touches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 alone already passes both the order mask 0x3
                // and the Flavor mask 0x2, so keeping 0x1 would add nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether the order changed (0x1) or a full refresh is
            // due (0x2). It stays pending until executeBindings copies and clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is the same id that setOrder passes to notifyPropertyChanged. Any other id returns
        // false and leaves mOrder untouched. A non-null value of another type throws
        // ClassCastException at the cast.
        if (35 == variableId) {
            setOrder((com.evdevo.model.OrderEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrder(@Nullable com.evdevo.model.OrderEntity Order) {
        // Only the dirty bit is written under the lock; the field itself is not. The views keep
        // showing the previous order until the requested rebind runs executeBindings. A null order
        // is accepted and yields null texts and zero-based values such as a rating count of (0).
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There is no observed object whose change could dirty a view, because the constructor
        // registered 0 local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock. A setOrder that arrives while the views
        // are being written then sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isGoGoConstant = false;
        int order_isCommentGone = 0;
        java.lang.String order_estimatedPriceString = null;
        int order_countRatingCustomerInt = 0;
        java.lang.String order_commentForLayout = null;
        java.lang.String priceMultiplier1String = null;
        boolean priceMultiplier1StringIsNull = false;
        float order_priceMultiplierFloat = 0f;
        // mOrder is read once into a local, so every view in this pass reflects the same order
        // even if setOrder runs meanwhile.
        com.evdevo.model.OrderEntity order = mOrder;
        java.lang.String paymentType = null;
        java.lang.String carTypeName = null;
        java.lang.String orderRating = null;
        double order_averageRatingCustomerDouble = 0;
        java.lang.String orderRatingCount = null;
        java.lang.String order_countRatingCustomerString = null;

        // Runs when either bit is set. With a null order every getter is skipped and the defaults
        // remain: null texts, count 0, rating 0.0, multiplier 0.0, and comment visibility 0, which
        // is View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
                if (order != null) {
                    // read order.commentForLayout
                    order_commentForLayout = order.getCommentForLayout();
                    // read order.formattedCarType()
                    carTypeName = order.formattedCarType();
                    // read order.isCommentGone()
                    order_isCommentGone = order.isCommentGone();
                    // read order.countRatingCustomer
                    order_countRatingCustomerInt = order.getCountRatingCustomer();
                    // read order.estimatedPrice()
                    order_estimatedPriceString = order.estimatedPrice();
                    // read order.averageRatingCustomer
                    order_averageRatingCustomerDouble = order.getAverageRatingCustomer();
                    // read order.paymentMethodText
                    paymentType = order.getPaymentMethodText();
                    // read order.priceMultiplier
                    order_priceMultiplierFloat = order.getPriceMultiplier();
                }

                // Upper-cases the car type only when it is non-null, using the default locale, so
                // "comfort" becomes "COMFORT". A null is passed on unchanged to tariffInfoTv.
                if (carTypeName != null) {
                    // read order.formattedCarType().toUpperCase()
                    carTypeName = carTypeName.toUpperCase();
                }
                // read String.valueOf(order.countRatingCustomer)
                order_countRatingCustomerString = java.lang.String.valueOf(order_countRatingCustomerInt);
                // read String.valueOf(order.averageRatingCustomer)
                orderRating = java.lang.String.valueOf(order_averageRatingCustomerDouble);
                // read String.valueOf(order.priceMultiplier)
                priceMultiplier1String = java.lang.String.valueOf(order_priceMultiplierFloat);

                // The payment text is upper-cased the same way. The count text built below wraps
                // String.valueOf of the count in parentheses, so 12 ratings read (12).
                if (paymentType != null) {
                    // read order.paymentMethodText.toUpperCase()
                    paymentType = paymentType.toUpperCase();
                }
            // read ("(") + (String.valueOf(order.countRatingCustomer))
            orderRatingCount = "(" + order_countRatingCustomerString;
            orderRating = "\u2b50" + orderRating;
            // read String.valueOf(order.priceMultiplier) == null
            priceMultiplier1StringIsNull = priceMultiplier1String == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(priceMultiplier1StringIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // read ("(") + (String.valueOf(order.countRatingCustomer)) + (")")
            orderRatingCount = orderRatingCount + ")";
        }

        java.lang.String coefficientValueJavaLangStringOrder = null;
        int isGoGoConstantViewGONEViewVISIBLE = 0;
        int isGoGoConstantViewVISIBLEViewGONE = 0;

        // Reached only on a full refresh (bit 0x2 from invalidateAll). Because setOrder sets only
        // 0x1, isGoGo() is read once per invalidation rather than once per order. The two
        // visibility values computed here are always opposite: VISIBLE and GONE when it returns
        // true, GONE and VISIBLE when it returns false.
        if ((dirtyFlags & 0x2L) != 0) {
                // read Flavor.getInstance().isGoGo()
                isGoGoConstant = com.evdevo.flavor.Flavor.getInstance().isGoGo();
                if((dirtyFlags & 0x2L) != 0) {
                    if(isGoGoConstant) {
                            dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                    }
                }
                // read isGoGoConstant ? View.VISIBLE : View.GONE
                isGoGoConstantViewVISIBLEViewGONE = ((isGoGoConstant) ? (View.VISIBLE) : (View.GONE));
                // read isGoGoConstant ? View.GONE : View.VISIBLE
                isGoGoConstantViewGONEViewVISIBLE = ((isGoGoConstant) ? (View.GONE) : (View.VISIBLE));
        }
        // Both coefficient views get the same text. When priceMultiplier1StringIsNull is false,
        // the text is the multiplier printed by String.valueOf, so 1.5f gives 1.5 and a null order
        // gives 0.0. Otherwise the text is 1.
        if ((dirtyFlags & 0x3L) != 0) {
                if(priceMultiplier1StringIsNull) {
                    // read String.valueOf(1)
                    coefficientValueJavaLangStringOrder = java.lang.String.valueOf(1);
                }
                else {
                    // read String.valueOf(order.priceMultiplier)
                    coefficientValueJavaLangStringOrder = priceMultiplier1String;
                }
        }
        // With isGoGo() true, the commission, cost, header logo and payment views are hidden, and
        // linearLayout2 and mboundView2 are shown; false gives the reverse. Later setOrder passes
        // leave these visibilities as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.commissionContainer.setVisibility(isGoGoConstantViewGONEViewVISIBLE);
            this.costContainer.setVisibility(isGoGoConstantViewGONEViewVISIBLE);
            this.headerLogoImage.setVisibility(isGoGoConstantViewGONEViewVISIBLE);
            this.linearLayout2.setVisibility(isGoGoConstantViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(isGoGoConstantViewVISIBLEViewGONE);
            this.paymentInfoTv.setVisibility(isGoGoConstantViewGONEViewVISIBLE);
        }
        // Written on every pass with either bit set. paymentInfoTv gets its text here regardless
        // of the visibility the Flavor block gave it.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coefficientValue, coefficientValueJavaLangStringOrder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coefficientValue1, coefficientValueJavaLangStringOrder);
            // The int from isCommentGone() goes straight into setVisibility, so it must be
            // View.VISIBLE, View.INVISIBLE or View.GONE.
            this.commentContainer.setVisibility(order_isCommentGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderComment, order_commentForLayout);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentInfoTv, paymentType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pedestrianRating, orderRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pedestrianRatingCount, orderRatingCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tariffInfoTv, carTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEstimatedPrice, order_estimatedPriceString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
