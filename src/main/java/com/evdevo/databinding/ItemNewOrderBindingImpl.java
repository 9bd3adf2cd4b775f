/*
 * Binds one OrderEntity onto a new-order list item: it fills the rating, price, car type, payment,
 * comment and multiplier texts and decides which of those views are shown. setOrder stores the
 * order, sets dirty bit 0x1 and schedules a rebind. invalidateAll sets bit 0x2, and that bit gates
 * the reads of the Flavor switches for the tap label and several visibilities. executeBindings
 * copies and clears the pending bits under the object lock, reads every order value into locals
 * first and only then pushes them to the views.
 */
package com.evdevo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdevo.R;

/**
 * In mDirtyFlags, bit 0x1 marks a new order and bit 0x2 a full invalidate; each pass of
 * executeBindings clears both.
 */
public class ItemNewOrderBindingImpl extends ItemNewOrderBinding  {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are looked up by id into slots 11 to 17 of the bindings array; slots 0 to 10
        // hold the root and the views whose tags the constructor clears, making the 18 slots given
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 11);
        sViewsWithIds.put(R.id.imageView4, 12);
        sViewsWithIds.put(R.id.pb_timer, 13);
        sViewsWithIds.put(R.id.tv_distance, 14);
        sViewsWithIds.put(R.id.route_points_container, 15);
        sViewsWithIds.put(R.id.barrier7, 16);
        sViewsWithIds.put(R.id.ripple_animation, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemNewOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns the 18-entry array; the private
        // constructor casts each slot to a fixed view type, so the layout and these indices must
        // stay in step or a cast fails.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemNewOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[13]
            , (com.skyfishjy.library.RippleBackground) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        // Clearing the tags drops the markers used to find these views; setRootTag then tags the
        // root with this binding.
        this.countRatingCustomer.setTag(null);
        this.imageView16.setTag(null);
        this.imageView46.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textEstimatedPrice.setTag(null);
        this.textTapHere.setTag(null);
        this.textView54.setTag(null);
        this.textView58.setTag(null);
        this.tvCarType.setTag(null);
        this.tvMultiplier.setTag(null);
        this.tvPaymentMethod.setTag(null);
        setRootTag(root);
        // Schedules the first pass with bit 0x2, so the views are filled even if setOrder is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (35 == variableId) {
            setOrder((com.evdevo.model.OrderEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.evdevo.model.OrderEntity Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and then zeroing the bits under the lock means a setOrder that arrives during a
        // pass sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderCommentOrderMultiplierInt = null;
        java.lang.String orderFormattedCarType = null;
        int orderIsCommentGone = 0;
        java.lang.String orderGetString = null;
        // mOrder is read once, so every value below comes from the same instance.
        com.evdevo.model.OrderEntity order = mOrder;
        java.lang.String stringValueOfDouble = null;
        int orderCountRatingCustomer = 0;
        java.lang.String orderEstimatedPrice = null;
        double orderGetAverageRatingCustomer = 0.0;
        int orderIsShowMultiplier = 0;
        java.lang.String countRatingCustomerAndroidStringOrderCountRatingCustomer = null;
        float orderGetPriceMultiplier = 0.0f;
        java.lang.String orderCountRatingCustomerLong = null;
        java.lang.String stringValueOfFloat = null;
        boolean androidBooleanTrueCommonResourcesShowPaymentMethod = false;
        boolean orderIsPressForOneSecondRequired = false;
        boolean androidBooleanTrueCommonResourcesShowEstimatedTypeAmountVisible = false;
        android.content.res.Resources tvMultiplierAndroidResources = null;
        java.lang.String pricePrice = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null order the locals keep their defaults: the count shows "(0)", the
                // average "0.0", and the multiplier the R.string.extra text plus " 0.0". The int
                // visibilities stay 0, which is View.VISIBLE. For a non-null order, a count of 12
                // gives "(12)" and a multiplier of 1.5f gives the extra text plus " 1.5".
                // isShowMultiplier and isCommentGone go straight to setVisibility, so they must
                // return View visibility constants.
                if (order != null) {
                    // read order.commentForLayout
                    orderCommentOrderMultiplierInt = order.getCommentForLayout();
                    // read order.formattedCarType()
                    orderFormattedCarType = order.formattedCarType();
                    // read order.isCommentGone()
                    orderIsCommentGone = order.isCommentGone();
                    // read order.countRatingCustomer
                    orderCountRatingCustomer = order.getCountRatingCustomer();
                    // read order.getPaymentMethodText()
                    orderGetString = order.getPaymentMethodText();
                    // read order.estimatedPrice()
                    orderEstimatedPrice = order.estimatedPrice();
                    // read order.getAverageRatingCustomer()
                    orderGetAverageRatingCustomer = order.getAverageRatingCustomer();
                    // read order.isShowMultiplier()
                    orderIsShowMultiplier = order.isShowMultiplier();
                    // read order.getPriceMultiplier()
                    orderGetPriceMultiplier = order.getPriceMultiplier();
                }

                // read String.valueOf(order.countRatingCustomer)
                orderCountRatingCustomerLong = java.lang.String.valueOf(orderCountRatingCustomer);
                // read ("(") + (order.countRatingCustomer) + (")")
                countRatingCustomerAndroidStringOrderCountRatingCustomer = ("(") + (orderCountRatingCustomerLong) + (")");

                // read (order.getAverageRatingCustomer())
                stringValueOfDouble = java.lang.String.valueOf(orderGetAverageRatingCustomer);

                // read tvMultiplier.getResources()
                tvMultiplierAndroidResources = tvMultiplier.getResources();

                // read R.string.extra
                java.lang.String androidStringExtra = tvMultiplierAndroidResources.getString(R.string.extra);
                // read (R.string.extra) + (" ")
                java.lang.String androidStringExtraAndroidStringSpace = (androidStringExtra) + (" ");

                // read (order.getPriceMultiplier())
                stringValueOfFloat = java.lang.String.valueOf(orderGetPriceMultiplier);
                // read ((R.string.extra) + (" ")) + (order.getPriceMultiplier())
                pricePrice = (androidStringExtraAndroidStringSpace) + (stringValueOfFloat);

        }

        // The Flavor switches are read only when bit 0x2 is set, that is, on the first pass or
        // after invalidateAll; a later setOrder alone does not re-read them.
        if ((dirtyFlags & 0x2L) != 0) {

                // read Flavor.getInstance().isPressForOneSecondRequired()
                orderIsPressForOneSecondRequired = com.evdevo.flavor.Flavor.getInstance().isPressForOneSecondRequired();
            if((dirtyFlags & 0x2L) != 0) {
                dirtyFlags |= ((orderIsPressForOneSecondRequired) ? 0x8L : 0x4L);
            }

                // read Flavor.getInstance().showPaymentMethod()
                androidBooleanTrueCommonResourcesShowPaymentMethod = com.evdevo.flavor.Flavor.getInstance().showPaymentMethod();
            if((dirtyFlags & 0x2L) != 0) {
                dirtyFlags |= ((androidBooleanTrueCommonResourcesShowPaymentMethod) ? 0x20L : 0x10L);
            }

                // read Flavor.getInstance().showEstimatedTypeAmountVisible()
                androidBooleanTrueCommonResourcesShowEstimatedTypeAmountVisible = com.evdevo.flavor.Flavor.getInstance().showEstimatedTypeAmountVisible();
            if((dirtyFlags & 0x2L) != 0) {
                dirtyFlags |= ((androidBooleanTrueCommonResourcesShowEstimatedTypeAmountVisible) ? 0x80L : 0x40L);
            }
        }
        // The tap label is R.string.tap_and_hold_here when a one-second press is required and
        // R.string.take_order otherwise. The rating count, estimated price and payment method
        // views follow the estimated-amount switch, while the car type view follows the
        // payment-method switch.
        if ((dirtyFlags & 0x2L) != 0) {

            this.countRatingCustomer.setVisibility((androidBooleanTrueCommonResourcesShowEstimatedTypeAmountVisible) ? View.VISIBLE : View.GONE);
            this.textEstimatedPrice.setVisibility((androidBooleanTrueCommonResourcesShowEstimatedTypeAmountVisible) ? View.VISIBLE : View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTapHere, orderIsPressForOneSecondRequired ? textTapHere.getResources().getString(R.string.tap_and_hold_here) : textTapHere.getResources().getString(R.string.take_order));
            this.tvCarType.setVisibility((androidBooleanTrueCommonResourcesShowPaymentMethod) ? View.VISIBLE : View.GONE);
            this.tvPaymentMethod.setVisibility((androidBooleanTrueCommonResourcesShowEstimatedTypeAmountVisible) ? View.VISIBLE : View.GONE);
        }
        // imageView46 and textView58 both take isCommentGone, and imageView16 and tvMultiplier
        // both take isShowMultiplier, so each pair shows and hides together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countRatingCustomer, countRatingCustomerAndroidStringOrderCountRatingCustomer);
            this.imageView16.setVisibility(orderIsShowMultiplier);
            this.imageView46.setVisibility(orderIsCommentGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEstimatedPrice, orderEstimatedPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView54, stringValueOfDouble);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView58, orderCommentOrderMultiplierInt);
            this.textView58.setVisibility(orderIsCommentGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarType, orderFormattedCarType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMultiplier, pricePrice);
            this.tvMultiplier.setVisibility(orderIsShowMultiplier);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentMethod, orderGetString);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
