package com.evdevo.counter;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

/**
 * The counter's route log as sent to the server: the raw and the smoothed distance (metres) and
 * the smoothed points.
 */
public class TripLog {
    private final float distance;
    private final float distanceNormalized;
    private final ArrayList<LatLng> locations;

    public TripLog(float distance, float distanceNormalized, ArrayList<LatLng> locations) {
        this.distance = distance;
        this.distanceNormalized = distanceNormalized;
        this.locations = locations;
    }
}
