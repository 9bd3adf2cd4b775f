/*
 * Shows a list of customer comments. Each row receives its comment through data binding, hides the
 * comment view when the rating comment is empty, and loads the customer photo with Picasso,
 * showing a generic user image until it arrives.
 */
package com.evdevo.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevo.R;
import com.evdevo.databinding.ItemCustomerCommentBinding;
import com.evdevo.model.CustomerComments;
import com.evdevo.utils.ImageUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CustomerCommentsAdapter extends RecyclerView.Adapter<CustomerCommentsAdapter.ViewHolder> {

    /**
     * The caller's list itself; rows reflect later changes only after the adapter is notified.
     */
    private List<CustomerComments.Comment> mComments;

    public CustomerCommentsAdapter(List<CustomerComments.Comment> comments) {
        mComments = comments;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(ItemCustomerCommentBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        CustomerComments.Comment item = mComments.get(i);

        // getRatingComment must not return null, since isEmpty is called on it. Both branches set
        // visibility because recycled rows keep the previous state.
        if (mComments.get(i).getRatingComment().isEmpty()){
            viewHolder.mBinding.comment.setVisibility(View.GONE);
        } else {
            viewHolder.mBinding.comment.setVisibility(View.VISIBLE);
        }

        // Hands the comment to the layout's binding variable, and the layout's expressions fill in
        // the text views.
        viewHolder.mBinding.setItem(item);

        // The photo value passes through ImageUtil.getImageThumbnail, and Picasso loads whatever
        // string that returns.
        String photoURL = ImageUtil.getImageThumbnail(item.getPhoto());
        // noFade shows the loaded photo at once, with no crossfade from the placeholder.
        Picasso.get()
                .load(photoURL)
                .placeholder(R.drawable.user)
                .noFade()
                .into(viewHolder.mBinding.driverPhoto);
    }

    @Override
    public int getItemCount() {
        return mComments.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemCustomerCommentBinding mBinding;

        public ViewHolder(@NonNull ItemCustomerCommentBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
