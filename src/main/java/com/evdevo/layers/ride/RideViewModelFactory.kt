/*
 * Gives each RideViewModel it creates the order id fixed at construction.
 */
package com.evdevo.layers.ride

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds the RideViewModel of one order.
 */
class RideViewModelFactory(private val orderId: Int) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Every model built here shares the same orderId.
        return RideViewModel(orderId) as T
    }
}
