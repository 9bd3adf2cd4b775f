/*
 * Shows a user's payment cards in a RecyclerView with two row kinds: a full card bound through
 * data binding, and a placeholder row for entries without last digits. getItemViewType picks the
 * kind and onCreateViewHolder inflates the matching layout. onBindViewHolder then hands the item
 * and the shared OnCardClickListener to the holder, which routes row clicks back to the listener.
 */
package com.evdevo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevo.R;
import com.evdevo.databinding.ItemCardBinding;
import com.evdevo.databinding.ItemCardEmptyBinding;
import com.evdevo.model.UserCard;

import java.util.List;

public class AdapterCards extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<UserCard> mData;
    private OnCardClickListener mListener;

    public interface OnCardClickListener{
        void onCardClicked(UserCard card);
        void onEmptyCardClicked();
    }

    public AdapterCards(Context context, List<UserCard> data, OnCardClickListener listener){
        mContext = context;
        // The list is kept by reference, so changes to it show up only after a notify call on this
        // adapter.
        mData = data;
        mListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View types are the enum ordinals, so CARD is 0 and EMPTY is 1; this method and
        // getItemViewType agree as long as both use the same enum.
        if(viewType == ViewType.EMPTY.ordinal()){
            ItemCardEmptyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                    R.layout.item_card_empty, parent, false);
            return new ViewHolderEmpty(binding);
        } else {
            ItemCardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                    R.layout.item_card, parent, false);
            return new ViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The item is read even for the placeholder row, where it is not passed on.
        UserCard userCard = mData.get(position);

        if(holder.getItemViewType() == ViewType.EMPTY.ordinal()){
            ((ViewHolderEmpty) holder).bind(mListener);
        } else {
            ((ViewHolder) holder).bind(userCard, mListener);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Null last digits mark the placeholder: a list holding one card with digits and one
        // without yields types 0 and 1, and the second row binds ViewHolderEmpty.
        if(mData.get(position).getLastNumbers() == null){
            return ViewType.EMPTY.ordinal();
        } else {
            return ViewType.CARD.ordinal();
        }
    }

    private enum ViewType {
        CARD,
        EMPTY
    }


    /**
     * Card Holder
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemCardBinding binding;

        public ViewHolder(ItemCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind(UserCard item, OnCardClickListener listener) {
            binding.setItem(item);
            // A new click listener is set on every bind, so a recycled row reports the card it
            // currently shows.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onCardClicked(item);
                }
            });
        }
    }

    /**
     * Empty card holder
     */
    static class ViewHolderEmpty extends RecyclerView.ViewHolder {
        private final ItemCardEmptyBinding binding;

        public ViewHolderEmpty(ItemCardEmptyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind(OnCardClickListener listener) {
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onEmptyCardClicked();
                }
            });
        }
    }
}
