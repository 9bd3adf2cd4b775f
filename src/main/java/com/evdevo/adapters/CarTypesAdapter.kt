/*
 * Lists car types, each with a checkbox that shows isEnabled. The checkbox is visible and
 * clickable only in the GoGo flavor.
 */
package com.evdevo.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evdevo.databinding.ItemCarTypeBinding
import com.evdevo.flavor.Flavor
import com.evdevo.model.u421arTypesResponse.CarType

class CarTypesAdapter(
   val carTypes: List<CarType>,
   val listener: (CarType, Boolean) -> Unit
) : RecyclerView.Adapter<CarTypesAdapter.CarTypeViewHolder>(
) {

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarTypeViewHolder {
      val binding = ItemCarTypeBinding.inflate(
         LayoutInflater.from(parent.context),
         parent,
         false
      )

      return CarTypeViewHolder(binding)
   }

   override fun onBindViewHolder(holder: CarTypeViewHolder, position: Int) {
      val carType = carTypes[position]

      if (!Flavor.getInstance().isGoGo) {
         holder.binding.cbEnabled.visibility = View.GONE
      }

      // This does not call the listener, because the listener is attached as a click listener
      // rather than a checked-change listener.
      holder.binding.cbEnabled.isChecked = carType.isEnabled

      holder.binding.carType = carType

      // A click toggles the box before this runs, so an unchecked item reports (carType, true).
      // The adapter never writes the new state back to carType.
      holder.binding.cbEnabled.setOnClickListener {
         listener(carType, holder.binding.cbEnabled.isChecked)
      }

      // In GoGo, a tap anywhere on the row goes through the same toggle and listener.
      if (Flavor.getInstance().isGoGo) {
         holder.binding.root.setOnClickListener {
            holder.binding.cbEnabled.performClick()
         }
      }
   }

   override fun getItemCount(): Int = carTypes.size

   class CarTypeViewHolder(val binding: ItemCarTypeBinding) :
      RecyclerView.ViewHolder(binding.root)
}
