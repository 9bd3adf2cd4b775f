/*
 * Gates entry to the app: first on location permission, then on a forced-update flag, then on a
 * server profile check. onCreate either starts the version check at once or shows an explanation
 * dialog that leads to the permission requests. The EasyPermissions callbacks and the return from
 * the settings screen all lead back into setupVersionCheck. That method observes the view model's
 * isForceUpdate value: true shows the update dialog, false fetches the profile and opens
 * DrawerMenuActivity or MainActivity, finishing the splash. A Realm instance opened in onCreate
 * and closed in onDestroy is shared with the profile callback.
 */
package com.evdevo.activites

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evdevo.App
import com.evdevo.R
import com.evdevo.activites.main.MainActivity
import com.evdevo.api.UpdateData
import com.evdevo.interfaces.BaseCallback
import com.evdevo.model.ApiError
import com.evdevo.model.ProfileEntity
import com.evdevo.model.RegisterAndLoginModel
import com.evdevo.services.DataService
import com.evdevo.utils.Loger
import com.evdevo.utils.Permissions
import com.evdevo.utils.ScopedActivity
import com.evdevo.utils.SystemUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.realm.Realm
import kotlinx.coroutines.launch
import pub.devrel.easypermissions.EasyPermissions

class SplashActivity :  ScopedActivity(), EasyPermissions.PermissionCallbacks {

    private val TAG = "MainEmptyActivity"
    /**
     * Request code for the app-details settings screen opened from the forced location dialog;
     * onActivityResult matches it to re-check permissions.
     */
    private val REQUEST_PERMISSION_SETTINGS = 186
    /**
     * Request code for the store intent; when the store returns with it, onActivityResult shows
     * the update dialog again.
     */
    private val UPDATE_REQUEST_CODE = 103
    private lateinit var realm: Realm
    /**
     * Null until showForceLocationDialog has run; onActivityResult dereferences it with !! only
     * for REQUEST_PERMISSION_SETTINGS, which only that dialog's button issues.
     */
    private var forceLocationDialog: AlertDialog? = null
    /**
     * Reassigned on every showUpdateDialog call; the click listeners read the field, so they
     * dismiss whichever dialog was created last.
     */
    private lateinit var updateAlertDialog: AlertDialog
    lateinit var viewModel: SplashActivityViewModel
    private lateinit var viewModelFactory: SplashViewModelFactory

    companion object {
        /**
         * Used both for the first request and for the re-request after a non-permanent denial.
         */
        const val RC_PERMISSION_LOCATION = 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept open for the activity's lifetime; checkIsLoggedIn's network callback checks
        // isClosed before writing, because the reply can arrive after onDestroy has closed it.
        realm = Realm.getDefaultInstance()
        viewModelFactory = SplashViewModelFactory()
        viewModel =
            ViewModelProvider(this, viewModelFactory)
                .get(SplashActivityViewModel::class.java)

        // On API 29 and above both fine and background location must be held to skip the
        // permission flow; below that, fine location alone is enough.
        if (isLocationPermissionsGranted()) {
            App.getInstance().applicationConfiguration.setPermissionChecked(true)
            setupVersionCheck()
        } else {
            showLocationDescription()
        }
    }

    override fun onDestroy() {
        if (!realm.isClosed) {
            realm.close()
        }
        super.onDestroy()
    }

    private fun showLocationDescription() {
        // When the flag reports the explanation as already shown, this returns without requesting
        // permissions or starting the version check.
        if (!SystemUtils.getIsLocationDescriptionWasShown()) {

            val builder = MaterialAlertDialogBuilder(this, R.style.WhiteAlertDialog)

            val view = layoutInflater.inflate(R.layout.location_usage_dialog, null)
            builder.setView(view)
            builder.setCancelable(true)
            // Declining only dismisses; no permission request is made from this path.
            builder.setNegativeButton(R.string.no) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            builder.setPositiveButton(R.string.accept) { dialogInterface, i ->
                requestPermissions()
                dialogInterface.dismiss()
            }
            val dialog = builder.create()
            dialog.show()

        }
    }


