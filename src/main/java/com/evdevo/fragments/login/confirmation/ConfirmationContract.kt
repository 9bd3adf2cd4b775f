/*
 * Pairs a view that shows errors or enters the main app with a presenter that receives the SMS
 * code and session id.
 */
package com.evdevo.fragments.login.confirmation

import com.evdevo.ui.base.BasePresenter
import com.evdevo.ui.base.BaseView

interface ConfirmationContract {

    interface View : BaseView {
        fun showError(message: String)

        fun goToMainApp()
    }

    interface Presenter : BasePresenter {
        fun onSmsCodeReceived(code: String, sessionId: String)
    }
}
