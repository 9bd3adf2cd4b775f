/*
 * Immutable navigation target: a position, whether it is the trip start, and whether all waypoints
 * are passed.
 */
package com.evdevo.ride.models;

import com.google.android.gms.maps.model.LatLng;

public class NavigationPoint {
    private final boolean start;
    private final LatLng latLng;
    private final boolean allWaypointsPassed;

    public NavigationPoint(LatLng latLng, boolean start, boolean allWaypointsPassed) {
        this.latLng = latLng;
        this.start = start;
        this.allWaypointsPassed = allWaypointsPassed;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public boolean isStart() {
        return start;
    }

    public boolean isAllWaypointsPassed() {
        return allWaypointsPassed;
    }
}