    private fun requestPermissions() {
        val perms: Array<String>
        // Background location is asked for on its own, once fine location is held.
        perms = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
            && Permissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        } else {
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        // If the chosen set is already held, no system dialog is shown and the flow continues
        // straight to the version check.
        if (EasyPermissions.hasPermissions(this, *perms)) {
            App.getInstance().applicationConfiguration.setPermissionChecked(true)
            setupVersionCheck()
        } else {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.permission_required),
                RC_PERMISSION_LOCATION,
                *perms
            )
        }
    }

    private fun isLocationPermissionsGranted(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Permissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION) && Permissions.hasPermissions(
                this,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            )
        } else {
            Permissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    /**
     * Runs on the coroutine scope from ScopedActivity. The observer uses this activity as
     * lifecycle owner, so it receives values only while the activity is started. Each call
     * registers another observer.
     */
    private fun setupVersionCheck() = launch {
        viewModel.isForceUpdate.observe(this@SplashActivity, Observer {
            // A null value means no answer yet; the observer waits for the next emission.
            if (it == null) return@Observer

            if (!it) {
                // Profile check outcome picks the destination: success opens the drawer menu,
                // failure opens MainActivity.
                checkIsLoggedIn(object : BaseCallback {
                    override fun onSuccess() {
                        startDrawerMenuActivity()
                    }

                    override fun onFailure() {
                        startMainActivity()
                    }
                })
            } else {
                showUpdateDialog()
            }
        })
    }


    internal fun startDrawerMenuActivity() {
        startActivity(Intent(this, DrawerMenuActivity::class.java))
        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return here.
        finish()
    }

    internal fun startMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    /**
     * Reports failure for error results, a missing profile, a 403 or a thrown exception. Other
     * network error codes are reported as success, so the locally stored session is kept.
     */
    internal fun checkIsLoggedIn(callback: BaseCallback) {
        try {
            UpdateData.getInstance().profileMe(object : UpdateData.CallbackGeneric<RegisterAndLoginModel> {
                override fun onSuccess(result: RegisterAndLoginModel?) {
                    // Writing to a closed Realm would throw, so a reply arriving after onDestroy
                    // is dropped without calling back.
                    if (realm.isClosed) return
                    if (result != null) {
                        if (result.isError) {
                            callback.onFailure()
                            return
                        }

                        if (result.profile != null) {
                            // The fetched profile is stored before being read back, and the first
                            // ProfileEntity supplies the crash-reporting user id.
                            realm.executeTransaction {
                                it.insertOrUpdate(result.profile)
                            }

                            val profile = realm.where(
                                ProfileEntity::class.java).findFirst()
                            // If the query returns nothing, neither callback method is invoked.
                            if (profile != null) {
                                App.setCrashlyticsUserId(profile.userId)
                                callback.onSuccess()
                            }
                        } else {
                            callback.onFailure()
                        }
                    } else {
                        callback.onFailure()
                    }
                }

                override fun onError(message: String, code: Int) {
                    Log.i(TAG, "onError: CODE: $code Message: $message")

                    // A 403 clears the local session through signOut and routes to MainActivity.
                    // Any other code, for example 500, routes to the drawer menu.
                    if (code == 403)
                    {
                        signOut()
                        callback.onFailure()
                    }
                    else
                    {
                        callback.onSuccess()
                    }
                }
            })

        } catch (e: Exception) {
            // Covers exceptions thrown synchronously while starting the request; these are logged
            // and treated as a failed login.
            Loger.LogException(e)
            callback.onFailure()
        }
    }

    /**
     * Inflates a fresh layout on each call: update_now opens the store, and both buttons dismiss
     * the dialog.
     */
    internal fun showUpdateDialog() {
        val view = layoutInflater.inflate(R.layout.dialog_app_update, null)
        val builder = AlertDialog.Builder(this)
        val viewOK = view.findViewById<CardView>(R.id.update_now)
        val viewCancel = view.findViewById<TextView>(R.id.update_later)
        builder.setView(view)
        updateAlertDialog = builder.create()
        viewOK.setOnClickListener {
            update()
            updateAlertDialog.dismiss()
        }

        viewCancel.setOnClickListener {
            updateAlertDialog.dismiss()
        }
        updateAlertDialog.show()
    }

    private fun update() {
        val packageName = packageName

        openGooglePlay("market://details?id=$packageName",
            "https://play.google.com/store/apps/details?id=$packageName")
    }

    /**
     * url1 uses the market scheme. If no activity handles it, url2 is tried as a web link; an
     * exception from that second start is not caught.
     */
    private fun openGooglePlay(url1: String, url2: String) {
        try {
            startActivityForResult(Intent(Intent.ACTION_VIEW, Uri.parse(url1)), UPDATE_REQUEST_CODE)
        } catch (anfe: ActivityNotFoundException) {
            startActivityForResult(Intent(Intent.ACTION_VIEW, Uri.parse(url2)), UPDATE_REQUEST_CODE)
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // EasyPermissions inspects the results and calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // The grant covers only the set just requested, so after fine location alone on API 29+,
        // background is still missing and is requested next.
        if (!isLocationPermissionsGranted()) {
            requestPermissions()
            return
        }
        App.getInstance().applicationConfiguration.setPermissionChecked(true)
        setupVersionCheck()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // A denial that can still be re-prompted triggers a new request for the same permissions;
        // a permanent denial instead shows the dialog that sends the user to app settings.
        if (EasyPermissions.somePermissionDenied(this, *perms.toTypedArray())) {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.permission_required),
                RC_PERMISSION_LOCATION,
                *perms.toTypedArray()
            )
        } else if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            showForceLocationDialog()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == UPDATE_REQUEST_CODE) {
            // Returning from the store shows the update dialog again, so a forced update keeps
            // prompting.
            showUpdateDialog()
        }
        if (requestCode == REQUEST_PERMISSION_SETTINGS) {
            if (isLocationPermissionsGranted()) {
                // After returning from settings with the needed permissions granted, the flow
                // continues; otherwise the settings dialog is shown again.
                setupVersionCheck()
                App.getInstance().applicationConfiguration.setPermissionChecked(true)
                forceLocationDialog!!.dismiss()
            } else {
                showForceLocationDialog()
            }
        }
    }


    private fun showForceLocationDialog() {
        // Not cancelable; its single button opens this app's details page in system settings, with
        // the result handled in onActivityResult.
        val dialog = MaterialAlertDialogBuilder(this, R.style.WhiteAlertDialog)
            .setMessage(R.string.location_permission_is_required)
            .setPositiveButton(R.string.go_to_settings) { _, _ ->
                val intent =
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", packageName, null)
                    )
                startActivityForResult(intent, REQUEST_PERMISSION_SETTINGS)
            }
            .setCancelable(false)
            .create()

        forceLocationDialog = dialog
        forceLocationDialog!!.show()
    }

    private fun signOut() {
        // Tells the server the user stopped working; only a failure gives feedback, as a toast on
        // the application context.
        UpdateData.getInstance().setWorking(false, object : UpdateData.CallbackGeneric<ApiError?> {
            override fun onError(message: String, code: Int) {
                Toast.makeText(App.getInstance(), message, Toast.LENGTH_LONG).show()
            }

            override fun onSuccess(result: ApiError?) {}
        })

        // Uses its own Realm instance, closed by use, independent of the activity's realm field.
        Realm.getDefaultInstance().use {
            it.executeTransaction { realm ->
                val entity = realm.where(
                    ProfileEntity::class.java).findFirst()
                entity?.deleteFromRealm()
                // deleteAll removes every object of every class, including everything beyond the
                // profile deleted on the line above.
                realm.deleteAll()
            }
        }
        // The stored token is overwritten and DataService is stopped; exceptions here are logged
        // and not rethrown.
        try {
            SystemUtils.setToken("")
            stopService(DataService.getStartIntent(applicationContext))
        } catch (e: Exception) {
            Loger.LogException(e)
        }
    }
}
