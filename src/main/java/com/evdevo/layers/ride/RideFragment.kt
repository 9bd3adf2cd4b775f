/*
 * Drives the driver's screen for a single order as it moves from SUBMITTED through DRIVER_CAME and
 * IN_PROCESS to the end of the trip. The order comes from RideViewModel. Status changes are
 * requested through RideDataManager. RideListener reports the results back through the callbacks
 * this fragment implements, such as driverCame, tripStarted, tripEnd and counterChanged. Map work
 * is not done here: each map action is sent to the parent as a fragment result under the key
 * "RIDE_FRAGMENT", with a "COMMAND" string. Listeners, broadcast receivers and map location
 * commands are started in onStart and stopped in onStop. In preview mode a queued order is shown
 * while another order is still in process.
 */
package com.evdevo.layers.ride

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdevo.App
import com.evdevo.R
import com.evdevo.activites.CustomerInfoActivity
import com.evdevo.activites.InvoiceActivity
import com.evdevo.activites.OrderDetailsActivity
import com.evdevo.activites.SelectedActivity
import com.evdevo.activites.main.MainActivity
import com.evdevo.adapters.AdapterRoutePoints
import com.evdevo.counter.services.BaseLocationServiceModel
import com.evdevo.counter.services.LocationService
import com.evdevo.databinding.RideFragmentBinding
import com.evdevo.flavor.Flavor
import com.evdevo.fragments.counter.NewCounterFragment
import com.evdevo.managers.KeepServiceAliveWorker
import com.evdevo.managers.OrderManager.Status
import com.evdevo.managers.audio.AFListener
import com.evdevo.model.Order
import com.evdevo.model.OrderAddressModel
import com.evdevo.model.OrderEntity
import com.evdevo.model.Trip
import com.evdevo.model.WayPoint
import com.evdevo.ride.data.RideDataManager
import com.evdevo.ride.helpers.RideAlertsViewModel
import com.evdevo.ride.interfaces.RideDataManagerInterface
import com.evdevo.ride.interfaces.RideListenerInterface
import com.evdevo.ride.listeners.RideListener
import com.evdevo.services.DataService
import com.evdevo.utils.Dialogs
import com.evdevo.utils.Loger
import com.evdevo.utils.MapUtil
import com.evdevo.utils.StringFormatter
import com.evdevo.utils.SystemUtils
import com.evdevo.utils.stringToDate
import com.evdevo.views.AlertDialogCounter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import `in`.shadowfax.proswipebutton.ProSwipeButton
import io.realm.Realm
import java.io.IOException
import java.io.Serializable
import java.util.ArrayList
import java.util.Calendar

/**
 * Fragment for one order. It implements the data-manager and listener callback interfaces, so
 * RideDataManager and RideListener can call back into it. It also implements
 * MainActivity.OnBackPressed, so the activity can pass back presses to it.
 */
