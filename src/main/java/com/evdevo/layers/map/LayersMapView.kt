/*
 * Ties a GoogleMap to the route display of one order. The constructor loads the order from the
 * default Realm by id. When a map is given, it creates a RoutePresenter and registers itself for
 * polyline and marker clicks. navigate hands the order to MapsManager with this object as the
 * RoutingListener, so routing results come back through the callbacks below. Success is drawn by
 * the presenter, and failure or cancellation is reported to the MapInterface stored by navigate.
 * Location broadcasts, registered by startListeningLocation and removed by stopListeningLocation,
 * are forwarded to the presenter.
 */
package com.evdevo.layers.map

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.os.Build
import com.evdevo.managers.MapsManager
import com.evdevo.model.OrderEntity
import com.evdevo.ride.interfaces.MapInterface
import com.evdevo.ride.interfaces.OnRouteChangedListener
import com.evdevo.ride.presentation.RoutePresenter
import com.evdevo.route.Route
import com.evdevo.route.RouteException
import com.evdevo.route.RoutingListener
import com.evdevo.services.DataService
import com.evdevo.utils.Loger
import com.evdevo.utils.MapUtil
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline
import io.realm.Realm
import java.lang.ref.WeakReference

class LayersMapView(
    private var googleMap: GoogleMap?,
    orderId: Int,
    activity: Activity,
    onRouteChangedListener: OnRouteChangedListener
) : RoutingListener,
    GoogleMap.OnPolylineClickListener,
    GoogleMap.OnMarkerClickListener {
    /**
     * Held weakly so the view does not keep the Activity alive. startListeningLocation assumes it
     * has not been collected.
     */
    var activity = WeakReference<Activity>(activity)
    private var orderEntity: OrderEntity?
    private var mapInterface: MapInterface? = null
    private var routePresenter: RoutePresenter? = null
    private val onRouteChangedListener =
        WeakReference<OnRouteChangedListener>(onRouteChangedListener)

    /**
     * Falls back to 0 whenever no presenter exists, that is when the map was null or the order was
     * not found.
     */
    val shortestRouteIndex: Int
        get() = if (routePresenter != null) routePresenter!!.shortestRouteIndex else 0

    init {
        // If no order has this id, orderEntity stays null, init() returns early, and a later
        // navigate reports routeBuildError.
        orderEntity = Realm
            .getDefaultInstance()
            .where(OrderEntity::class.java)
            .equalTo("id", orderId)
            .findFirst()
        // With a null map no presenter is created, so refreshMap, zoomToStartPoint, setBearing and
        // location updates do nothing.
        if (googleMap != null) {
            init()
            configureMap()
        }
    }

    /**
     * Must run before any routing callback arrives, because onRoutingFailure and
     * onRoutingCancelled dereference the mapInterface stored here. Expects the presenter built in
     * the constructor.
     */
    fun navigate(mapInterface: MapInterface, map: MapUtil.Map) {
        if (orderEntity == null) {
            mapInterface.routeBuildError()
            return
        }
        this.mapInterface = mapInterface
        routePresenter!!.setMapInterface(mapInterface)
        try {
            // Passes the order copy and the negated isStart flag of its navigation point;
            // exceptions thrown while starting are logged and reported as build errors.
            MapsManager.getInstance().onNavigateClick(
                orderEntity!!.copy,
                this,
                activity.get(),
                !orderEntity!!.navigationPoint.isStart!!,
                map
            )
        } catch (e: Exception) {
            mapInterface.routeBuildError()
            Loger.LogException(e)
        }
    }

    /**
     * Reads a Location from the "MSG" extra; a missing extra yields null, which updateMyLocation
     * ignores.
     */
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val str: Location? = intent.getParcelableExtra("MSG")
            updateMyLocation(str)
        }
    }

    fun startListeningLocation() {
        val filter = IntentFilter("com.evdevo.services.DataService")
        val appContext = activity.get()!!.applicationContext
        // From API 33 the export flag can be passed, and RECEIVER_NOT_EXPORTED stops other apps
        // from delivering to this receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            appContext.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            appContext.registerReceiver(receiver, filter)
        }
        // Pushes the current known location right away instead of waiting for the next broadcast.
        updateMyLocation(DataService.getLocation())
    }

    fun stopListeningLocation() {

        // unregisterReceiver throws if the receiver is not registered, and the empty catch also
        // absorbs a collected activity.
        try {
            activity.get()?.applicationContext!!.unregisterReceiver(receiver)
        } catch (e: Exception) {
        }

    }

    private fun configureMap() {
        googleMap?.setOnPolylineClickListener(this)
        googleMap?.setOnMarkerClickListener(this)
    }

    private fun init() {
        if (orderEntity == null) return
        Loger.Log("Route initMap")
        routePresenter =
            RoutePresenter(
                activity.get(),
                googleMap,
                orderEntity!!.id,
                onRouteChangedListener.get()
            )
        // Draws the route right after the presenter exists, without waiting for navigate.
        refreshMap()
    }

    fun refreshMap() {
        if (routePresenter != null) {
            routePresenter!!.refreshRoute()
        }
    }

    private fun updateMyLocation(location: Location?) {
        if (routePresenter != null && location != null) {
            routePresenter!!.updateMyLocation(location)
        }
    }

    companion object {
        private const val TAG = "MapView"
    }

    override fun onRoutingSuccess(
        arrayList: List<List<Route>>,
        shortestRouteIndex: Int,
        onNextPointChanged: Boolean,
        zoomOnRoute: Boolean
    ) {
        try {
            Loger.Log("Route onRoutingSuccess")
            // Any exception while drawing is logged and turned into routeBuildError.
            routePresenter!!.showRoute(arrayList, shortestRouteIndex, true)
        } catch (e: Exception) {
            Loger.LogException(e)
            mapInterface?.routeBuildError()
        }

    }

    override fun onRoutingStart() {}
    override fun onRoutingFailure(e: RouteException) {
        mapInterface!!.routeBuildError()
    }

    override fun onRoutingCancelled() {
        mapInterface!!.routeBuildError()
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        return routePresenter!!.onMarkerClick(marker)
    }

    override fun onPolylineClick(polyline: Polyline) {
        routePresenter!!.onPolylineClick(polyline)
    }

    /**
     * Later navigate calls use this replacement order as well.
     */
    fun update(orderEntity: OrderEntity?) {
        this.orderEntity = orderEntity
        routePresenter!!.update(orderEntity)
    }

    fun clearMap() {
        routePresenter!!.clearMap()
    }

    fun zoomToStartPoint() {
        routePresenter?.zoomToStartPoint()
    }

    fun setBearing(bearing: Float) {
        routePresenter?.setBearing(bearing)
    }
}
