/*
 * Hosts a Google Map and swaps child screens for searching, a new order and a ride in one
 * container, drawing location, route, marker, city boundary and high-demand overlays on that map.
 * onViewCreated wires a Realm listener for waiting orders, child result listeners and a route
 * observer, then loads the map asynchronously. onMapReady stores mGoogleMap and picks the screen
 * to show, so drawing methods check mGoogleMap for null first. Location broadcasts from
 * DataService move a location marker and, while mIsMoveCamera is true, the camera; user gestures
 * clear that flag and startCameraMove sets it again. Child screens drive everything through
 * fragment results whose COMMAND entry names the action.
 */
package com.evdevo.layers.map

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.evdevo.App
import com.evdevo.R
import com.evdevo.activites.InvoiceActivity
import com.evdevo.activites.main.MainActivity
import com.evdevo.api.UpdateData
import com.evdevo.counter.services.BaseLocationServiceModel
import com.evdevo.databinding.MapFragmentBinding
import com.evdevo.flavor.Flavor
import com.evdevo.layers.ParentFragment
import com.evdevo.layers.RouteWrapper
import com.evdevo.layers.neworder.NewOrderFragment
import com.evdevo.layers.ride.RideFragment
import com.evdevo.layers.searching.SearchingFragment
import com.evdevo.managers.CarMarkerManager
import com.evdevo.managers.CentrifugeManager
import com.evdevo.managers.OrderManager
import com.evdevo.model.CarPositions
import com.evdevo.model.HighDemandHexResponse
import com.evdevo.model.Order
import com.evdevo.model.OrderEntity
import com.evdevo.model.ProfileEntity
import com.evdevo.ride.interfaces.MapInterface
import com.evdevo.ride.interfaces.OnRouteChangedListener
import com.evdevo.route.Route
import com.evdevo.services.DataService
import com.evdevo.utils.Constants
import com.evdevo.utils.Loger
import com.evdevo.utils.MapUtil
import com.evdevo.utils.Permissions
import com.evdevo.utils.SystemUtils
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.google.maps.android.SphericalUtil

import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmResults
import io.realm.Sort

import java.util.ArrayList
import java.util.Queue

import kotlin.io.use

import org.apache.commons.collections4.queue.CircularFifoQueue

import pub.devrel.easypermissions.AfterPermissionGranted

/**
 * Acts as the ParentFragment for back handling, the map-ready callback, a route listener whose
 * only callback is empty, and the camera-idle listener that triggers nearby-car lookups.
 */
