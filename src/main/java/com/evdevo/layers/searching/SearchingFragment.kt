/*
 * Runs the driver's searching screen: it works out whether the driver starts online, switches
 * between online and offline through server calls, and shows today's income, the search radius and
 * an in-app update button. Most effects on the host screen are not made here but sent as fragment
 * results under the "SEARCHING_FRAGMENT" key, each carrying a "COMMAND" string, so the parent has
 * to listen on that key. Profile and income data come from the view model through one-shot
 * MutableLiveData objects whose observers remove themselves. mWorking is the local working flag
 * that buttonStatusClicked reads to choose between going online and going offline, and setOnline
 * and setOffline keep it in step with the views.
 */
package com.evdevo.layers.searching

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.work.WorkManager

import com.fenchtose.tooltip.Tooltip
import com.evdevo.App
import com.evdevo.R
import com.evdevo.activites.BondsScreenActivity
import com.evdevo.activites.SelectedActivity
import com.evdevo.activites.main.MainActivity
import com.evdevo.api.UpdateData
import com.evdevo.databinding.SearchingFragmentBinding
import com.evdevo.flavor.Flavor
import com.evdevo.fragments.FragmentSetupCarPhotos
import com.evdevo.fragments.FragmentSupportService
import com.evdevo.fragments.settings.SettingsFragment
import com.evdevo.interfaces.DialogOnClickListener
import com.evdevo.managers.AnalyticsManager
import com.evdevo.model.ApiError
import com.evdevo.model.ProfileEntity
import com.evdevo.model.TodayIncome
import com.evdevo.model.UserCard
import com.evdevo.registration.car.SetupCarFragment
import com.evdevo.services.DataService
import com.evdevo.utils.Dialogs
import com.evdevo.utils.Loger
import com.evdevo.utils.NetworkUtil
import com.evdevo.utils.Permissions
import com.evdevo.utils.SettingsUtils
import com.evdevo.utils.SystemUtils
import com.evdevo.utils.TooltipUtil
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

import io.realm.Realm

import java.net.HttpURLConnection

import pub.devrel.easypermissions.AfterPermissionGranted

class SearchingFragment : Fragment() {

    private lateinit var appUpdateManager: AppUpdateManager
    private var mTooltipIncome: Tooltip? = null
    /**
     * Request code handed to startUpdateFlowForResult when the immediate update flow starts.
     */
    private val UPDATE_REQUEST_CODE = 103

    /**
     * Non-null only from onCreateView until onDestroyView. The binding getter throws outside that
     * window, so delayed callbacks check _binding before touching views.
     */
    private var _binding: SearchingFragmentBinding? = null
    val binding get() = _binding!!

    private val mTariffNames = ArrayList<String>()
    private var mTariffsAdapter: ArrayAdapter<String>? = null
    private var mData = ArrayList<UserCard>()
    private var mDialog: Dialog? = null

