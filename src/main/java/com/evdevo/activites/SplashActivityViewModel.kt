/*
 * Asks the update service, once, when the view model is created, whether this version must be
 * updated, and exposes the answer as a LiveData boolean for the splash screen to observe. Success
 * and failure both post a value and mark the version as checked in the app configuration, so
 * observers get an answer either way.
 */
package com.evdevo.activites

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.evdevo.App
import com.evdevo.api.UpdateData
import com.evdevo.model.CheckVersionResponse

class SplashActivityViewModel : ViewModel() {

    private val TAG = "SplashActivityViewModel"

    private val _isForceUpdateMutableLiveData = MutableLiveData<Boolean>()
    val isForceUpdate: LiveData<Boolean>
        get() = _isForceUpdateMutableLiveData

    init {
        // Runs in init so the check starts before any observer attaches; LiveData hands the last
        // posted value to late observers.
        checkVersion()
    }

    private fun checkVersion() {
        UpdateData.getInstance().checkVersion(507, object : UpdateData.CallbackGeneric<CheckVersionResponse> {

            override fun onSuccess(result: CheckVersionResponse) {
                handleVersionResponse(result)
            }

            override fun onError(message: String?, code: Int) {
                versionsResponseFailed()
            }

        })
    }


    private fun handleVersionResponse(response: CheckVersionResponse) {
        // postValue can be called from any thread, so this works on whatever thread the callback
        // runs on.
        _isForceUpdateMutableLiveData.postValue(response.data.isForced)
        App.getInstance().getApplicationConfiguration().setVersionChecked(true)
    }

    private fun versionsResponseFailed() {
        // A failed check is treated as no forced update, so the app is not blocked when the check
        // fails.
        _isForceUpdateMutableLiveData.postValue(false)
        App.getInstance().getApplicationConfiguration().setVersionChecked(true)
    }

}
