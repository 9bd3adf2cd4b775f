/*
 * Builds the settings screen: onCreateView inflates the layout, sizes the radius seekbar from
 * Flavor limits, marks the saved color mode, sets up the notification and floating-window switches
 * and fills the fee text from the first Realm ProfileEntity. onViewCreated then fetches the
 * profile from the server, sets the seekbar position and the unlimited flag, and only afterwards
 * calls initSeekBar to attach listeners, so those programmatic updates send no radius request.
 * Every radius change goes through UpdateData.setSearchRadius, with the progress bar shown until a
 * callback hides it. Floating-window visibility is announced through a local
 * "show_floating_window" broadcast.
 */
package com.evdevo.fragments.settings

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.evdevo.App
import com.evdevo.R
import com.evdevo.activites.SelectedActivity
import com.evdevo.api.UpdateData
import com.evdevo.databinding.NewFragmentSettingsBinding
import com.evdevo.flavor.Flavor
import com.evdevo.model.ProfileEntity
import com.evdevo.model.RegisterAndLoginModel
import com.evdevo.services.FcmListener
import com.evdevo.services.FloatingViewService
import com.evdevo.tariffs.TariffsFragment
import com.evdevo.utils.Loger
import com.evdevo.utils.Permissions
import com.evdevo.utils.SettingsUtils
import com.evdevo.utils.SystemUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.warkiz.tickseekbar.OnSeekChangeListener
import com.warkiz.tickseekbar.SeekParams
import com.warkiz.tickseekbar.TickSeekBar

import io.realm.Realm

class SettingsFragment : androidx.fragment.app.Fragment() {

    private val TAG = "SettingsFragment"
    /**
     * Color mode code: the buttons map 0 to auto, 1 to day and 2 to night, and the same codes go
     * to SystemUtils.setColorMode.
     */
    private var currentMode: Int = 0
    /**
     * Passed only to startActivityForResult in the device-name branch; onActivityResult does not
     * check it.
     */
    private val FLOATING_REQUEST_CODE = 102
    private var maxRadiusValue: Float
    private var minRadiusValue: Float
    /**
     * 48 ticks by default; onCreateView lowers this to 20 for the isGoGo flavor before it reaches
     * the seekbar.
     */
    private var tickCount: Int

    /**
     * Runs at construction, so the bounds exist before onCreateView copies them into the seekbar.
     */
    init {
        maxRadiusValue = Flavor.getInstance().maxSearchRadius
        minRadiusValue = Flavor.getInstance().minSearchRadius
        tickCount = 48
    }

