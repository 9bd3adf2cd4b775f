/*
 * Connects the UI's LiveData holders, the local Realm store and the UpdateData network client.
 * Reads come from Realm and are detached with copyFromRealm before being posted. Network callbacks
 * write server data back to Realm and publish it. Route building is a chain: getRoute picks the
 * first leg's start, either the device location or, when an active order exists, that order's
 * finish. buildRouteWithLiveData then fetches that leg and, when the order has a next waypoint or
 * finish, a second leg, and posts a RouteWrapper. Order kinds are matched by OrderManager.Status
 * ordinals: WAITING_DRIVER is a new offer, SUBMITTED, DRIVER_CAME or IN_PROCESS is an active
 * order, and SUCCESS awaits an invoice.
 */
package com.evdevo.layers

import android.util.Log
import android.widget.Toast

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evdevo.App
import com.evdevo.R
import com.evdevo.api.UpdateData
import com.evdevo.counter.Utils
import com.evdevo.managers.OrderManager
import com.evdevo.model.ApiError
import com.evdevo.model.EnableQueueResponse
import com.evdevo.model.GeoCityPath
import com.evdevo.model.HighDemandHexResponse
import com.evdevo.model.LogRouteDriverCameModel
import com.evdevo.model.OrderAddressModel
import com.evdevo.model.OrderEntity
import com.evdevo.model.OrderWithError
import com.evdevo.model.ProfileEntity
import com.evdevo.model.RegisterAndLoginModel
import com.evdevo.model.RoutesModel
import com.evdevo.model.TodayIncome
import com.evdevo.model.u421arTypesResponse
import com.evdevo.route.Route
import com.evdevo.route.RouteException
import com.evdevo.services.DataService
import com.evdevo.utils.Loger
import com.evdevo.utils.SystemUtils
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

