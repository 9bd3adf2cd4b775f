/*
 * Gates main-screen startup on location permissions and an app version check, and reports the
 * result through isConfigurationsReady. setupConfiguration calls checkPermissions first, which may
 * start a system permission request. Only when all needed location permissions are held does it
 * ask UpdateData for the version, and only while the App configuration is not marked as checked.
 * The response either marks the check done and posts true, or shows an update dialog whose buttons
 * decide that.
 */
package com.evdevo.activites.main

import android.content.DialogInterface
import android.os.Build
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evdevo.App
import com.evdevo.R
import com.evdevo.api.UpdateData
import com.evdevo.model.CheckVersionResponse
import com.evdevo.utils.Permissions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

class MainActivityViewModel(val mainActivity: MainActivity) : ViewModel(),
                                                              EasyPermissions.PermissionCallbacks {

   companion object {
      private const val TAG = "MainActivityViewModel"
      const val RC_PERMISSION_LOCATION = 1
   }

   /**
    * Starts false, and is posted false whenever permissions are missing. postValue lets the
    * network callback report from any thread, with observers notified on the main thread.
    */
   val isConfigurationsReady = MutableLiveData(false)

   @AfterPermissionGranted(RC_PERMISSION_LOCATION)
   fun setupConfiguration() {
      // Returns before posting true, leaving the request started by checkPermissions to run. If
      // the version was already checked, nothing is posted and observers keep the earlier value.
      if (!checkPermissions()) {
         isConfigurationsReady.postValue(false)
         return
      }

      val app = App.getInstance()
      val configuration = app.applicationConfiguration

      if (!configuration.isVersionChecked) {
         checkVersion()
      }
   }

   private fun checkVersion() {
      val updateData = UpdateData.getInstance()

      // Either way the check ends: on success through handleVersionResponse, and on any error
      // through versionsResponseFailed.
      updateData.checkVersion(507, object :
         UpdateData.CallbackGeneric<CheckVersionResponse> {
         override fun onSuccess(result: CheckVersionResponse) {
            Log.d(TAG, "onSuccess")
            handleVersionResponse(result)
         }

         override fun onError(message: String?, code: Int) {
            Log.d(TAG, "onError: $message")
            versionsResponseFailed()
         }
      })
   }

   /**
    * Requests one permission at a time: fine location first, then background location once fine is
    * held. Before Android 10, background location counts as granted. For example, on Android 11
    * with fine location held and background location missing, it requests background location and
    * returns false.
    */
   private fun checkPermissions(): Boolean {
      return if (Permissions.hasPermissions(mainActivity, "android.permission.ACCESS_FINE_LOCATION")) {
         val hasBackgroundLocation =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
               Permissions.hasPermissions(mainActivity, "android.permission.ACCESS_BACKGROUND_LOCATION")
            else
               true

         if (!hasBackgroundLocation) {
            Permissions.requestPermissions(
               mainActivity,
               RC_PERMISSION_LOCATION,
               "android.permission.ACCESS_BACKGROUND_LOCATION"
            )
         }

         hasBackgroundLocation
      } else {
         ActivityCompat.requestPermissions(
            mainActivity,
            arrayOf("android.permission.ACCESS_FINE_LOCATION"),
            RC_PERMISSION_LOCATION
         )
         false
      }
   }

   private fun handleVersionResponse(response: CheckVersionResponse) {
      // A forced update gives a dialog that cannot be dismissed, offers only Update and never sets
      // isVersionChecked, so ready is never posted. For an optional update, Cancel or dismissal
      // marks the check done and posts true, while Update marks it done and opens the store
      // instead.
      if (response.data.isShouldUpdate) {
         val dialog = if (response.data.isForced) {
            val builder = MaterialAlertDialogBuilder(mainActivity)
               .setMessage(R.string.alert_must_update)
               .setPositiveButton(R.string.update) { di: DialogInterface, i: Int ->
                  update()
               }
               .setCancelable(false)

            builder
         } else {
            val builder = MaterialAlertDialogBuilder(mainActivity, R.style.CustomAlertDialogWithBlackText)
               .setMessage(R.string.alert_newer_version)
               .setNegativeButton(R.string.cancel) { di, i ->
                  App.getInstance().applicationConfiguration.isVersionChecked = true
                  isConfigurationsReady.postValue(true)
               }
               .setPositiveButton(R.string.update) { di, i ->
                  App.getInstance().applicationConfiguration.isVersionChecked = true
                  update()
               }
               .setOnCancelListener {
                  App.getInstance().applicationConfiguration.isVersionChecked = true
                  isConfigurationsReady.postValue(true)
               }

            builder
         }
            .create()

         mainActivity.showAlert(dialog)
      } else {
         App.getInstance().applicationConfiguration.isVersionChecked = true
         isConfigurationsReady.postValue(true)
      }
   }

   /**
    * A failed check is treated like a current version, so startup still continues.
    */
   private fun versionsResponseFailed() {
      App.getInstance().applicationConfiguration.isVersionChecked = true
      isConfigurationsReady.postValue(true)
   }

   override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
   }

   override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
      // Settings are offered only for permissions the user chose never to be asked about again,
      // because a new request would be refused without a prompt.
      if (EasyPermissions.somePermissionPermanentlyDenied(mainActivity, perms)) {
         AppSettingsDialog.Builder(mainActivity).build().show()
      }
   }

   override fun onRequestPermissionsResult(
      requestCode: Int,
      permissions: Array<out String>,
      grantResults: IntArray
   ) {

   }

   private fun update() {
      val packageName = mainActivity.packageName

      val marketUrl = "market://details?id=$packageName"
      val webUrl =
         "https://play.google.com/store/apps/details?id=$packageName"

      mainActivity.openGooglePlay(marketUrl, webUrl)
   }
}
