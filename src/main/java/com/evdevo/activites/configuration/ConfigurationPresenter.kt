/*
 * Lets the user past the configuration screen only after two checks, run in order on every view
 * start: a server version check, then location permissions. setupConfiguration is the single
 * re-entry point. Version callbacks, dialog buttons and permission grants all lead back into it.
 * The shared isVersionChecked flag on the app configuration decides whether the version step is
 * skipped.
 */
package com.evdevo.activites.configuration

import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.DialogInterface
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.evdevo.App
import com.evdevo.R
import com.evdevo.api.UpdateData
import com.evdevo.model.CheckVersionResponse
import com.evdevo.utils.Permissions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

class ConfigurationPresenter(private val view: ConfigurationContract.View) :
    ConfigurationContract.Presenter, EasyPermissions.PermissionCallbacks {

    override fun onViewStarted() {
        setupConfiguration()
    }

    /**
     * A full grant resumes the flow through the AfterPermissionGranted annotation, when the result
     * reaches EasyPermissions, so nothing is needed here.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
    }

    /**
     * After "don't ask again" the system prompt can no longer appear, so the user is sent to the
     * app settings dialog.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        if (EasyPermissions.somePermissionPermanentlyDenied(view.getActivity(), perms)) {
            AppSettingsDialog.Builder(view.getActivity()).build().show()
        }
    }

    /**
     * EasyPermissions calls this again once every permission requested under
     * RC_PERMISSION_LOCATION is granted.
     */
    @AfterPermissionGranted(RC_PERMISSION_LOCATION)
    private fun setupConfiguration() {
        val configuration = App.getInstance().applicationConfiguration
        // Every version outcome except a forced update sets the flag and calls back here, which
        // moves on to permissions.
        if (!configuration.isVersionChecked) {
            checkVersion()
            return
        }
        // False means a permission request is pending; the screen stays until a grant re-enters
        // here.
        if (!checkPermissions()) return
        view.showNextScreen()
    }

    /**
     * Check the app version
     * If the server reports a newer one then suggest the user to update
     */
    private fun checkVersion() {
        UpdateData.getInstance()
            .checkVersion(507, object : UpdateData.CallbackGeneric<CheckVersionResponse> {
                override fun onSuccess(result: CheckVersionResponse) {
                    Log.d(TAG, "onSuccess")
                    handleVersionResponse(result)
                }

                // A failed check counts as passed, so a network error does not block this step.
                override fun onError(message: String?, code: Int) {
                    Log.d(TAG, "onError: $message")
                    versionsResponseFailed()
                }
            })
    }

    /**
     * Check the location permissions and request the missing ones
     */
    private fun checkPermissions(): Boolean {
        // Fine location is requested first. Background location is requested only once fine is
        // held, and only on Android 10 and later. True only when every needed permission is
        // already held.
        return if (Permissions.hasPermissions(view.getActivity(), ACCESS_FINE_LOCATION)) {
            val hasBackgroundPermission: Boolean =
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    Permissions.hasPermissions(view.getActivity(), ACCESS_BACKGROUND_LOCATION)
                } else {
                    true
                }
            if (!hasBackgroundPermission) {
                Permissions.requestPermissions(view.getActivity(), RC_PERMISSION_LOCATION, ACCESS_BACKGROUND_LOCATION)
            }
            hasBackgroundPermission
        } else {
            ActivityCompat.requestPermissions(
                view.getActivity(),
                arrayOf(ACCESS_FINE_LOCATION),
                RC_PERMISSION_LOCATION
            )
            false
        }
    }

    private fun handleVersionResponse(versionResponse: CheckVersionResponse) {
        if (versionResponse.data.isShouldUpdate) {
            // A forced update offers only the update button and cannot be dismissed. It never sets
            // isVersionChecked, so each later start checks the version again.
            val alertBuilder = if (versionResponse.data.isForced) {
                MaterialAlertDialogBuilder(view.getActivity())
                    .setMessage(R.string.alert_must_update)
                    .setPositiveButton(R.string.update) { dialog: DialogInterface?, which: Int -> update() }
                    .setCancelable(false)
            } else {
                // Cancel, update and back each mark the version checked, so this prompt is skipped
                // afterwards; cancel and back continue to permissions.
                MaterialAlertDialogBuilder(view.getActivity(), R.style.CustomAlertDialogWithBlackText)
                    .setMessage(R.string.alert_newer_version)
                    .setNegativeButton(R.string.cancel) { dialog: DialogInterface?, whichButton: Int ->
                        App.getInstance().applicationConfiguration.isVersionChecked = true
                        setupConfiguration()
                    }
                    .setPositiveButton(R.string.update) { dialog: DialogInterface?, whichButton: Int ->
                        App.getInstance().applicationConfiguration.isVersionChecked = true
                        update()
                    }
                    .setOnCancelListener { dialogInterface: DialogInterface? ->
                        App.getInstance().applicationConfiguration.isVersionChecked = true
                        setupConfiguration()
                    }
            }
            val alert = alertBuilder.create()

            // AlertDialog creates its buttons only when shown, so showing must come before
            // getButton.
            view.showAlert(alert)

            val textColor: Int
            if (App.isNightMode(view.getActivity())) {
                textColor = ContextCompat.getColor(view.getActivity(), R.color.white)
            } else {
                textColor = ContextCompat.getColor(view.getActivity(), R.color.oil)
            }

            // If showAlert skipped a finishing activity, getButton returns null and the exception
            // is caught here.
            try {
                alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(textColor)
                alert.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(textColor)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {
            App.getInstance().applicationConfiguration.isVersionChecked = true
            setupConfiguration()
        }
    }

    private fun versionsResponseFailed() {
        App.getInstance().applicationConfiguration.isVersionChecked = true
        setupConfiguration()
    }

    private fun update() {
        val appPackageName = view.getActivity().packageName
        val url = "market://details?id=$appPackageName"
        val altUrl = "https://play.google.com/store/apps/details?id=$appPackageName"
        view.openGooglePlay(url, altUrl)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
    }

    companion object {
        private const val TAG = "ConfigurationPresenter"
        /**
         * Shared by both location requests and the AfterPermissionGranted annotation, so either
         * grant resumes setupConfiguration.
         */
        const val RC_PERMISSION_LOCATION = 1
    }
}