import io.realm.Realm
import io.realm.RealmChangeListener

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object MainRepository {
    private const val TAG = "MainRepository"

    var routes: RouteWrapper.RouteSuccess? = null
    /**
     * One route holder shared by the whole process. getFirstOrderRoute always posts here, getRoute
     * passes it as the target for the second-order case, and getRouteWrapper exposes it read-only.
     */
    private val _routeWrapper = MutableLiveData<RouteWrapper>()

    /**
     * Starts an asynchronous query for the first stored profile and keeps a listener on it, so
     * every later write to that profile (insertProfileInDB, setProfileWorking) posts a fresh copy
     * to observers. The Realm instance stays open because the async result and its listener depend
     * on it.
     */
    fun getProfileAsyncWithLiveData(profileMutableLiveData: MutableLiveData<in ProfileEntity>) {
        Realm.getDefaultInstance().let { realm ->
            val profileEntityResults = realm.where(ProfileEntity::class.java).findFirstAsync()

            profileEntityResults.addChangeListener(object : RealmChangeListener<ProfileEntity> {
                override fun onChange(profileEntity: ProfileEntity?) {
                    try {
                        // When an async single-object query matches no row, Realm delivers an
                        // invalid object. Null or invalid therefore means there is no local
                        // profile, and the server is asked instead.
                        if (profileEntity != null && profileEntity.isValid) {
                            // copyFromRealm detaches the object so observers can read it off the
                            // Realm thread and after later changes.
                            profileMutableLiveData.postValue(realm.copyFromRealm(profileEntity))
                        } else {
                            updateLocalProfile(profileMutableLiveData)
                        }
                    } catch (e: Exception) {
                        // On any error it falls back to the server and drops the listeners, so the
                        // same failure is not retried on each later change.
                        updateLocalProfile(profileMutableLiveData)
                        profileEntityResults.removeAllChangeListeners()
                        Loger.LogException(e)
                    }
                }
            })
        }
    }

    /**
     * Fetches the profile from the server, replaces the stored copy, then posts it. A null model
     * is routed to this callback's own onError, so it is only logged and nothing is posted.
     */
    fun updateLocalProfile(profileLiveData: MutableLiveData<in ProfileEntity>) {
        UpdateData.getInstance().profileMe(object : UpdateData.CallbackGeneric<RegisterAndLoginModel> {
            override fun onSuccess(model: RegisterAndLoginModel?) {
                model?.let {
                    insertProfileInDB(it.profile)
                    profileLiveData.postValue(it.profile)
                } ?: onError("Profile is empty", 0)
            }

            override fun onError(err: String, code: Int) {
                Loger.LogException(Exception(err))
            }
        })
    }

    /**
     * Deletes every stored profile before writing, so the table holds at most one row. The
     * findFirst readers in this object depend on that.
     */
    fun insertProfileInDB(profileEntity: ProfileEntity) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { realm: Realm ->
                realm.delete(ProfileEntity::class.java)
                realm.copyToRealmOrUpdate(profileEntity)
            }
        }
    }

    /**
     * Blocking transaction that flips the working flag on the stored profile and does nothing when
     * no profile exists. Listeners registered by getProfileAsyncWithLiveData will then re-post the
     * profile.
     */
    fun setProfileWorking(working: Boolean) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { _realm: Realm ->
                val entity = _realm.where(ProfileEntity::class.java).findFirst()
                if (entity != null) {
                    entity.setWorking(working)
                    _realm.insertOrUpdate(entity)
                }
            }
        }
    }

    /**
     * Stores todayIncome.data, then posts the whole response. On failure null is posted, so
     * observers must handle a null value.
     */
    fun getTodayIncome(mutableTodayIncome: MutableLiveData<TodayIncome>) {
        UpdateData.getInstance().getTodayIncome(object : UpdateData.CallbackTodayIncome {
            override fun onTodayIncome(todayIncome: TodayIncome) {
                Realm.getDefaultInstance().use { realm ->
                    realm.executeTransaction { realm: Realm -> realm.copyToRealmOrUpdate(todayIncome.data) }
                }
                mutableTodayIncome.postValue(todayIncome)
            }

            override fun onFailure() {
                mutableTodayIncome.postValue(null)
            }
        })
    }

    fun updateCarTypes() {
        UpdateData.getInstance().getCarTypes(object : UpdateData.CallbackCarTypes {
            override fun carTypes(response: u421arTypesResponse) {
            }
        })
    }

    /**
     * The delete runs in a background transaction, so it may finish after this method returns.
     */
    fun deleteProfile() {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransactionAsync { realm: Realm ->
                realm.delete(ProfileEntity::class.java)
            }
        }
    }

    /**
     * Server-side counterpart of setProfileWorking. Success is ignored, and any error, whatever
     * its code, shows the token_is_expired text as a long toast.
     */
    fun setWorkingOnServer(on: Boolean) {
        UpdateData.getInstance().setWorking(on, object : UpdateData.CallbackGeneric<ApiError?> {
            override fun onSuccess(result: ApiError?) {}
            override fun onError(err: String, code: Int) {
                Toast.makeText(App.getInstance().applicationContext, App.getInstance().getString(R.string.token_is_expired), Toast.LENGTH_LONG)
                    .show()
            }
        })
    }

    /**
     * Goes straight to the server, with retry, instead of reading Realm first. The profile is
     * stored only when the body and profile are present. A missing body, as Retrofit gives for a
     * non-2xx response, posts null. A transport failure posts nothing.
     */
    fun getServerProfileAsyncWithLiveData(profileMutableLiveData: MutableLiveData<in ProfileEntity>) {
        UpdateData.getInstance().profileMeWithRetry(object : Callback<RegisterAndLoginModel> {
            override fun onResponse(call: Call<RegisterAndLoginModel>, response: Response<RegisterAndLoginModel>) {
                if (response.body() != null && response.body()!!.profile != null) {
                    insertProfileInDB(response.body()!!.profile)
                }
                profileMutableLiveData.postValue(if (response.body() == null) null else response.body()!!.profile)
            }

            override fun onFailure(call: Call<RegisterAndLoginModel>, t: Throwable) {}
        })
    }

    /**
     * Posts the city paths only when the list is non-null. A null list goes to onError and is only
     * logged.
     */
    fun getGeoCityPathWitLiveData(geoCityPathMutableLiveData: MutableLiveData<List<GeoCityPath>>) {
        UpdateData.getInstance().getGeoCityPath(object : UpdateData.CallbackGeneric<List<GeoCityPath>> {
            override fun onSuccess(result: List<GeoCityPath>?) {
                if (result != null) geoCityPathMutableLiveData.postValue(result)
                else onError("Null", 0)
            }

            override fun onError(err: String?, code: Int) {
                Loger.LogException(Exception(err))
            }
        })
    }

    /**
     * Returns a detached copy of the first order waiting for a driver, or null. Detaching is
     * needed because use closes the Realm before the caller reads the object.
     */
    fun getNewOrder(): OrderEntity? {
        return Realm.getDefaultInstance().use { realm ->
            val OE = realm.where(OrderEntity::class.java).equalTo("status", OrderManager.Status.WAITING_DRIVER.ordinal).findFirst()
            if (OE == null) null else realm.copyFromRealm(OE)
        }
    }

    /**
     * An order counts as active in any of three statuses. The group keeps the OR chain together,
     * and the first match is returned. getRoute uses this to choose between the first-order and
     * second-order route.
     */
    fun getActiveOrder(): OrderEntity? {
        return Realm.getDefaultInstance().use { realm ->
            val OE = realm.where(OrderEntity::class.java)
                .beginGroup()
                .equalTo("status", OrderManager.Status.SUBMITTED.ordinal).or().equalTo("status", OrderManager.Status.DRIVER_CAME.ordinal).or()
                .equalTo("status", OrderManager.Status.IN_PROCESS.ordinal).endGroup().findFirst()
            if (OE == null) null else realm.copyFromRealm(OE)
        }
    }

    fun getCompletedOrderForInvoice(): OrderEntity? {
        return Realm.getDefaultInstance().use { realm ->
            val OE = realm.where(OrderEntity::class.java).equalTo("status", OrderManager.Status.SUCCESS.ordinal).findFirst()
            if (OE == null) null else realm.copyFromRealm(OE)
        }
    }

    /**
     * When the server reports an active order, it is written in a background transaction and a
     * detached copy is posted from there. With no order nothing is posted, and errors are only
     * logged.
     */
    fun getServerActiveOrderWithLiveData(serverActiveOrderEntityLiveData: MutableLiveData<in OrderEntity>) {
        UpdateData.getInstance().getActiveOrder(object : UpdateData.CallbackActiveOrder {
            override fun onResult(result: OrderWithError) {
                if (result.order != null) {
                    Loger.Log("checkOrderOnServer orderId " + result.order.id)
                    Realm.getDefaultInstance().use { realm ->
                        realm.executeTransactionAsync { realm: Realm ->
                            val orderEntity = OrderEntity()
                            orderEntity.initOrderEntity(result.order)
                            // copyToRealmOrUpdate returns a managed object bound to the
                            // transaction's thread, so it is detached before being posted.
                            val copy = realm.copyToRealmOrUpdate(orderEntity)
                            serverActiveOrderEntityLiveData.postValue(realm.copyFromRealm(copy))
                        }
                    }
                }
            }

            override fun onError(error: ApiError) {
                Loger.Log("checkOrderOnServer " + error.description)
            }
        })
    }

    fun getRouteWrapper(): LiveData<RouteWrapper> {
        return _routeWrapper
    }

    /**
     * Runs on the IO dispatcher. With no active order it routes from the device to the new order's
     * pickup; otherwise it routes from the active order's finish to that pickup. Both paths end in
     * _routeWrapper.
     */
    suspend fun getRoute(orderEntity: OrderEntity) = withContext(Dispatchers.IO) {
        if (getActiveOrder() == null) {
            getFirstOrderRoute(orderEntity)
        } else {
            getSecondOrderRoute(orderEntity, _routeWrapper)
        }
    }


    /**
     * Without a known location no request is made, and a failure wrapping "Location is NULL" is
     * posted instead.
     */
    private fun getFirstOrderRoute(orderEntity: OrderEntity) {
        DataService.getLocation()?.let { location ->
            buildRouteWithLiveData(
                LatLng(location.latitude, location.longitude),
                LatLng(orderEntity.latitudeStart, orderEntity.longitudeStart),
                orderEntity, false, _routeWrapper
            )
        } ?: _routeWrapper.postValue(RouteWrapper.RouteFailed(RouteException("Location is NULL")))
    }

    /**
     * Builds the route for an order taken while another is active: from the active order's
     * destination to the new pickup. If any of the four coordinates is exactly 0.0 it is treated
     * as unset and nothing is posted. For example, an active finish of (0.0, 30.5) skips the
     * route.
     */
    fun getSecondOrderRoute(orderEntity: OrderEntity, routeMutableLiveData: MutableLiveData<RouteWrapper>) {
        val activeOrderEntity = getActiveOrder()
        if (activeOrderEntity == null) {
            _routeWrapper.postValue(RouteWrapper.RouteFailed(RouteException("Active order is NULL")))
            return
        }
        val start: LatLng? = LatLng(activeOrderEntity.latitudeFinish, activeOrderEntity.longitudeFinish)
        val end: LatLng? = LatLng(orderEntity.latitudeStart, orderEntity.longitudeStart)

        Log.wtf("getSecondOrderRoute_STAAART", start.toString())
        Log.wtf("getSecondOrderRoute_ENDDDDD", end.toString())

        if (start!!.latitude != 0.0 && start.longitude != 0.0 && end!!.latitude != 0.0 && end.longitude != 0.0) {
            buildRouteWithLiveData(start, end, orderEntity, true, routeMutableLiveData)
        }
    }

    /**
     * Makes up to two requests. The first leg (start to end) keeps every alternative the server
     * returns in routes[0]. The second leg (end to the order's next target) keeps only its first
     * alternative in routes[1]. The index 0 and false passed to RouteSuccess are constants on
     * every path.
     */
    private fun buildRouteWithLiveData(
        start: LatLng,
        end: LatLng,
        orderEntity: OrderEntity,
        isSecondOrder: Boolean,
        routeMutableLiveData: MutableLiveData<RouteWrapper>
    ) {
        UpdateData.getInstance().getRoute(start.latitude, start.longitude, end.latitude, end.longitude, object : UpdateData.CallbackRoute {
            override fun onRouteSuccess(result: RoutesModel?) {
                if (result != null) {
                    // Outer list is one entry per leg, inner list holds that leg's alternative
                    // routes.
                    val routes: MutableList<MutableList<Route>> = ArrayList()
                    routes.add(ArrayList())
                    result.routes.forEach { routchek ->
                        val route = Route()
                        route.addPoints(routchek.points)
                        // Distance and duration are truncated to Int with toInt.
                        route.setDistanceValue(routchek.distance.toInt())
                        route.setDurationValue(routchek.duration.toInt())
                        routes[0].add(route)
                    }

                    // Re-reads the order from the store to get its current waypointsPassed, since
                    // the passed object may be stale. If the order is no longer stored, for
                    // example after cancelOrder, the method returns and nothing is posted.
                    val orderEntityFromDB = Realm.getDefaultInstance().use { realm ->
                        val OE = realm.where(OrderEntity::class.java).equalTo("id", orderEntity.id).findFirst()
                        if (OE == null) null else realm.copyFromRealm(OE)
                    }

                    orderEntityFromDB ?: return

                    var waypointLatLngToFinish: LatLng? = null
                    // The second leg's target is the first waypoint not yet passed. For example,
                    // with 3 waypoints and waypointsPassed 1 it is waypoints[1]. Once every
                    // waypoint is passed, the finish is used, unless its latitude or longitude is
                    // 0.0, in which case there is no second leg.
                    if (orderEntity.waypoints != null && orderEntity.waypoints.size > orderEntityFromDB.waypointsPassed) {
                        val wayToSecond = orderEntity.waypoints[orderEntityFromDB.waypointsPassed]!!
                        waypointLatLngToFinish = LatLng(wayToSecond.latitude, wayToSecond.longitude)
                    } else if (orderEntity.latitudeFinish != 0.0 && orderEntity.longitudeFinish != 0.0) {
                        waypointLatLngToFinish = LatLng(orderEntity.latitudeFinish, orderEntity.longitudeFinish)
                    }

                    // Zoom on the route when the first leg is short (up to 1200 m)
                    val zoomOnRoute = routes[0].size > 0 && routes[0][0].distanceValue < 1201

                    if (waypointLatLngToFinish != null) {
                        val finalZoomOnRoute = zoomOnRoute
                        UpdateData.getInstance().getRoute(end.latitude, end.longitude, waypointLatLngToFinish.latitude, waypointLatLngToFinish.longitude, object : UpdateData.CallbackRoute {
                            override fun onRouteSuccess(result: RoutesModel) {
                                // If the second request returns no routes, success is still posted
                                // with just the first leg, so routes has one element.
                                if (result.routes.size > 0) {
                                    routes.add(ArrayList())
                                    val route = Route()
                                    route.addPoints(result.routes[0].points)
                                    route.setDistanceValue(result.routes[0].distance.toInt())
                                    route.setDurationValue(result.routes[0].duration.toInt())
                                    routes[1].add(route)
                                }
                                routeMutableLiveData.postValue(
                                    RouteWrapper.RouteSuccess(
                                        routes,
                                        0,
                                        false,
                                        finalZoomOnRoute,
                                        isSecondOrder
                                    )
                                )
                            }

                            // A failed second request discards the already built first leg and
                            // posts only a failure.
                            override fun onRouteFailed() {
                                routeMutableLiveData.postValue(RouteWrapper.RouteFailed(RouteException("")))
                            }
                        })
                    } else {
                        routeMutableLiveData.postValue(
                            RouteWrapper.RouteSuccess(
                                routes,
                                0,
                                false,
                                zoomOnRoute,
                                isSecondOrder
                            )
                        )
                    }
                } else {
                    // A null result is handled exactly like a failed request.
                    onRouteFailed()
                }
            }

            override fun onRouteFailed() {
                routeMutableLiveData.postValue(RouteWrapper.RouteFailed(RouteException("")))
            }
        })
    }

    /**
     * The local row is removed before the server call, so the order is gone locally even if
     * cancellation fails on the server; that error is only logged.
     */
    fun cancelOrder(orderId: Int) {
        removeOrderById(orderId)
        UpdateData.getInstance().cancelOrder(orderId, object : UpdateData.CallbackGeneric<ApiError?> {
            override fun onSuccess(result: ApiError?) {
                Loger.Log("order " + orderId + " was canceled")
            }

            override fun onError(err: String, code: Int) {
                Loger.LogException(Exception(err))
            }
        })
    }

    /**
     * Blocking delete by id; does nothing when no row matches.
     */
    private fun removeOrderById(orderId: Int) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { _realm: Realm ->
                _realm.where(OrderEntity::class.java)
                    .equalTo("id", orderId)
                    .findFirst()?.deleteFromRealm()
            }
        }
    }

    /**
     * Removes only the first order waiting for a driver, the same one getNewOrder returns.
     */
    fun removeOrder() {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { _realm: Realm ->
                _realm.where(OrderEntity::class.java)
                    .equalTo("status", OrderManager.Status.WAITING_DRIVER.ordinal)
                    .findFirst()?.deleteFromRealm()
            }
        }
    }

    /**
     * Order of entries: pickup, each waypoint in sequence, then the formatted finish. Two
     * waypoints therefore give four entries.
     */
    suspend fun getOrderAddresses(orderEntity: OrderEntity): List<OrderAddressModel> = withContext(Dispatchers.IO) {
        val orderAddressModelList = ArrayList<OrderAddressModel>()
        orderAddressModelList.add(OrderAddressModel(orderEntity.addressStart))
        for (address in orderEntity.waypoints) {
            orderAddressModelList.add(OrderAddressModel(address.address))
        }
        orderAddressModelList.add(OrderAddressModel(orderEntity.formattedAddressFinish()))
        return@withContext orderAddressModelList
    }

    /**
     * The pickup marker is anchored at bottom-centre (0.5, 1) so the pin tip sits on the point.
     * Only the first waypoint gets a centred marker. The finish marker is added only when no order
     * is active and both finish coordinates are non-zero.
     */
    suspend fun getMarkerList(
        orderEntity: OrderEntity,
        passIcon: BitmapDescriptor,
        waypointIcon: BitmapDescriptor,
        orderIcon: BitmapDescriptor
    ) = withContext(Dispatchers.IO) {
        val markers = ArrayList<MarkerOptions>()

        markers.add(
            MarkerOptions().position(
                LatLng(
                    orderEntity.latitudeStart,
                    orderEntity.longitudeStart
                )
            ).icon(passIcon).anchor(0.5f, 1f)
        )

        if (orderEntity.waypoints != null && orderEntity.waypoints.size > 0) {
            val waypoint = orderEntity.waypoints[0]!!
            val points = LatLng(waypoint.latitude, waypoint.longitude)
            markers.add(
                MarkerOptions().position(points).icon(waypointIcon)
                    .anchor(0.5f, 0.5f)
            )
        }

        // Only whether an active order exists matters here; none of its fields are read.
        val activeOrder: OrderEntity? = Realm.getDefaultInstance().use { realm ->
            realm.where(OrderEntity::class.java)
                .beginGroup()
                .equalTo("status", OrderManager.Status.SUBMITTED.ordinal)
                .or()
                .equalTo("status", OrderManager.Status.DRIVER_CAME.ordinal)
                .or()
                .equalTo("status", OrderManager.Status.IN_PROCESS.ordinal)
                .endGroup()
                .findFirst()
        }

        if (activeOrder == null && orderEntity.longitudeFinish != 0.0 && orderEntity.latitudeFinish != 0.0) {
            markers.add(
                MarkerOptions().position(
                    LatLng(
                        orderEntity.latitudeFinish,
                        orderEntity.longitudeFinish
                    )
                ).icon(orderIcon).anchor(0.5f, 1f)
            )
        }
        return@withContext markers
    }

    /**
     * Posts the stored order only when it has a tariff. Otherwise it asks the server for the
     * active order, not for this id, and stores it through OrderManager.saveOrder; that branch
     * posts nothing itself.
     */
    fun getOrderByIdWithLiveData(orderId: Int, orderMutableLiveData: MutableLiveData<in OrderEntity>) {
        Realm.getDefaultInstance().use { realm ->
            val orderFromDB = realm.where(OrderEntity::class.java)
                .equalTo(
                    "id", orderId
                ).findFirst()

            if (orderFromDB != null && orderFromDB.tariff != null) {
                orderMutableLiveData.postValue(realm.copyFromRealm(orderFromDB))
            } else {
                UpdateData.getInstance().getActiveOrder(object : UpdateData.CallbackActiveOrder {
                    override fun onResult(result: OrderWithError?) {
                        if (result != null && !result.isError) {
                            OrderManager.saveOrder(Realm.getDefaultInstance(), result.order)
                        }
                    }

                    override fun onError(error: ApiError?) {
                        Loger.LogException(Exception(error?.description))
                    }
                })
            }
        }
    }


    /**
     * Synchronous lookup that returns a detached copy. When the id is missing it logs to
     * analytics, starts a server fetch of the active order, and returns null at once. That fetch's
     * result is stored for later calls, not returned to this caller.
     */
    fun getOrderEntityOnUIThread(orderId: Int): OrderEntity? {
        Realm.getDefaultInstance().use { realm ->
            val entity = realm.where(OrderEntity::class.java).equalTo("id", orderId).findFirst()
            if (entity != null) {
                return realm.copyFromRealm(entity)
            } else {
                App.getInstance()
                    .analytics
                    .logException(Exception("Order with id $orderId is null"))

                UpdateData.getInstance().getActiveOrder(object : UpdateData.CallbackActiveOrder {
                    override fun onResult(result: OrderWithError?) {
                        if (result != null && !result.isError && result.order != null) {
                            Realm.getDefaultInstance().use { realm ->
                                realm.executeTransaction { _realm: Realm ->
                                    val entity = OrderEntity()
                                    entity.initOrderEntity(result.order)
                                    // insertOrUpdate writes without returning a managed object,
                                    // which is enough because nothing is posted here.
                                    _realm.insertOrUpdate(entity)
                                }
                            }
                        } else {
                            App.getInstance()
                                .analytics
                                .logException(Exception("Order with id $orderId is null error null"))
                        }
                    }

                    override fun onError(error: ApiError?) {
                        if (error != null) {
                            App.getInstance()
                                .analytics
                                .logException(Exception("Order with id $orderId is null error $error"))
                        } else {
                            App.getInstance()
                                .analytics
                                .logException(Exception("Order with id $orderId is null error null"))
                        }
                    }
                })
                return null
            }
        }
    }


    /**
     * Same deletion by id as removeOrderById, but as a background transaction, so the caller does
     * not wait for it.
     */
    fun deleteOrder(order_id: Int) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransactionAsync { realm1: Realm ->
                val results =
                    realm1.where(OrderEntity::class.java)
                        .equalTo("id", order_id)
                        .findFirst()

                results?.deleteFromRealm()
            }
        }
    }

    /**
     * Sends the collected route logs with the SUBMITTED status ordinal. On failure the same
     * payload, order id and status are passed to LogRouteDriverCameModel and saved.
     */
    fun sendRoute(orderId: Int) {
        val jsonLogs = Utils.getJsonLogs()
        UpdateData.getInstance().sendRoute(jsonLogs, orderId, OrderManager.Status.SUBMITTED.ordinal, object : UpdateData.CallbackGeneric<ApiError?> {
            override fun onSuccess(result: ApiError?) {}
            override fun onError(err: String, code: Int) {
                LogRouteDriverCameModel(jsonLogs, orderId, OrderManager.Status.SUBMITTED.ordinal).save()
            }
        })
    }

    /**
     * On error the failure is only logged at debug level, so the holder keeps its previous value.
     */
    fun getHighDemandHex(highDemandHexResponseMutableLiveData: MutableLiveData<List<HighDemandHexResponse>>) {
        UpdateData.getInstance().getHighDemandHex(object : UpdateData.CallbackGeneric<List<HighDemandHexResponse>> {
            override fun onSuccess(result: List<HighDemandHexResponse>) {
                highDemandHexResponseMutableLiveData.postValue(result)
            }

            override fun onError(err: String, code: Int) {
                Log.d(TAG, "onError: $err")
            }
        })
    }

    // Enabled Queue orders
    fun setEnabledQueueOrders(isEnabled: Boolean) {
        // The local flag is saved before and independently of the server call. Either outcome is
        // only logged, so the local setting and the server can disagree after a failure.
        SystemUtils.setEnabledQueueOrders(isEnabled)
        val result = object : UpdateData.CallbackGeneric<EnableQueueResponse> {
            override fun onSuccess(result: EnableQueueResponse?) {
                Loger.Log("OnSuccess")
            }

            override fun onError(err: String?, code: Int) {
                Loger.Log("OnError")
            }
        }

        // One shared callback serves both directions; only the endpoint differs.
        if (isEnabled) {
            UpdateData.getInstance().enableReceivingQueue(result)
        } else {
            UpdateData.getInstance().disableReceivingQueue(result)
        }
    }

}
