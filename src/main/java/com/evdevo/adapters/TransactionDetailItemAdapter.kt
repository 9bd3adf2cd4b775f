/*
 * Shows the value and comment lines inside one transaction row. A value whose type is exactly
 * "outcoming" gets red text. Every other value, including one of type "incoming", gets a "+" in
 * front of it. TransactionItemAdapter builds these lists and decides each line's type from the
 * first character of the value.
 */
package com.evdevo.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evdevo.R
import com.evdevo.model.TransactionDetailListItem

class TransactionDetailItemAdapter(private val transactionDetailListItemList: List<TransactionDetailListItem>) :
    RecyclerView.Adapter<TransactionDetailItemAdapter.TransactionDetailItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionDetailItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.transaction_detail_list_item, parent, false)
        return TransactionDetailItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return transactionDetailListItemList.size
    }

    override fun onBindViewHolder(holder: TransactionDetailItemViewHolder, position: Int) {
        val transactionDetailListItem = transactionDetailListItemList[position]
        holder.bindView(transactionDetailListItem)
    }

    class TransactionDetailItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val transactionValueTextView: TextView = view.findViewById(R.id.transaction_value)
        val transactionCommentTextView: TextView = view.findViewById(R.id.transaction_comment)

        fun bindView(transactionDetailListItem: TransactionDetailListItem) {
            // The match is exact and case-sensitive, so any other type string falls to the plus
            // branch.
            if (transactionDetailListItem.type == "outcoming") {
                transactionValueTextView.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.new_red
                    )
                )
            } else {
                // This writes the prefixed text back into the list item itself, for example "80"
                // becomes "+80", and that stored text is then displayed.
                transactionDetailListItem.transactionValue = "+${transactionDetailListItem.transactionValue}"
            }
            transactionValueTextView.text = transactionDetailListItem.transactionValue
            // The comment is shown as given, with no formatting.
            transactionCommentTextView.text = transactionDetailListItem.transactionComment
        }
    }
}
