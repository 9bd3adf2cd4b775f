/*
 * Binds SettingsViewModel entries into the same row layout the settings list uses. Unlike
 * SettingsAdapter, it sets no click listener on the row root, so tap behaviour can come only from
 * the bound layout itself.
 */
package com.evdevo.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evdevo.databinding.ItemSettingsBinding
import com.evdevo.fragments.settings.model.SettingsViewModel

class SupportAdapter(val items: MutableList<SettingsViewModel>) :
    RecyclerView.Adapter<SupportAdapter.SupportHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SupportAdapter.SupportHolder {
        val binding = ItemSettingsBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return SupportHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: SupportHolder, position: Int) {
        // Only the item variable is set, and the binding updates the row's views from it.
        holder.binding.item = items[position]
    }

    class SupportHolder(val binding: ItemSettingsBinding) : RecyclerView.ViewHolder(binding.root)
}
