/*
 * Three string fields, of which only transactionValue can be reassigned.
 */
package com.evdevo.model

data class TransactionDetailListItem(
    val type: String,
    var transactionValue: String,
    val transactionComment: String
){
    /**
     * Only type is wrapped in single quotes; the other two values print unquoted.
     */
    override fun toString() : String {
        return "TransactionDetailListItem(type='$type', transactionValue=$transactionValue," +
                " transactionComment=$transactionComment)"
    }
}
