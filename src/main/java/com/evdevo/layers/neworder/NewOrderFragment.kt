/*
 * Shows an incoming order offer so the driver can accept it or let it go before a countdown runs
 * out. The order JSON from the arguments goes into a fragment-scoped NewOrderViewModel, whose
 * route, marker and address LiveData then fill the bottom sheet. Map work and navigation go to the
 * host as fragment results under the key "NEW_ORDER_FRAGMENT", each carrying a "COMMAND" string.
 * Two signals can close the screen: a Realm listener fires when the order is deleted, and the
 * "action_timer" broadcast fires when the time left reaches zero. onViewCreated must build the
 * view model before bindViews or onStart touch it, and onStop undoes what onStart sets up.
 */
package com.evdevo.layers.neworder

import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdevo.App
import com.evdevo.R
import com.evdevo.adapters.AdapterRoutePoints
import com.evdevo.audio.SoundManager
import com.evdevo.databinding.NewOrderFragmentBinding
import com.evdevo.flavor.Flavor
import com.evdevo.interfaces.OrderManagerListener
import com.evdevo.layers.MainRepository
import com.evdevo.layers.RouteWrapper
import com.evdevo.layers.map.LayerMapFragment
import com.evdevo.managers.OrderManager
import com.evdevo.model.Order
import com.evdevo.model.OrderAddressModel
import com.evdevo.model.OrderEntity
import com.evdevo.model.ProfileEntity
import com.evdevo.ride.presentation.RouteUpdateManager
import com.evdevo.route.Route
import com.evdevo.services.DataService
import com.evdevo.services.FcmListener
import com.evdevo.utils.Constants
import com.evdevo.utils.Loger
import com.evdevo.utils.LongPressAlphaListener
import com.evdevo.utils.StringFormatter
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.realm.ObjectChangeSet
import io.realm.Realm
import io.realm.RealmObjectChangeListener
import kotlin.io.use
import kotlin.math.abs

class NewOrderFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; mBinding throws if it is read outside
     * that window.
     */
    private var _binding: NewOrderFragmentBinding? = null
    private val mBinding get() = _binding!!
    /**
     * Set in configureLongPress before bindViews runs, because initAddressesRecyclerView passes it
     * to the adapter and lateinit would throw if it were unset.
     */
    private lateinit var longPressAlphaListener : LongPressAlphaListener
    /**
     * Live Realm copy of the offered order, found by id; it stays usable only while mRealm is
     * open.
     */
    private var mRealmOrderEntity: OrderEntity? = null
    private var mRealm: Realm? = null

    /**
     * Reacts only to deletion; any other field change on the entity leaves the screen open.
     */
    private val mOrderChangeListener = RealmObjectChangeListener { entity: OrderEntity, set: ObjectChangeSet? ->
        /** Close the screen once the order has been deleted. */
        if (set!!.isDeleted) {
            SoundManager.stopSound()
            finish()
        }
    }

    private lateinit var viewModel: NewOrderViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        _binding = NewOrderFragmentBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bitmap: BitmapDescriptor =
            Constants.bitmapDescriptorFromVector(requireContext(), R.drawable.ic_finish_flag)
        // A missing argument gives an empty JSON string. The finish-flag bitmap is built here
        // because it needs a Context.
        val factory = NewOrderViewModelFactory(requireArguments()
            .getString(ORDER_JSON_KEY, ""), requireActivity().application, bitmap)
        // Scoped to this fragment, so the same view model and parsed order survive configuration
        // changes.
        viewModel = ViewModelProvider(this, factory)[NewOrderViewModel::class.java]

        mBinding.takingOrder?.order = viewModel.mOrderEntity

        // If removing the notification fails, the failure is logged and the offer is still shown.
        try {
            FcmListener.removeNotification(viewModel.order)
        } catch (e: Exception) {
            Loger.LogException(e)
        }

        configureLongPress()
        val sheetBehavior: BottomSheetBehavior<CardView>? =
            mBinding.bottomSheetCard?.let { BottomSheetBehavior.from(it) }
        sheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED


        // Case-insensitive substring match, so any method containing "cash" gets the cash icon.
        // Every other method gets the promo icon.
        if (viewModel.mOrderEntity.paymentMethod.contains("cash", true)) {
            mBinding.takingOrder?.paymentMethodImg?.setImageDrawable(resources.getDrawable(R.drawable.ic_payment_cash))
        } else {
            mBinding.takingOrder?.paymentMethodImg?.setImageDrawable(resources.getDrawable(R.drawable.ic_promo))

        }


        if (Flavor.getInstance().isGoGo) {
            mBinding.takingOrder?.multiplierIcon1?.setImageDrawable(resources.getDrawable(R.drawable.ic_bolt_multipiller_blue))
            mBinding.takingOrder?.tariffInfoTv?.setTextColor(Color.WHITE)
            setOnTouchOrderGoGo()
        }
        // The ranges are 1 and below, above 1 up to 1.2, and above 1.2 up to but not including 1.5.
        // Everything else, 1.5 or more, takes the last branch.
        if (viewModel.mOrderEntity.priceMultiplier <= 1f) {
            mBinding.takingOrder?.cardCoffContainer?.background?.setTint(resources.getColor(R.color.yellow_light))
            mBinding.takingOrder?.coefficientValue1?.setTextColor(Color.BLACK)
            mBinding.takingOrder?.xTv?.setTextColor(Color.BLACK)
        } else if (viewModel.mOrderEntity.priceMultiplier > 1f && viewModel.mOrderEntity.priceMultiplier <= 1.2) {
            mBinding.takingOrder?.cardCoffContainer?.background?.setTint(resources.getColor(R.color.red_light))
        } else if (viewModel.mOrderEntity.priceMultiplier > 1.2 && viewModel.mOrderEntity.priceMultiplier < 1.5) {
            mBinding.takingOrder?.cardCoffContainer?.background?.setTint(resources.getColor(R.color.red))
        } else {
            mBinding.takingOrder?.cardCoffContainer?.background?.setTint(resources.getColor(R.color.red_hard))
        }
        bindViews()
    }

    private fun setOnTouchOrderGoGo() {
        // Any touch on the card reveals the route comment and hides the divider. Returning true
        // consumes the event, so the card does no further handling of it.
        mBinding.bottomSheetCard?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                mBinding.takingOrder?.routeCommentContainer?.visibility = View.VISIBLE
                mBinding.takingOrder?.divider81?.visibility = View.GONE
                return true
            }
        })
    }

    override fun onStart() {
        super.onStart()
        registerTimerReceiver()
        // onStop removes the Realm listener, so onStart calls setupRealmChangeListener again to
        // re-query the order and attach it again.
        setupRealmChangeListener()
        // The sound plays while the offer is visible. onStop, acceptance and deletion each stop
        // it.
        SoundManager.playSound()
    }

    override fun onStop() {
        super.onStop()
        // unregisterReceiver throws when the receiver is not registered, so a failure here must
        // not stop the cleanup that follows.
        try {
            unregisterTimerReceiver()
        } catch (ignored: Exception) {
        }
        clearMap()
        SoundManager.stopSound()
        removeRealmChangeListener()
    }

    private fun bindViews() {
        mBinding.cancelButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                viewModel.cancelOrder()
                // The static flag on LayerMapFragment is set after the view model has been asked
                // to cancel.
                LayerMapFragment.isNotAnotherNewOrder = true
            }
        })
        mBinding.acceptButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                acceptOrder(viewModel.mOrderEntity)
            }
        })
        // setupRealmChangeListener removes any earlier listener first, so running it here and
        // again in onStart never attaches two listeners.
        setupRealmChangeListener()
        viewModel.route.observe(viewLifecycleOwner) { routeWrapper: RouteWrapper? ->
            if (routeWrapper is RouteWrapper.RouteSuccess) {
                handleRouteSuccess(routeWrapper)
            } else if (routeWrapper is RouteWrapper.RouteFailed) {
                handleRouteFailure(routeWrapper)
            }
        }
        viewModel.markers.observe(viewLifecycleOwner) { markersOptions: ArrayList<MarkerOptions>? ->
            markersOptions?.let { addMarkers(it) }
        }
        // Each non-null address list sets the timer maximum and rebuilds the route-point list.
        viewModel.addressesLiveData.observe(viewLifecycleOwner) { returnedAddresses: List<OrderAddressModel>? ->
            returnedAddresses?.let {
                initViewActions()
                initAddressesRecyclerView(returnedAddresses)
                initFareEstimate()
            }
        }
    }

    private fun handleRouteSuccess(routeWrapper: RouteWrapper.RouteSuccess) {
        // Keeps the full result in MainRepository for later screens. Only the shortest alternative
        // of the first route group is shown here.
        MainRepository.routes = routeWrapper
        inflateFeedContainer(routeWrapper.route[0][routeWrapper.shortestRouteIndex])
    }

    private fun inflateRouteLength(routeWrapper: RouteWrapper.RouteSuccess) {
        var accurateRouteLength = 0f
        for (routeArray in routeWrapper.route) {
            for (route in routeArray) {
                accurateRouteLength += RouteUpdateManager.getRouteLength(route.points)
            }
        }
        val delta = abs(accurateRouteLength - routeWrapper.route[0][routeWrapper.shortestRouteIndex].distanceValue)
        StringFormatter.distanceFormatShort(delta)
    }

    private fun inflateCommissionContainer() {

        var platformFee: Double = Realm.getDefaultInstance().use {
            val profile = it.where(ProfileEntity::class.java).findFirst()
            profile?.fee ?: 5.0
        }
        try {
            Log.wtf("mRealmOrderEntity!!.isFixedPrice", mRealmOrderEntity!!.isFixedPrice.toString())
            Log.wtf("mRealmOrderEntity!!.addressFinish.isNotEmpty()", mRealmOrderEntity!!.addressFinish.toString())

            if (mRealmOrderEntity!!.isFixedPrice) {
                mRealmOrderEntity!!.addressFinish.isNotEmpty()
            }
            if (mRealmOrderEntity!!.latitudeFinish == 0.0 || mRealmOrderEntity!!.longitudeFinish == 0.0 ||
                mRealmOrderEntity!!.addressFinish.isEmpty()
            ) {
                App.getInstance().getString(R.string.from)
            }
            val commission = mRealmOrderEntity?.estimatedPrice?.times(abs(platformFee))?.div(100)
                ?: mRealmOrderEntity?.estimatedPrice?.times(5)?.div(100)
                ?: 100500
        } catch (e: Exception) {
            Loger.LogException(e)
        }
    }

    private fun inflateFeedContainer(routeToPass: Route) {
        val distanceToPassengerValue = StringFormatter.distanceFormatShort(
            routeToPass.distanceValue.toFloat()
        )
        // Both distance views show the same formatted text. The time view shows durationValue
        // divided by 60.
        mBinding.takingOrder?.feedDistance?.text = distanceToPassengerValue
        mBinding.takingOrder?.feededDistance?.text = distanceToPassengerValue
        mBinding.takingOrder?.feedTime?.text = (routeToPass.durationValue / 60).toString()

    }

    private fun handleRouteFailure(routeWrapper: RouteWrapper.RouteFailed) {
        Loger.LogException(routeWrapper.routeException)
    }

    private fun addMarkers(markersOptions: ArrayList<MarkerOptions>) {
        // The start position travels with the markers so the host map can use both together.
        val bundle = Bundle()
        bundle.putString("COMMAND", "ADD_MARKERS")
        bundle.putParcelableArrayList("MARKERS_ARG", markersOptions)
        bundle.putParcelable("LAT_LNG_START_ARG", viewModel.latLngStart)
        setFragmentResult("NEW_ORDER_FRAGMENT", bundle)
    }

    private fun setupRealmChangeListener() {
        // Releases any previous entity and Realm instance before opening a new one.
        removeRealmChangeListener()
        val realm = Realm.getDefaultInstance()
        mRealm = realm
        val realmQuery = realm.where(
            OrderEntity::class.java
        )
        // If no stored order has this id, the entity stays null and no listener is attached, so
        // deleting the order will not close the screen.
        mRealmOrderEntity = realmQuery.equalTo("id", viewModel.mOrderEntity.id)
            .findFirst()

        // Listen for changes to this entity.
        mRealmOrderEntity?.addChangeListener(mOrderChangeListener)
    }

    private fun removeRealmChangeListener() {
        // Listeners are removed before the Realm is closed, because the managed entity is only
        // usable while its Realm is open.
        mRealmOrderEntity?.removeAllChangeListeners()
        mRealmOrderEntity = null
        mRealm?.close()
        mRealm = null
    }


    // ADAPTER >>>

    private fun initAddressesRecyclerView(returnedAddresses: List<OrderAddressModel>) {
        val adapter = AdapterRoutePoints(returnedAddresses, null, longPressAlphaListener)
        mBinding.takingOrder?.routePointsContainer?.adapter = adapter
        mBinding.takingOrder?.routePointsContainer?.layoutManager = LinearLayoutManager(requireContext())
        val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)

        mBinding.takingOrder?.routePointsContainer?.addItemDecoration(dividerItemDecoration)
    }

    // <<< ADAPTER

    private fun initViewActions() {
        // The maximum matches the order's timeToConfirm, and the timer broadcast later sets
        // progress to the time left on the same scale.
        mBinding.pbTimer?.max = viewModel.order.timeToConfirm.toInt()
    }

    private fun initFareEstimate() {
        // Only reads the finish coordinates; nothing is shown for them yet.
        if (viewModel.mOrderEntity.latitudeFinish != 0.0 ||
            viewModel.mOrderEntity.longitudeFinish != 0.0
        ) {
        }
    }


    private fun configureLongPress() {
        // Flavors that require a press to be held get an 800 ms delay; the rest get 5 ms.
        val delay = if (Flavor.getInstance().isPressForOneSecondRequired)
            800L
        else
            5L

        longPressAlphaListener = LongPressAlphaListener(1f, 0.7f, delay, object : LongPressAlphaListener.ClickLongPressListener {
            override fun clicked() {
            }

            override fun longPressed() {
            }
        })
    }

    private fun acceptOrder(orderEntity: OrderEntity) {
        // The callbacks below may run after the view is gone, which is why the error path checks
        // isResumed first.
        OrderManager().submitOrder(orderEntity.id, object : OrderManagerListener {
            override fun doneWithSuccess(order: Order) {
                Loger.Log("doneWithSuccess: Accept order " + orderEntity.id)
                val dataService = DataService.getInstance()
                // Stops the shared order timer and the sound before handing over to the ride
                // screen.
                dataService.orderTimer.stop()
                SoundManager.stopSound()
                presentRideFragment(order.id)
            }

            override fun doneWithError(error: String, orderId: Int) {
                // Without a resumed screen no dialog is shown, and the order is removed straight
                // away.
                if (!isResumed) {
                    viewModel.removeOrder()
                    return
                }
                // Both the OK button and cancelling the dialog remove the order, so every way of
                // dismissing it has the same result.
                val builder = MaterialAlertDialogBuilder(requireActivity())
                    .setMessage(error)
                    .setPositiveButton(R.string.ok) { di: DialogInterface?,
                                                      i: Int ->
                        viewModel.removeOrder()
                    }
                    .setOnCancelListener(object :DialogInterface.OnCancelListener {
                        override fun onCancel(dialog: DialogInterface) {
                            viewModel.removeOrder()
                        }
                    })
                    .setCancelable(true)
                val dialog = builder.create()
                dialog.show()
            }
        })
    }

    /// >>>> PRESENT TAXI FRAGMENT
    fun presentRideFragment(orderId: Int) {
        // Sent before the ride command, so the host clears the high-demand hexes first.
        lazyCommand("CLEAR_HIGH_DEMAND_HEX")

        try {
            val bundle = Bundle()
            bundle.putString("COMMAND", "PRESENT_RIDE_FRAGMENT")
            // An activeOrderId of 0 means the view model has no active order, so the id returned
            // by the server is used. Otherwise the view model's id is sent.
            if (viewModel.activeOrderId == 0) {
                bundle.putInt("ORDER_ID_ARG", orderId)
            } else {
                bundle.putInt("ORDER_ID_ARG", viewModel.activeOrderId)
            }
            setFragmentResult("NEW_ORDER_FRAGMENT", bundle)
        } catch (e: Exception) {
            // Fallback when the fragment result cannot be set. The broadcast is limited to this
            // app's package, and it carries the order id only when activeOrderId is 0.
            val resultIntent = Intent("ACCEPT_NEW_ORDER_FILTER")
            resultIntent.setPackage(App.getInstance().applicationContext.packageName)
            resultIntent.putExtra("ACCEPT_NEW_ORDER_RESULT", true)
            if (viewModel.activeOrderId == 0) {
                resultIntent.putExtra("ORDER_ID_ARG", orderId)
            }
            App.getInstance().applicationContext.sendBroadcast(resultIntent)
        }
    }
    /// <<<< PRESENT TAXI FRAGMENT

    private fun finish() {
        lazyCommand("START_CAMERA_MOVE")

        try {
            // If popping fails, for example after the state has been saved, the host is asked
            // instead to show the searching screen.
            parentFragmentManager.popBackStack()
        } catch (e: Exception) {
            val bundle = Bundle()
            bundle.putString("COMMAND", "PRESENT_SEARCHING_FRAGMENT")
            setFragmentResult("NEW_ORDER_FRAGMENT", bundle)

            Loger.LogException(e)
        }
    }


    private fun clearMap() {
        lazyCommand("CLEAR_MAP")
    }

    private val mTimerBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast without "time_left" is treated as 15000.
            val timeFromIntent = intent.getLongExtra("time_left", 15000)
            if (mBinding != null) {
                mBinding.pbTimer?.progress = timeFromIntent.toInt()
            }

            // Zero or a negative value means time is up, and the offer closes the same way a
            // deletion does.
            if (timeFromIntent <= 0) {
                try {
                    finish()
                } catch (e: Exception) {
                    Loger.LogException(e)
                }
            }
        }
    }

    private fun registerTimerReceiver() {
        // Registered on the application context and not exported, so only broadcasts from inside
        // the app reach it. onStop must remove it.
        ContextCompat.registerReceiver(
            App.getInstance().applicationContext,
            mTimerBroadcastReceiver,
            IntentFilter("action_timer"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    private fun unregisterTimerReceiver() {
        App.getInstance().applicationContext.unregisterReceiver(mTimerBroadcastReceiver)
    }

    /**
     * Sends a bare command with no arguments, using the same result key as all other messages to
     * the host.
     */
    private fun lazyCommand(command: String) {
        val bundle = Bundle()
        bundle.putString("COMMAND", command)
        setFragmentResult("NEW_ORDER_FRAGMENT", bundle)
    }

    companion object {

        private const val TAG = "NewOrderFragment"
        const val ORDER_JSON_KEY = "ORDER_JSON_KEY"

        /**
         * Stores the JSON under ORDER_JSON_KEY, which is the key onViewCreated reads when it
         * builds the view model factory.
         */
        fun newInstance(orderJson: String) = NewOrderFragment().apply {
            arguments = Bundle().apply {
                putString(ORDER_JSON_KEY, orderJson)
            }
        }
    }
}
