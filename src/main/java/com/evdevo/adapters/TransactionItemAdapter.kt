/*
 * For each transaction row, builds a list of value and comment lines and shows it in a nested list
 * under the start and finish addresses. The first line comes from the main transactionValue and
 * comment pair, unless the type is orderCommission or cashback. Further lines come from
 * reflection: each String property whose name contains "Comment" is paired with the property of
 * the same name with "Comment" removed. A value that starts with '-' is outgoing and anything else
 * is incoming. TransactionDetailItemAdapter then colours or prefixes each line.
 */
package com.evdevo.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evdevo.R
import com.evdevo.model.TransactionDetailListItem
import com.evdevo.model.TransactionItem
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.javaType

class TransactionItemAdapter(val dataList: List<TransactionItem>, val currencyName: String) :
    RecyclerView.Adapter<TransactionItemAdapter.TransactionItemViewHolder>() {

    private val TAG = "TransactionItemAdapter"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.new_balance_detail_item, parent, false)
        return TransactionItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: TransactionItemViewHolder, position: Int) {
        val item = dataList[position]

        val transactionDetailListItems: ArrayList<TransactionDetailListItem> = ArrayList()

        // Both fields must be non-null. Indexing [0] also requires a value that is not empty.
        if (item.transactionValue != null && item.comment != null) {
            // For example, "-120" gives "outcoming" and "80" gives "incoming".
            val transactionType = if (item.transactionValue!![0] != '-') {
                "incoming"
            } else {
                "outcoming"
            }
            // remove comment for Order Commission and cashback
            if (!(item.type == "orderCommission" || item.type == "cashback")) {
                transactionDetailListItems.add(
                    TransactionDetailListItem(
                        transactionType,
                        item.transactionValue!!,
                        item.comment!!
                    )
                )
            }
        }

        // Reflects over the properties of the item's runtime class. The match on "Comment" is
        // case-sensitive, so the lowercase comment property is not picked up here again.
        for (memProperty in item::class.memberProperties) {
            val memPropertyName = memProperty.name

            // javaType is the same for String and String?, so nullable comment properties also
            // qualify.
            if (memPropertyName.contains("Comment") && memProperty.returnType.javaType == String::class.java) {
                // For example, "tipsComment" looks up "tips". If there is no such property, the
                // result is null and the line is skipped. The cast requires the partner property
                // to hold a String.
                val memPropertyValue = item::class.memberProperties.find {
                    it.name == (memProperty.name.replace("Comment", ""))
                }?.getter?.call(item) as String?
                val memPropertyComment = memProperty.getter.call(item) as String?

                if (memPropertyValue != null && memPropertyComment != null) {
                    // This uses the same sign rule as the main pair. A value such as "-15" becomes
                    // "outcoming".
                    val type = if (memPropertyValue[0] == '-') {
                        "outcoming"
                    } else {
                        "incoming"
                    }

                    transactionDetailListItems.add(
                        TransactionDetailListItem(
                            type,
                            memPropertyValue,
                            memPropertyComment
                        )
                    )
                }
            }
        }

        // A fresh layout manager and adapter are created on every bind, so a recycled holder never
        // shows the lines of the previous item.
        holder.transactionDetailRecyclerView.layoutManager = LinearLayoutManager(holder.itemView.context)
        holder.transactionDetailRecyclerView.adapter = TransactionDetailItemAdapter(transactionDetailListItems)
        // Turns off the nested list's own scrolling so that its lines scroll together with the
        // outer list.
        holder.transactionDetailRecyclerView.isNestedScrollingEnabled = false

        holder.addressStart.text = item.orderAddressStart
        holder.addressFinish.text = item.orderAddressFinish
    }

    override fun getItemCount(): Int {
        return dataList.count()
    }

    /**
     * Caches the address views and the nested list once per holder.
     */
    class TransactionItemViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val addressStart: TextView = view.findViewById(R.id.address_start)
        val addressFinish: TextView = view.findViewById(R.id.address_finish)
        val transactionDetailRecyclerView: RecyclerView = view.findViewById(R.id.transaction_detail_list)
    }
}
