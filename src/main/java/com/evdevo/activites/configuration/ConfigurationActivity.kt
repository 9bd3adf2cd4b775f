/*
 * Acts as a thin view for the configuration step. It creates a ConfigurationPresenter, passes
 * lifecycle and permission-result events to it, and carries out the dialogs and navigation the
 * presenter asks for. Each start re-runs the presenter's checks; once they pass, the caller gets
 * RESULT_OK and the screen closes.
 */
package com.evdevo.activites.configuration

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.evdevo.activites.BaseActivity
import com.evdevo.utils.Permissions

class ConfigurationActivity : BaseActivity(), ConfigurationContract.View {

    private lateinit var presenter: ConfigurationContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = ConfigurationPresenter(this)
        presenter.onViewCreated()
    }

    override fun onStart() {
        super.onStart()
        presenter.onViewStarted()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        Permissions.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            presenter
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onViewDestroyed()
    }

    override fun showNextScreen() {
        setResult(RESULT_OK)
        finish()
    }

    override fun getActivity(): Activity {
        return this
    }

    override fun showAlert(alertDialog: AlertDialog) {
        // A dialog on a finishing activity is dropped; the presenter's later getButton calls then
        // fail and are caught there.
        if (isFinishing) {
            return
        }
        alertDialog.show()
    }

    override fun openGooglePlay(marketUrl: String, url: String) {
        try {
            // The store app's market link is tried first; when no app can handle it, the https
            // page opens instead.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl)))
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }
}
