package com.evdevo.activites.balance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdevo.model.TransactionItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.reflect.KMutableProperty
import kotlin.reflect.full.memberProperties

class BalanceViewModel : ViewModel() {

    val groupedListByOrderId: LiveData<java.util.ArrayList<TransactionItem>>
        get() = _groupedListByOrderId

    private val _groupedListByOrderId =
        MutableLiveData<java.util.ArrayList<TransactionItem>>()

    /**
     * Groups on Dispatchers.Default and delivers with postValue. The first item seen for an order
     * id is itself the grouped item, so items in the passed list are modified in place. A null
     * orderId throws here.
     */
    fun getGroupedListByOrderId(list: List<TransactionItem>) {
        viewModelScope.launch(Dispatchers.Default) {
            // LinkedHashMap keeps orders in first-seen order. An id of 0 gets its own entry
            // under key 0 only when it appears before any real order.
            val groupedMap = LinkedHashMap<Int?, TransactionItem>()

            // Starts at 0, so zero-id items seen before any real order go to the key-0 entry.
            var previousOrderId = 0

            for (baseItem in list) {
                if (!groupedMap.containsKey(baseItem.orderId) && (baseItem.orderId != 0 || previousOrderId == 0)) {
                    groupedMap[baseItem.orderId!!] = baseItem
                }

                // Items without an order id are merged into the last seen order
                val groupedItem = if (baseItem.orderId == 0) {
                    groupedMap[previousOrderId]!!
                } else {
                    groupedMap[baseItem.orderId]!!
                }

                // Payment types fill the common fields. Other types are applied by property name
                // below.
                if (baseItem.type == "payDriverByCreditCard" || baseItem.type == "payDriverByCash") {
                    groupedItem.transactionValue = baseItem.transactionValue
                    groupedItem.comment = baseItem.comment
                } else {
                    // The transaction type names the property that receives the value and its comment
                    val valueField = TransactionItem::class.memberProperties.firstOrNull { it.name == baseItem.type }
                    if (valueField is KMutableProperty<*>) {
                        valueField.setter.call(groupedItem, baseItem.transactionValue)
                    }
                    val commentField = TransactionItem::class.memberProperties.firstOrNull { it.name == baseItem.type + "Comment" }
                    if (commentField is KMutableProperty<*>) {
                        commentField.setter.call(groupedItem, baseItem.comment)
                    }
                }

                if (baseItem.orderId != 0) {
                    previousOrderId = baseItem.orderId!!
                }
            }

            // Example: ids 5, 0, 7 give two items (5, 7). Item 5 also carries the zero-id
            // item's value.
            val arrayListMap = java.util.ArrayList<TransactionItem>()
            for (m in groupedMap) {
                arrayListMap.add(m.value)
            }

            _groupedListByOrderId.postValue(arrayListMap)
        }
    }
}
