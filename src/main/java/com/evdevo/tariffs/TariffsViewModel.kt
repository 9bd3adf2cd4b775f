/*
 * Fetches available car types through UpdateData once on creation and again on each
 * getAvailableTariffs call. Every callback result, null included, is posted to availableCarTypes
 * for observers.
 */
package com.evdevo.tariffs

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evdevo.api.UpdateData
import com.evdevo.model.u421arTypesResponse

class TariffsViewModel : ViewModel() {
    private val TAG = "TariffsViewModel"
    var availableCarTypes: MutableLiveData<u421arTypesResponse> = MutableLiveData()

    init {
        getAvailableTariffs()
    }

    fun getAvailableTariffs() {
        UpdateData.getInstance().getCarTypes(object : UpdateData.CallbackCarTypes {
            override fun carTypes(response: u421arTypesResponse?) {
                // postValue can be called from any thread, unlike setValue.
                availableCarTypes.postValue(response)
            }
        })
    }
}
