/*
 * Holds the place-title text view for a route-point row, found once when the holder is created.
 */
package com.evdevo.adapters

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evdevo.R

class RoutePointViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val addressTitle = itemView.findViewById<TextView>(R.id.place_title)

}