class LayerMapFragment() : Fragment(), ParentFragment, OnMapReadyCallback,
    OnRouteChangedListener, GoogleMap.OnCameraIdleListener {

    /**
     * String keys shared with the child fragments: request keys name the sender, COMMAND carries
     * the action, and the *_ARG keys carry its parameters.
     */
    companion object {
        const val ACCEPT_NEW_ORDER_RESULT = "ACCEPT_NEW_ORDER_RESULT"
        const val ORDER_ID_ARG = "ORDER_ID_ARG"
        const val MARKERS_ARG = "MARKERS_ARG"
        const val LAT_LNG_START_ARG = "LAT_LNG_START_ARG"
        private const val TAG = "MapFragment"
        /**
         * Zoom level used only by the fallback camera position when reading the last known
         * location throws.
         */
        private const val CITY_ZOOM = 7.0f
        /**
         * Route polyline width handed to PolylineOptions, which takes it in screen pixels.
         */
        private const val LINE_WIDTH = 21
        const val SEARCHING_FRAGMENT = "SEARCHING_FRAGMENT"
        const val NEW_ORDER_FRAGMENT = "NEW_ORDER_FRAGMENT"
        const val RIDE_FRAGMENT = "RIDE_FRAGMENT"
        const val COMMAND = "COMMAND"
        const val SHOW_MY_LOCATION = "SHOW_MY_LOCATION"
        const val CHECK_ORDER_ON_SERVER_KEY = "CHECK_ORDER_ON_SERVER_KEY"
        const val LOG_OUT_KEY = "LOG_OUT_KEY"
        const val SHOW_CARS = "SHOW_CARS"
        const val HIDE_CARS = "HIDE_CARS"
        const val SHOW_HIGH_DEMAND_HEX = "SHOW_HIGH_DEMAND_HEX"
        const val CLEAR_HIGH_DEMAND_HEX = "CLEAR_HIGH_DEMAND_HEX"
        const val SHOW_LOADER_KEY = "SHOW_LOADER_KEY"
        const val SHOW_LOADER_BUNDLE_KEY = "SHOW_LOADER_BUNDLE_KEY"
        const val PRESENT_RIDE_FRAGMENT = "PRESENT_RIDE_FRAGMENT"
        const val STOP_CAMERA_MOVE = "STOP_CAMERA_MOVE"
        const val START_CAMERA_MOVE = "START_CAMERA_MOVE"
        const val CLEAR_QUEUE_ROUTES = "CLEAR_QUEUE_ROUTES"
        const val DRAW_QUEUE_ROUTES = "DRAW_QUEUE_ROUTES"
        const val ADD_MARKERS = "ADD_MARKERS"
        const val PRESENT_SEARCHING_FRAGMENT = "PRESENT_SEARCHING_FRAGMENT"
        const val REFRESH_MAP = "REFRESH_MAP"
        const val STOP_LISTENING_LOCATION = "STOP_LISTENING_LOCATION"
        /**
         * The constant's name differs from its string value, so senders must use the constant and
         * not a literal copied from the name.
         */
        const val START_LISTENING_MAP_VIEW_LOCATION = "START_LISTENING_LOCATION"
        const val CLEAR_MAP = "CLEAR_MAP"
        const val DRAW_ROUTE = "DRAW_ROUTE"
        const val START_SERVICE = "START_SERVICE"
        const val UPDATE_MAP = "UPDATE_MAP"
        const val ZOOM_TO_START_POINT = "ZOOM_TO_START_POINT"
        const val ACCEPT_NEW_ORDER_FILTER = "ACCEPT_NEW_ORDER_FILTER"
        const val NAVIGATE = "NAVIGATE"
        const val MAP = "MAP"
        const val PREVIEW_ONLY = "PREVIEW_ONLY"
        /**
         * Meters, because SphericalUtil.computeDistanceBetween returns meters; location updates
         * closer than this to the last accepted fix are dropped.
         */
        private const val DISTANCE_THRESHOLD = 10

        /**
         * Lives in the companion, so it is shared by every instance in the process; hasOrder sets
         * it to false after presenting the view model's new order, and from then on hasOrder skips
         * the new-order branch.
         */
        var isNotAnotherNewOrder = true

        /**
         * Takes no arguments; child screens receive their data through their own newInstance
         * methods.
         */
        fun newInstance(): LayerMapFragment {
            return LayerMapFragment()
        }

    }

    /**
     * Set to true when a new order screen is shown and to false by clearMap.
     */
    private var mIsNewOrderActive = false
    /**
     * Mirrors whether locationReceiver was registered by startListeningLocation, so
     * SHOW_MY_LOCATION and showConnected register it only when it is off.
     */
    private var isListeningLocation = false
    /**
     * Created lazily by startListeningMapView for the active order and discarded when the ride
     * child asks for the searching screen; most delegating methods do nothing while it is null.
     */
    private var mapView: LayersMapView? = null
    internal var mLocationMarker: Marker? = null
    /**
     * Receives every marker added through addMarkers, so clearMap can remove them.
     */
    private val mActiveMarkers = ArrayList<Marker>()
    /**
     * Receives every polyline drawn by drawRoute, queue or not.
     */
    private val mActivePolylines = ArrayList<Polyline>()
    /**
     * addMarkers adds each marker to this list as well as to mActiveMarkers, so clearQueueRoutes
     * removes markers from both the new order and the queue paths.
     */
    private val mQueueMarkers = ArrayList<Marker>()
    /**
     * Only polylines drawn with isQueueOrder set are kept here.
     */
    private val mQueuePolylines = ArrayList<Polyline>()
    /**
     * Polygons added by showHighDemandHex, kept so removeHighDemandHexPolygons can take them off
     * the map.
     */
    private val mHighDemandHexPolygons = ArrayList<Polygon>()
    /**
     * Non-null means car markers are wanted; onCameraIdle schedules lookups only while it is set,
     * and hideCars sets it back to null.
     */
    private var carMarkerManager: CarMarkerManager? = null
    /**
     * Last fix accepted by the receiver or showMyLocation; null until the first fix, which makes
     * the next fix center the camera without a heading.
     */
    internal var mLastLocation: Location? = null
    /**
     * Null until onMapReady, so every map call before that is skipped by the null checks.
     */
    internal var mGoogleMap: GoogleMap? = null
    /**
     * Holds at most three headings; adding a fourth evicts the oldest, so the smoothed bearing
     * averages the three latest movement directions.
     */
    internal val mBearings: Queue<Double> = CircularFifoQueue<Double>(3)
    /**
     * Debounce handler for car lookups, created on the first camera idle; onStop clears its
     * pending work.
     */
    private var cameraMoveDelay: Handler? = null
    private var mLoader: AlertDialog? = null
    private var _binding: MapFragmentBinding? = null
    /**
     * Gate read by moveCamera: false while the user has panned or a new order is previewed, true
     * again after startCameraMove or presentRideFragment.
     */
    private var mIsMoveCamera = true
    private var mCameraDelay: Long = 5000
    private var mCameraMoveDelay: Handler? = null
    /**
     * Driver id from the server profile, filled by presentSearchingFragment and used to leave the
     * driver's own car out of the nearby cars; it is 0 until then.
     */
    private var myId: Int = 0
    /**
     * Live query results; holding them in a field keeps them reachable, so the Realm change
     * listener stays attached for the life of the view.
     */
    private var mOrders: RealmResults<OrderEntity>? = null
    /**
     * Opened in setupOrderChangeListener and closed in removeOrderChangeListener, so it spans
     * onViewCreated to onDestroyView.
     */
    private var mRealm: Realm? = null

    /**
     * Scoped to the activity, so the same instance is returned to other fragments that ask the
     * activity's provider for MapViewModel.
     */
    internal lateinit var viewModel: MapViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding is created here and set back to null in onDestroyView.
        _binding = MapFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding: MapFragmentBinding
        get() = _binding!!

    /**
     * Tears down what onViewCreated built: it detaches the Realm listener, closes the Realm
     * instance and dismisses the loader so the dialog does not outlive the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        removeOrderChangeListener()

        if (mLoader != null) {
            mLoader!!.dismiss()
            mLoader = null
        }
    }

    /**
     * viewModel must be assigned before the listeners are set up because their callbacks use it;
     * the map arrives later in onMapReady through getMapAsync.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(requireActivity())[MapViewModel::class.java]

        setupOrderChangeListener()
        // The view with id map must hold a SupportMapFragment, otherwise this cast throws.
        val fragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        bindChildFragmentsEvents()
        fragment.getMapAsync(this)
        startListeningRoute()
    }

    /**
     * Registers the connection, location and accept-order receivers; the active-order check runs
     * here only once the map exists, since on the first start onMapReady makes that check itself.
     */
    override fun onStart() {
        super.onStart()
        startListeningConnection()
        startListeningLocation()
        startAcceptOrderBroadcast()

        if (mGoogleMap != null) {
            checkActiveOrder()
        }
    }

    /**
     * Unregisters the connection and accept-order receivers and pauses mapView tracking;
     * locationReceiver stays registered until onDestroy, so fixes keep arriving while the fragment
     * is stopped.
     */
    override fun onStop() {
        super.onStop()
        stopListeningConnection()
        stopAcceptOrderBroadcast()
        stopListeningMapView()

        // Drops a car lookup still waiting in the debounce handler, so it cannot fire after the
        // fragment has stopped.
        cameraMoveDelay?.removeCallbacksAndMessages(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registrations made in onStart and hasOrder; stopListeningLocation
        // tolerates a receiver that is not registered.
        stopListeningLocation()
    }

    /**
     * Registers one result listener per child request key, tied to the view lifecycle. Each reads
     * COMMAND with the request key itself as the default, which matches no branch, so a bundle
     * without a command is ignored.
     */
    private fun bindChildFragmentsEvents() {
        childFragmentManager.setFragmentResultListener(
            SEARCHING_FRAGMENT,
            viewLifecycleOwner
        ) { _, result ->
            when (result.getString(COMMAND, SEARCHING_FRAGMENT)) {
                // Starts the server check for a running order; it turns into a ride screen only if
                // the profile says the driver is working.
                CHECK_ORDER_ON_SERVER_KEY -> checkOrderOnServer()
                // Turns camera following back on, centers at once on DataService's current fix,
                // and makes sure later fixes are received.
                SHOW_MY_LOCATION -> {
                    startCameraMove()
                    showMyLocation()
                    if (!isListeningLocation) {
                        startListeningLocation()
                    }
                }

                "OPEN_DRAWER_KEY" -> setFragmentResult("OPEN_DRAWER_KEY", result)
                LOG_OUT_KEY -> logout()
                // getInt returns 0 when the argument is missing, which RideFragment then receives
                // as the order id.
                PRESENT_RIDE_FRAGMENT -> presentRideFragment(result.getInt(ORDER_ID_ARG))

                SHOW_CARS -> showCars()
                SHOW_HIGH_DEMAND_HEX -> showHighDemandHex()
                HIDE_CARS -> hideCars()
                // startDataService checks the working profile and location permission before
                // starting the service.
                START_SERVICE -> {
                    startDataService()
                }

                "OPEN_PROMO_KEY" -> {
                    // Forwarded unchanged to this fragment's own parent with the same key and
                    // bundle, as are the drawer and working-state commands.
                    setFragmentResult("OPEN_PROMO_KEY", result)
                }

                "SET_WORKING" -> {
                    setFragmentResult("SET_WORKING", result)
                }

                // One command both shows and hides the loader, chosen by a boolean that defaults
                // to false, which means hide.
                SHOW_LOADER_KEY -> {
                    if (result.getBoolean(SHOW_LOADER_BUNDLE_KEY, false)) {
                        showLoader()
                    } else {
                        closeLoader()
                    }
                }
            }
        }

        childFragmentManager.setFragmentResultListener(
            NEW_ORDER_FRAGMENT,
            viewLifecycleOwner
        ) { _, result ->

            when (result.getString(COMMAND, NEW_ORDER_FRAGMENT)) {
                PRESENT_RIDE_FRAGMENT -> presentRideFragment(result.getInt(ORDER_ID_ARG))
                PRESENT_SEARCHING_FRAGMENT -> presentSearchingFragment()
                ADD_MARKERS -> {
                    // The list may be null when the key is absent; addMarkers accepts null and
                    // then adds nothing.
                    val arrayList = result.getParcelableArrayList<MarkerOptions>(MARKERS_ARG)
                    addMarkers(arrayList)
                }
                CLEAR_MAP -> {
                    clearMap()
                }
                START_CAMERA_MOVE -> startCameraMove()

                CLEAR_HIGH_DEMAND_HEX -> {
                    // Removes the high-demand polygons from the map.
                    removeHighDemandHexPolygons()
                }
            }
        }

        childFragmentManager.setFragmentResultListener(
            RIDE_FRAGMENT,
            viewLifecycleOwner
        ) { _, result ->
            when (result.getString(COMMAND, RIDE_FRAGMENT)) {
                // Removes queue markers and queue polylines but leaves the other route overlays.
                CLEAR_QUEUE_ROUTES -> clearQueueRoutes()
                DRAW_QUEUE_ROUTES -> drawQueueRoutes(result.getInt(ORDER_ID_ARG))
                // Besides switching screens, it stops and discards mapView so the next
                // START_LISTENING_MAP_VIEW_LOCATION builds one for the new active order.
                PRESENT_SEARCHING_FRAGMENT -> {
                    presentSearchingFragment()
                    if (mapView != null) {
                        stopListeningMapView()
                        mapView!!.clearMap()
                        mapView = null
                    }
                }
                STOP_CAMERA_MOVE -> stopCameraMove()
                // The ride child's map-related commands below delegate to mapView, which exists
                // only after START_LISTENING_MAP_VIEW_LOCATION.
                REFRESH_MAP -> refreshMap()
                STOP_LISTENING_LOCATION -> stopListeningMapView()
                START_LISTENING_MAP_VIEW_LOCATION -> startListeningMapView()
                START_CAMERA_MOVE -> startCameraMove()
                ZOOM_TO_START_POINT -> zoomToStartPoint()

                // Unlike the searching child's version, this one centers on the fused provider's
                // last location and not on DataService's fix.
                SHOW_MY_LOCATION -> {
                    if (!isListeningLocation) {
                        startListeningLocation()
                    }
                    startCameraMove()

                    showLastKnownLocation()
                }

                UPDATE_MAP -> {
                    // Order id 0 is ignored inside updateMap.
                    updateMap(result.getInt(ORDER_ID_ARG))
                }
                // MAP carries an ordinal of MapUtil.Map and defaults to the in-app map.
                NAVIGATE -> navigate(result.getInt(MAP, MapUtil.Map.IN_APP.ordinal))
                // Reopens the ride screen for an order, optionally read-only through PREVIEW_ONLY.
                PRESENT_RIDE_FRAGMENT -> presentRideFragment(
                    result.getInt(ORDER_ID_ARG),
                    result.getBoolean(PREVIEW_ONLY, false)
                )
            }
        }
    }


    /**
     * Picks one screen in priority order: a new order, only while isNotAnotherNewOrder is true,
     * then an active order, then a completed order awaiting its invoice. It returns true if
     * something was presented. Example: with both a new and an active order, the first call shows
     * the new order; a later call, with the flag now false, shows the ride.
     */
    private fun hasOrder(): Boolean {
        val newOrder = viewModel.getNewOrder()
        val activeOrder = viewModel.getActiveOrder()
        val completedOrderForInvoice = viewModel.getCompletedOrderForInvoice()
        if (newOrder != null && isNotAnotherNewOrder) {
            // Putting the searching screen into the container first means the new order
            // transaction, which goes on the back stack, has the searching screen to return to
            // when popped.
            presentSearchingFragmentWithStatus(true)
            val order = Order()
            // The entity is converted to an Order and serialized to JSON because NewOrderFragment
            // takes its order as a JSON string argument.
            order.getFromOrderEntity(newOrder)
            val json = Gson().toJson(order)
            presentNewOrderFragment(json)
            startListeningLocation()
            isNotAnotherNewOrder = false
            return true
        } else if (activeOrder != null) {
            presentRideFragment(
                activeOrder.id,
                SystemUtils.loadCustomTrip(requireContext())
            )
            startListeningLocation()
            return true
        } else if (completedOrderForInvoice != null) {
            // A finished order still needing an invoice opens InvoiceActivity instead of a child
            // screen.
            presentInvoiceActivity(completedOrderForInvoice.id)
            return true
        } else {
            return false
        }
    }

    /* Shows the Searching Fragment when there is no pending order and it isn't already attached. */
    private fun checkActiveOrder() {
        if (!hasOrder()) {
            if (childFragmentManager.findFragmentByTag(SearchingFragment::class.java.simpleName) == null) {
                presentSearchingFragment()
            }
        }
    }

    private fun setupOrderChangeListener() {
        mRealm = Realm.getDefaultInstance()
         // Matches orders waiting for a driver with a timestamp in the last 30 minutes (30 * 60 *
         // 1000 = 1,800,000 ms), sorted by id descending. The cutoff is computed once, when the
         // view is created.
         mOrders = mRealm!!.where(OrderEntity::class.java)
            .greaterThan("timestamp", System.currentTimeMillis() - 30 * 60 * 1000)
            .equalTo("status", OrderManager.Status.WAITING_DRIVER.ordinal).findAll()
            .sort("id", Sort.DESCENDING)
        if (mOrders != null) {
            // Any later change to these results triggers ordersChangeListener.
            mOrders!!.addChangeListener(ordersChangeListener)
        }
    }

    /**
     * Listeners are removed before the Realm instance is closed, because closing it invalidates
     * the results they are attached to.
     */
    private fun removeOrderChangeListener() {
        if (mOrders != null) {
            mOrders!!.removeAllChangeListeners()
        }
        mRealm?.close()
        mRealm = null
    }

    /**
     * Runs on each change of the waiting-orders results and, while the fragment is resumed,
     * presents the first waiting order found. A copy detached from Realm is converted, so the
     * Order does not depend on the live Realm object. Each qualifying change presents a new
     * screen, even for an order already shown.
     */
    private val ordersChangeListener = RealmChangeListener<RealmResults<OrderEntity>> { results ->
        val find = results.where()
            .equalTo("status", OrderManager.Status.WAITING_DRIVER.ordinal).findFirst()
        if (find != null && isResumed) {
            val order = Order()
            order.getFromOrderEntity(find.realm.copyFromRealm(find))
            val orderJson = Gson().toJson(order)
            presentNewOrderFragment(orderJson)
        }
    }


    /**
     * Uses a throwaway LiveData as a one-shot callback. The observer is removed only after a
     * working profile hands off to getActiveOrder; a non-working profile leaves it attached until
     * the view is destroyed.
     */
    private fun checkOrderOnServer() {
        val profileEntityLiveData = MutableLiveData<ProfileEntity?>()

        viewModel.getProfileAsync(profileEntityLiveData)

        profileEntityLiveData.observe(viewLifecycleOwner) { profileEntity ->
            if (profileEntity != null) {
                if (profileEntity.isWorking) {
                    getActiveOrder()
                    profileEntityLiveData.removeObservers(viewLifecycleOwner)
                }
            }
        }
    }

    /**
     * Asks the server for a running order and opens the ride screen for the first non-null result,
     * then detaches, so only one ride screen is opened from this request.
     */
    private fun getActiveOrder() {
        val orderEntityMutableLiveData = MutableLiveData<OrderEntity?>()

        viewModel.getServerActiveOrderWithLiveData(orderEntityMutableLiveData)
        orderEntityMutableLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                presentRideFragment(it.id)
                orderEntityMutableLiveData.removeObservers(viewLifecycleOwner)
            }
        }
    }

    /**
     * Registers on the application context with the action set to DataService's canonical class
     * name; RECEIVER_NOT_EXPORTED keeps other apps from delivering to it.
     */
    private fun startListeningLocation() {
        isListeningLocation = true
        ContextCompat.registerReceiver(
            requireContext().applicationContext,
            locationReceiver,
            IntentFilter(DataService::class.java.canonicalName),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    /**
     * unregisterReceiver throws when the receiver is not registered, and requireContext throws
     * once detached; both are swallowed, so this can be called in any state.
     */
    private fun stopListeningLocation() {
        try {
            isListeningLocation = false
            requireContext().applicationContext.unregisterReceiver(locationReceiver)
        } catch (ignored: Exception) {
        }
    }

    /**
     * Reads a Location from the MSG extra and ignores it until the map is ready. The first fix
     * centers the camera facing north and places the marker; later fixes go through distance
     * filtering and bearing smoothing before the camera and marker move.
     */
    private val locationReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            val freshLocation = intent.getParcelableExtra<Location?>("MSG")
            if (freshLocation != null && mGoogleMap != null) {
                if (mLastLocation == null) {
                    val startPoint = LatLng(
                        freshLocation.latitude,
                        freshLocation.longitude
                    )
                    moveCamera(startPoint, 0f)
                    if (mLocationMarker == null) {
                        updateLocationMarker(startPoint)
                    } else {
                        // An existing marker glides to the new point instead of being recreated.
                        MapUtil.animateMarker(mGoogleMap, mLocationMarker, startPoint)
                    }
                    mLastLocation = freshLocation
                } else {
                    val lastPoint = LatLng(
                        mLastLocation!!.latitude,
                        mLastLocation!!.longitude
                    )
                    val newPoint = LatLng(
                        freshLocation.latitude,
                        freshLocation.longitude
                    )
                    // Example: a 6 m step returns early without updating mLastLocation, so small
                    // steps add up against the same anchor until the total reaches 10 m.
                    val distanceBetween = SphericalUtil.computeDistanceBetween(lastPoint, newPoint)

                    if (distanceBetween < DISTANCE_THRESHOLD) {
                        return
                    }


                    // computeHeading returns degrees from -180 up to 180, clockwise from north.
                    var bearing = SphericalUtil.computeHeading(lastPoint, newPoint)
                    if (bearing < 0) {
                        // Example: a heading of -45 becomes 315, keeping every entry in the same 0
                        // to 360 range before averaging.
                        bearing += 180 + 180
                    } // wrap into [0, 360)
                    mBearings.add(bearing)
                    // The average comes from MapUtil.getAverageAngle over up to three recent
                    // headings, which keeps the camera from swinging on one noisy fix.
                    val smoothBearing: Double =
                        MapUtil.getAverageAngle(mBearings.toTypedArray<Double>())
                    // The camera target is derived by MapUtil.getTargetLatLng from the new point
                    // and the smoothed bearing, not the raw point.
                    val target: LatLng = MapUtil.getTargetLatLng(
                        mGoogleMap,
                        newPoint,
                        smoothBearing
                    )

                    // moveCamera does nothing while following is off, but the marker below still
                    // moves and rotates.
                    moveCamera(target, smoothBearing.toFloat())

                    if (mLocationMarker == null) {
                        updateLocationMarker(newPoint)
                    } else {
                        MapUtil.animateMarker(
                            mGoogleMap,
                            mLocationMarker,
                            newPoint
                        )

                        // Only an existing marker is rotated; a freshly added one starts
                        // unrotated.
                        MapUtil.rotateMarker(mLocationMarker, smoothBearing.toFloat())
                    }

                    // Stored only when the step passed the 10 m filter.
                    mLastLocation = freshLocation
                }
            }
        }
    }

    /**
     * Opens the ride screen only when the broadcast reports success with a non-zero order id; a
     * missing id reads as 0 and is ignored.
     */
    private val acceptNewOrderReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                val success = it.getBooleanExtra(ACCEPT_NEW_ORDER_RESULT, false)
                val orderId = it.getIntExtra(ORDER_ID_ARG, 0)
                if (success && orderId != 0) {
                    presentRideFragment(orderId)
                }
            }
        }
    }

    /**
     * Registered on the application object's context with the accept-new-order action, and not
     * exported, so only this app can deliver to it.
     */
    private fun startAcceptOrderBroadcast() {
        ContextCompat.registerReceiver(
            App.getInstance().applicationContext,
            acceptNewOrderReceiver, IntentFilter(
                ACCEPT_NEW_ORDER_FILTER
            ),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    /**
     * Must follow a matching startAcceptOrderBroadcast, because unregisterReceiver throws for a
     * receiver that is not registered; the onStart and onStop pairing keeps them matched.
     */
    private fun stopAcceptOrderBroadcast() {
        App.getInstance().applicationContext.unregisterReceiver(acceptNewOrderReceiver)
    }

    /**
     * EasyPermissions calls this method again once request code 125 is granted, and the request
     * below uses that same code, so granting the permission re-runs the checks and starts the
     * service.
     */
    @AfterPermissionGranted(125)
    fun startDataService() {
        try {
            // use closes the Realm instance when the block ends, including when it throws.
            Realm.getDefaultInstance().use { realm ->
                val profileEntity = realm.where(ProfileEntity::class.java).findFirst()
                // Nothing happens without a stored profile or when the driver is not working.
                if (profileEntity != null) {
                    if (profileEntity.isWorking) {
                        if (Permissions.hasPermissions(
                                requireContext(),
                                Manifest.permission.ACCESS_FINE_LOCATION
                            )
                        ) {
                            // The start intent is built from the application context, so the
                            // service is not tied to this fragment's activity.
                            App.getInstance().startService(
                                requireContext().applicationContext, DataService
                                    .getStartIntent(requireContext().applicationContext)
                            )
                        } else {
                            Permissions.requestPermissions(
                                this,
                                125, Manifest.permission.ACCESS_FINE_LOCATION
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure, such as requireContext after detach, is logged instead of crashing.
            Loger.LogException(e)
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // The night or day style is loaded from raw resources, chosen by App's night-mode check.
        if (App.isNightMode(requireActivity())) {
            googleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    activity,
                    R.raw.map_style_night
                )
            )
        } else {
            googleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    activity,
                    R.raw.map_style_day
                )
            )
        }

        // Portrait uses top 6 and the flavor's bottom value; landscape overrides them with 5 and
        // 56. SystemUtils.getMapPadding converts them before setPadding.
        var bottomPadding = Flavor.getInstance().bottomPadding()
        var topPadding = 6
        if (App.getInstance().applicationContext.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            topPadding = 5
            bottomPadding = 56
        }
        googleMap.setPadding(
            0,
            SystemUtils.getMapPadding(requireActivity(), topPadding),
            0,
            SystemUtils.getMapPadding(requireActivity(), bottomPadding)
        )

        val uiSettings = googleMap.uiSettings
        uiSettings.isCompassEnabled = false
        // Camera idle events drive the debounced nearby-car lookup.
        googleMap.setOnCameraIdleListener(this)

        // Only user gestures stop camera following; animations started by the code report other
        // reasons and leave following on.
        googleMap.setOnCameraMoveStartedListener { reason ->
            if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                stopCameraMove()
            }
        }

        // Assigned before checkActiveOrder so that screens and overlays triggered from there find
        // the map.
        mGoogleMap = googleMap
        checkActiveOrder()
        showLastKnownLocation()
        // The city boundary observer is attached only once the map exists.
        updatePolygon()
    }

    /**
     * Adds each option to the map and records the marker in both the active and queue lists; does
     * nothing before the map is ready or for a null list.
     */
    private fun addMarkers(arrayList: ArrayList<MarkerOptions>?) {
        if (mGoogleMap != null && arrayList != null) {
            for (options in arrayList) {
                val marker = mGoogleMap?.addMarker(options)
                if (marker != null) {
                    mActiveMarkers.add(marker)
                    mQueueMarkers.add(marker)
                }
            }
        }
    }

    /**
     * route[0] holds route choices to the pickup and shortestRouteIndex selects one; route[1],
     * when present, holds the pickup-to-destination route. The pickup route is blue at zIndex 2
     * and the destination route green at zIndex 3, skipped for a second order. Zoom covers both
     * routes for a regular order, and only driver plus pickup route for a second order or when no
     * destination route exists.
     */
    internal fun drawRoutes(routeSuccess: RouteWrapper.RouteSuccess?, isZoomNeeded: Boolean = true) {
        routeSuccess?.let {
            val routeToStartPoint = routeSuccess.route[0].get(routeSuccess.shortestRouteIndex)
            drawRoute(
                routeToStartPoint, R.color.blueColor,
                2F,
                routeSuccess.isSecondOrder
            )
            if (routeSuccess.route.size > 1 && routeSuccess.route[1].isNotEmpty()) {
                val routeToFinishPoint = routeSuccess.route[1].get(0)
                if (!routeSuccess.isSecondOrder) {
                    drawRoute(
                        routeToFinishPoint, R.color.new_green,
                        3F, false
                    )
                }
                if (isZoomNeeded) {
                    if (!routeSuccess.isSecondOrder) {
                        zoomBetweenStartRouteAndFinishRoute(routeToStartPoint, routeToFinishPoint)
                    } else {
                        zoomBetweenDriverAndRouteToStartPoint(routeToStartPoint)
                    }
                }
            } else {
                if (isZoomNeeded) {
                    zoomBetweenDriverAndRouteToStartPoint(routeToStartPoint)
                }
            }
        }
    }

    /**
     * Converts the color resource id to a color, draws the points as one polyline and records it,
     * as a queue polyline too when isQueueOrder is set; nothing happens for a null route or before
     * the map is ready.
     */
    private fun drawRoute(
        route: Route?,
        colorInt: Int = R.color.blueColor,
        zIndex: Float = 1f,
        isQueueOrder: Boolean = false,
    ) {
        route?.let {
            val polylineOptions =
                PolylineOptions().width(LINE_WIDTH.toFloat())
                    .zIndex(zIndex)
                    .color(
                        ContextCompat.getColor(
                            requireContext().applicationContext,
                            colorInt
                        )
                    )
            polylineOptions.addAll(route.points)

            val polyline = mGoogleMap?.addPolyline(polylineOptions)
            polyline?.let {
                if (isQueueOrder) {
                    mQueuePolylines.add(polyline)
                }
                mActivePolylines.add(polyline)
            }
        }
    }


    /**
     * Same camera and marker logic as locationReceiver but pulled from DataService.getLocation on
     * demand and without the 10 m filter, so it always acts on the current fix when one exists.
     */
    private fun showMyLocation() {

        val freshLocation = DataService.getLocation()
        if (freshLocation != null) {

            val newPoint = LatLng(
                freshLocation.latitude,
                freshLocation.longitude
            )
            if (mLastLocation != null) {

                val lastPoint = LatLng(
                    mLastLocation!!.latitude,
                    mLastLocation!!.longitude
                )

                var bearing = SphericalUtil.computeHeading(lastPoint, newPoint)
                if (bearing < 0) {
                    bearing += 180 + 180
                } // wrap into [0, 360)
                mBearings.add(bearing)
                val smoothBearing: Double =
                    MapUtil.getAverageAngle(mBearings.toTypedArray<Double>())
                val target = MapUtil.getTargetLatLng(
                    mGoogleMap,
                    newPoint,
                    smoothBearing
                )

                moveCamera(target, smoothBearing.toFloat())

                if (mLocationMarker == null) {
                    updateLocationMarker(newPoint)
                } else {
                    MapUtil.animateMarker(
                        mGoogleMap,
                        mLocationMarker,
                        newPoint
                    )

                    MapUtil.rotateMarker(mLocationMarker, smoothBearing.toFloat())
                }

            } else {
                // With no earlier fix there is no heading to compute, so the camera faces north.
                moveCamera(newPoint, 0f)
                if (mLocationMarker == null) {
                    updateLocationMarker(newPoint)
                } else {
                    MapUtil.animateMarker(
                        mGoogleMap,
                        mLocationMarker,
                        newPoint
                    )
                }
            }
            // Stored on both branches, making this fix the anchor for the next heading.
            mLastLocation = freshLocation
        }
    }

    /**
     * Centers on the fused provider's last location when fine or coarse permission is held and
     * returns silently otherwise. If anything throws, it falls back to
     * SystemUtils.getLastKnownLocation at city zoom, animated over 800 ms.
     */
    private fun showLastKnownLocation() {
        try {
            val mFusedLocationClient = LocationServices.getFusedLocationProviderClient(
                requireActivity()
            )
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                mFusedLocationClient.lastLocation
                    .addOnCompleteListener { task ->
                        val lastLocation = if (task.isSuccessful) task.result else null
                        if (lastLocation != null && mGoogleMap != null) {
                            val lastPoint = LatLng(
                                lastLocation.latitude,
                                lastLocation.longitude
                            )
                            moveCamera(lastPoint, 0f)
                            // An existing marker is left where it is; only a missing one is
                            // created.
                            if (mLocationMarker == null) {
                                updateLocationMarker(lastPoint)
                            }
                        }
                    }
            } else {
                return
            }
        } catch (e: Exception) {
            Loger.LogException(e)

            val lastKnownLocation = SystemUtils.getLastKnownLocation()
            val position = CameraPosition.Builder()
                .zoom(CITY_ZOOM)
                .target(
                    LatLng(
                        lastKnownLocation.latitude,
                        lastKnownLocation.longitude
                    )
                )
                .build() as CameraPosition

            if (mGoogleMap != null) {
                mGoogleMap!!.animateCamera(CameraUpdateFactory.newCameraPosition(position), 800, null)
            }
        }
    }

    /**
     * Adds a new marker on each call, so callers call it only while mLocationMarker is null. The
     * centered anchor and flat flag keep the icon centered on the point and lying flat on the map,
     * turning with it.
     */
    internal fun updateLocationMarker(newPos: LatLng) {
        if (mGoogleMap != null) {
            mLocationMarker = mGoogleMap!!.addMarker(
                MarkerOptions()
                    .position(newPos)
                    .icon(SystemUtils.bitmapDescriptorFromVector(R.drawable.ic_my_location))
                    .anchor(0.5f, 0.5f)
                    .flat(true)
            )
        }
    }

    /**
     * Each non-null emission of the city path adds a new styled polygon built from its points in
     * order.
     */
    private fun updatePolygon() {
        viewModel.getGeoCityPath().observe(viewLifecycleOwner) {
            if (it != null) {
                val latLngList = ArrayList<LatLng>()
                for (geoCityPath in it) {
                    latLngList.add(LatLng(geoCityPath.latitude, geoCityPath.longitude))
                }

                if (mGoogleMap != null && latLngList.isNotEmpty()) {
                    val polygonOptions =
                        PolygonOptions().addAll(latLngList)
                    val polygon: Polygon = mGoogleMap!!.addPolygon(polygonOptions)
                    stylePolygon(polygon)
                } else {
                    Loger.LogException(Exception("Map is NULL in [updatePolygon] [MapFragment]"))
                }
            }
        }
    }

    /**
     * Uses fixed ARGB integers instead of color resources, unlike the high-demand polygons.
     */
    private fun stylePolygon(polygon: Polygon) {

        // Translucent fill (alpha 0x33)
        polygon.fillColor = 869063167

        // Mostly opaque stroke (alpha 0xCC)
        polygon.strokeColor = -858990081

        // Set the stroke width in pixels
        polygon.strokeWidth = 8f

    }

    /**
     * Asks mapView to refresh; does nothing before the ride map view exists.
     */
    private fun refreshMap() {
        if (mapView != null) {
            mapView!!.refreshMap()
        }
    }

    /**
     * Loads the order by id and hands the first non-null result to mapView, then detaches; mapView
     * is checked again in the callback because it may have been discarded while loading.
     */
    private fun updateMap(orderId: Int) {
        if (mapView != null && orderId != 0) {
            val orderEntityMutableLiveData = MutableLiveData<OrderEntity?>()

            viewModel.getOrderByIdWithLiveData(orderId, orderEntityMutableLiveData)
            orderEntityMutableLiveData.observe(viewLifecycleOwner) {
                if (it != null) {
                    if (mapView != null) {
                        mapView!!.update(it)
                    }
                    orderEntityMutableLiveData.removeObservers(viewLifecycleOwner)
                }
            }
        }
    }

    /**
     * Removes each marker and polyline in its own try, so one failed removal does not stop the
     * rest. It then clears queue overlays, deletes the stored routes through the view model and
     * resets the new-order flag.
     */
    private fun clearMap() {
        try {
            for (marker in mActiveMarkers) {
                try {
                    marker.remove()
                } catch (e: Exception) {
                    Loger.LogException(e)
                }
            }
            for (polyline in mActivePolylines) {
                try {
                    polyline.remove()
                } catch (e: Exception) {
                    Loger.LogException(e)
                }
            }

            clearQueueRoutes()
            viewModel.deleteRoutes()
            mIsNewOrderActive = false
        } catch (e: Exception) {
            Loger.LogException(e)
        }
    }


    /**
     * Loads the order and lets DrawQueueRoutesObserver draw its pickup marker once, after which
     * the observer detaches itself.
     */
    private fun drawQueueRoutes(orderId: Int) {
        val orderEntityMutableLiveData = MutableLiveData<OrderEntity?>()

        viewModel.getOrderByIdWithLiveData(orderId, orderEntityMutableLiveData)
        orderEntityMutableLiveData.observe(
            viewLifecycleOwner,
            DrawQueueRoutesObserver(this, orderEntityMutableLiveData)
        )

    }

    /**
     * Places a pin at the order's start coordinates; the anchor (0.5, 1.0) is the icon's bottom
     * center, so the pin's tip sits on the point. It goes through addMarkers, so clearQueueRoutes
     * and clearMap both remove it.
     */
    internal fun drawQueueMarkers(orderEntity: OrderEntity?) {

        orderEntity?.let {

            val markerOptions = MarkerOptions()
                .position(
                    LatLng(
                        it.latitudeStart,
                        it.longitudeStart
                    )
                )
                .icon(
                    Constants.bitmapDescriptorFromVector(
                        requireContext(),
                        R.drawable.ic_manonmap
                    )
                )
                .anchor(0.5f, 1.0f)

            val list = ArrayList<MarkerOptions>()
            list.add(markerOptions)
            addMarkers(list)
        }
    }

    /**
     * Removes queue markers and polylines one by one, logging failures so the loop goes on.
     */
    private fun clearQueueRoutes() {
        if (mQueueMarkers.isNotEmpty()) {
            for (marker in mQueueMarkers) {
                try {
                    marker.remove()
                } catch (e: Exception) {
                    Loger.LogException(e)
                }
            }
        }
        if (mQueuePolylines.isNotEmpty()) {
            for (polyline in mQueuePolylines) {
                try {
                    polyline.remove()
                } catch (e: Exception) {
                    Loger.LogException(e)
                }
            }
        }
    }

    /**
     * Draws every successful route emission with zoom; other RouteWrapper results are ignored.
     */
    private fun startListeningRoute() {
        this.viewModel.getRoute().observe(viewLifecycleOwner) { route: RouteWrapper? ->
            route?.let {
                if (it is RouteWrapper.RouteSuccess) {
                    drawRoutes(it)
                }
            }
        }
    }

    /**
     * Creates a manager bound to the current map; cars appear after the next camera idle triggers
     * a lookup.
     */
    private fun showCars() {
        carMarkerManager = CarMarkerManager(mGoogleMap)
    }

    /**
     * Removes the manager's markers and sets it to null, which stops further lookups in
     * onCameraIdle.
     */
    private fun hideCars() {
        if (carMarkerManager != null) {
            carMarkerManager!!.removeMarkers()
        }
        carMarkerManager = null
    }

    /**
     * Requests cars near the given point and, on success, replaces all car markers with the
     * returned positions except the driver's own, matched by myId. The null check skips the result
     * if cars were hidden while the request was pending.
     */
    private fun getNearestCars(location: Location) {
        UpdateData.getInstance()
            .getNearestCars(location, object : UpdateData.CallbackGeneric<CarPositions> {
                override fun onSuccess(carPositions: CarPositions) {
                    try {
                        if (carMarkerManager != null) {
                            carMarkerManager!!.removeMarkers()
                            for (carPosition in carPositions.data) {
                                if (carPosition.driverId != myId) {
                                    carMarkerManager!!.addCarPosition(carPosition, true)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        Loger.LogException(e)
                    }
                }

                override fun onError(message: String, code: Int) {
                    Loger.LogException(Exception(message))
                }
            })
    }

    /**
     * One-shot: draws a polygon per hexagon from the first non-null list and then removes all
     * observers of that LiveData.
     */
    private fun showHighDemandHex() {
        viewModel.getHighDemandHex().observe(viewLifecycleOwner,
            Observer<List<HighDemandHexResponse>?> { highDemandHexList: List<HighDemandHexResponse>? ->
                highDemandHexList?.let {
                    for (highDemandHexResponse: HighDemandHexResponse in highDemandHexList) {
                        val latLngList: MutableList<LatLng> = ArrayList()
                        for (geoPoint: List<Double> in highDemandHexResponse.points) {
                            // Each point is read as a two-element list, index 0 used as latitude
                            // and index 1 as longitude.
                            latLngList.add(LatLng(geoPoint[0], geoPoint[1]))
                        }
                        val polygon: Polygon? =
                            mGoogleMap?.addPolygon(PolygonOptions().addAll(latLngList))
                        if (polygon != null) {
                            mHighDemandHexPolygons.add(polygon)
                            // The hexagon's multiplier becomes the alpha factor for its fill.
                            fillHighDemandPolygon(polygon, highDemandHexResponse.multiplier)
                        }
                    }

                    viewModel.getHighDemandHex().removeObservers(viewLifecycleOwner)
                }
            })
    }

    /**
     * The fill takes the light red color with alpha scaled by the multiplier; the border uses its
     * own color resource and an 8 px width.
     */
    private fun fillHighDemandPolygon(polygon: Polygon, alpha: Float) {
        polygon.fillColor = adjustAlpha(
            ContextCompat.getColor(requireContext(), R.color.light_red),
            alpha
        )
        polygon.strokeColor =
            ContextCompat.getColor(requireContext(), R.color.light_red_border)

        polygon.strokeWidth = 8f
    }

    // Function to change the alpha of a color
    fun adjustAlpha(color: Int, factor: Float): Int {
        // Scales the color's alpha by factor, rounds it and caps it at 102 while keeping the color
        // channels. Example: alpha 255 with factor 0.3 gives round(76.5) = 77; factor 1.0 gives
        // 255, capped to 102.
        val alpha: Int = Math.round(Color.alpha(color) * factor)
        val red: Int = Color.red(color)
        val green: Int = Color.green(color)
        val blue: Int = Color.blue(color)
        return Color.argb(if (alpha > 102) 102 else alpha, red, green, blue)
    }


    fun removeHighDemandHexPolygons() {
        // Takes each recorded polygon off the map.
        for (polygon: Polygon in mHighDemandHexPolygons) {
            polygon.remove()
        }
    }


    /**
     * Does nothing at all while following is off, including leaving mapView's bearing alone.
     * Otherwise it animates over 800 ms to zoom 16 with the given bearing, tilted 65 degrees when
     * the flavor allows tilt.
     */
    internal fun moveCamera(latLng: LatLng, bearing: Float) {
        if (mIsMoveCamera) {
            val position: CameraPosition =
                if (Flavor.getInstance().isTiltAvailable) CameraPosition.builder()
                    .target(latLng)
                    .tilt(65f)
                    .zoom(16f)
                    .bearing(bearing)
                    .build() else CameraPosition.builder()
                    .target(latLng)
                    .zoom(16f)
                    .bearing(bearing)
                    .build()

            if (mGoogleMap != null) {
                mGoogleMap!!.animateCamera(CameraUpdateFactory.newCameraPosition(position), 800, null)
            }
            if (mapView != null) {
                mapView!!.setBearing(bearing)
            }
        }
    }

    /**
     * Zooms to the current fix at level 16 and turns following back on only when that animation
     * finishes or is cancelled, so location updates do not override it midway. With no fix,
     * following is turned on at once.
     */
    private fun startCameraMove() {
        val freshCenter = DataService.getLocation()
        if (freshCenter != null) {
            val lastPoint = LatLng(
                freshCenter.latitude,
                freshCenter.longitude
            )
            if (mGoogleMap != null) {
                mGoogleMap!!.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(lastPoint, 16f), object : GoogleMap.CancelableCallback {
                        override fun onCancel() {
                            mIsMoveCamera = true
                        }

                        override fun onFinish() {
                            mIsMoveCamera = true
                        }
                    })
            }
        } else {
            mIsMoveCamera = true
        }
    }

    private fun stopCameraMove() {
        mIsMoveCamera = false
    }

    /**
     * Does nothing while DataService.getLocation() is null.
     */
    private fun zoomBetweenDriverAndRouteToStartPoint(routeToStartPoint: Route) {
        // Builds bounds from the pickup route and the driver's current position.
        val builder = LatLngBounds.Builder()
        for (latLng in routeToStartPoint.points) {
            builder.include(
                latLng
            )
        }
        val freshLocation = DataService.getLocation() ?: return
        builder.include(
            LatLng(
                freshLocation.latitude,
                freshLocation.longitude
            )
        )

        zoomMapWithPadding(builder)
    }

    private fun zoomBetweenStartRouteAndFinishRoute(
        routeToStartPoint: Route,
        routeToFinishPoint: Route,
    ) {
        // Bounds include both routes and the driver's position; without a current fix nothing is
        // zoomed.
        val builder = LatLngBounds.Builder()
        for (latLng in routeToStartPoint.points) {
            builder.include(
                latLng
            )
        }
        for (latLng in routeToFinishPoint.points) {
            builder.include(
                latLng
            )
        }
        val freshLocation = DataService.getLocation() ?: return
        builder.include(
            LatLng(
                freshLocation.latitude,
                freshLocation.longitude
            )
        )

        zoomMapWithPadding(builder)
    }

    /**
     * Two steps: a 100 ms animation to the driver's position at the current zoom (10 if no camera)
     * with bearing 0, which un-rotates the map, and when it finishes, an 800 ms fit to the bounds.
     * If the first step is cancelled, the fit is skipped. Padding is 15% of screen width, e.g. 162
     * px on a 1080 px screen. The display size is passed explicitly, so the fit does not depend on
     * the map's layout.
     */
    private fun zoomMapWithPadding(builder: LatLngBounds.Builder) {
        val freshLocation = DataService.getLocation() ?: return
        val lastPoint = LatLng(
            freshLocation.latitude,
            freshLocation.longitude
        )
        val cameraPositionBuilder =
            CameraPosition.builder()
                .target(lastPoint)
        val zoom = if (mGoogleMap != null && mGoogleMap!!.cameraPosition != null) {
            mGoogleMap!!.cameraPosition.zoom
        } else {
            10f
        }
        val position: CameraPosition =
            cameraPositionBuilder.zoom(zoom).bearing(0f).build()
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        val padding = (dm.widthPixels * 0.15f).toInt()
        val cameraUpdate =
            CameraUpdateFactory.newLatLngBounds(builder.build(), dm.widthPixels, dm.heightPixels, padding)
        try {
            if (mGoogleMap != null) {
                mGoogleMap!!.animateCamera(CameraUpdateFactory.newCameraPosition(position), 100,
                    object : GoogleMap.CancelableCallback {
                        override fun onFinish() {

                            if (mGoogleMap != null) {
                                mGoogleMap!!.animateCamera(cameraUpdate, 800, null)
                            }
                        }

                        override fun onCancel() {
                        }
                    })
            }
        } catch (e: Exception) {
            // If the two-step animation throws, the fit runs directly.
            if (mGoogleMap != null) {
                mGoogleMap!!.animateCamera(cameraUpdate, 800, null)
            }
        }
    }

    /**
     * Delegates to mapView; does nothing before the ride map view exists.
     */
    private fun zoomToStartPoint() {
        if (mapView != null) {
            mapView!!.zoomToStartPoint()
        }
    }

    /**
     * Debounces lookups while cars are shown: each idle cancels the pending request and schedules
     * a new one 500 ms later, so a run of idle events yields one lookup at the final camera
     * target. The Location provider string is only a label.
     */
    override fun onCameraIdle() {
        if (carMarkerManager != null) {
            if (cameraMoveDelay != null) {
                cameraMoveDelay!!.removeCallbacksAndMessages(null)
            } else {
                cameraMoveDelay = Handler(Looper.getMainLooper())
            }
            cameraMoveDelay!!.postDelayed(object : Runnable {
                override fun run() {
                    val googleMap = mGoogleMap
                    if (googleMap != null) {
                        val location = Location("googleMap")
                        location.latitude = googleMap.cameraPosition.target.latitude
                        location.longitude = googleMap.cameraPosition.target.longitude
                        getNearestCars(location)
                    }
                }
            }, 500)
        }
    }

    /**
     * Waypoint changes need no handling here.
     */
    override fun onWayPointChanged() {

    }

    /**
     * Clears both mapView and this fragment's overlays, shows the loader and fetches the server
     * profile. The first non-null profile sets myId, closes the loader and installs a
     * SearchingFragment for the working state; commitAllowingStateLoss lets the replace go through
     * even if state was saved while loading.
     */
    private fun presentSearchingFragment() {
        if (mapView != null) {
            mapView!!.clearMap()
        }
        clearMap()
        val profileEntityLiveData = MutableLiveData<ProfileEntity?>()
        viewModel.getServerProfileAsync(profileEntityLiveData)
        showLoader()

        profileEntityLiveData.observe(viewLifecycleOwner) { profileEntity ->
            if (profileEntity != null) {
                myId = profileEntity.id
                closeLoader()
                childFragmentManager
                    .beginTransaction()
                    .replace(
                        R.id.fragment_container,
                        SearchingFragment.newInstance(profileEntity.isWorking),
                        SearchingFragment::class.java.simpleName
                    )
                    .commitAllowingStateLoss()
                profileEntityLiveData.removeObservers(viewLifecycleOwner)
            }
        }
    }

    /**
     * Installs the searching screen without a server fetch, using the given working flag and a
     * plain commit.
     */
    private fun presentSearchingFragmentWithStatus(it: Boolean) {
        childFragmentManager
            .beginTransaction()
            .replace(
                R.id.fragment_container,
                SearchingFragment.newInstance(it),
                SearchingFragment::class.java.simpleName
            )
            .commit()
    }

    /**
     * Stops camera following so location fixes do not pull the camera away from the order preview.
     * The transaction goes on the back stack, so onBackPressed can pop back to the previous
     * screen.
     */
    private fun presentNewOrderFragment(orderJson: String) {
        stopCameraMove()
        mIsNewOrderActive = true
        val newOrderFragment = NewOrderFragment.newInstance(orderJson)
        childFragmentManager
            .beginTransaction()
            .addToBackStack(NewOrderFragment::class.java.canonicalName)
            .replace(
                R.id.fragment_container,
                newOrderFragment,
                NewOrderFragment::class.java.simpleName
            )
            .commit()
    }

    /**
     * Turns camera following back on before showing the ride, and commits allowing state loss
     * since it is also called from broadcast and LiveData callbacks.
     */
    private fun presentRideFragment(orderId: Int, previewOnly: Boolean = false) {
        startCameraMove()
        val rideFragment = RideFragment.newInstance(orderId, previewOnly)
        childFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_container, rideFragment, RideFragment::class.java.simpleName)
            .commitAllowingStateLoss()
    }

    /**
     * The trip passed to the invoice comes from BaseLocationServiceModel.getTripForInvoice.
     */
    private fun presentInvoiceActivity(orderId: Int) {
        val startIntent: Intent = InvoiceActivity.getStartIntent(
            requireContext(),
            orderId,
            BaseLocationServiceModel.getTripForInvoice()
        )
        requireContext().startActivity(startIntent)
    }

    /**
     * Uses LocalBroadcastManager, so only broadcasts sent in this process with action USER_ONLINE
     * arrive.
     */
    private fun startListeningConnection() {
        LocalBroadcastManager.getInstance(App.getInstance()).registerReceiver(
            mConnectionStatusReceiver,
            IntentFilter("USER_ONLINE")
        )
    }

    /**
     * Reads the connection status from the extra and the working flag from the stored profile.
     * Connected always hides the banner; Disconnected shows it only while working; other statuses
     * change nothing.
     */
    private val mConnectionStatusReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val status: CentrifugeManager.Status =
                intent.getSerializableExtra("USER_ONLINE") as CentrifugeManager.Status
            var isWorking = false
            Realm.getDefaultInstance().use { realm ->
                val profileEntity = realm.where(ProfileEntity::class.java).findFirst()
                if (profileEntity != null) {
                    isWorking = profileEntity.isWorking
                }
            }
            if (status == CentrifugeManager.Status.Connected) {
                showConnected()
            } else if (status == CentrifugeManager.Status.Disconnected && isWorking) {
                showNotConnected()
            }
        }
    }

    private fun stopListeningConnection() {
        LocalBroadcastManager.getInstance(App.getInstance())
            .unregisterReceiver(mConnectionStatusReceiver)
    }

    private fun showNotConnected() {
        binding.connecting.root.visibility = View.VISIBLE
    }

    /**
     * Besides hiding the banner, it registers for location updates again if a working driver was
     * not already listening.
     */
    private fun showConnected() {
        binding.connecting.root.visibility = View.GONE
        var isWorking = false
        Realm.getDefaultInstance().use { realm ->
            val profileEntity = realm.where(ProfileEntity::class.java).findFirst()
            if (profileEntity != null) {
                isWorking = profileEntity.isWorking
            }
        }
        if (!isListeningLocation && isWorking) {
            startListeningLocation()
        }
    }

    /**
     * The index picks a MapUtil.Map value by ordinal, and mapView opens navigation with a
     * NavigateMapInterface to style the map it uses; nothing happens without mapView.
     */
    private fun navigate(i: Int) {

        if (mapView != null) {
            val map = MapUtil.Map.values()[i]
            mapView!!.navigate(NavigateMapInterface(), map)
        }
    }

    private fun stopListeningMapView() {
        if (mapView != null) {
            mapView!!.stopListeningLocation()
        }
    }

    /**
     * Builds a LayersMapView for the active order on first use and then starts its location
     * tracking. Precondition: the view model must have an active order, since getActiveOrder() is
     * dereferenced with !! both in the log line and in the constructor call.
     */
    private fun startListeningMapView() {
        if (mapView == null) {
            Loger.Log(
                "startListeningMapView mapView == null mGoogleMap == " + (mGoogleMap == null) + " id " + viewModel.getActiveOrder()!!.id
                        + " activity " + (requireActivity() == null)
            )
            mapView = LayersMapView(
                mGoogleMap, viewModel.getActiveOrder()!!.id,
                requireActivity(), this@LayerMapFragment
            )
        }
        if (mapView != null) {
            mapView!!.startListeningLocation()
        }
    }

    /**
     * Logs out through the view model, stops DataService, closes every activity in this task with
     * finishAffinity and starts MainActivity. Without an attached activity it only logs.
     */
    private fun logout() {
        viewModel.logOut()

        if (activity != null) {
            requireActivity().applicationContext.stopService(
                DataService
                    .getStartIntent(requireContext().applicationContext)
            )
            requireActivity().finishAffinity()
            startMainActivity()
        } else {
            Loger.LogException(Exception("Activity is NULL in [logout] [MapFragment]"))
        }
    }

    private fun startMainActivity() {
        val loginIntent = Intent(requireActivity(), MainActivity::class.java)

        // CLEAR_TOP removes activities above an existing MainActivity instance.
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(loginIntent)
    }

    /**
     * Dismisses the dialog but keeps the instance, so showLoader reuses it.
     */
    private fun closeLoader() {
        if (mLoader != null) {
            mLoader!!.dismiss()
        }
    }

    /**
     * Builds the non-cancelable progress dialog on first use and shows it; onDestroyView dismisses
     * it and sets it to null.
     */
    private fun showLoader() {
        if (mLoader == null) {
            mLoader = MaterialAlertDialogBuilder(requireActivity())
                .setView(R.layout.progressdialog)
                .setCancelable(false)
                .create()
        }
        if (mLoader != null) {
            mLoader!!.show()
        }
    }

    /**
     * Nested class holding the fragment and the LiveData; after the first non-null order it draws
     * the pickup marker and removes every observer of that LiveData tied to the view lifecycle,
     * making it one-shot.
     */
    private class DrawQueueRoutesObserver(
        private val mapFragment: LayerMapFragment,
        private val orderEntityMutableLiveData: MutableLiveData<OrderEntity?>,
    ) : Observer<OrderEntity?> {
        override fun onChanged(it: OrderEntity?) {
            if (it != null) {
                mapFragment.drawQueueMarkers(it)
                orderEntityMutableLiveData.removeObservers(mapFragment.viewLifecycleOwner)
            }
        }

    }

    /**
     * Applies the same style choice and compass setting as onMapReady to the map used for
     * navigation, with fixed top padding 5, the flavor's bottom padding, and no landscape
     * adjustment.
     */
    private inner class NavigateMapInterface : MapInterface {
        override fun onMapReady(googleMap: GoogleMap) {
            if (App.isNightMode(activity)) {
                googleMap.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(
                        activity,
                        R.raw.map_style_night
                    )
                )
            } else {
                googleMap.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(
                        activity,
                        R.raw.map_style_day
                    )
                )
            }
            val bottomPadding = Flavor.getInstance().bottomPadding()
            val topPadding = 5
            googleMap.setPadding(
                0,
                SystemUtils.getMapPadding(requireActivity(), topPadding),
                0,
                SystemUtils.getMapPadding(requireActivity(), bottomPadding)
            )
            val uiSettings = googleMap.uiSettings
            uiSettings.isCompassEnabled = false
        }
    }

    /**
     * A visible ride screen gets the back press through MainActivity.OnBackPressed, which it must
     * implement for the cast to work. A visible new order screen is popped, and the searching
     * screen is loaded if none is found by tag. It returns false otherwise so the host handles
     * back.
     */
    override fun onBackPressed(): Boolean {
        val fragment = childFragmentManager.findFragmentByTag(RideFragment::class.java.simpleName)
        if (fragment != null && fragment.isVisible) {
            (fragment as MainActivity.OnBackPressed).onBackPressed()
            return true
        }
        val newOrderFragment =
            childFragmentManager.findFragmentByTag(NewOrderFragment::class.java.simpleName)
        if (newOrderFragment != null && newOrderFragment.isVisible) {
            childFragmentManager.popBackStack()
            if (childFragmentManager.findFragmentByTag(SearchingFragment::class.java.simpleName) == null) {
                presentSearchingFragment()
            }
            return true
        }
        return false
    }
}
