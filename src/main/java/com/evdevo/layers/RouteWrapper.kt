/*
 * Carries a route-building outcome: route lists with display flags, or the RouteException that
 * caused failure.
 */
package com.evdevo.layers

import com.evdevo.route.Route
import com.evdevo.route.RouteException

sealed class RouteWrapper {

    /**
     * route is mutable so a consumer can trim it in place.
     */
    data class RouteSuccess(
        var route: List<List<Route>>,
        val shortestRouteIndex: Int,
        val newPointChanged: Boolean,
        val zoomOnRoute: Boolean,
        val isSecondOrder: Boolean
    ) : RouteWrapper()

    data class RouteFailed(val routeException: RouteException) : RouteWrapper()
}