    /**
     * Time of the last accepted join tap, from SystemClock.elapsedRealtime, used by isStarted. It
     * starts at 0, so the first tap is always accepted.
     */
    private var mLastClickTime: Long = 0
    /**
     * Built once by showGpsSettingsDialog and reused after that. onDestroyView dismisses it so the
     * dialog does not outlive the view.
     */
    private var gpsSettingsDialog: AlertDialog? = null
    /**
     * Local working flag. buttonStatusClicked reads it to decide which way to toggle, and only
     * setOnline and setOffline change it after onCreateView.
     */
    private var mWorking: Boolean = false
    /**
     * Cached income from the first successful load. loadTodayIncome reuses it when the view is
     * created again, and onCreate clears it for each new fragment instance.
     */
    private var mTodayIncome: TodayIncome? = null
    private var mIsUpdateTodayIncome: Boolean = false
    /**
     * The launcher is registered in a property initializer because registerForActivityResult must
     * be called before the fragment reaches STARTED. Its result callback is empty, so the GPS
     * state is read again the next time a check runs.
     */
    private val checkIsGPSEnabled = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }

    /**
     * Taken from the profile observed in bindView and passed to the online and offline analytics
     * calls. It stays 0 until a profile arrives.
     */
    internal var profileId: Int = 0

    private lateinit var viewModel: SearchingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mIsUpdateTodayIncome = true
        mTodayIncome = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SearchingFragmentBinding.inflate(inflater, container, false)

        // When newInstance supplied arguments, the flag comes from them. Otherwise the first
        // stored ProfileEntity is read, inside use so the Realm instance is closed. With no stored
        // profile the screen starts offline.
        var isWorking = false

        if (arguments != null) {
            isWorking = requireArguments().getBoolean(IS_WORKING_BUNDLE_KEY, false)
        } else {
            Realm.getDefaultInstance().use { realm ->
                val profileEntity =
                    realm.where(ProfileEntity::class.java).findFirst()
                if (profileEntity != null) {
                    isWorking = profileEntity.isWorking
                }
            }
        }

        // Only the online case changes views here. The offline look stays as inflated until
        // onStart applies setOffline from the server profile.
        if (isWorking) {
            binding.groupOnline.visibility = View.VISIBLE
            groupOffline(false)
        }

        mWorking = isWorking

        // ViewModelProvider(this) returns the same SearchingViewModel instance on each call for
        // this fragment, so the repeated lookups in onViewCreated and bindView reach the same
        // object.
        viewModel = ViewModelProvider(this).get(SearchingViewModel::class.java)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dismissing first keeps the dialog from holding the window after the view is gone.
        // hideCars then tells the parent to undo the SHOW_CARS sent in onViewCreated, and the
        // binding is cleared last.
        if (gpsSettingsDialog != null) {
            gpsSettingsDialog!!.dismiss()
        }

        hideCars()

        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(this).get(SearchingViewModel::class.java)

        // bindView goes first because it attaches the profile observer and starts the income load.
        // The click listeners and the other view set-up calls follow.
        bindView()
        setClickListeners()

        showTooltipPromo()


        showCars()
        checkNewVersion()

        hideFourGroupButtons()
        onClickTariff()
        onClickCashLess()
        onClickBalance()

        initBottomNavigation()

        bottomSheetConfiguration()
    }

    private fun bottomSheetConfiguration() {

        // Peek heights are in pixels. Expanding sets 600, and any other settled state, such as
        // collapsed, sets 55. Dragging leaves the value alone so the sheet does not jump while it
        // is being moved.
        BottomSheetBehavior.from(binding.bottomSheet).apply {
            peekHeight = 600
            setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_EXPANDED -> peekHeight = 600
                        BottomSheetBehavior.STATE_DRAGGING -> {}
                        else -> peekHeight = 55
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {

                }
            })
        }
    }

    private fun initBottomNavigation() {

        // The general-chat badge shows the fixed number 9 until that item is selected, which hides
        // it. The private badge is visible with no number until its item is selected, which sets
        // 5. The market badge is only created. Returning true lets the tapped item become
        // selected, and unknown ids return false.
        val badgeGeneral = binding.bottomNavigation.getOrCreateBadge(R.id.page_general_chat).apply {
            isVisible = true
            number = 9
        }
        val badgePrivate = binding.bottomNavigation.getOrCreateBadge(R.id.page_private_chat)
        badgePrivate.isVisible = true

        binding.bottomNavigation.getOrCreateBadge(R.id.page_market)

        binding.bottomNavigation.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.page_help -> {
                    true
                }
                R.id.page_general_chat -> {
                    badgeGeneral.isVisible = false
                    true
                }
                R.id.page_private_chat -> {
                    badgePrivate.number = 5
                    true
                }
                R.id.page_market -> {
                    true
                }
                else -> false
            }
        }
    }


    private fun tempMethod() {
        binding.buttonGift.setOnClickListener {

            val intent =
                Intent(
                    requireContext(),
                    BondsScreenActivity::class.java
                )
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }
    }


    /**
     * setPackage limits the view intent to the Play Store app, so startActivity throws
     * ActivityNotFoundException when that app is missing.
     */
    private fun goToGooglePlay() {
        val uri = "https://play.google.com/store/apps/details?id=ru.pay.bisys.centralkass"

        val myAppLinkToMarket = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        myAppLinkToMarket.setPackage("com.android.vending")
        startActivity(myAppLinkToMarket)
    }

    // Скрываем кнопки чатов, SOS и доски новостей
    private fun hideFourGroupButtons() {
        // INVISIBLE rather than GONE, so the four buttons keep their space in the layout.
        binding.personalChat.visibility = View.INVISIBLE
        binding.sos.visibility = View.INVISIBLE
        binding.groupChat.visibility = View.INVISIBLE
        binding.newsBoard.visibility = View.INVISIBLE
    }

    // Проверяем на обновление
    private fun checkNewVersion() {
        // appUpdateInfo is an asynchronous task. Its success listener can run after the view is
        // destroyed, hence the _binding check. Any state other than UPDATE_AVAILABLE leaves the
        // update button as it was.
        appUpdateManager = AppUpdateManagerFactory.create(requireActivity())
        val appUpdateInfo = appUpdateManager.appUpdateInfo
        appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && _binding != null) {
                showUpdateAvailableView(appUpdateInfo)
            }
        }
    }

    // Если найдено обновление - то обработчик клика на кнопку обновления
    private fun showUpdateAvailableView(appUpdateInfo: AppUpdateInfo) {
        try {
            if (_binding != null) {
                // A tap starts the IMMEDIATE (full-screen) update flow on the host activity.
                // Exceptions from setting up the button are logged, not rethrown.
                binding.updateApp.setOnClickListener {
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo,
                        AppUpdateType.IMMEDIATE, requireActivity(), UPDATE_REQUEST_CODE);
                }
                binding.updateApp.visibility = View.VISIBLE
            }

        } catch (e: Exception) {
            Loger.LogException(e)
        }
    }

    override fun onStart() {
        super.onStart()

        // An active order is checked first so the parent can switch to the ride screen before the
        // server profile is requested.
        hasOrder()

        val localProfile = MutableLiveData<ProfileEntity>()
        viewModel.getServerProfileAsync(localProfile)
        // viewLifecycleOwner exists here because onStart runs after onViewCreated. The observer
        // removes itself after its first call even when that value is null, so each onStart
        // applies at most one server profile.
        localProfile.observe(viewLifecycleOwner, object : Observer<ProfileEntity> {
            override fun onChanged(profile: ProfileEntity?) {

                if (profile != null) {

                    // The binding is replaced only when bindView has already set a profile and the
                    // new one differs. If none is set yet, bindView's own observer fills it.
                    if (binding.profileEntity != null) {
                        if (binding.profileEntity != profile) {
                            binding.profileEntity = profile
                        }
                    }

                    // Working with GPS on goes straight to the online views. Working with GPS off
                    // only shows the GPS dialog and leaves the views as they are. Not working
                    // always shows the offline views.
                    if (profile.isWorking) {
                        if (isGpsEnabled) {
                            setOnline()
                        } else {
                            checkGpsEnabled()
                        }
                    } else {
                        setOffline()
                    }
                }

                localProfile.removeObservers(viewLifecycleOwner)
            }

        })
    }

    /**
     * Настройки вьюшек фрагмента
     */
    private fun bindView() {

        viewModel = ViewModelProvider(this).get(SearchingViewModel::class.java)
        // The spinner is shown for every emission and hidden only for a non-null profile, so a
        // null emission leaves it visible.
        viewModel.profileEntity.observe(viewLifecycleOwner) { profile ->

            showProgress()

            if (profile != null) {
                binding.profileEntity = profile

                hideProgress()

                profileId = profile.userId

                showSearchingRadius(profile)
            }
        }

        // Asks the parent to show its high-demand overlay, then loads income, which may come from
        // the cache.
        lazyCommand("SHOW_HIGH_DEMAND_HEX")

        loadTodayIncome()


    }

    /**
     * Обработчики нажатий на View
     */
    private fun setClickListeners() {
        // buttonOffline is the single online/offline toggle. Its handler loads the profile and
        // lets updateButtonJoin pick the path.
        binding.buttonOffline.setOnClickListener { buttonJoinClicked() }
        binding.buttonMenu.setOnClickListener { menuPressed() }
        binding.buttonGift.setOnClickListener { giftPressed() }
        binding.showMyLocationBtn.setOnClickListener { showMyLocation() }
    }

    private fun hasOrder() {
        // Only a non-null active order sends PRESENT_RIDE_FRAGMENT with that order's id.
        val activeOrder = viewModel.getActiveOrder()
        if (activeOrder != null) {
            val orderId = activeOrder.id
            presentRideFragment(orderId)
        }
    }

    private fun presentRideFragment(orderId: Int) {
        setFragmentResult(
            "SEARCHING_FRAGMENT",
            bundleOf(
                "COMMAND" to "PRESENT_RIDE_FRAGMENT",
                "ORDER_ID_ARG" to orderId
            )
        )
    }

    private fun buttonJoinClicked() {
        val profile = MutableLiveData<ProfileEntity>()
        viewModel.getProfileAsync(profile)
        // Null values are ignored and the observer stays attached until the view lifecycle ends.
        // The first non-null profile is handled once, then the observer detaches.
        profile.observe(viewLifecycleOwner, object : Observer<ProfileEntity> {
            override fun onChanged(profileEntity: ProfileEntity?) {
                if (profileEntity != null) {
                    updateButtonJoin(profileEntity)
                    profile.removeObservers(viewLifecycleOwner)
                }
            }
        })
    }

    private fun updateButtonJoin(profileEntity: ProfileEntity) {
        // State 0 leads to car photo setup after the complete_activation message, 1 to support
        // after waiting_for_activation, 4 to support after the blocked message, and 5 straight to
        // car setup. Any other state, for example 2, goes on to join.
        when (profileEntity.state) {
            0 -> {
                Dialogs.infoDialogSingleButton(
                    activity, getString(R.string.complete_activation),
                    getString(R.string.button_continue), object : DialogOnClickListener {
                        override fun onClickPositive() {
                            val bundle = Bundle()
                            bundle.putBoolean("isFinishActivityTag", true)
                            SelectedActivity.startActivityWithFragment(
                                requireActivity(), FragmentSetupCarPhotos::class.java, bundle
                            )
                        }
                    })
            }
            1 -> {
                Dialogs.infoDialogSingleButton(
                    activity, getString(R.string.waiting_for_activation),
                    getString(R.string.button_continue), object : DialogOnClickListener {
                        override fun onClickPositive() {
                            SelectedActivity.startActivityWithFragment(
                                requireActivity(),
                                FragmentSupportService::class.java,
                                null
                            )
                        }
                    })
            }
            4 -> {
                Dialogs.textTitleDialogTextButton(activity,
                    getString(R.string.account_blocked),
                    getString(R.string.blocked),
                    getString(R.string.button_continue),
                    object : DialogOnClickListener {
                        override fun onClickPositive() {
                            SelectedActivity.startActivityWithFragment(
                                requireActivity(),
                                FragmentSupportService::class.java,
                                null
                            )
                        }

                    }
                )
            }
            5 -> {
                val bundle = Bundle()
                bundle.putBoolean("ARG_IS_FROM_BACK_STACK", false)
                SelectedActivity.startActivityWithFragment(
                    requireActivity(),
                    SetupCarFragment::class.java,
                    bundle
                )
            }
            else -> join()
        }
    }

    /**
     * EasyPermissions calls join again once request code 125 is granted, which is why the request
     * below uses the same 125 and the method takes no arguments.
     */
    @AfterPermissionGranted(125)
    private fun join() {
        if (Permissions.hasPermissions(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            val locationManager =
                requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // Order of checks: location permission, GPS, Play services, the one-second debounce,
            // then profile balance, activity, overlay permission, notifications and VPN. Only the
            // last path, or the OK of some dialogs, reaches buttonStatusClicked.
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                if (!checkPlayServices()) return

                // isStarted records the tap time as a side effect. A second tap within a second
                // returns here before Realm is opened.
                if (isStarted) return
                // Opened here and closed after the whole if-chain. The dialog callbacks run later
                // and do not use this instance.
                val realm = Realm.getDefaultInstance()
                val profile = realm.where(
                    ProfileEntity::class.java
                ).findFirst()

                // Exact comparison with 0.0, so a balance of 0.01 skips this dialog. Its OK still
                // toggles, so a working driver with zero balance can go offline through it.
                if (profile != null && profile.isValid && profile.currentBalance == 0.0) {
                    Dialogs.textDialogPositiveButton(requireActivity(),
                        resources.getString(R.string.alert_balance_error),
                        object : DialogOnClickListener {
                            override fun onClickPositive() {
                                buttonStatusClicked()
                            }
                        })
                } else if (profile != null && profile.isValid && !profile.isActive) {
                    Dialogs.textDialogPositiveButton(
                        requireActivity(),
                        resources.getString(R.string.active_acc_text),
                        null
                    )
                } else if (profile != null && profile.isValid && profile.isActive && !Permissions.canDrawOverlays(
                        requireContext()
                    )
                ) {
                    Dialogs.textDialogPositiveButton(requireActivity(),
                        resources.getString(R.string.enable_floating_window),
                        object : DialogOnClickListener {
                            override fun onClickPositive() {
                                SelectedActivity.startActivityWithFragment(
                                    requireActivity(),
                                    SettingsFragment::class.java,
                                    null
                                )
                            }
                        })
                } else if (SystemUtils.needToSetupNotifications()) {
                    Dialogs.textDialogPositiveButton(requireActivity(),
                        getString(R.string.alert_notifications),
                        object : DialogOnClickListener {
                            override fun onClickPositive() {
                                SystemUtils.setShowNotificationsAlert(false)
                                buttonStatusClicked()
                            }
                        })
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val context = requireContext()
                    if (NetworkUtil.isVpn(context.applicationContext)) {
                        val alertDialog = MaterialAlertDialogBuilder(requireActivity())
                            .setCancelable(true)
                            .setMessage(requireActivity().getString(R.string.disable_vpn))
                            .setPositiveButton(
                                requireActivity().getString(R.string.ok),
                                object : DialogInterface.OnClickListener {
                                    override fun onClick(dialogInterface: DialogInterface, i: Int) {
                                        buttonStatusClicked()
                                    }
                                })
                            .setOnCancelListener(object : DialogInterface.OnCancelListener {
                                // Cancelling the VPN dialog goes through the same online/offline
                                // toggle as the OK button.
                                override fun onCancel(dialogInterface: DialogInterface) {
                                    buttonStatusClicked()
                                }
                            })
                            .create()
                        alertDialog.show()
                    } else {
                        buttonStatusClicked()
                    }
                } else {
                    buttonStatusClicked()
                }
                realm.close()
            } else {
                showGpsSettingsDialog()
            }
        } else {
            // Without fine location the request uses code 125, which brings the flow back into
            // join through the annotation above.
            Permissions.requestPermissions(
                this,
                125,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        }
    }

    /**
     * mWorking selects the direction: true sends the offline request, false sends the online one.
     */
    private fun buttonStatusClicked() {
        if (mWorking) {
            performSetOfflineRequest()
        } else {
            performSetOnlineRequest()
        }
    }

    /**
     * Проверка сервисов Google Play
     */
    private fun checkPlayServices(): Boolean {
        // Returns true only for SUCCESS. A user-resolvable error shows Google's dialog with
        // request code 9000, and any other error finishes the host activity. Both failures return
        // false.
        val apiAvailability = GoogleApiAvailability.getInstance()
        val resultCode = apiAvailability.isGooglePlayServicesAvailable(requireContext())
        if (resultCode != ConnectionResult.SUCCESS) {
            if (apiAvailability.isUserResolvableError(resultCode)) {
                apiAvailability.getErrorDialog(requireActivity(), resultCode, 9000).show()
            } else {
                requireActivity().finish()
            }
            return false
        }

        return true
    }

    private fun performSetOnlineRequest() {
        // GPS is checked again here because the toggle can also be reached from dialogs shown
        // after the first check.
        if (isGpsEnabled) {
            showLoader()
            val app = App.getInstance()
            val analytics = app.analytics
            // An empty push token stops the request with a toast and never calls the server, so
            // the toggle does nothing until a token exists.
            if (TextUtils.isEmpty(analytics.pushNotificationToken)) {
                Toast.makeText(
                    App.getInstance(), R.string.you_need_to_install_play_services,
                    Toast.LENGTH_LONG
                ).show()
                closeLoader()
            } else {
                UpdateData.getInstance().setWorking(
                    true,
                    object : UpdateData.CallbackGeneric<ApiError?> {
                        // On success the online views are applied first, then the animation is
                        // scheduled, then the returned ApiError is inspected, car types are
                        // refreshed and the loader is closed.
                        override fun onSuccess(object1: ApiError?) {
                            setOnline()
                            playOnlineAnimation()
                            isWorking(object1)
                            updateCarTypes()
                            closeLoader()
                        }

                        // The loader is closed for every error. Only 403 also logs out.
                        override fun onError(error: String, code: Int) {
                            onSetWorkingError(code)
                            closeLoader()
                        }
                    })
            }
        } else {
            showGpsSettingsDialog()
        }
    }

    private fun updateCarTypes() {
        viewModel.updateCarTypes()
    }

    private fun playOnlineAnimation() {
        // Delayed by 300 ms on the main looper. The callback checks _binding because the view can
        // be destroyed before it runs.
        val mHandler = Handler(Looper.getMainLooper())
        mHandler.postDelayed(object : Runnable {
            override fun run() {
                if (_binding == null) return
                binding.onlineAnimation.visibility = View.VISIBLE
                binding.onlineAnimation.playAnimation()
            }
        }, 300)
    }

    private fun setOnline() {
        // mWorking is set even without a view, so the next toggle goes offline. The network
        // receiver is unregistered here and registered again in setOffline, and exceptions from
        // either call are ignored.
        mWorking = true
        if (_binding != null) {
            groupOffline(false)
            setWorking(true)
            binding.groupOnline.visibility = View.VISIBLE
        }
        try {
            App.getInstance().unregisterNetworkReceiver()
        } catch (ignored: Exception) {
        }
    }

    private fun loadTodayIncome() {
        // Only the first non-null income is cached. The observer stays attached through null
        // values and detaches after the first real one.
        if (mTodayIncome == null) {

            val todayIncomeLiveData: MutableLiveData<TodayIncome> = MutableLiveData<TodayIncome>()
            viewModel.getTodayIncome(todayIncomeLiveData)
            todayIncomeLiveData.observe(viewLifecycleOwner, object : Observer<TodayIncome> {
                override fun onChanged(todayIncome: TodayIncome?) {
                    if (todayIncome != null) {
                        mTodayIncome = todayIncome
                        updateIncomeView(todayIncome)
                        todayIncomeLiveData.removeObservers(viewLifecycleOwner)
                    }
                }
            })
        } else {
            updateIncomeView(mTodayIncome!!)
        }
    }

    private fun updateIncomeView(todayIncome: TodayIncome) {
        // Returns early when detached, because requireActivity below would throw.
        if (activity == null) return

        // getColor returns ARGB. The hex string drops its first two characters (the alpha pair),
        // for example ff4caf50 becomes 4caf50. That holds only when alpha is 0x10 or more, since
        // toHexString writes no leading zeros.
        val greenColorCode =
            Integer.toHexString(ContextCompat.getColor(requireActivity(), R.color.greenColor))
                .substring(2)

        val incomeData = todayIncome.data

        // The amount is rounded up to a whole number, for example 123.2 shows as 124, followed by
        // the currency code in green.
        val validBalance = Math.ceil(incomeData.amount.toDouble()).toInt()

        val balance = "$validBalance <font color=#$greenColorCode>${incomeData.currencyCode}</font>"

        binding.textIncome.text = Html.fromHtml(balance)
        binding.textIncome.visibility = View.VISIBLE
    }

    private fun groupOffline(isVisible: Boolean) {
        // true means the offline look: offline button image and the settings panel. false means
        // the online image with the panel hidden.
        if (isVisible) {
            binding.buttonOffline.setImageResource(R.drawable.ic_offline_button)
            showSettings()
        } else {
            binding.buttonOffline.setImageResource((R.drawable.ic_online_button))
            hideSettings()
        }
    }

    private fun hideSettings() {
        binding.settingsContainer.visibility = View.GONE
        binding.ruchka.visibility = View.GONE
    }

    private fun showSettings() {
        binding.settingsContainer.visibility = View.VISIBLE
        val fragmentManager = childFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // replace swaps out any SettingsFragment already in settings_offline, so repeated offline
        // switches do not stack copies.
        transaction.replace(R.id.settings_offline, SettingsFragment())
        transaction.commit()

        binding.ruchka.visibility = View.VISIBLE
    }

    private fun onSetWorkingError(code: Int) {
        // Only HTTP 403 logs out. Other codes are left to the caller.
        if (code == HttpURLConnection.HTTP_FORBIDDEN) {

            logout()

        }
    }

    private fun isWorking(apiError: ApiError?) {
        // A null ApiError does nothing. A non-error result marks the local profile working, logs
        // analytics, asks the parent to start its service, stores the last location and asks for
        // an order check. An error with code 403 logs out.
        if (apiError == null) return

        if (!apiError.isError) {
            viewModel.setProfileWorking(true)

            AnalyticsManager.sendOnlineFirebaseAnalytics(profileId)

            startLocationUpdates()

            viewModel.setLastKnownLocation()

            checkOrderOnServer()
        } else if (apiError.isError && apiError.code == HttpURLConnection.HTTP_FORBIDDEN) {

            logout()

        }
    }

    private fun buttonOfflineClicked() {
        App.getInstance().analytics.logEvent("Offline_button_pressed")
        performSetOfflineRequest()
    }

    private fun performSetOfflineRequest() {
        Log.d(TAG, "performSetOfflineRequest: ")
        // The loader is closed only inside the callbacks below, in onSuccess for a non-null
        // ApiError or in onError.
        showLoader()
        UpdateData.getInstance().setWorking(
            false,
            object : UpdateData.CallbackGeneric<ApiError?> {
                override fun onSuccess(apiError: ApiError?) {
                    if (apiError != null) {
                        viewModel.setProfileWorking(false)

                        AnalyticsManager.sendOfflineFirebaseAnalytics(profileId)
                        setOffline()
                        closeLoader()
                        // Cancelling the workers and stopping DataService run on a separate thread
                        // after the offline views are applied.
                        val thread = Thread {
                            cancelAllWorkers()

                            requireContext().applicationContext.stopService(
                                DataService.getStartIntent(
                                    context
                                )
                            )
                        }
                        thread.start()
                    }
                }

                override fun onError(error: String, code: Int) {
                    closeLoader()
                    Loger.LogException(Exception(error))
                    Toast.makeText(App.getInstance(), error, Toast.LENGTH_LONG).show()

                    // On 403 the stored profile is deleted, background work and DataService are
                    // stopped, and MainActivity is opened with CLEAR_TOP.
                    if (code == HttpURLConnection.HTTP_FORBIDDEN) {
                        val realm = Realm.getDefaultInstance()
                        val profile = realm.where(
                            ProfileEntity::class.java
                        ).findFirst()
                        realm.executeTransaction { realm: Realm? ->
                            profile!!.deleteFromRealm()
                        }
                        realm.close()
                        cancelAllWorkers()
                        context!!.applicationContext.stopService(
                            DataService.getStartIntent(
                                context
                            )
                        )
                        val intent = Intent(
                            context,
                            MainActivity::class.java
                        )
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(intent)
                    }
                }
            })
    }

    /**
     * Cancels the two unique work names. Without a context the call does nothing.
     */
    internal fun cancelAllWorkers() {
        if (context != null) {
            val context = requireContext()
            val workManager = WorkManager.getInstance(context.applicationContext)
            workManager.cancelUniqueWork("keep_alive_service")
            workManager.cancelUniqueWork("is_driver_online")
        }
    }

    internal fun setOffline() {
        // Counterpart of setOnline: mWorking is cleared even without a view, then the network
        // receiver is registered again.
        mWorking = false
        if (_binding != null) {
            binding.groupOnline.visibility = View.GONE
            setWorking(false)
            groupOffline(true)
        }
        try {
            App.getInstance().registerNetworkReceiver()
        } catch (ignored: Exception) {
        }
    }

    private fun setWorking(isWorking: Boolean) {
        // Tells the parent the new working state under the SET_WORKING command.
        setFragmentResult(
            "SEARCHING_FRAGMENT",
            bundleOf(
                "COMMAND" to "SET_WORKING",
                "ARG_IS_WORKING" to isWorking
            )
        )
    }

    /**
     * The following small methods each send a single command to the parent through lazyCommand.
     */
    private fun showMyLocation() {
        lazyCommand("SHOW_MY_LOCATION")
    }

    private fun giftPressed() {
        lazyCommand("OPEN_PROMO_KEY")
    }


    private fun menuPressed() {
        lazyCommand("OPEN_DRAWER_KEY")
    }

    private fun logout() {
        lazyCommand("LOG_OUT_KEY")
    }

    private fun startLocationUpdates() {
        lazyCommand("START_SERVICE")
    }

    private fun checkOrderOnServer() {
        lazyCommand("CHECK_ORDER_ON_SERVER_KEY")
    }

    internal fun closeLoader() {
        // The same SHOW_LOADER_KEY command with false hides the loader and with true in showLoader
        // shows it, so each showLoader call needs a matching closeLoader.
        setFragmentResult(
            "SEARCHING_FRAGMENT",
            bundleOf(
                "COMMAND" to "SHOW_LOADER_KEY",
                "SHOW_LOADER_BUNDLE_KEY" to false
            )
        )
    }

    private fun showLoader() {
        setFragmentResult(
            "SEARCHING_FRAGMENT",
            bundleOf(
                "COMMAND" to "SHOW_LOADER_KEY",
                "SHOW_LOADER_BUNDLE_KEY" to true
            )
        )
    }

    private fun showCars() {
        lazyCommand("SHOW_CARS")
    }

    private fun hideCars() {
        lazyCommand("HIDE_CARS")
    }

    /**
     * Sends a bundle holding only COMMAND. If the parent's listener is not started,
     * FragmentManager keeps only the latest pending result per key, so an earlier command sent in
     * that time is replaced.
     */
    private fun lazyCommand(command: String) {
        setFragmentResult(
            "SEARCHING_FRAGMENT",
            bundleOf(
                "COMMAND" to command
            )
        )
    }

    //////////////////////GPS/////////////////////////////////////
    private fun checkGpsEnabled() {
        // Guarded by isAdded, so it is a no-op when the fragment is detached. It only shows the
        // dialog when GPS is off and never dismisses it.
        if (isAdded && context != null) {
            val locationManager =
                requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                showGpsSettingsDialog()
            }
        }
    }


    /**
     * Uses requireContext, so callers must read it while the fragment is attached.
     */
    private val isGpsEnabled: Boolean
        get() {
            val locationManager =
                requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }

    private fun showGpsSettingsDialog() {
        // The dialog is created once. It cannot be cancelled, so it closes only through OK, which
        // opens location settings and dismisses itself if launching fails.
        if (gpsSettingsDialog == null && context != null) {
            gpsSettingsDialog = MaterialAlertDialogBuilder(requireContext())
                .setMessage(R.string.gps_error)
                .setPositiveButton(R.string.ok
                ) { di, i ->
                    try {
                        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        checkIsGPSEnabled.launch(intent)
                    } catch (e: Exception) {
                        di.dismiss()
                    }
                }
                .setCancelable(false)
                .create()
        }

        try {
            val locationManager =
                requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // The same dialog is shown when GPS is off and dismissed when it is on. Exceptions
            // here are logged.
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                if (!gpsSettingsDialog!!.isShowing) gpsSettingsDialog!!.show()
            } else if (gpsSettingsDialog!!.isShowing) gpsSettingsDialog!!.dismiss()
        } catch (e: Exception) {
            Log.e(TAG, "showGpsSettingsDialog: ", e)
        }
    }

    //////////////////////////////////////////////////////////////
    // Защита от повторного нажатия в течение секунды
    private val isStarted: Boolean
        get() {
            // Example: a tap at 5000 ms stores 5000 and returns false. A tap at 5600 returns true
            // without updating. A tap at 6100 returns false and stores 6100.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return true
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            return false
        }

    private fun showProgress() {
        binding.progress.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        binding.progress.visibility = View.GONE
    }

    private fun showTooltipPromo() {
        // Shown only when the flavor allows it and the flag says it has not been shown. The flags
        // are updated before showing, so the gift tooltip appears once and the income tooltip is
        // switched off.
        if (Flavor.getInstance().showGiftTooltip() && SystemUtils.showTooltipGift()) {
            SystemUtils.setShowTooltipIncome(false)
            SystemUtils.setShowTooltipGift()
            TooltipUtil.showTooltipBelow(
                activity,
                binding.root as ViewGroup,
                binding.buttonGift,
                getString(R.string.tooltip_gift),
                null
            )
        }
    }

    // Отображение текста с указанием радиуса поиска пассажира
    private fun showSearchingRadius(profile: ProfileEntity) {
        // A radius above 10, for example 12.0, shows only search_for_trip at the larger size.
        // Otherwise the text adds in_radius, the rounded value and km, for example 5.0 km, at the
        // medium size.
        val radius = SettingsUtils.round(profile.radius, 1)

        if (radius > 10f) {
            binding.textView18.text =
                App.getInstance().resources.getString(R.string.search_for_trip)
            binding.textView18.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, App.getInstance()
                    .resources.getDimension(R.dimen.edit_text_text_size)
            )

        } else {
            val text = App.getInstance().resources.getString(R.string.search_for_trip) + " " +
                    App.getInstance().resources.getString(R.string.in_radius) + " " +
                    radius + " " + App.getInstance().resources.getString(R.string.km)
            binding.textView18.text = text
            binding.textView18.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, App.getInstance()
                    .resources.getDimension(R.dimen.text_size_medium)
            )
        }
    }

    private fun onClickTariff() {
    }

    private fun onClickCashLess() {
    }


    private fun onClickBalance() {
    }


    companion object {
        private const val IS_WORKING_BUNDLE_KEY = "IS_WORKING_BUNDLE_KEY"

        private const val TAG = "SearchingFragment"

        /**
         * The flag goes into arguments, so onCreateView uses it instead of the stored profile, and
         * it survives recreation along with the arguments.
         */
        fun newInstance(isWorking: Boolean): SearchingFragment {
            return SearchingFragment().apply {
                arguments = bundleOf(
                    IS_WORKING_BUNDLE_KEY to isWorking
                )
            }
        }
    }
}
