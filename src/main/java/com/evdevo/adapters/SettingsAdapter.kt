/*
 * Shows settings entries in rows built with data binding. Each row's item variable is set to its
 * SettingsViewModel, and the row root gets that entry's clickListener. The adapter keeps the list
 * it was given by reference, so changes to it appear only after a RecyclerView notify call.
 */
package com.evdevo.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evdevo.databinding.ItemSettingsBinding
import com.evdevo.fragments.settings.model.SettingsViewModel
import java.util.ArrayList

class SettingsAdapter(val items: ArrayList<SettingsViewModel>) :
    RecyclerView.Adapter<SettingsAdapter.SettingsHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsHolder {
        val binding = ItemSettingsBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return SettingsHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: SettingsHolder, position: Int) {
        holder.binding.item = items[position]
        // A recycled row already has a listener, and setting this one replaces it, so each tap
        // reaches the entry now shown.
        holder.binding.root.setOnClickListener(items[position].clickListener)
    }

    class SettingsHolder(val binding: ItemSettingsBinding) : RecyclerView.ViewHolder(binding.root)
}
