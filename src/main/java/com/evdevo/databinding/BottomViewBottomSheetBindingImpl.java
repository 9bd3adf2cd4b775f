/*
 * Binds an order object and a set of click listeners onto the views of a bottom-sheet layout,
 * using the androidx data binding pattern. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * instance lock, then updates only the views whose bits are set. Bit 0x200 stands for a full
 * invalidation and is part of every mask, so the first pass after construction writes all views.
 * Texts and visibilities come from OrderEntity getters, while a Flavor check decides which of two
 * payment views is shown.
 */
package com.evdevo.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evdevo.R;
import com.evdevo.flavor.Flavor;
import com.google.android.material.card.MaterialCardView;

/**
 * Concrete binding built over a 33-slot array filled by mapBindings: slots 0 to 17 hold views with
 * binding expressions, and slots 18 to 32 hold the id-only views listed in sViewsWithIds.
 */
public class BottomViewBottomSheetBindingImpl extends BottomViewBottomSheetBinding {

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x200 before any
     * pass runs.
     */
    private long mDirtyFlags = -1L;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slot, so mapBindings can
     * place them after the bound views.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.distance, 18);
        sViewsWithIds.put(R.id.duration, 19);
        sViewsWithIds.put(R.id.time_of_arrival, 20);
        sViewsWithIds.put(R.id.in_city_text, 21);
        sViewsWithIds.put(R.id.go_up_view, 22);
        sViewsWithIds.put(R.id.order_details_card, 23);
        sViewsWithIds.put(R.id.ic_payment_method, 24);
        sViewsWithIds.put(R.id.passengerPhoto, 25);
        sViewsWithIds.put(R.id.image_star, 26);
        sViewsWithIds.put(R.id.order_submitted_at, 27);
        sViewsWithIds.put(R.id.text_status, 28);
        sViewsWithIds.put(R.id.stepsView, 29);
        sViewsWithIds.put(R.id.sms_btn, 30);
        sViewsWithIds.put(R.id.phone_btn, 31);
        sViewsWithIds.put(R.id.go_back_to_ride, 32);
    }

    /**
     * Bound views the base class does not expose as fields; they are taken from slots 10, 15, 16,
     * 17 and 4 in the private constructor.
     */
    private final MaterialCardView mboundView10;
    private final Button mboundView15;
    private final Button mboundView16;
    private final Button mboundView17;
    private final ConstraintLayout mboundView4;

    public BottomViewBottomSheetBindingImpl(@NonNull DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns the 33-element array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private BottomViewBottomSheetBindingImpl(@NonNull DataBindingComponent bindingComponent, View root,
                                             Object[] bindings) {
        // Passes the views the base class exposes in its parameter order; a slot holding a
        // different view type makes its cast throw ClassCastException.
        super(bindingComponent, root, 0,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (android.widget.TextView) bindings[7],
                (androidx.cardview.widget.CardView) bindings[6],
                (android.widget.TextView) bindings[14],
                (android.widget.TextView) bindings[18],
                (android.widget.TextView) bindings[19],
                (android.widget.FrameLayout) bindings[32],
                (android.view.View) bindings[22],
                (android.widget.ImageView) bindings[24],
                (android.widget.ImageButton) bindings[2],
                (android.widget.ImageView) bindings[26],
                (android.widget.ImageButton) bindings[3],
                (android.widget.TextView) bindings[21],
                (android.widget.ImageButton) bindings[1],
                (android.widget.LinearLayout) bindings[23],
                (android.widget.TextView) bindings[27],
                (android.widget.TextView) bindings[11],
                (de.hdodenhof.circleimageview.CircleImageView) bindings[25],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[8],
                (android.widget.FrameLayout) bindings[31],
                (android.widget.TextView) bindings[12],
                (android.widget.FrameLayout) bindings[30],
                (com.evdevo.views.StepsView) bindings[29],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[28],
                (android.widget.TextView) bindings[20],
                (android.widget.TextView) bindings[13]);

        // Bound views carry marker tags that mapBindings uses to find their slot; once captured,
        // those tags are reset to null.
        this.bottomSheet.setTag(null);
        this.coefficientValue1.setTag(null);
        this.coffContainer.setTag(null);
        this.comment.setTag(null);
        this.imageDiscard.setTag(null);
        this.imageStopwatch.setTag(null);
        this.mboundView10 = (com.google.android.material.card.MaterialCardView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView15 = (android.widget.Button) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.Button) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.Button) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.openBottomViewBtn.setTag(null);
        this.passengerFullName.setTag(null);
        this.paymentMethod.setTag(null);
        this.paymentMethodGogo.setTag(null);
        this.ratingValue.setTag(null);
        this.tariffInfoTv.setTag(null);
        this.tripsCount.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // Schedules the first pass with the full-invalidation bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This lock pairs with the one in executeBindings, so a bit set here is either taken by a
        // running pass or left for the next one.
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, such as one set by a setter after the last pass, counts as
            // pending.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes a generated variable id to its typed setter; an unknown id returns false. A value
        // of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (29 == variableId) {
            setOnPassengerInfoClick((android.view.View.OnClickListener) variable);
        } else if (34 == variableId) {
            setOnWriteSmsClick((android.view.View.OnClickListener) variable);
        } else if (26 == variableId) {
            setOnOrderDetailsClick((android.view.View.OnClickListener) variable);
        } else if (19 == variableId) {
            setOnDiscardClick((android.view.View.OnClickListener) variable);
        } else if (35 == variableId) {
            setOrder((com.evdevo.model.OrderEntity) variable);
        } else if (22 == variableId) {
            setOnHideBottomSheetClick((android.view.View.OnClickListener) variable);
        } else if (16 == variableId) {
            setOnCallClick((android.view.View.OnClickListener) variable);
        } else if (20 == variableId) {
            setOnExpandBottomSheetClick((android.view.View.OnClickListener) variable);
        } else if (27 == variableId) {
            setOnPaidWaiting((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The setters share one pattern: store the value, set their own bit (0x1 here), notify the
     * property id and request a rebind. Several calls before the next pass are handled by that one
     * pass.
     */
    public void setOnPassengerInfoClick(@Nullable android.view.View.OnClickListener OnPassengerInfoClick) {
        this.mOnPassengerInfoClick = OnPassengerInfoClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setOnWriteSmsClick(@Nullable android.view.View.OnClickListener OnWriteSmsClick) {
        this.mOnWriteSmsClick = OnWriteSmsClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setOnOrderDetailsClick(@Nullable android.view.View.OnClickListener OnOrderDetailsClick) {
        this.mOnOrderDetailsClick = OnOrderDetailsClick;
    }
    public void setOnDiscardClick(@Nullable android.view.View.OnClickListener OnDiscardClick) {
        this.mOnDiscardClick = OnDiscardClick;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Bit 0x10 drives all texts plus the comment and multiplier visibilities; executeBindings
     * handles a null order.
     */
    public void setOrder(@Nullable com.evdevo.model.OrderEntity Order) {
        this.mOrder = Order;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setOnHideBottomSheetClick(@Nullable android.view.View.OnClickListener OnHideBottomSheetClick) {
        this.mOnHideBottomSheetClick = OnHideBottomSheetClick;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setOnCallClick(@Nullable android.view.View.OnClickListener OnCallClick) {
        this.mOnCallClick = OnCallClick;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setOnExpandBottomSheetClick(@Nullable android.view.View.OnClickListener OnExpandBottomSheetClick) {
        this.mOnExpandBottomSheetClick = OnExpandBottomSheetClick;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setOnPaidWaiting(@Nullable android.view.View.OnClickListener OnPaidWaiting) {
        this.mOnPaidWaiting = OnPaidWaiting;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags inside the lock means a setter running during the pass
            // sets a fresh bit for the next pass instead of having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        android.view.View.OnClickListener onPassengerInfoClick = this.mOnPassengerInfoClick;
        android.view.View.OnClickListener onWriteSmsClick = this.mOnWriteSmsClick;
        com.evdevo.model.OrderEntity order = this.mOrder;
        android.view.View.OnClickListener onDiscardClick = this.mOnDiscardClick;
        android.view.View.OnClickListener onHideBottomSheetClick = this.mOnHideBottomSheetClick;
        android.view.View.OnClickListener onCallClick = this.mOnCallClick;
        android.view.View.OnClickListener onExpandBottomSheetClick = this.mOnExpandBottomSheetClick;
        android.view.View.OnClickListener onPaidWaiting = this.mOnPaidWaiting;

        // These defaults are never written to views: each one is used only inside the block whose
        // mask also computes it.
        int commentVisibility = 0;
        int coffContainerVisibility = 0;
        int paymentMethodVisibility = 0;
        int mboundView4Visibility = 0;
        String coefficientText = null;
        String commentForLayout = null;
        String nameCustomerForLayout = null;
        String paymentMethodText = null;
        String estimatedPriceText = null;
        String averageRatingCustomerForLayout = null;
        String carTypeText = null;
        String countRatingCustomerForLayout = null;

        // Runs when the order changed (0x10) or on full invalidation (0x200). With a null order
        // every string stays null and priceMultiplier stays 0.0f. The badge then reads "x0.0" and
        // is visible, and the payment line reads "null null", because string concatenation prints
        // null.
        if ((dirtyFlags & 0x210L) != 0) {
            String formattedCarType = null;
            String formattedPaymentMethod = null;
            String estimatedPrice = null;
            float priceMultiplier = 0.0f;
            if (order != null) {
                commentForLayout = order.getCommentForLayout();
                formattedCarType = order.formattedCarType();
                countRatingCustomerForLayout = order.getCountRatingCustomerForLayout();
                formattedPaymentMethod = order.formattedPaymentMethod();
                nameCustomerForLayout = order.getNameCustomerForLayout();
                estimatedPrice = order.estimatedPrice();
                averageRatingCustomerForLayout = order.getAverageRatingCustomerForLayout();
                priceMultiplier = order.getPriceMultiplier();
            }
            // A null comment counts as length 0, so the comment view is hidden below.
            int commentLength = commentForLayout != null ? commentForLayout.length() : 0;
            if (formattedCarType != null) {
                carTypeText = formattedCarType.toUpperCase();
            }
            paymentMethodText = formattedPaymentMethod + " " + estimatedPrice;
            estimatedPriceText = estimatedPrice + "₴";
            // String.valueOf on a float prints a decimal point, so 1.5f gives "x1.5" and 2f gives
            // "x2.0".
            coefficientText = "x" + String.valueOf(priceMultiplier);
            // The multiplier badge keeps its space but is hidden when no surcharge applies
            coffContainerVisibility = priceMultiplier == 1.0f ? View.INVISIBLE : View.VISIBLE;
            // A comment needs at least two characters: "ok" is shown, while "" or a single
            // character is GONE.
            commentVisibility = commentLength > 1 ? View.VISIBLE : View.GONE;
        }
        // Runs only on full invalidation, because no setter sets 0x200; the flavor is not
        // observed, so a change to it is seen only after invalidateAll.
        if ((dirtyFlags & 0x200L) != 0) {
            boolean goGo = Flavor.getInstance().isGoGo();
            // The two views exclude each other: when isGoGo() is true, mboundView4 is shown and
            // paymentMethod removed, and otherwise the reverse.
            paymentMethodVisibility = goGo ? View.GONE : View.VISIBLE;
            mboundView4Visibility = goGo ? View.VISIBLE : View.GONE;
        }

        // Uses the same mask as the computing block above, so every local written here was just
        // filled from the current order.
        if ((dirtyFlags & 0x210L) != 0) {
            TextViewBindingAdapter.setText(this.coefficientValue1, coefficientText);
            this.coffContainer.setVisibility(coffContainerVisibility);
            TextViewBindingAdapter.setText(this.comment, commentForLayout);
            this.comment.setVisibility(commentVisibility);
            TextViewBindingAdapter.setText(this.passengerFullName, nameCustomerForLayout);
            TextViewBindingAdapter.setText(this.paymentMethod, paymentMethodText);
            TextViewBindingAdapter.setText(this.paymentMethodGogo, estimatedPriceText);
            TextViewBindingAdapter.setText(this.ratingValue, averageRatingCustomerForLayout);
            TextViewBindingAdapter.setText(this.tariffInfoTv, carTypeText);
            TextViewBindingAdapter.setText(this.tripsCount, countRatingCustomerForLayout);
        }
        // Each listener is reapplied only when its own bit or the full-invalidation bit is set; a
        // null listener removes the view's click handler.
        if ((dirtyFlags & 0x208L) != 0) {
            this.imageDiscard.setOnClickListener(onDiscardClick);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.imageStopwatch.setOnClickListener(onPaidWaiting);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            this.mboundView10.setOnClickListener(onPassengerInfoClick);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            this.mboundView15.setOnClickListener(onWriteSmsClick);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.mboundView16.setOnClickListener(onCallClick);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            this.mboundView17.setOnClickListener(onHideBottomSheetClick);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            this.mboundView4.setVisibility(mboundView4Visibility);
            this.paymentMethod.setVisibility(paymentMethodVisibility);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.openBottomViewBtn.setOnClickListener(onExpandBottomSheetClick);
        }
    }

    /**
     * No observable fields are tracked (the local field count is 0), so there is no field change
     * to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
