/*
 * Reacts to a queued order by requesting that order's second-order routes into a fresh LiveData,
 * observed through the fragment's view lifecycle. On success it draws only the first route
 * alternative, and it draws the queue markers whether or not routing succeeded. Right after making
 * the request it removes the view owner's observers from the order LiveData, so later order values
 * don't start another request.
 */
package com.evdevo.layers.map

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.evdevo.layers.RouteWrapper
import com.evdevo.model.OrderEntity
import com.evdevo.route.Route

internal class DrawQueueRoutesObserver(
    private val fragment: LayerMapFragment,
    private val orderEntityMutableLiveData: MutableLiveData<OrderEntity>
) :
    Observer<OrderEntity> {

    override fun onChanged(order: OrderEntity?) {
        order?.let {
            val routesMutableLiveData: MutableLiveData<RouteWrapper> = MutableLiveData()
            fragment.viewModel.getSecondOrderRoutes(order, routesMutableLiveData)
            // Tying the route observer to viewLifecycleOwner stops its callbacks once the
            // fragment's view is destroyed.
            routesMutableLiveData.observe(fragment.viewLifecycleOwner, Observer { routeWrapper ->
                routeWrapper?.let {
                    if (routeWrapper is RouteWrapper.RouteSuccess) {
                        // Only the first route alternative is drawn for a queued order
                        val routes: MutableList<List<Route>> = mutableListOf()
                        routes.add(routeWrapper.route[0])
                        routeWrapper.route = routes
                        fragment.drawRoutes(routeWrapper, false)
                    }

                    // Outside the success branch, so a RouteFailed result still shows the queue
                    // markers.
                    fragment.drawQueueMarkers(order)
                }
            })
            // Runs right after the request is made, before any route result arrives.
            orderEntityMutableLiveData.removeObservers(fragment.viewLifecycleOwner)

        }
    }

}
