/*
 * Lists driver news items from live Realm results, filling the title and text into each row. One
 * shared click listener is attached to every row and reads the item id from the row's tag.
 */
package com.evdevo.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevo.databinding.ItemDriverNewsBinding;
import com.evdevo.model.DriverNewsEntity;
import com.evdevo.utils.BindingHolder;

import io.realm.RealmResults;

public class AdapterDriverNews extends RecyclerView.Adapter<BindingHolder<ItemDriverNewsBinding>> {
    private final RealmResults<DriverNewsEntity> data;
    private View.OnClickListener onClickListener;

    public AdapterDriverNews(RealmResults<DriverNewsEntity> data){
        this.data = data;
    }

    @NonNull
    @Override
    public BindingHolder<ItemDriverNewsBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDriverNewsBinding binding = ItemDriverNewsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BindingHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder<ItemDriverNewsBinding> holder, int position) {
        DriverNewsEntity driverNewsEntity = data.get(position);

        // Entities deleted from Realm are no longer valid and reading their fields throws, so
        // their rows are hidden instead of filled.
        if(!driverNewsEntity.isValid()){
            holder.binding.getRoot().setVisibility(View.GONE);
            return;
        }

        // Holders are recycled, so visibility must be restored in case this holder last showed a
        // hidden row.
        holder.binding.getRoot().setVisibility(View.VISIBLE);
        holder.binding.newsTitle.setText(driverNewsEntity.getTitle());
        holder.binding.newsDescription.setText(driverNewsEntity.getText());

        ItemDriverNewsBinding binding = holder.binding;
        // The id goes into the tag so the shared listener can identify the tapped news item from
        // the view alone.
        binding.getRoot().setTag(Integer.valueOf(driverNewsEntity.getId()));
        binding.getRoot().setOnClickListener(onClickListener);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Rows bound before this call keep the earlier listener until they are bound again.
     */
    public void setOnClickListener(View.OnClickListener onClickListener){
        this.onClickListener = onClickListener;
    }
}
