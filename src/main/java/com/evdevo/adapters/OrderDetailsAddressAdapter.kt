/*
 * Shows an order's addresses as a route and marks each row with an icon for the start, the end or
 * a stop between them.
 */
package com.evdevo.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evdevo.App
import com.evdevo.R
import com.evdevo.model.OrderAddressModel

class OrderDetailsAddressAdapter(private val addressList: List<OrderAddressModel>) :
   RecyclerView.Adapter<OrderDetailsAddressViewHolder>() {

   override fun onCreateViewHolder(
      parent: ViewGroup,
      viewType: Int
   ): OrderDetailsAddressViewHolder {
      val view =
         LayoutInflater.from(parent.context).inflate(R.layout.order_details_list_item, parent, false)
      return OrderDetailsAddressViewHolder(view)
   }

   override fun onBindViewHolder(holder: OrderDetailsAddressViewHolder, position: Int) {
      holder.title.text = addressList[position].address
      val app = App.getInstance()

      // Position 0 is checked first, so a single address shows only the start icon. Three
      // addresses show start, waypoint and end.
      if (position == 0) {
         holder.pointIndicator.setImageDrawable(app.getDrawable(R.drawable.from_point))
      } else if (position == addressList.size - 1) {
         holder.pointIndicator.setImageDrawable(app.getDrawable(R.drawable.to_point))
      } else {
         holder.pointIndicator.setImageDrawable(app.getDrawable(R.drawable.ic_waypoint))
      }
   }

   override fun getItemCount(): Int {
      return addressList.size
   }


}
