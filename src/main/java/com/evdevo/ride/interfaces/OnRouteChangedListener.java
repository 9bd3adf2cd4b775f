/*
 * Single waypoint-change callback that MapView passes on to RoutePresenter.
 */
package com.evdevo.ride.interfaces;

public interface OnRouteChangedListener {
    void onWayPointChanged();
}
