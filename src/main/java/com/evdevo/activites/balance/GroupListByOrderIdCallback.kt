/*
 * Receives the transaction list once it has been grouped by order id.
 */
package com.evdevo.activites.balance

import com.evdevo.model.TransactionItem

interface GroupListByOrderIdCallback {
    fun onListGrouped(arrayListTransactionItem: java.util.ArrayList<TransactionItem>)
}
