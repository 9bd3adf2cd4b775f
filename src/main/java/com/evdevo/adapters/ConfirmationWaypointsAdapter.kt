/*
 * Shows one waypoint_address_item row per waypoint, filling it with that waypoint's address.
 */
package com.evdevo.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evdevo.R
import com.evdevo.model.WayPoint

/**
 * Holds the caller's mutable list itself, so later edits appear only after the caller notifies the
 * adapter.
 */
class ConfirmationWaypointsAdapter(private val data: MutableList<WayPoint>) :
   RecyclerView.Adapter<RoutePointViewHolder>() {
   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoutePointViewHolder {
      val itemView = LayoutInflater.from(parent.context)
         .inflate(R.layout.waypoint_address_item, parent, false)

      return RoutePointViewHolder(itemView)
   }

   override fun getItemCount(): Int = data.size

   override fun onBindViewHolder(holder: RoutePointViewHolder, position: Int) {
      val point = data[position]

      holder.addressTitle.text = point.address
   }



}