    lateinit var binding: NewFragmentSettingsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.new_fragment_settings, container, false)
        // tickCount has to change here, before the seekbar assignments below read it.
        if(Flavor.getInstance().isGoGo){
            binding.infiniteSearchRadius.visibility = View.VISIBLE
            tickCount = 20;
        }
        binding.radiusSeekbar
            .max = maxRadiusValue
        binding.radiusSeekbar
            .min = minRadiusValue
        binding.radiusSeekbar
            .tickCount = tickCount

        // Read before initColorModes, which checks the button matching this value.
        currentMode = SystemUtils.getColorMode()
        initColorModes()
        initSwitchers()
        initTariffs()

        // use closes the Realm instance; with no ProfileEntity the fee text becomes null, and any
        // exception is only logged so the view is still returned.
        try {
            Realm.getDefaultInstance().use { realm ->
                val query = realm.where(ProfileEntity::class.java)
                val entity = query.findFirst()
                binding.textFee.text = entity?.feeText
            }
        } catch (e: Exception) {
            Loger.LogException(e)
        }
        return binding.root
    }

    /**
     * Opens TariffsFragment inside SelectedActivity with no arguments.
     */
    private fun initTariffs() {
        binding.tariffsContainer.setOnClickListener {
            SelectedActivity.startActivityWithFragment(
                requireContext(),
                TariffsFragment::class.java,
                null
            )
        }
    }


    override fun onResume() {
        super.onResume()
    }

    fun showProgressBar(){
        binding.updateRadiusProgress.visibility = View.VISIBLE
    }

    fun hideProgressBar(){
        binding.updateRadiusProgress.visibility = View.GONE
    }

    /**
     * Called only from the profile success callback, after the saved radius is applied, so
     * setChecked and setProgress there fire no listener.
     */
    private fun initSeekBar() {

        // Checking sends 999.9, the same value onViewCreated treats as unlimited, and disables the
        // seekbar at once without waiting for the reply; unchecking resends the current seekbar
        // value, e.g. 35.0, and re-enables it.
        binding.infiniteSearchRadius.setOnCheckedChangeListener { button, b ->
            if (b) {
                showProgressBar()
                // unlimited
                UpdateData.getInstance().setSearchRadius(999.9, object : UpdateData.CallbackGeneric<RegisterAndLoginModel> {
                    override fun onSuccess(result: RegisterAndLoginModel?) {
                        // context?.let skips the toast if the fragment is detached when the reply
                        // arrives, but the progress bar is still hidden.
                        context?.let { Toast.makeText(it, it.getString(R.string.successfully_changed_radius_unlimited), Toast.LENGTH_SHORT).show() }
                        hideProgressBar()
                    }

                    override fun onError(message: String?, code: Int) {
                        context?.let { Toast.makeText(it, it.getString(R.string.server_error, code, message), Toast.LENGTH_SHORT).show() }
                        hideProgressBar()
                    }
                })
                binding.radiusSeekbar.isEnabled = false;
            } else {
                showProgressBar()
                // Captured once so the toast reports the exact value sent, not a later seekbar
                // position.
                val d = binding.radiusSeekbar.progressFloat.toDouble()
                UpdateData.getInstance().setSearchRadius(d, object : UpdateData.CallbackGeneric<RegisterAndLoginModel> {
                    override fun onSuccess(result: RegisterAndLoginModel?) {
                        // requireContext throws when detached; the catch logs it so
                        // hideProgressBar below still runs.
                        try {
                            Toast.makeText(requireContext(), requireContext().getString(R.string.successfully_changed_radius, d), Toast.LENGTH_SHORT).show()
                        } catch (e: Exception) {
                            Loger.LogException(e)
                        }

                        hideProgressBar()
                    }

                    override fun onError(message: String?, code: Int) {
                        try {
                            Toast.makeText(requireContext(), requireContext().getString(R.string.server_error, code, message), Toast.LENGTH_SHORT).show()
                        } catch (e: Exception) {
                            Loger.LogException(e)
                        }

                        hideProgressBar()
                    }
                })

                binding.radiusSeekbar.isEnabled = true;
            }
        }


        binding.radiusSeekbar
            .setOnSeekChangeListener(object : OnSeekChangeListener {
                override fun onSeeking(seekParams: SeekParams?) {
                }

                override fun onStartTrackingTouch(seekBar: TickSeekBar?) {}

                // Only releasing the thumb sends a request, so one drag produces one call rather
                // than one per tick.
                override fun onStopTrackingTouch(seekBar: TickSeekBar?) {
                    showProgressBar()
                    val d = seekBar!!.progressFloat.toDouble()
                    UpdateData.getInstance().setSearchRadius(
                        d,
                        object : UpdateData.CallbackGeneric<RegisterAndLoginModel> {
                            override fun onSuccess(result: RegisterAndLoginModel?) {
                                context?.let { Toast.makeText(it, it.getString(R.string.successfully_changed_radius, d), Toast.LENGTH_SHORT).show() }
                                // The label changes only after the server accepts the value, and
                                // toInt truncates, so 12.7 shows as 12 km.
                                context?.let { binding.currentRadiusValue.text = it.getString(R.string.n_km, d.toInt()) }
                               hideProgressBar()
                            }

                            override fun onError(message: String?, code: Int) {
                                context?.let { Toast.makeText(it, it.getString(R.string.server_error, code, message), Toast.LENGTH_SHORT).show() }
                                hideProgressBar()
                            }
                        }
                    )
                }
            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showProgressBar()
        UpdateData.getInstance().profileMe(object : UpdateData.CallbackGeneric<RegisterAndLoginModel> {
            override fun onSuccess(result: RegisterAndLoginModel?) {
                // Compared as Float against 999.9f; any other radius leaves the unlimited switch
                // off and the seekbar enabled.
                if(result!!.profile.radius.toFloat() == 999.9f) {
                    binding.radiusSeekbar.setEnabled(false);
                    binding.infiniteSearchRadius.setChecked(true);
                }
                binding.radiusSeekbar.setProgress(result.profile.radius.toFloat())
                context?.let {
                    // toInt truncates the radius for the label, as in the seekbar callback.
                    binding.currentRadiusValue.text = getString(R.string.n_km, result.profile.radius.toInt())
                }
                initSeekBar()
                hideProgressBar()
            }

            // On failure initSeekBar is never called, so for this view the seekbar and unlimited
            // switch have no listeners; the progress bar is hidden only when a context is present.
            override fun onError(message: String?, code: Int) {
                context?.let {
                    Toast.makeText(requireContext(), requireContext().getString(R.string.server_error, code, message), Toast.LENGTH_SHORT).show()
                    hideProgressBar()
                }
            }
        })

        // Each color button saves a mode only when it differs from currentMode, so tapping the
        // selected button does nothing.
        binding.switchColorMode.buttonAuto.setOnClickListener {
            if (this.currentMode != 0) {
                this.currentMode = 0
                SystemUtils.setColorMode(currentMode)
            }
        }
        binding.switchColorMode.buttonNight.setOnClickListener {
            if (this.currentMode != 2) {
                this.currentMode = 2
                SystemUtils.setColorMode(currentMode)
            }
        }

        binding.switchColorMode.buttonDay.setOnClickListener {
            if (this.currentMode != 1) {
                currentMode = 1
                SystemUtils.setColorMode(currentMode)
            }
        }
    }

    private fun initSwitchers() {
        // On only if app notifications are enabled and the orders channel passes
        // checkAreNotificationsEnabled.
        binding.notificationsSwitch.isChecked =
            NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
                    && checkAreNotificationsEnabled()
        // Any toggle opens the system notification settings; the switch keeps the user's new state
        // whatever is chosen there.
        binding.notificationsSwitch.setOnCheckedChangeListener { button, checked ->
            goToNotificationSettings()
            button.isChecked = checked
        }

        // On only when overlays are allowed and the stored widget flag is set.
        binding.floatingWindowSwitch.isChecked =
            Permissions.canDrawOverlays(requireContext()) && SystemUtils.isFloatingSmallWidgetVisible

        // Stores the flag first, then on enabling checks the overlay permission, which may show a
        // dialog; the broadcast tells listeners the new visibility either way.
        binding.floatingWindowSwitch.setOnCheckedChangeListener { button, checked ->
            Permissions.canDrawOverlays(requireContext())
            SystemUtils.setIsFloatingSmallWidgetVisible(checked)
            button.isChecked = checked
            if (checked) {
                checkFloatingWindowPermission()
                button.isChecked = checked
            }
            val intent = Intent("show_floating_window")
            intent.putExtra("visible", checked)
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
        }
    }

    /**
     * Same broadcast as the switch but always visible=true; used after returning from a settings
     * screen.
     */
    private fun showFloatingView() {
        val intent = Intent("show_floating_window")
        intent.putExtra("visible", true)
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
    }

    /**
     * Keeps the last alert time in the "Permission" preferences; displayedTime defaults to 0, so
     * the first check always falls outside the window.
     */
    private fun checkFloatingWindowPermission() {
        val preferences =
            requireActivity().getSharedPreferences("Permission", Context.MODE_PRIVATE)
        val editor = preferences.edit()
        val displayedTime = preferences.getLong("displayedTime", 0)
        val showAlert = preferences.getBoolean("showAlert", true)

        // contains is case-sensitive, so only a lowercase match from getDeviceName takes this
        // branch.
        if (SettingsUtils.getDeviceName().contains("xiaomi")) {
            // show the alert again once three days have passed, or while the permission is missing
            if ((displayedTime < System.currentTimeMillis() - 259200000 && showAlert) || !Permissions.canDrawOverlays(requireContext())) {
                // Saved before the dialog is shown, so the interval restarts even if the user
                // declines.
                editor.putLong("displayedTime", System.currentTimeMillis())
                editor.apply()
                val i = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", requireActivity().packageName, null))
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                MaterialAlertDialogBuilder(requireActivity())
                    .setMessage(R.string.alert_permission_draw_overlays_xiaomi)
                    .setPositiveButton(R.string.alert_yes) { dialogInterface, which ->
                        startActivityForResult(i, FLOATING_REQUEST_CODE)
                    }
                    .setOnDismissListener {
                        // Any dismissal, including after the Yes button, unchecks the switch,
                        // which runs its listener again, storing false and broadcasting
                        // visible=false.
                        binding.floatingWindowSwitch.isChecked= false
                    }
                    .setNegativeButton(R.string.alert_no) { dialog, which ->
                        dialog.dismiss()
                    }.create().show()
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Below API 23 outside the device-name branch no check is made; here choosing No
            // leaves the switch on.
            if (!Permissions.canDrawOverlays(requireContext())) {
                android.util.Log.d(TAG, "checkFloatingWindowPermission: ")
                MaterialAlertDialogBuilder(requireActivity())
                    .setMessage(R.string.alert_permission_draw_overlays)
                    .setPositiveButton(R.string.alert_yes) { dialogInterface, i ->
                        Permissions.requestDrawOverPermission(requireActivity())
                    }
                    .setNegativeButton(R.string.alert_no) { dialogInterface, i ->

                    }
                    .create().show()
            }
        }
    }

    /**
     * From API 26 this opens the settings of the orders channel; earlier versions open the app
     * details screen through a package: URI.
     */
    private fun goToNotificationSettings() {
        var intent = Intent()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, FcmListener.ORDERS_CHANNEL_ID)
        } else {
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.parse("package:" + requireContext().packageName)
        }
        requireContext().startActivity(intent)
    }

    /**
     * Importance LOW or below counts as disabled; below API 26 there are no channels, so it
     * returns true.
     */
    private fun checkAreNotificationsEnabled(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val nm = requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channel = nm.getNotificationChannel(FcmListener.ORDERS_CHANNEL_ID)
            val importance =channel.importance
            return importance == NotificationManager.IMPORTANCE_DEFAULT
                    || importance == NotificationManager.IMPORTANCE_HIGH
        } else {
            return true
        }
    }

    /**
     * A mode other than 0, 1 or 2 leaves no button checked.
     */
    private fun initColorModes() {
        when (currentMode) {
            0 -> binding.switchColorMode.buttonAuto.isChecked = true
            2 -> binding.switchColorMode.buttonNight.isChecked = true
            1 -> binding.switchColorMode
                .buttonDay
                .isChecked = true
        }
    }

    /**
     * Runs for any request code and result; if overlays are now allowed and the floating window is
     * enabled, it starts FloatingViewService when not already active and then broadcasts
     * visible=true.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Permissions.canDrawOverlays(requireContext()) && SystemUtils.getShowFloatingWindow(
                requireContext())) {
            if (!FloatingViewService.isActive) {
                val intent = Intent(requireContext(), FloatingViewService::class.java)
                App.getInstance().startService(requireContext().applicationContext, intent)
            }
            showFloatingView()
        }
    }
}
