/*
 * Thin ViewModel that forwards every request to the MainRepository singleton. Asynchronous loads
 * fill a MutableLiveData, either one supplied by the caller or one owned here, while the order
 * getters return results directly. getGeoCityPath and getHighDemandHex start a new repository load
 * on each call but always return the same LiveData instance. Observers therefore keep one stream
 * that each reload refreshes.
 */
package com.evdevo.layers.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evdevo.layers.MainRepository
import com.evdevo.layers.RouteWrapper
import com.evdevo.model.GeoCityPath
import com.evdevo.model.HighDemandHexResponse
import com.evdevo.model.OrderEntity
import com.evdevo.model.ProfileEntity

class MapViewModel : ViewModel() {
    /**
     * Owned by the ViewModel, so it survives configuration changes along with it.
     */
    private val geoCityPath = MutableLiveData<List<GeoCityPath>>()

    /**
     * Returns the repository's own LiveData, which is shared with any other caller.
     */
    fun getRoute(): LiveData<RouteWrapper> {
        return MainRepository.getRouteWrapper()
    }

    private val highDemandHexResponseMutableLiveData = MutableLiveData<List<HighDemandHexResponse>>()


    /**
     * Clears the working-on-server flag before deleting the stored profile.
     */
    fun logOut() {
        MainRepository.setWorkingOnServer(false)
        MainRepository.deleteProfile()
    }

    /**
     * The `in ProfileEntity` projection lets callers pass LiveData typed to a supertype of
     * ProfileEntity.
     */
    fun getProfileAsync(profileMutableLiveData: MutableLiveData<in ProfileEntity>) {
        MainRepository.getProfileAsyncWithLiveData(profileMutableLiveData)
    }

    fun getServerProfileAsync(profileMutableLiveData: MutableLiveData<in ProfileEntity>) {
        MainRepository.getServerProfileAsyncWithLiveData(profileMutableLiveData)
    }

    fun getGeoCityPath(): LiveData<List<GeoCityPath>> {
        MainRepository.getGeoCityPathWitLiveData(geoCityPath)
        return geoCityPath
    }

    fun getNewOrder(): OrderEntity? {
        return MainRepository.getNewOrder()
    }

    fun getActiveOrder(): OrderEntity? {
        return MainRepository.getActiveOrder()
    }

    fun getCompletedOrderForInvoice(): OrderEntity? {
        return MainRepository.getCompletedOrderForInvoice()
    }

    fun getServerActiveOrderWithLiveData(orderEntityLiveData: MutableLiveData<in OrderEntity>) {
        MainRepository.getServerActiveOrderWithLiveData(orderEntityLiveData)
    }

    fun getOrderByIdWithLiveData(
        orderId: Int,
        orderMutableLiveData: MutableLiveData<OrderEntity?>
    ) {
        MainRepository.getOrderByIdWithLiveData(orderId, orderMutableLiveData)
    }

    fun getSecondOrderRoutes(
        orderEntity: OrderEntity,
        routeMutableLiveData: MutableLiveData<RouteWrapper>
    ) {
        MainRepository.getSecondOrderRoute(orderEntity, routeMutableLiveData)
    }

    /**
     * Clears the routes cached in the repository singleton for every user of it, not just this
     * ViewModel.
     */
    fun deleteRoutes() {
        MainRepository.routes = null
    }

    /**
     * Each call triggers another load into the same LiveData.
     */
    fun getHighDemandHex(): LiveData<List<HighDemandHexResponse>> {
        MainRepository.getHighDemandHex(highDemandHexResponseMutableLiveData)
        return highDemandHexResponseMutableLiveData
    }
}
