package com.evdevo.model

import com.evdevo.App
import com.evdevo.R
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Realm-persisted balance transaction, keyed by its timestamp (seconds). Amounts are strings. The
 * balance screen groups the transactions of one order into one item: each transaction type names
 * the property (and its "Comment" partner) that receives its value, found by reflection.
 */
open class TransactionItem : RealmObject() {
    @PrimaryKey
    var timestamp: Long? = null
    var orderId: Int? = null
    var orderIdDriver: Int? = null
    var type: String? = null
    var transactionValue: String? = null
    var comment: String? = null
    var date: String? = null
    var icon: String? = null
    var currencySymbol: String? = null
    var currencyCode: String? = null
    var orderAddressStart: String? = null
    var orderAddressFinish: String? = null
    var referredPhone: String? = null
    var referencePhone: String? = null
    var orderPay: String? = null
    var orderPayComment: String? = null
    var orderReceive: String? = null
    var orderReceiveComment: String? = null
    var orderCommission: String? = null
    var orderCommissionComment: String? = null
    var orderCompensation: String? = null
    var orderCompensationComment: String? = null
    var orderCompensationDriver: String? = null
    var orderCompensationDriverComment: String? = null
    var orderBonusDriver: String? = null
    var orderBonusDriverComment: String? = null
    var addBalanceByCreditCard: String? = null
    var addBalanceByCreditCardComment: String? = null
    var chargeByAdmin: String? = null
    var chargeByAdminComment: String? = null
    var chargeByAdminBonus: String? = null
    var chargeByAdminBonusComment: String? = null
    var registrationCustomer: String? = null
    var registrationCustomerComment: String? = null
    var registrationDriver: String? = null
    var registrationDriverComment: String? = null
    var promoCustomerReference: String? = null
    var promoCustomerReferenceComment: String? = null
    var promoCustomerReferred: String? = null
    var promoCustomerReferredComment: String? = null
    var promoDriverReference: String? = null
    var promoDriverReferenceComment: String? = null
    var promoDriverReferred: String? = null
    var promoDriverReferredComment: String? = null
    var penalty: String? = null
    var penaltyComment: String? = null
    var withdraw: String? = null
    var withdrawComment: String? = null
    var share: String? = null
    var shareComment: String? = null
    var shareReceive: String? = null
    var shareReceiveComment: String? = null
    var bonus: String? = null
    var bonusComment: String? = null
    var cashback: String? = null
    var cashbackComment: String? = null
    var stickerBuy: String? = null
    var stickerBuyComment: String? = null

    /** Day of the month from "yyyy-MM-dd HH:mm:ss", e.g. "12". */
    val day: String?
        get() = date?.substring(8, 10)

    /** The first three letters of the month name, as in the section header. */
    val shortMonth: String
        get() = timeHeader().substring(0, 3)

    /** Localized month name and year of the timestamp, e.g. "March 2021". */
    fun timeHeader(): String {
        val formatted = SimpleDateFormat("MM-yyyy").format(Date((timestamp ?: 0L) * 1000L))
        val months = App.getInstance().resources.getStringArray(R.array.months)
        return months[formatted.substring(0, 2).toInt() - 1] + " " + formatted.substring(3)
    }
}
