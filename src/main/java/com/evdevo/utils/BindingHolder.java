package com.evdevo.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * A RecyclerView holder that keeps the binding of its row.
 */
public class BindingHolder<T extends ViewBinding> extends RecyclerView.ViewHolder {
    public final T binding;

    public BindingHolder(@NonNull T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
