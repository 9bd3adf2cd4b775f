/*
 * Builds the state for a screen that shows one incoming order. It parses the order from JSON and
 * copies it into an OrderEntity. The init block then looks up a stored active order id and starts
 * background loads of the route, address list and map markers. Addresses and markers are posted to
 * LiveData from IO coroutines, while the route LiveData comes from the repository. The order of
 * steps in init matters: mOrderEntity must be filled before latLngStart and the loaders read from
 * it. The driver actions pass the same entity's data on to MainRepository.
 */
package com.evdevo.layers.neworder

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evdevo.R
import com.evdevo.audio.SoundManager
import com.evdevo.layers.MainRepository
import com.evdevo.layers.RouteWrapper
import com.evdevo.managers.OrderManager
import com.evdevo.model.Order
import com.evdevo.model.OrderAddressModel
import com.evdevo.model.OrderEntity
import com.evdevo.utils.Constants
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson
import io.realm.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NewOrderViewModel(
    orderJson: String,
    application: Application,
    private val finishMarker: BitmapDescriptor,
) : AndroidViewModel(application) {

    private val repository: MainRepository = MainRepository

    private val _finishMutableLiveData = MutableLiveData<Boolean>()
    val finishLiveData: LiveData<Boolean> get() = _finishMutableLiveData

    /**
     * The order is parsed once, at construction; a malformed orderJson makes Gson throw, so the
     * view model cannot be created.
     */
    val order: Order = Gson().fromJson(orderJson, Order::class.java)
    var mOrderEntity: OrderEntity = OrderEntity()

    /**
     * Stays 0 when no stored order has one of the three statuses queried in initActiveOrderId.
     */
    var activeOrderId = 0

    private val _addressesMutableLiveData = MutableLiveData<List<OrderAddressModel>>()
    val addressesLiveData: LiveData<List<OrderAddressModel>>
        get() = _addressesMutableLiveData

    private val _markers = MutableLiveData<ArrayList<MarkerOptions>>()
    val markers: LiveData<ArrayList<MarkerOptions>>
        get() = _markers

    var latLngStart: LatLng

    /**
     * The getter calls the repository on every access, so observers see whatever LiveData getRoute
     * fills rather than a field held here.
     */
    val route: LiveData<RouteWrapper> get() = repository.getRouteWrapper()

    init {
        mOrderEntity.initOrderEntity(order)
        latLngStart = LatLng(mOrderEntity.latitudeStart, mOrderEntity.longitudeStart)

        initActiveOrderId()
        initRoute()
        initAddresses()
        initMarkers()
    }

    // Picks the first stored order that is submitted, has the driver arrived or is in process
    private fun initActiveOrderId() {
        // The query runs synchronously on the constructing thread, and use closes the Realm
        // instance once findFirst returns.
        Realm.getDefaultInstance().use { realm ->
            val realmOrder = realm.where(OrderEntity::class.java)
                .beginGroup()
                .equalTo("status", OrderManager.Status.SUBMITTED.ordinal).or()
                .equalTo("status", OrderManager.Status.DRIVER_CAME.ordinal).or()
                .equalTo("status", OrderManager.Status.IN_PROCESS.ordinal)
                .endGroup()
                .findFirst()

            realmOrder?.let {
                activeOrderId = it.id
            }
        }
    }

    // MAP
    private fun initRoute() {
        if (!order.isLocationStartHidden) {
            viewModelScope.launch(Dispatchers.IO) {
                repository.getRoute(mOrderEntity)
            }
        }
    }

    private fun initMarkers() {
        // When the start location is hidden, this skips the load, so markers never receives a
        // value and observers get nothing.
        if (!order.isLocationStartHidden) {
            viewModelScope.launch(Dispatchers.IO) {
                // The vector drawables are converted on the IO dispatcher, while the finish marker
                // arrives ready-made from the constructor.
                val driverMarker = Constants.bitmapDescriptorFromVector(getApplication(),
                    R.drawable.ic_manonmap)
                val cameTaxiMarker = Constants.bitmapDescriptorFromVector(getApplication(),
                    R.drawable.ic_waypoint)

                val markerList = MainRepository.getMarkerList(mOrderEntity, driverMarker,
                    cameTaxiMarker, finishMarker)

                // postValue is needed because this runs off the main thread, where setValue would
                // throw.
                _markers.postValue(markerList)
            }
        }
    }

    private fun initAddresses() {
        viewModelScope.launch(Dispatchers.IO) {
            _addressesMutableLiveData.postValue(MainRepository.getOrderAddresses(mOrderEntity))
        }
    }

    //DRIVER ACTIONS
    fun removeOrder() {
        MainRepository.removeOrder()
    }

    fun cancelOrder() {
        SoundManager.stopSound()
        // Any playing sound is stopped before the order with the entity's id is cancelled.
        MainRepository.cancelOrder(mOrderEntity.id)
    }
}
