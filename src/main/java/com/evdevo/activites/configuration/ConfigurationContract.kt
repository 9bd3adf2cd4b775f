/*
 * Pairs the configuration screen's view and presenter; the view exposes its Activity so the
 * presenter can build dialogs and check permissions.
 */
package com.evdevo.activites.configuration

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.evdevo.ui.base.BasePresenter
import com.evdevo.ui.base.BaseView

interface ConfigurationContract {
    interface View : BaseView {

        fun getActivity(): Activity

        fun showNextScreen()

        fun showAlert(alertDialog: AlertDialog)

        fun openGooglePlay(marketUrl: String, url: String)
    }

    interface Presenter : BasePresenter {
        fun onViewStarted()
    }
}
