/*
 * Submits an entered SMS code with its session id through UpdateData and routes the outcome to the
 * view. A response carrying data has its session token stored and then sends the view to the main
 * app. Otherwise the response description is shown as an error, or an empty message if there is
 * none. A transport error is logged and its message shown the same way, so every path ends in
 * either showError or goToMainApp.
 */
package com.evdevo.fragments.login.confirmation

import android.util.Log
import com.evdevo.api.UpdateData
import com.evdevo.model.SubmitCodeResponse
import com.evdevo.utils.SystemUtils

class ConfirmationPresenter(private val view: ConfirmationContract.View) : ConfirmationContract.Presenter {
    private val TAG = "ConfirmationPresenter"

    override fun onSmsCodeReceived(code: String, sessionId: String) {
        UpdateData.getInstance().submitCode(code, sessionId, object : UpdateData.CallbackGeneric<SubmitCodeResponse> {
            override fun onSuccess(result: SubmitCodeResponse) {
                if(result.data != null) {
                    onSubmitCodeResponse(result)
                } else if(result.description != null) {
                    view.showError(result.description)
                } else {
                    view.showError("")
                }
            }
            override fun onError(message: String, code: Int) {
                Log.d(TAG, "onError: $message")
                view.showError(message)
            }
        })
    }

    private fun onSubmitCodeResponse(result: SubmitCodeResponse) {
        SystemUtils.setToken(result.data.sessionToken)
        view.goToMainApp()
    }
}
