/*
 * Fills a customer comment row from one comment object: the name and comment text go into two text
 * views and the numeric rating into the rating bar, while the photo view is not touched. setItem
 * stores the item and sets bit 0x1, and invalidateAll sets 0x2. executeBindings refreshes all
 * three views whenever either bit is set. No object is observed, so edits inside the comment
 * appear only after setItem is called again.
 */
package com.evdevo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdevo.R;
import com.evdevo.model.CustomerComments;

public class ItemCustomerCommentBindingImpl extends ItemCustomerCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // driverPhoto has an id but no expression, so it is mapped to slot 4 and passed on without
        // binding.
        sViewsWithIds.put(R.id.driverPhoto, 4);
    }

    /**
     * The root LinearLayout has no public field in the base class, so it is kept here only to
     * clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Bit 0x1 means the item was set and 0x2 means a full refresh. The mask stays -1 until the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemCustomerCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemCustomerCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, matching the absence of any updateRegistration call.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (io.techery.properratingbar.ProperRatingBar) bindings[3]
        );
        this.comment.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.rating.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 10 is the only id accepted; every other id returns false.
        if (10 == variableId) {
            setItem((CustomerComments.Comment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable CustomerComments.Comment Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because, with no observed fields, no ids need routing.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ratingCommentRating = 0;
        java.lang.String ratingCommentRatingComment = null;
        java.lang.String ratingCommentName = null;
        CustomerComments.Comment Item = mItem;

        if (((dirtyFlags & 0x3L) != 0)) {


            if (((dirtyFlags & 0x3L) != 0)) {
                // With a null item the defaults remain, so both text views are cleared with null
                // text and the rating is set to 0.
                if (Item != null) {
                    // read item.rating
                    ratingCommentRating = Item.getRating();
                    // read item.ratingComment
                    ratingCommentRatingComment = Item.getRatingComment();
                    // read item.name
                    ratingCommentName = Item.getName();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comment, ratingCommentRatingComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, ratingCommentName);
            // The int from getRating is passed to the rating bar unchanged.
            this.rating.setRating(ratingCommentRating);
        }
    }
}
