package com.evdevo.model;

import com.google.android.gms.maps.model.LatLng;

/**
 * A nearby online driver: position, heading and the car types the driver takes.
 */
public class CarPosition {
    private int driverId;
    private double latitude;
    private double longitude;
    private float bearing;
    private String[] carTypes;

    public int getDriverId() {
        return driverId;
    }

    public float getBearing() {
        return bearing;
    }

    public String[] getCarTypes() {
        return carTypes;
    }

    public LatLng getLatLng() {
        return new LatLng(latitude, longitude);
    }
}