class RideFragment : Fragment(),
    RideDataManagerInterface, RideListenerInterface,
    MainActivity.OnBackPressed {

    companion object {
        private const val TAG = "RideFragment"
        /**
         * Extra keys read from DURATION_ACTION broadcasts by routeDurationBroadcastReceiver.
         * DISTANCE_KEY is only used for the saved instance state.
         */
        const val ORDER_STATUS_EXTRA = "ORDER_STATUS_EXTRA"
        const val DURATION_ACTION = "DURATION_ACTION"
        const val DURATION_EXTRA = "DURATION_EXTRA"
        const val DISTANCE_EXTRA = "DISTANCE_EXTRA"
        const val DISTANCE_KEY = "DISTANCE_KEY"

        /**
         * Stores the order id and preview flag under "ORDER_ID_ARG" and "PREVIEW_ONLY".
         * onViewCreated reads these keys, and presentRideFragment sends the same keys to the
         * parent. For example, newInstance(42, true) gives a fragment that shows queued order 42
         * in preview mode.
         */
        fun newInstance(orderId: Int, previewOnly: Boolean): RideFragment {
            val rideFragment = RideFragment()
            val bundle = Bundle()
            bundle.putInt("ORDER_ID_ARG", orderId)
            bundle.putBoolean("PREVIEW_ONLY", previewOnly)
            rideFragment.arguments = bundle
            return rideFragment
        }
    }

    /**
     * The queue toggle dialogs are built on first use and then reused, so repeated taps show the
     * same instance.
     */
    private var stopReceivingOrdersInQueueDialog: AlertDialog? = null
    private var startReceivingOrdersInQueueDialog: AlertDialog? = null
    /**
     * Set to true once the order is seen IN_PROCESS in onStart, or when the driver swipes to start
     * the trip from DRIVER_CAME. changeNextWaypoint ignores taps until then.
     */
    private var isWayPointChangeable: Boolean = false
    /**
     * Last formatted distance from the route broadcast. onSaveInstanceState saves it, and
     * onViewCreated puts it back into the distance label after recreation.
     */
    private var distanceText: String? = null
    /**
     * The handler and runnable are created together in openWaypointsList. A non-null handler means
     * an automatic close of the waypoint list is pending.
     */
    private var waypointsRunnable: Runnable? = null
    private var waypointsHandler: Handler? = null
    private var audioManager: AudioManager? = null
    /**
     * Null before onCreateView and after onDestroyView. Callbacks that can arrive late, such as
     * orderCanceled, driverCame, tripStarted and tripEnd, check it before touching views.
     */
    private var _binding: RideFragmentBinding? = null
    private var startPaidWaitingDialog: AlertDialog? = null
    private var stopPaidWaitingDialog: AlertDialog? = null
    private lateinit var adapterRoutePoints: AdapterRoutePoints
    private lateinit var viewModel: RideViewModel
    private lateinit var rideDataManager: RideDataManager
    private lateinit var rideListener: RideListener
    private var mPreviewOnly: Boolean = false
    /**
     * Becomes false when the driver answers no to the start-paid-waiting dialog. From then on,
     * this fragment instance stops offering paid waiting automatically in counterChanged.
     */
    private var mIsDriverWantsAutomaticallyToStartPaidWaiting = true

    /**
     * Throws a NullPointerException when the view is gone, so only use it between onCreateView and
     * onDestroyView.
     */
    private val mBinding: RideFragmentBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = RideFragmentBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only a preview draws queue routes (see resumeRideView), so only a preview asks the map
        // to clear them when its view goes away.
        if (mPreviewOnly) {
            clearQueueRoutes()
        }
        _binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(DISTANCE_KEY, distanceText)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If there are no arguments, the defaults are order 0 and not a preview.
        var orderId = 0
        mPreviewOnly = false
        arguments?.apply {
            orderId = requireArguments().getInt("ORDER_ID_ARG", 0)
            mPreviewOnly = requireArguments().getBoolean("PREVIEW_ONLY", false)
        }

        // The field orderId is used later by the order broadcast receiver, discard handling,
        // passengerChangedOrder and the invoice intent.
        this@RideFragment.orderId = orderId
        // The factory is given the order id, so the view model scoped to this fragment serves only
        // this order.
        viewModel = ViewModelProvider(
            this,
            RideViewModelFactory(orderId)
        )[RideViewModel::class.java]

        // Both helpers receive this fragment as their callback target and must exist before
        // bindViews and onStart use them.
        rideDataManager = RideDataManager(this, orderId)
        rideListener = RideListener(orderId, this, this)
        // The order may not be loaded yet. refreshWaypoints then builds nothing, and
        // refreshAddressPresenter logs the missing order and returns.
        refreshWaypoints()
        refreshAddressPresenter()

        // The counter is started here only when KeepServiceAliveWorker reports that
        // LocationService is not running.
        if (!KeepServiceAliveWorker.isServiceRunning(
                requireContext().applicationContext,
                LocationService::class.java
            )
        ) {
            rideListener.startCounter()
        }
        bindViews()
        // Puts back the last distance text right away, so the label is not empty until the next
        // route broadcast arrives.
        if (savedInstanceState != null) {
            savedInstanceState.getString(DISTANCE_KEY)?.apply {
                mBinding.bottomView.distance.text = this
            }
        }
    }

    /**
     * Holds the id from the arguments. It is 0 until onViewCreated runs.
     */
    private var orderId = 0

    private fun bindViews() {
        setClickListeners()

        // Tied to the view lifecycle, so updates stop when the view is destroyed. Every emitted
        // entity refreshes the address, counter, bottom sheet and photo, and a null emission is
        // ignored.
        viewModel.getOrderEntityLiveData().observe(
            viewLifecycleOwner,
            Observer<OrderEntity> { orderEntity: OrderEntity? ->
                if (orderEntity == null) {
                    return@Observer
                }
                // Free waiting time from the tariff, multiplied by 1000. For example, 180 becomes
                // 180000, the same scale as the 120000 default. counterChanged subtracts the
                // elapsed full_time from it.
                mTimeToWait = orderEntity.tariff.freeWaitingTime.times(1000)
                mBinding.itemAddress.orderEntity = orderEntity

                showFixedPriceCounter(orderEntity.isFixedPrice)
                // Runs on every emission, so the first-time dialog can show again whenever the
                // entity is re-emitted while it is still SUBMITTED with no ratings.
                showFirstTimeDialog(orderEntity)

                // The currency symbol is pushed into the shared tripModel before it is bound to
                // the counter view.
                tripModel.setCurrencySymbol(orderEntity.currencySymbol)
                mBinding.itemCounter.setTrip(tripModel)

                mBinding.bottomView.order = orderEntity
                setImagePaymentInBottomSheet(orderEntity)

                // The photo URL is the host_url string followed by the customer's relative
                // thumbnail path. The user drawable is shown while the image loads.
                Picasso
                    .get()
                    .load(getString(com.evdevo.R.string.host_url) + orderEntity.photoThumbCustomer)
                    .placeholder(com.evdevo.R.drawable.user)
                    .into(mBinding.bottomView.passengerPhoto)
                // The arrival label is set only when the order date string parses. Otherwise the
                // label keeps its previous text.
                stringToDate(orderEntity.date)?.let {
                    mBinding.bottomView.orderSubmittedAt.text =
                        requireContext().getString(com.evdevo.R.string.time_of_arrival) + " " + StringFormatter.millisToHoursAndMinutes(
                            it.time
                        )
                }
            })
    }


    /**
     * Sets the colour of the multiplier badge and picks the payment icon. Only the yellow_light
     * case also sets the coefficient text to black. For example, a multiplier of 1.3 gets red and
     * keeps the existing text colour. For payment, "bonus" gets the promo icon, "credit_card" gets
     * the card icon tinted white, and any other value, including null, gets the cash icon.
     */
    private fun setImagePaymentInBottomSheet(order: OrderEntity) {
        // Tint by price multiplier: 1 and below is yellow_light, above 1 up to 1.2 is red_light,
        // above 1.2 and below 1.5 is red. All remaining values, including 1.5 and above, use red_hard.
        if (order.priceMultiplier <= 1) {
            mBinding.bottomView.coffContainer.background.setTint(resources.getColor(R.color.yellow_light))
            mBinding.bottomView.coefficientValue1.setTextColor(Color.BLACK)
        } else if (order.priceMultiplier > 1 && order.priceMultiplier <= 1.2) {
            mBinding.bottomView.coffContainer.background.setTint(resources.getColor(R.color.red_light))
        } else if (order.priceMultiplier > 1.2 && order.priceMultiplier < 1.5) {
            mBinding.bottomView.coffContainer.background.setTint(resources.getColor(R.color.red))
        } else {
            mBinding.bottomView.coffContainer.background.setTint(resources.getColor(R.color.red_hard))
        }
        when (order.paymentMethod) {
            "bonus" -> {
                mBinding.bottomView.icPaymentMethod.setImageDrawable(
                    resources.getDrawable(
                        R.drawable.ic_promo
                    )
                )
            }
            "credit_card" -> {
                mBinding.bottomView.icPaymentMethod.setImageDrawable(
                    resources.getDrawable(
                        R.drawable.ic_card
                    )
                )
                mBinding.bottomView.icPaymentMethod.setColorFilter(Color.WHITE)
            }
            else -> {
                mBinding.bottomView.icPaymentMethod.setImageDrawable(
                    resources.getDrawable(
                        R.drawable.ic_payment_cash_white
                    )
                )
            }
        }

    }

    /**
     * Runs in a fixed order: refresh the labels, rebuild the queue UI, ask the manager for fresh
     * order data, then start the listener, the map location command, the route receiver and the
     * order receiver. onStop undoes each of these.
     */
    override fun onStart() {
        super.onStart()
        refreshView()
        resumeRideView()
        rideDataManager.updateOrder()
        rideListener.startListening()

        startListeningMapViewLocation()
        startListeningRouteDuration()
        startOrderBR()

        // Uses plain let instead of ?.let, so the block also runs when there is no order.
        // setDiscardButtonVisibility ignores null, and the status checks below are guarded.
        getOrder().let {
            setDiscardButtonVisibility(it)
            try {
                // Any exception from loading the stored trip is logged instead of stopping
                // onStart.
                mBinding.itemCounter.setTrip(tripModel.get())
            } catch (e: Exception) {
                Loger.LogException(e)
            }

            if (it != null) {
                if (it.status == Status.IN_PROCESS.ordinal) {
                    isWayPointChangeable = true
                }

                // A SUBMITTED order's button leads back to the order in process. Any other status
                // offers the next queued order.
                if (it.status == Status.SUBMITTED.ordinal) {
                    mBinding.setOnNextOrderClick(onPreviousClick)
                    mBinding.nextOrderBtn.text = getString(R.string.previous_order)
                } else {
                    mBinding.setOnNextOrderClick(onNextOrderClick)
                    mBinding.nextOrderBtn.text = getString(R.string.next_order)
                }
            }
        }
        showMyLocation()
    }

    /**
     * Reads the order from the view model on the calling thread. It can be null when the order is
     * missing.
     */
    private fun getOrder(): OrderEntity? {
        return viewModel.getOrderEntityOnUIThread()
    }

    /**
     * Mirrors onStart. It stops the ride listener, cancels a pending waypoint auto-close,
     * dismisses the dialogs, tells the map to stop location listening and unregisters both
     * receivers.
     */
    override fun onStop() {
        super.onStop()
        rideListener.stopListening()
        if (waypointsHandler != null && waypointsRunnable != null) {
            waypointsHandler?.removeCallbacks(waypointsRunnable!!)
        }
        alertDialog?.dismiss()
        orderDiscardedDialog?.dismiss()
        stopListeningLocation()
        stopListeningRouteDuration()
        stopOrderBR()
    }

    private fun setClickListeners() {
        mBinding.itemCounter.setOnCounterClick(onCounterClicked)
        mBinding.setOnNavigateClick(onNavigateClick)
        mBinding.itemAddress.setOnAddressClick(onAddressClick)
        mBinding.setOnReceivingOrdersInQueueClick(onReceiveOrdersInQueueClickListener)
        mBinding.bottomView.setOnDiscardClick(onDiscardClick)
        mBinding.bottomView.setOnCallClick(onCallClick)
        mBinding.bottomView.setOnWriteSmsClick(onWriteClick)
        mBinding.bottomView.setOnPaidWaiting(onPaidWaitingClick)
        mBinding.bottomView.setOnExpandBottomSheetClick(onExpandBottomViewClick)
        mBinding.bottomView.setOnHideBottomSheetClick(onHideBottomViewClick)
        mBinding.bottomView.setOnOrderDetailsClick(onOrderDetailsClick)
        mBinding.bottomView.setOnPassengerInfoClick(onPassengerClickListener)
        // The touch area is only visible while the waypoint list is open. Any touch closes the
        // list, and returning false lets the touch pass through to the views below.
        mBinding.touchArea.setOnTouchListener { _, _ ->
            closeWaypointsList()
            false
        }
        mBinding.whereAmIBtn.setOnClickListener {
            showMyLocation()
        }
        // A confirmed swipe is the single entry point for the status changes arrived, start trip
        // and finish trip.
        mBinding.swipeBtn.setOnSwipeListener(object : ProSwipeButton.OnSwipeListener {
            override fun onSwipeConfirm() {
                orderClickButton()
            }
        })
    }

    private fun showMyLocation() {
        lazyCommand("SHOW_MY_LOCATION")
    }

    /**
     * Shows a one-button notice for a SUBMITTED order whose customer has no ratings. A DRIVER_CAME
     * order restores the waiting-for-passenger countdown, for example after the screen is
     * recreated.
     */
    private fun showFirstTimeDialog(orderEntity: OrderEntity) {
        val countRatingPassenger = orderEntity.countRatingCustomer
        val status = orderEntity.status
        if (status == Status.SUBMITTED.ordinal && countRatingPassenger == 0) {
            Dialogs.textDialogPositiveButton(
                requireActivity(),
                resources.getString(R.string.alert_first_time_user),
                null
            )
        } else if (status == Status.DRIVER_CAME.ordinal) {
            mWaitingForPassenger = true
        }
    }

    /**
     * Switches the counter between metered fields and a single centred price. For example, true
     * hides tvPrice, tvDistance and the time fields, and shows tvCenterPrice and the stay-time
     * hint.
     */
    private fun showFixedPriceCounter(shouldShowCenterPrice: Boolean) {
        val visibleValue: Int = if (shouldShowCenterPrice) View.GONE else View.VISIBLE
        val hideValue: Int = if (shouldShowCenterPrice) View.VISIBLE else View.GONE
        mBinding.itemCounter.tvPrice.visibility = visibleValue
        mBinding.itemCounter.tvDistance.visibility = visibleValue
        mBinding.itemCounter.tvFullTime.visibility = visibleValue
        mBinding.itemCounter.tvStayTime.visibility = visibleValue
        mBinding.itemCounter.textView37.visibility = visibleValue
        mBinding.itemCounter.textView22.visibility = visibleValue
        mBinding.itemCounter.textView42.visibility = visibleValue
        mBinding.itemCounter.textView43.visibility = visibleValue
        mBinding.itemCounter.tvCenterPrice.visibility = hideValue
        mBinding.itemCounter.textView37Center.visibility = hideValue
        mBinding.itemCounter.stayTimeHint.visibility = hideValue
        mBinding.itemCounter.tvStayTimeXcar.visibility = hideValue
    }

    /**
     * Asks before changing the global paid-waiting flag. needStart=true offers to start only if
     * waiting is off, and false offers to stop only if it is on. Each dialog is built once and
     * shown only when it is not already on screen, so counter ticks that call this repeatedly do
     * not stack dialogs.
     */
    private fun sendPaidWaiting(needStart: Boolean) {
        if (needStart) {
            if (!BaseLocationServiceModel.isIsPaidWaiting()) {
                if (startPaidWaitingDialog == null) {
                    startPaidWaitingDialog = MaterialAlertDialogBuilder(requireActivity())
                        .setMessage(R.string.do_you_want_to_start_paid_waiting)
                        .setPositiveButton(
                            R.string.start
                        ) { di, i ->
                            BaseLocationServiceModel.setIsPaidWaiting(true)
                            // Recolours the stopwatch right away from the new flag value instead
                            // of waiting for the next counter broadcast.
                            changePaidWaitingColor()

                            di.dismiss()
                        }
                        .setNegativeButton(R.string.alert_no) { di, i ->
                            mIsDriverWantsAutomaticallyToStartPaidWaiting = false
                            di.dismiss()
                        }
                        .create()
                }
                // The isShowing check stops a second show() call while the dialog is already open.
                if (startPaidWaitingDialog?.isShowing == false) {
                    startPaidWaitingDialog!!.show()
                }
            }
        } else {
            if (BaseLocationServiceModel.isIsPaidWaiting()) {
                if (stopPaidWaitingDialog == null) {
                    stopPaidWaitingDialog = MaterialAlertDialogBuilder(requireActivity())
                        .setMessage(R.string.do_you_want_to_stop_paid_waiting)
                        .setPositiveButton(
                            R.string.stop
                        ) { di, i ->
                            BaseLocationServiceModel.setIsPaidWaiting(false)
                            changePaidWaitingColor()
                            di.dismiss()
                        }
                        .setNegativeButton(R.string.alert_no) { di, _ ->
                            di.dismiss()
                        }
                        .create()
                }
                if (stopPaidWaitingDialog?.isShowing == false) {
                    stopPaidWaitingDialog!!.show()
                }
            }
        }
    }

    /**
     * The current queue setting comes from SystemUtils and decides which confirmation to show.
     * Confirming saves the new value through the view model and updates the icon.
     */
    private fun handleOnReceiveOrdersInQueueBtnClicked() {
        if (SystemUtils.getEnabledQueueOrders()) {
            if (stopReceivingOrdersInQueueDialog == null) {
                stopReceivingOrdersInQueueDialog = MaterialAlertDialogBuilder(requireActivity())
                    .setMessage(R.string.do_you_want_to_stop_receiving_orders_in_queue)
                    .setPositiveButton(R.string.stop) { di, _ ->
                        viewModel.setEnabledQueueOrders(false)
                        // Passes the new value explicitly instead of using the default parameter,
                        // which would read SystemUtils again.
                        refreshReceivingOrdersInQueue(false)
                        di.dismiss()
                    }
                    .setNegativeButton(R.string.no) { di, _ ->
                        di.dismiss()
                    }
                    .create()
            }
            stopReceivingOrdersInQueueDialog?.show()
        } else {
            if (startReceivingOrdersInQueueDialog == null) {
                startReceivingOrdersInQueueDialog = MaterialAlertDialogBuilder(requireActivity())
                    .setMessage(R.string.do_you_want_to_start_receiving_orders_in_queue)
                    .setPositiveButton(R.string.start) { di, _ ->
                        viewModel.setEnabledQueueOrders(true)
                        refreshReceivingOrdersInQueue(true)
                        di.dismiss()
                    }
                    .setNegativeButton(R.string.no) { di, _ ->
                        di.dismiss()
                    }
                    .create()
            }
            startReceivingOrdersInQueueDialog?.show()
        }
    }

    /**
     * Reads the global BaseLocationServiceModel flag: red while paid waiting is on, white
     * otherwise.
     */
    private fun changePaidWaitingColor() {
        if (BaseLocationServiceModel.isIsPaidWaiting()) {
            mBinding.bottomView.imageStopwatch.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.red
                )
            )
        } else {
            mBinding.bottomView.imageStopwatch.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
        }
    }

    /**
     * Same colours, but the flag comes from the counter broadcast extras instead of the global
     * model.
     */
    private fun changePaidWaitingColor(isPaidWaiting: Boolean) {
        if (isPaidWaiting) {
            mBinding.bottomView.imageStopwatch.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.red
                )
            )
        } else {
            mBinding.bottomView.imageStopwatch.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )

        }
    }

    /**
     * With a custom trip saved, opens NewCounterFragment in SelectedActivity. Otherwise it finds
     * the first IN_PROCESS order, clears the queue routes and asks the parent to show that order
     * without preview. If there is no such order, nothing happens.
     */
    private fun showPreviousTrip() {
        if (SystemUtils.loadCustomTrip(requireContext())) {
            SelectedActivity.startActivityWithFragment(
                requireContext(),
                NewCounterFragment::class.java,
                null
            )
        } else {
            // This Realm instance is opened and closed by hand around the query, so the result is
            // only used before close.
            val realm = Realm.getDefaultInstance()
            realm.where(OrderEntity::class.java)
                .equalTo("status", Status.IN_PROCESS.ordinal)
                .findFirst()?.let {
                    clearQueueRoutes()
                    presentRideFragment(it.id, false)
                }
            realm.close()
        }
    }

    /**
     * Asks the parent to show the first SUBMITTED order found, in preview mode.
     */
    private val onNextOrderClick: OnClickListener = OnClickListener {
        val realm = Realm.getDefaultInstance()
        realm.where(OrderEntity::class.java)
            .equalTo("status", Status.SUBMITTED.ordinal)
            .findFirst()?.let {
                presentRideFragment(it.id, true)
            }
        realm.close()
    }

    /**
     * What the swipe does depends on the current status. IN_PROCESS finishes the ride. DRIVER_CAME
     * starts the trip. SUBMITTED marks the driver as arrived, or, in preview, sends the driver
     * back to the order in process.
     */
    private fun orderClickButton() {
        App.getInstance().analytics.logEvent("Order_i_am_here")
        mBinding.swipeBtn.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.white
            )
        )

        // Locks the orientation while the status request is pending. enableRotation in driverCame,
        // tripStarted, tripEnd and orderCanceled unlocks it again.
        disableRotation()
        getOrder()?.let {
            if (it.status == Status.IN_PROCESS.ordinal) {
                val waypoints = it.waypoints
                // Compares the waypoint count with the number passed. For example, 3 waypoints
                // with 1 passed means 3 > 1, so the driver must confirm finishing early.
                if (waypoints != null && waypoints.size > it.waypointsPassed) {
                    MaterialAlertDialogBuilder(requireActivity())
                        .setTitle(R.string.ride)
                        .setMessage(R.string.waypoints_left)
                        .setPositiveButton(R.string.finish_ride) { dialogInterface, i ->
                            BaseLocationServiceModel.setIsPaidWaiting(false)
                            rideListener.stopCounter()
                            rideDataManager.updateOrderStatus(
                                rideListener.invoice,
                                isInternetActive
                            )
                        }
                        .setNegativeButton(R.string.do_not_finish) { dialogInterface, i ->
                            mBinding.swipeBtn.showResultIcon(false)
                        }.create().show()
                } else {
                    // The flag is cleared before sendPaidWaiting(false), so that call finds
                    // waiting already off and shows no stop dialog.
                    BaseLocationServiceModel.setIsPaidWaiting(false)
                    sendPaidWaiting(false)
                    App.getInstance().analytics.logEvent("sendPaidWaiting(false) from orderClickButton")
                    rideListener.stopCounter()
                    rideDataManager.updateOrderStatus(rideListener.invoice, isInternetActive)
                }
            } else if (it.status == Status.DRIVER_CAME.ordinal) {
                // Waypoint reordering is allowed from the moment the trip is requested to start.
                isWayPointChangeable = true
                rideDataManager.updateOrderStatus(rideListener.invoice, isInternetActive)
            } else if (it.status == Status.SUBMITTED.ordinal) {
//                if this order from queue, show alert and take to
//                processing order fragment when have another IN_PROCESS order
                if (mPreviewOnly) {
                    // A preview of a queued order cannot be marked arrived. The dialog sends the
                    // driver to the current order, and the early return skips the discard-button
                    // update.
                    hasFirstOrder(it)
                    return
                } else {
                    // LocationService is stopped before the arrived status is requested.
                    requireContext().applicationContext.stopService(
                        android.content.Intent(
                            requireContext().applicationContext,
                            LocationService::class.java
                        )
                    )
                    // The low-price alert is checked only when the order has a non-zero marker id.
                    if (it.lowPriceMarkerId != null && it.lowPriceMarkerId != 0) {
                        RideAlertsViewModel.hasLowPriceMarkerApplied(requireActivity(), it)
                    }
                    rideDataManager.updateOrderStatus(
                        rideListener.invoice,
                        isInternetActive
                    )
                }
            }
            // Uses the entity read before the request, so the visibility still reflects the old
            // status.
            setDiscardButtonVisibility(it)
        }
    }

    /**
     * The message is filled with the start address (with porch) and the finish address. Both
     * buttons lead to showPreviousTrip. Cancelling with back or an outside tap only closes the
     * dialog.
     */
    private fun hasFirstOrder(order: OrderEntity) {
        val messageSpannableString = requireActivity().getString(
            R.string.have_to_finish_previous,
            order.addressStartWithPorch,
            order.addressFinish
        )
        MaterialAlertDialogBuilder(requireActivity())
            .setMessage(messageSpannableString)
            .setPositiveButton(R.string.go_to_current_order) { dialogInterface, _ ->
                showPreviousTrip()
                dialogInterface.dismiss()
            }
            .setNegativeButton(R.string.cancel) { dialogInterface, _ ->
                showPreviousTrip()
                dialogInterface.dismiss()
            }.setCancelable(true).show()
    }

    /**
     * The parent reacts to the "PRESENT_RIDE_FRAGMENT" command with the same argument keys that
     * newInstance uses.
     */
    private fun presentRideFragment(orderId: Int, previewOnly: Boolean) {
        setFragmentResult(
            "RIDE_FRAGMENT",
            bundleOf(
                "COMMAND" to "PRESENT_RIDE_FRAGMENT",
                "ORDER_ID_ARG" to orderId,
                "PREVIEW_ONLY" to previewOnly
            )
        )
    }

    /**
     * The view may already be gone when this callback arrives. In that case only close runs: it
     * stops the counter and asks for the searching screen.
     */
    override fun orderCanceled() {
        if (_binding != null) {
            enableRotation()
            mBinding.swipeBtn.showResultIcon(false)
        }
        close()
    }

    /**
     * Built once and reused, so a repeated passenger cancellation does not open a second dialog.
     */
    private var orderDiscardedDialog: AlertDialog? = null
    override fun orderCanceledByPassenger() {
        orderDiscarded()
    }

    /**
     * Both OK and cancelling the dialog lead to discardedByUserOkSelected, so the order is always
     * removed once the driver dismisses the notice. Exceptions, for example from requireActivity
     * after detaching, are logged.
     */
    private fun orderDiscarded() {
        try {
            if (orderDiscardedDialog == null) {
                orderDiscardedDialog =
                    MaterialAlertDialogBuilder(requireActivity())
                        .setMessage(getString(R.string.discard_alert))
                        .setPositiveButton(
                            getString(R.string.ok)
                        ) { di, _ ->
                            di.dismiss()
                            discardedByUserOkSelected()
                        }
                        .setOnCancelListener { dialog ->
                            dialog.dismiss()
                            discardedByUserOkSelected()
                        }.setCancelable(true).create()
            }
            if (orderDiscardedDialog?.isShowing == false) {
                orderDiscardedDialog!!.show()
            }
        } catch (e: Exception) {
            Loger.LogException(e)
        }
    }

    /**
     * Opens the counter details dialog for the shared tripModel.
     */
    private val onCounterClicked = OnClickListener {
        AlertDialogCounter(requireActivity(), tripModel).show()
    }

    /**
     * Used until the observer sets it from the tariff's free waiting time.
     */
    private var mTimeToWait: Int = 120000
    /**
     * Set by driverCame and by showFirstTimeDialog. Cleared by tripStarted, tripEnd and the
     * automatic start in counterChanged.
     */
    private var mWaitingForPassenger = false //Для работы таймера ожидания пассажира
    private val isInternetActive: Boolean
        get() = true

    private val onNavigateClick = OnClickListener {
        navigateMap(MapUtil.Map.IN_APP)
    }

    /**
     * The order is force-unwrapped, so a tap with no loaded order throws.
     */
    private val onOrderDetailsClick = OnClickListener {
        App.getInstance().analytics.logEvent("Order_pass_info")
        val orderEntity = getOrder()
        val intent = Intent(requireContext(), OrderDetailsActivity::class.java)
        intent.putExtra("orderId", orderEntity!!.id)
        requireContext().startActivity(intent)
    }

    private val onDiscardClick = DiscardClickListener(this)
    /**
     * Only acts if the list is not already visible. It hides the single address line, shows the
     * list and the touch overlay, and removes the address click so the open list is not reopened.
     * An automatic close is scheduled only if none is pending. For example, onAddressClick passes
     * 4000, so the list closes after four seconds unless it is touched first.
     */
    private fun openWaypointsList(delay: Long) {
        if (mBinding.itemAddress.routePointsContainer.visibility != View.VISIBLE) {
            mBinding.itemAddress.circle.visibility = View.GONE
            mBinding.itemAddress.tvAddress.visibility = View.GONE
            setVisibleComment(false)
            mBinding.touchArea.visibility = View.VISIBLE
            mBinding.itemAddress.routePointsContainer.visibility = View.VISIBLE
            mBinding.itemAddress.setOnAddressClick(null)
            if (waypointsHandler == null) {
                // The no-argument Handler uses the current thread's looper, which here is the main
                // thread that handles the click.
                waypointsHandler = Handler()
                waypointsRunnable = Runnable { closeWaypointsList() }
                waypointsHandler?.postDelayed(waypointsRunnable!!, delay)
            }
        }
    }

    /**
     * Restores the single address view and its click listener, and shows the comment again unless
     * the order is IN_PROCESS. It also cancels the pending auto-close and clears the handler, so
     * the next open schedules a new one.
     */
    private fun closeWaypointsList() {
        val order = getOrder()
        mBinding.itemAddress.circle.visibility = View.VISIBLE
        mBinding.itemAddress.tvAddress.visibility = View.VISIBLE
        mBinding.itemAddress.routePointsContainer.visibility = View.GONE
        if (order != null && order.address.isShowComment && order.status != Status.IN_PROCESS.ordinal) {
            setVisibleComment(true)
        }
        mBinding.touchArea.visibility = View.GONE
        refreshAddressPresenter()
        mBinding.itemAddress.setOnAddressClick(onAddressClick)
        if (waypointsHandler != null) {
            // The runnable is always non-null here, because openWaypointsList sets it together
            // with the handler.
            waypointsHandler?.removeCallbacks(waypointsRunnable!!)
            waypointsHandler = null
        }
    }

    private fun setVisibleComment(isVisible: Boolean) {
    }


    private val onAddressClick = OnClickListener { openWaypointsList(4000) }
    /**
     * A preview leaves the running counter alone. Both cases ask the parent to show the searching
     * screen.
     */
    private fun close() {
        if (!mPreviewOnly) {
            rideListener.stopCounter()
        }
        lazyCommand("PRESENT_SEARCHING_FRAGMENT")
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in. A device with no dialer app
     * raises ActivityNotFoundException, which is logged.
     */
    private val onCallClick = OnClickListener {
        val callIntent = Intent(Intent.ACTION_DIAL)
        getOrder()?.let {
            callIntent.data =
                Uri.parse("tel:" + it.phoneNumber)
            try {
                requireContext().startActivity(callIntent)
            } catch (e: ActivityNotFoundException) {
                Loger.LogException(e)
            }
        }
    }

    /**
     * Opens an SMS composer addressed to the passenger's phone number.
     */
    private val onWriteClick = OnClickListener {
        val sendIntent =
            Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + getOrder()?.phoneNumber))
        requireContext().startActivity(sendIntent)
    }

    /**
     * Removes the order on the device, calls sendRoute on the view model, then leaves the ride
     * screen.
     */
    private fun discardedByUserOkSelected() {
        viewModel.deleteOrder(orderId)
        viewModel.sendRoute()
        close()
    }

    /**
     * Logs the chosen reason to analytics, then passes the reason and the nullable force-stop
     * value to the data manager unchanged.
     */
    fun discardReasonSelected(reason: String, shouldForceStop: String?) {
        App.getInstance().analytics.logEvent("Order_cancel", reason)
        rideDataManager.discardOrder(reason, shouldForceStop)
    }

    private fun refreshMap() {
        lazyCommand("REFRESH_MAP")
    }

    /**
     * Like lazyCommand, but also carries the order id whose route the map should redraw.
     */
    private fun updateMap(orderId: Int) {
        val bundle = Bundle()
        bundle.putString("COMMAND", "UPDATE_MAP")
        bundle.putInt("ORDER_ID_ARG", orderId)
        setFragmentResult("RIDE_FRAGMENT", bundle)
    }

    /**
     * Sends the map choice as its enum ordinal, so the receiver must decode it with the same
     * MapUtil.Map order.
     */
    fun navigateMap(map: MapUtil.Map) {
        val bundle = Bundle()
        bundle.putString("COMMAND", "NAVIGATE")
        bundle.putInt("MAP", map.ordinal)
        setFragmentResult("RIDE_FRAGMENT", bundle)
    }

    /**
     * Plays a sound file once, with a temporary audio focus request. A null uri does nothing. The
     * player is prepared synchronously before focus is requested. When playback ends, the player
     * is released and the focus is given up. Android O and newer use AudioFocusRequest, and older
     * versions use the deprecated listener API. Only IOException is caught and logged.
     */
    private fun playSpeech(speechFileName: Uri?) {
        if (speechFileName != null) {
            try {
                if (audioManager == null) {
                    audioManager =
                        requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
                }

                MediaPlayer().apply {
                    setAudioAttributes(
                        AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION)
                            .setContentType(
                                AudioAttributes.CONTENT_TYPE_SONIFICATION
                            ).build()
                    )
                    setDataSource(requireContext().applicationContext, speechFileName)
                    prepare()
                }.also {

                    // Each call creates its own lock object, which is passed to AFListener
                    // together with the player.
                    val lock = Any()

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val afr = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                            .setAudioAttributes(
                                AudioAttributes.Builder()
                                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                                    .setUsage(AudioAttributes.USAGE_MEDIA).build()
                            )
                            .setAcceptsDelayedFocusGain(true)
                            .setOnAudioFocusChangeListener(AFListener(it, "Speech", lock))
                            .build()
                        audioManager!!.requestAudioFocus(afr)

                        // Releasing the player here means each call's player lives exactly as long
                        // as its single playback.
                        it.setOnCompletionListener {
                            (it as MediaPlayer).release()
                            audioManager!!.abandonAudioFocusRequest(afr)
                        }
                    } else {
                        val afListener = AFListener(it, "Speech", lock)
                        @Suppress("DEPRECATION")
                        audioManager!!.requestAudioFocus(
                            afListener,
                            AudioManager.STREAM_MUSIC,
                            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
                        )

                        it.setOnCompletionListener {
                            (it as MediaPlayer).release()
                            @Suppress("DEPRECATION")
                            audioManager!!.abandonAudioFocus(afListener)
                        }
                    }
                    it.start()
                }
            } catch (e: IOException) {
                Loger.LogException(e)
            }
        }
    }

    /**
     * Sends the "STOP_CAMERA_MOVE" command to the parent. driverCame sends it after arrival, and
     * tripStarted sends "START_CAMERA_MOVE" again.
     */
    private fun stopCameraMove() {
        val bundle = Bundle()
        bundle.putString("COMMAND", "STOP_CAMERA_MOVE")
        setFragmentResult("RIDE_FRAGMENT", bundle)
    }

    private fun startCameraMove() {
        val bundle = Bundle()
        bundle.putString("COMMAND", "START_CAMERA_MOVE")
        setFragmentResult("RIDE_FRAGMENT", bundle)
    }

    /**
     * Called after the arrived status is accepted. It starts the passenger-wait countdown and
     * restarts the counter. The view is updated only if it still exists, and a call prompt is
     * shown when the order asks the driver to call.
     */
    override fun driverCame() {
        mWaitingForPassenger = true
        rideListener.startCounter()
        refreshMap()
        stopCameraMove()
        if (_binding != null) {
            enableRotation()
            refreshAddressPresenter()
            refreshView()
            mBinding.swipeBtn.showResultIcon(true)
            getOrder()?.let {
                if (it.isShouldDriverCall) {
                    showDriverShouldCallAlert(it.phoneNumber)
                }
            }

        }
    }

    /**
     * Called after the trip start is accepted. The start point is the current location if there is
     * one, otherwise the order's start coordinates. The paid-waiting stop time so far is saved
     * before the counter restarts and deleted right after. Paid waiting is offered to stop, and
     * the view switches to the in-process layout with a redrawn route.
     */
    override fun tripStarted() {
        mWaitingForPassenger = false
        SystemUtils.deleteStartTripLatLng()

        if (DataService.getLocation() == null) {
            getOrder()?.let {
                SystemUtils.setStartTripLatLng(it.latitudeStart, it.longitudeStart)
            }

        } else {
            SystemUtils.setStartTripLatLng(
                DataService.getLocation().latitude,
                DataService.getLocation().longitude
            )
        }

        // Reads the stopTime accumulated in the invoice trip before startCounter runs.
        val currentPaidWaitingTime = BaseLocationServiceModel.getTripForInvoice().stopTime

        SystemUtils.saveDriverCamePaidWaitingTime(currentPaidWaitingTime)

        // Shows the stop dialog only if paid waiting is still on.
        sendPaidWaiting(false)
        App.getInstance().analytics.logEvent("sendPaidWaiting(false) from tripStarted")
        rideListener.startCounter()
        SystemUtils.deleteDriverCamePaidWaitingTime()

        startCameraMove()
        if (_binding != null) {
            mBinding.swipeBtn.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
            enableRotation()
            refreshAddressPresenter()
            refreshView()
            mBinding.swipeBtn.showResultIcon(true)
            setVisibleComment(false)
            showPaidWaiting()
            resumeRideView()
            refreshMap()
            drawRouteDefault()
        }
        playSpeech(Flavor.getInstance().startSound())
        App.getInstance().analytics.logEvent("Order_start_ride")
    }


    /**
     * Called after the trip finishes. It stops order broadcasts, clears the saved order id to an
     * empty string and turns queue orders back on. While still attached, it plays the end sound,
     * leaves the ride screen, opens InvoiceActivity with this order's invoice and finishes the
     * current activity.
     */
    override fun tripEnd() {
        mWaitingForPassenger = false
        stopOrderBR()

        if (_binding != null) {
            enableRotation()
            refreshView()
            mBinding.swipeBtn.showResultIcon(true)
        }
        SystemUtils.saveOrderId(App.getInstance().applicationContext, "")
        SystemUtils.setEnabledQueueOrders(true)
        if (context != null) {
            playSpeech(Flavor.getInstance().endSound())
            close()
            requireContext().startActivity(
                InvoiceActivity.getStartIntent(
                    requireContext(),
                    orderId,
                    rideListener.invoice
                )
            )
            requireActivity().finish()
            App.getInstance().analytics.logEvent("Order_end_ride")
        }
    }

    /**
     * Registered in onStart and removed in onStop and tripEnd. Receives order updates sent as
     * local broadcasts with the action "MESSAGE_RECEIVED".
     */
    private fun startOrderBR() {
        LocalBroadcastManager.getInstance(App.getInstance().applicationContext)
            .registerReceiver(mOrderBroadcastReceiver, IntentFilter("MESSAGE_RECEIVED"))

    }

    private fun stopOrderBR() {
        LocalBroadcastManager.getInstance(App.getInstance().applicationContext)
            .unregisterReceiver(mOrderBroadcastReceiver)
    }

    /**
     * Parses the "data" extra as JSON into an Order. The order is applied only when its id is this
     * fragment's order and its status equals the stored status, so a status change is not handled
     * here.
     */
    private val mOrderBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            resumeRideView()
            val changedOrder =
                Gson().fromJson(intent.getStringExtra("data"), Order::class.java)
            getOrder()?.let {
                if (changedOrder.id == orderId && changedOrder.status == it.status) {
                    if (changedOrder.status == Status.SUBMITTED.ordinal && changedOrder.status == Status.DRIVER_CAME.ordinal && changedOrder.status == Status.IN_PROCESS.ordinal) {
                        return
                    }
                    // The incoming Order is turned into an OrderEntity first, because
                    // passengerChangedOrder reads entity fields such as addressStartWithPorch.
                    val orderEntity = OrderEntity()
                    orderEntity.initOrderEntity(changedOrder)
                    passengerChangedOrder(orderEntity)
                    setDiscardButtonVisibility(it)
                }
            }
        }
    }

    /**
     * Copies the counter broadcast extras into the shared tripModel, saves it and binds it. An
     * intent without extras returns early. The price label uses finalPrice when the flavor has
     * paid waiting, otherwise price. While waiting for the passenger, the swipe label counts down
     * mTimeToWait minus full_time. For example, 120000 - 125000 = -5000 gives the tag, then "-",
     * then the formatted 5000.
     */
    override fun counterChanged(intent: Intent?) {
        val bundle = intent!!.extras ?: return

        getOrder()?.let {
            // For fixed-price orders, the estimated price is put into the trip on every tick.
            if (it.isFixedPrice) {
                tripModel.fixedPrice = it.estimatedPrice.toFloat()
            }
        }

        tripModel.fullTime = bundle.getInt("full_time", 0)
        tripModel.stopTime = bundle.getInt("stop_time", 0)
        tripModel.distance = bundle.getFloat("distance", 0.0f)
        tripModel.price = bundle.getFloat("price", 0.0f)

        if (Flavor.getInstance().isPaidWaitingAvailable) {
            tripModel.finalPrice = bundle.getDouble("finalPrice", 0.0)
            // Exceptions while formatting or setting the label are swallowed, so the rest of the
            // trip update still runs.
            try {
                mBinding.itemCounter.tvPrice.text =
                    StringFormatter.priceFormatShort(tripModel.finalPrice)
            } catch (ignored: Exception) {
            }
        } else {
            try {
                mBinding.itemCounter.tvPrice.text =
                    StringFormatter.priceFormatShort(tripModel.price.toDouble())
            } catch (ignored: Exception) {
            }
        }

        tripModel.setCarType(bundle.getString("carType"))
        tripModel.setPricePerKm(bundle.getFloat("inCity"))
        tripModel.setPriceOutCity(bundle.getFloat("outCity", 0f))
        tripModel.setPriceMinimum(bundle.getFloat("minimum", 0f))
        tripModel.setPricePerMinute(bundle.getFloat("perMin", 0f))
        tripModel.setInCity(bundle.getBoolean("isInCity", true))
        tripModel.currencySymbol = bundle.getString("currencySymbol", "")
        val isPaidWaiting = bundle.getBoolean("isPaidWaiting", false)
        tripModel.save()

        mBinding.itemCounter.setTrip(tripModel)
        changePaidWaitingColor(isPaidWaiting)
        if (mWaitingForPassenger) {
            val timeLeftToWait = mTimeToWait - bundle.getInt("full_time", 0)
            // The tag holds the base title set in refreshView, so each tick rebuilds the label
            // from it instead of adding to the old text.
            mBinding.swipeBtn.text =
                "${mBinding.swipeBtn.tag} ${if (timeLeftToWait < 0) "-" else ""}${
                    StringFormatter.timeFormatMinSec(
                        Math.abs(timeLeftToWait)
                    )
                }"
            // Once waiting time runs out, the GoGo flavor starts the trip automatically, but only
            // while the order is still DRIVER_CAME. Other flavors offer paid waiting on each tick,
            // unless the driver declined, and turn the label red. The analytics event is logged on
            // every tick past zero.
            if (timeLeftToWait <= 0) {
                val flavor = Flavor.getInstance()
                if (flavor.isGoGo) {
                    mWaitingForPassenger = false
                    getOrder()?.let {
                        if (it.status == Status.DRIVER_CAME.ordinal) {
                            orderClickButton()
                        }
                    }
                } else {
                    if (mIsDriverWantsAutomaticallyToStartPaidWaiting) {
                        sendPaidWaiting(true)
                    }
                    App.getInstance().analytics.logEvent("sendPaidWaiting(true) from counterChanged timeLeftToWait <= 0")
                    mBinding.swipeBtn.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.red
                        )
                    )
                }
            }
        }
    }

    private fun drawRouteDefault() {
        navigateMap(MapUtil.Map.IN_APP)
    }

    /**
     * Asks the parent to draw the routes for the queued order with this id.
     */
    private fun drawQueueRoute(orderId: Int) {
        val bundle = Bundle()
        bundle.putString("COMMAND", "DRAW_QUEUE_ROUTES")
        bundle.putInt("ORDER_ID_ARG", orderId)
        setFragmentResult("RIDE_FRAGMENT", bundle)
    }

    private fun clearQueueRoutes() {
        lazyCommand("CLEAR_QUEUE_ROUTES")
    }

    private fun startListeningMapViewLocation() {
        lazyCommand("START_LISTENING_LOCATION")
    }

    private fun stopListeningLocation() {
        lazyCommand("STOP_LISTENING_LOCATION")
    }

    /**
     * Every map command goes through the single "RIDE_FRAGMENT" result key. While the parent's
     * listener is not started, a newer result with the same key replaces the pending one, so only
     * the last command sent then is delivered.
     */
    private fun lazyCommand(command: String) {
        setFragmentResult("RIDE_FRAGMENT", bundleOf("COMMAND" to command))
    }

    /**
     * Visible within the module. onStop dismisses whatever dialog it holds.
     */
    internal var alertDialog: AlertDialog? = null

    /**
     * The dialog cannot be cancelled and has only the call button, which opens the dialer for the
     * passenger's number. Nothing happens if the fragment has no activity.
     */
    private fun showDriverShouldCallAlert(passengerPhoneNumber: String?) {
        val parentActivity = activity
        if (parentActivity != null) {
            val callIntent = Intent(Intent.ACTION_DIAL)
            callIntent.data = Uri.parse("tel:" + passengerPhoneNumber)
            MaterialAlertDialogBuilder(parentActivity)
                .setMessage(getString(com.evdevo.R.string.alert_call_when_arrive))
                .setPositiveButton(
                    getString(com.evdevo.R.string.call)
                ) { _, _ ->
                    parentActivity.startActivity(callIntent)
                }
                .setCancelable(false)
                .show()
        }
    }

    /**
     * For IN_PROCESS or SUCCESS, showPaidWaiting hides discard when the flavor supports paid
     * waiting. For other statuses, the flavor decides per status whether discard is shown. A null
     * order leaves everything unchanged.
     */
    private fun setDiscardButtonVisibility(orderEntity: OrderEntity?) {
        if (orderEntity != null) {
            if (orderEntity.status == Status.IN_PROCESS.ordinal || orderEntity.status == Status.SUCCESS.ordinal) {
                showPaidWaiting()
            } else {
                if (Flavor.getInstance().isButtonDiscardVisible(orderEntity.status)) {
                    mBinding.bottomView.imageDiscard.visibility = View.VISIBLE
                    mBinding.bottomView.imageDiscard.isClickable = true
                } else {
                    mBinding.bottomView.imageDiscard.visibility = View.GONE
                }
            }
        }
    }

    /**
     * First collapses an expanded bottom sheet and stops there. A preview goes back to the order
     * in process, or finishes the activity if there is none. A normal ride finishes the activity.
     */
    override fun onBackPressed() {
        val bottomSheetBehavior = BottomSheetBehavior.from(mBinding.bottomView.bottomSheet)
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            return
        }
        if (mPreviewOnly) {
            Realm.getDefaultInstance().use {
                val order = it.where(OrderEntity::class.java)
                    .equalTo("status", Status.IN_PROCESS.ordinal)
                    .findFirst()
                if (order == null) {
                    requireActivity().finish()
                    return
                } else {
                    presentRideFragment(order.id, false)
                }
            }
        } else {
            requireActivity().finish()
        }
    }

    /**
     * Sets the swipe text and tag per status. IN_PROCESS also shows the counter, the red swipe
     * background and the paid-waiting control. Other statuses are not handled here.
     */
    private fun refreshView() {
        val order = getOrder()
        if (order != null) {
            if (order.status == Status.SUBMITTED.ordinal) {
                mBinding.swipeBtn.text = App.getInstance().getString(R.string.arrived_title)
                mBinding.swipeBtn.tag = App.getInstance().getString(R.string.arrived_title)
                mBinding.itemCounter.counter.visibility = View.GONE
            } else if (order.status == Status.DRIVER_CAME.ordinal) {
                mBinding.swipeBtn.text = App.getInstance().getString(R.string.start_trip_title)
                mBinding.swipeBtn.tag = App.getInstance().getString(R.string.start_trip_title)
                mBinding.itemCounter.counter.visibility = View.GONE
            } else if (order.status == Status.IN_PROCESS.ordinal) {
                mBinding.swipeBtn.text = App.getInstance().getString(R.string.stop_trip)
                mBinding.swipeBtn.tag = App.getInstance().getString(R.string.stop_trip)
                mBinding.swipeBtnContainer.background = ContextCompat.getDrawable(
                    mBinding.swipeBtn.context,
                    R.drawable.red_rounded
                )
                mBinding.itemCounter.counter.visibility = View.VISIBLE
                showPaidWaiting()
                // With no finish address, the ETA, distance and arrival labels are hidden but keep
                // their space, and the in-city text is shown. passengerChangedOrder reverses this
                // when a finish address arrives.
                if (order.addressFinish.isEmpty()) {
                    mBinding.bottomView.duration.visibility = View.INVISIBLE
                    mBinding.bottomView.distance.visibility = View.INVISIBLE
                    mBinding.bottomView.timeOfArrival.visibility = View.INVISIBLE
                    mBinding.bottomView.inCityText.visibility = View.VISIBLE
                }
            }
            changePaidWaitingColor()
            refreshReceivingOrdersInQueue()
        }
    }

    /**
     * Counts stored orders whose status ordinal is in the inclusive range SUBMITTED..IN_PROCESS.
     * For example, one in-process order plus one submitted order gives 2 > 1, so the blinking
     * next-order UI appears. A saved custom trip shows it too. It then fills the status steps and
     * label from the order.
     */
    private fun resumeRideView() {
        val realm = Realm.getDefaultInstance()
        val order = getOrder()
        val ordersInQueue = realm.where(OrderEntity::class.java)
            .between(
                "status",
                Status.SUBMITTED.ordinal,
                Status.IN_PROCESS.ordinal
            ).findAll().size

        if (order != null && (ordersInQueue > 1 || SystemUtils.loadCustomTrip(requireContext()))) {
            mBinding.btnOrderNotification.visibility = View.VISIBLE
            mBinding.nextOrderContainer.visibility = View.VISIBLE
            // An in-process or arrived order that is not a preview points forward to the next
            // order. A submitted order or a preview points back and draws its queue route, unless
            // a custom trip exists.
            if (order.status != Status.SUBMITTED.ordinal && !mPreviewOnly) {
                mBinding.setOnNextOrderClick(onNextOrderClick)
                mBinding.nextOrderBtn.text = getString(R.string.next_order)
            } else {
                mBinding.setOnNextOrderClick(onPreviousClick)
                mBinding.nextOrderBtn.setText(R.string.previous_order)
                if (!SystemUtils.loadCustomTrip(requireContext())) {
                    drawQueueRoute(order.id)
                }
            }
            val animation = AnimationUtils.loadAnimation(
                mBinding.root.context,
                R.anim.blink
            )
            mBinding.btnOrderNotification.startAnimation(animation)
        } else {
            mBinding.btnOrderNotification.visibility = View.GONE
            mBinding.nextOrderContainer.visibility = View.GONE
        }

        order?.let {
            mBinding.itemCounter.setOrder(it)
            val color = ContextCompat.getColor(requireContext(), R.color.primary_material_light)
            val mutedColor = ContextCompat.getColor(requireContext(), R.color.toolbar)
            // The string array is indexed by the status ordinal, so it needs an entry for every
            // status value.
            val status = resources.getStringArray(R.array.order_statuses)[it.status]
            // The step labels are blank, and the completed position is one less than the status
            // ordinal. The view is scaled to 0.8 on both axes.
            mBinding.bottomView.stepsView.setLabels(
                arrayOf(
                    "",
                    "",
                    "",
                    "",
                    ""
                )
            )
                .setCompletedPosition(it.status - 1)
                .setProgressColorIndicator(color)
                .setBarColorIndicator(mutedColor).scaleY = 0.8f
            mBinding.bottomView.stepsView.scaleX = 0.8f
            mBinding.bottomView.textStatus.text = status
        }
        if (order != null && order.status == Status.IN_PROCESS.ordinal) {
            setVisibleComment(false)
        }
        realm.close()
    }

    /**
     * The default value is read from SystemUtils at each call. Callers pass a value only when they
     * have just changed the setting.
     */
    private fun refreshReceivingOrdersInQueue(
        isReceiveOrdersInQueue: Boolean = SystemUtils.getEnabledQueueOrders()
    ) {
        if (isReceiveOrdersInQueue) {
            mBinding.buttonDisableOrdersInQueue.setImageResource(R.drawable.ic_online_button)
        } else {
            mBinding.buttonDisableOrdersInQueue.setImageResource(R.drawable.ic_do_not_receive_orders_in_queue_button)
        }
    }

    /**
     * Taps are ignored while BaseLocationServiceModel.speed is above 20. The start path does not
     * recolour here: the dialog's positive button does that.
     */
    private val onPaidWaitingClick: OnClickListener = object : OnClickListener {
        override fun onClick(view: View) {
            if (BaseLocationServiceModel.speed <= 20) {
                if (BaseLocationServiceModel.isIsPaidWaiting()) {
                    sendPaidWaiting(false)
                    App.getInstance().analytics.logEvent("sendPaidWaiting(false) from onPaidWaitingClick")
                    changePaidWaitingColor()
                } else {
                    sendPaidWaiting(true)
                    App.getInstance().analytics.logEvent("sendPaidWaiting(true) from onPaidWaitingClick")
                }
            }
        }
    }

    private val onExpandBottomViewClick: OnClickListener = object : OnClickListener {
        override fun onClick(v: View?) {
            val bottomSheetBehavior = BottomSheetBehavior.from(mBinding.bottomView.bottomSheet)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

        }
    }

    private val onHideBottomViewClick: OnClickListener = object : OnClickListener {
        override fun onClick(v: View?) {
            val bottomSheetBehavior = BottomSheetBehavior.from(mBinding.bottomView.bottomSheet)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        }
    }
    private val onPreviousClick: OnClickListener = object : OnClickListener {
        override fun onClick(v: View?) {
            showPreviousTrip()
        }
    }

    /**
     * The order id is sent as a Serializable extra, and it is null when no order is loaded.
     */
    private val onPassengerClickListener: OnClickListener = object : OnClickListener {
        override fun onClick(v: View?) {
            val intent = Intent(requireContext(), CustomerInfoActivity::class.java)
            intent.putExtra("orderId", getOrder()?.id as Serializable?)
            requireContext().startActivity(intent)
        }
    }

    private val onReceiveOrdersInQueueClickListener: OnClickListener = object : OnClickListener {
        override fun onClick(view: View?) {
            handleOnReceiveOrdersInQueueBtnClicked()
        }
    }

    /**
     * Only for flavors with paid waiting. It shows and enables the stopwatch, and hides and
     * disables discard. INVISIBLE keeps discard's layout space.
     */
    private fun showPaidWaiting() {
        if (Flavor.getInstance().isPaidWaitingAvailable) {
            mBinding.bottomView.imageStopwatch.visibility = View.VISIBLE
            mBinding.bottomView.imageStopwatch.isClickable = true

            mBinding.bottomView.imageDiscard.apply {
                visibility = View.INVISIBLE
                isClickable = false
            }

            changePaidWaitingColor()
        }
    }

    /**
     * Locks to the sensor variant of the current orientation, so the screen can still turn 180
     * degrees but not switch between portrait and landscape. Errors, such as being detached, are
     * logged.
     */
    private fun disableRotation() {
        try {
            val currentOrientation = resources.configuration.orientation
            if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                requireActivity().requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            } else {
                requireActivity().requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            }
        } catch (e: Exception) {
            Loger.LogException(e)
        }
    }

    private fun enableRotation() {
        try {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } catch (e: Exception) {
            Loger.LogException(e)
        }
    }

    /**
     * Inside one Realm transaction, copies the start and finish addresses and coordinates, the
     * fixed-price flag and the comment onto the stored order with this id. It also updates the
     * views. If no stored order matches, only the address, waypoints and map are refreshed. Any
     * exception is logged.
     */
    private fun passengerChangedOrder(changedOrder: OrderEntity) {
        try {
            Realm.getDefaultInstance().use {
                it.executeTransaction { realm ->
                    realm.where(OrderEntity::class.java).equalTo("id", orderId).findFirst()?.let { order ->
                        order.setAddressStart(changedOrder.addressStartWithPorch)
                        order.setLatitudeStart(changedOrder.latitudeStart)
                        order.setLongitudeStart(changedOrder.longitudeStart)
                        order.setAddressFinish(changedOrder.addressFinish)
                        order.setLatitudeFinish(changedOrder.latitudeFinish)
                        order.setLongitudeFinish(changedOrder.longitudeFinish)
                        // A non-blank finish address brings back the ETA views that refreshView
                        // hid for an order with no destination.
                        if (changedOrder.addressFinish.isNotBlank()) {
                            mBinding.bottomView.duration.visibility = View.VISIBLE
                            mBinding.bottomView.distance.visibility = View.VISIBLE
                            mBinding.bottomView.timeOfArrival.visibility = View.VISIBLE
                            mBinding.bottomView.inCityText.visibility = View.INVISIBLE
                        }
                        if (Flavor.getInstance().isFixedPriceAvailable) {
                            showFixedPriceCounter(changedOrder.isFixedPrice)
                        }
                        // Sets the fixed-price flag in BaseLocationServiceModel before it is
                        // stored on the order.
                        sendToTripChangedFixedPrice(changedOrder.isFixedPrice)
                        order.setFixedPrice(changedOrder.isFixedPrice)
                        order.setComment(changedOrder.comment)
                    }
                    refreshAddressPresenter()
                    refreshWaypoints()
                    updateMap(orderId)
                }
            }
        } catch (e: Exception) {
            Loger.LogException(e)
        }
    }

    private fun sendToTripChangedFixedPrice(isFixedPrice: Boolean) {
        BaseLocationServiceModel.isFixedPrice = isFixedPrice
    }

    /**
     * A missing order is reported to analytics with its id, and the address view is left
     * unchanged.
     */
    private fun refreshAddressPresenter() {
        getOrder().let {
            if (it == null) {
                App.getInstance().analytics.logException(Exception("Order with id $orderId is null"))
                return
            }
            mBinding.itemAddress.setItem(it.address)
        }
    }

    /**
     * Builds the rows as start, then each waypoint, then finish. For example, two waypoints give
     * four rows, and waypoint i is at position i+1. A new adapter and layout manager are set on
     * each call. A null order changes nothing.
     */
    private fun refreshWaypoints() {
        val order: OrderEntity? = getOrder()
        val routePoints = ArrayList<OrderAddressModel>()
        if (order != null) {
            routePoints.add(OrderAddressModel(order.addressStartWithPorch))
            for (waypoint: WayPoint in order.waypoints) {
                routePoints.add(OrderAddressModel(waypoint.address))
            }
            routePoints.add(OrderAddressModel(order.formattedAddressFinish()))
            adapterRoutePoints =
                AdapterRoutePoints(routePoints, onWaypointAddressClick, null, true)
            mBinding.itemAddress.routePointsContainer.adapter = adapterRoutePoints
            mBinding.itemAddress.routePointsContainer.layoutManager =
                LinearLayoutManager(requireActivity())
        }
    }

    private val onWaypointAddressClick: AdapterRoutePoints.AddressButtonOnClickListener =
        object : AdapterRoutePoints.AddressButtonOnClickListener {
            override fun addressOnClickListener(position: Int) {
                getOrder()?.apply {
                    changeNextWaypoint(position)
                }

            }
        }

    /**
     * Position 0 is the start row and is ignored. A tap on the waypoint right after the passed
     * count is ignored too. For example, with waypointsPassed=1, position 2 does nothing (2-1=1),
     * while position 3 runs WaypointPassedTransaction and then refreshes the address, map and
     * list.
     */
    private fun changeNextWaypoint(position: Int) {
        val order = getOrder()
        if (isWayPointChangeable && order != null && order.waypoints != null) {
            if (position > 0 && position - 1 != order.waypointsPassed) {
                Realm.getDefaultInstance().use {
                    it.executeTransaction(WaypointPassedTransaction(order, position))
                }
                onWayPointChanged()
                closeWaypointsList()
            }
        }
    }

    /**
     * After a waypoint change, redraws the address and sends both an UPDATE_MAP for this order and
     * a REFRESH_MAP.
     */
    private fun onWayPointChanged() {
        refreshAddressPresenter()
        getOrder()?.apply {
            updateMap(id)
        }

        refreshMap()
    }

    /**
     * Without extras, the defaults are 600 seconds, distance -1 (shown as "calculating") and
     * SUBMITTED. Minutes come from integer division, so 754 s becomes 12 min, and at 14:55 the
     * arrival label becomes 15:07. Under 200 m while SUBMITTED, the map zooms to the passenger and
     * the minutes become 0. Labels are rewritten only when the text changes.
     */
    private val routeDurationBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            var durationInSeconds = 600
            if (intent.hasExtra(DURATION_EXTRA)) {
                durationInSeconds = intent.getIntExtra(DURATION_EXTRA, 600)
            }
            var distanceInMeters = -1f
            if (intent.hasExtra(DISTANCE_EXTRA)) {
                distanceInMeters = intent.getFloatExtra(DISTANCE_EXTRA, -1f)
            }
            var orderStatus = Status.SUBMITTED.ordinal
            if (intent.hasExtra(ORDER_STATUS_EXTRA)) {
                orderStatus = intent.getIntExtra(ORDER_STATUS_EXTRA, Status.SUBMITTED.ordinal)
            }

            var durationInMinutes = durationInSeconds / 60
            var labelText: String
            if (distanceInMeters == -1f) {
                labelText = requireContext().getString(R.string.calculating)
                mBinding.bottomView.distance.text = labelText
            } else {
                distanceText = StringFormatter.distanceFormatKmOrM(distanceInMeters.toInt())
                if (mBinding.bottomView.distance.text != distanceText) {
                    mBinding.bottomView.distance.text = distanceText
                }
                // Last block on the way to starting point
                if (distanceInMeters < 200f && orderStatus == Status.SUBMITTED.ordinal) {
                    zoomToPassengerPoint()
                    durationInMinutes = 0
                }
            }
            labelText = durationInMinutes.toString() + " " + requireContext().getString(R.string.min)
            if (mBinding.bottomView.duration.text != labelText) {
                mBinding.bottomView.duration.text = labelText
            }

            val arrivalTime = Calendar.getInstance()
            arrivalTime.add(Calendar.MINUTE, durationInMinutes)
            // The hour is not padded and the minute is padded to two digits. For example, 9 and 5
            // give "9:05".
            labelText =
                arrivalTime[Calendar.HOUR_OF_DAY].toString() + ":" + arrivalTime[Calendar.MINUTE].toString().padStart(2, '0')
            if (mBinding.bottomView.timeOfArrival.text != labelText) {
                mBinding.bottomView.timeOfArrival.text = labelText
            }
        }
    }

    /**
     * Registered on the application context as not exported, so only broadcasts from this app with
     * DURATION_ACTION reach it.
     */
    private fun startListeningRouteDuration() {
        ContextCompat.registerReceiver(
            App.getInstance().applicationContext,
            routeDurationBroadcastReceiver,
            IntentFilter(DURATION_ACTION),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    /**
     * Unregistering a receiver that is not registered throws, so the exception is swallowed to
     * make repeated stops harmless.
     */
    private fun stopListeningRouteDuration() {
        try {
            App.getInstance().applicationContext.unregisterReceiver(routeDurationBroadcastReceiver)
        } catch (e: Exception) {
        }
    }

    private fun zoomToPassengerPoint() {
        lazyCommand("ZOOM_TO_START_POINT")
    }

    /**
     * One Trip shared by the observer, counterChanged, onStart and the counter dialog.
     * counterChanged saves it after each update.
     */
    private val tripModel = Trip()
}
