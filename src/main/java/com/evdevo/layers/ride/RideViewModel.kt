/*
 * Holds one order id and passes every call about it on to MainRepository. The order is exposed as
 * read-only LiveData that the repository fills.
 */
package com.evdevo.layers.ride

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.evdevo.layers.MainRepository
import com.evdevo.model.OrderEntity

class RideViewModel(val orderId: Int) : ViewModel() {
    private val TAG = "RideViewModel"
    private val _orderEntityMutableLiveData = MutableLiveData<OrderEntity>()
    fun getOrderEntityLiveData(): LiveData<OrderEntity> = _orderEntityMutableLiveData

    /**
     * The load starts at construction, so observers may see no value until the repository posts
     * one.
     */
    init {
        getOrderEntityWithLiveData(_orderEntityMutableLiveData)
    }

    private fun getOrderEntityWithLiveData(orderEntityMutableLiveData: MutableLiveData<OrderEntity>) {
        MainRepository.getOrderByIdWithLiveData(orderId, orderEntityMutableLiveData)
    }

    /**
     * Synchronous lookup on the calling thread that returns whatever the repository gives,
     * possibly null.
     */
    fun getOrderEntityOnUIThread() : OrderEntity?{
      return MainRepository.getOrderEntityOnUIThread(orderId)
    }

    /**
     * Uses its own argument rather than the held orderId, so it can delete any order.
     */
    fun deleteOrder(orderId:Int){
        MainRepository.deleteOrder(orderId)
    }

    fun sendRoute(){
        MainRepository.sendRoute(orderId)
    }

    fun setEnabledQueueOrders(isChecked:Boolean){
        MainRepository.setEnabledQueueOrders(isChecked)
    }
}
