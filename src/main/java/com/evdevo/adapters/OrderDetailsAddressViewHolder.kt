/*
 * Holds one order row's indicator image and address text, looked up once when the holder is
 * created rather than on each bind.
 */
package com.evdevo.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evdevo.R

class OrderDetailsAddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
   var pointIndicator : ImageView = itemView.findViewById(R.id.point_indicator)
   var title : TextView = itemView.findViewById(R.id.address_title)
}
