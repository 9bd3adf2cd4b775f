/*
 * Builds NewOrderViewModel from the stored order JSON, application and finish marker, whatever
 * class is requested.
 */
package com.evdevo.layers.neworder

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.model.BitmapDescriptor

class NewOrderViewModelFactory(
    private val orderJson: String,
    private val application: Application,
    private val finishMarker: BitmapDescriptor,
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The unchecked cast assumes the caller asked for NewOrderViewModel.
        return NewOrderViewModel(orderJson = orderJson,
            application = application,
            finishMarker = finishMarker) as T
    }
}
