/*
 * Shows car types in a RecyclerView by binding each item to a TariffItemBinding and loading its
 * tariff image with Picasso from the host URL. updateData clears and refills the same ArrayList
 * that was passed to the constructor, then redraws the whole list.
 */
package com.evdevo.tariffs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evdevo.App
import com.evdevo.R
import com.evdevo.databinding.TariffItemBinding
import com.evdevo.model.u421arTypesResponse
import com.evdevo.utils.SystemUtils
import com.squareup.picasso.Picasso

class TariffsAdapter(val carTypes: ArrayList<u421arTypesResponse.CarType>) :
    RecyclerView.Adapter<TariffsAdapter.TariffsViewHolder>() {

    inner class TariffsViewHolder(val binding: TariffItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TariffsViewHolder {
        val binding = TariffItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TariffsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TariffsViewHolder, position: Int) {
        val carType = carTypes[position]

        // Items whose tariff is null are cleared and get no image load.
        if (carType.tariff != null) {
            holder.binding.carType = carType
            // The image URL is the host_url string followed by the tariff's relative imageUrl. The
            // image is resized to 340 by 110 dp, converted to pixels, and scaled to fit inside
            // those bounds without cropping.
            Picasso.get()
                .load(App.getInstance().applicationContext.getString(R.string.host_url) + carType.tariff!!.imageUrl)
                .resize(
                    SystemUtils.dp2px(App.getInstance().resources, 340),
                    SystemUtils.dp2px(App.getInstance().resources, 110)
                )
                .centerInside()
                .into(holder.binding.tariffImage)
        } else {
            holder.binding.carType = null
            // Cancelling stops a pending load for a previously bound item from landing in this
            // recycled view.
            Picasso.get().cancelRequest(holder.binding.tariffImage)
            holder.binding.tariffImage.setImageDrawable(null)
        }
    }

    override fun getItemCount(): Int {
        return carTypes.size
    }

    fun updateData(newTariffs: List<u421arTypesResponse.CarType>) {
        carTypes.clear()
        carTypes.addAll(newTariffs)
        // Notifies a change to the whole list, since old and new contents are not compared.
        notifyDataSetChanged()
    }

}
