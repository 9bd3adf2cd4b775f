/*
 * Binds past orders into rows that show the time, the cost as an integer, and either a star rating
 * or a status label. onBindViewHolder calls getItemTextBasedOnStatus to choose: an empty string
 * shows the rating, and any other text is shown in place of it. Every bind also posts that row's
 * id to the shared currentId, so observers get the id of whichever row was bound last, not the row
 * that was tapped. A tap opens the order-details fragment, but only for rows where isMyOrder is 1.
 */
package com.evdevo.adapters

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.evdevo.App
import com.evdevo.R
import com.evdevo.activites.SelectedActivity
import com.evdevo.fragments.FragmentOrderDetails
import com.evdevo.managers.OrderManager
import com.evdevo.model.OrderHistory
import io.techery.properratingbar.ProperRatingBar

class OrderHistoryItemAdapter(val dataList: List<OrderHistory>, val context: Context) :
    RecyclerView.Adapter<OrderHistoryItemAdapter.OrderHistoryViewHolder>() {

    companion object {
        /**
         * Lives in the companion object, so every instance of this adapter shares this one
         * LiveData.
         */
        val currentId: MutableLiveData<Int> = MutableLiveData()
    }

    private val TAG = "TransactionItemAdapter"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderHistoryViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.new_orders_history_detail_item, parent, false)
        return OrderHistoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: OrderHistoryViewHolder, position: Int) {
        val item = dataList[position]

        holder.time.text = item.time()
        holder.orderPrice.text = item.cost.toInt().toString()
        // postValue delivers on the main thread later, and when several rows bind in a row,
        // observers may receive only the last id posted.
        currentId.postValue(item.id)

        val rating = item.rating
        // An empty string means either the user's own completed order or an own order whose status
        // is not a discard. Both of these show the rating.
        if (getItemTextBasedOnStatus(item) == "") {
            holder.rating.rating = rating
            holder.rating.visibility = View.VISIBLE
            // INVISIBLE, not GONE, so the hidden view still takes up its space and the row layout
            // does not shift between the two cases.
            holder.status.visibility = View.INVISIBLE
        } else {
            holder.rating.visibility = View.INVISIBLE
            holder.status.visibility = View.VISIBLE
            holder.status.text = getItemTextBasedOnStatus(item)
        }


        // The listener is set again on each bind, which replaces the one a recycled holder got for
        // an earlier item.
        holder.itemView.setOnClickListener {
            if (item.isMyOrder == 1) {
                val bundle = Bundle()
                // FragmentOrderDetails receives the order id under the key "order".
                bundle.putInt("order", item.id)
                SelectedActivity.startActivityWithFragment(context, FragmentOrderDetails::class.java, bundle)
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.count()
    }

    /**
     * Rules: own and complete gives ""; own with status DISCARD_BY_DRIVER or DISCARD gives the
     * matching text; any other own order gives ""; every order that is not the user's gives the
     * skipped text. The status is compared with enum ordinals, so the order of OrderManager.Status
     * must match the status numbers.
     */
    private fun getItemTextBasedOnStatus(item: OrderHistory): String {
        return when {
            item.isMyOrder == 1 -> when {
                item.isOrderComplete -> ""
                item.status == OrderManager.Status.DISCARD_BY_DRIVER.ordinal -> App.getInstance().applicationContext.resources.getString(
                    R.string.status_order_discarded_by_me
                )
                item.status == OrderManager.Status.DISCARD.ordinal -> App.getInstance().applicationContext.resources.getString(
                    R.string.status_order_discarded_by_passenger
                )
                else -> ""
            }
            else -> App.getInstance().applicationContext.resources.getString(R.string.status_order_skipped)
        }
    }

    /**
     * Looks up the four views once per holder so that binds do not repeat findViewById.
     */
    class OrderHistoryViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val rating = view.findViewById<ProperRatingBar>(R.id.rating)
        val time = view.findViewById<TextView>(R.id.time)
        val orderPrice = view.findViewById<TextView>(R.id.order_price)
        val status = view.findViewById<TextView>(R.id.status)
    }
}
