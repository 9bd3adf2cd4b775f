package com.evdevo.gps;

import android.location.Location;

/**
 * Receives each location that GPSHelper gets from the fused location client.
 */
public interface LocationCallback {
    void onLocationChanged(Location location);
}
