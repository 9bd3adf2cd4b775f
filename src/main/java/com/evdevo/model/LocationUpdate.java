/*
 * Write-only holder of one position report: the setters fill it, and the fields are read only when
 * the object is serialized for sending. Unset values stay 0 or null.
 */
package com.evdevo.model;

/**
 * The driver's position as published on the realtime locations channel (sent as JSON).
 */
public class LocationUpdate {
    private int driverId;
    private String carType;
    private double latitude;
    private double longitude;
    /**
     * Degrees as a double, whereas CarPosition keeps bearing as a float.
     */
    private double bearing;

    public void setDriverId(int driverId) {
        this.driverId = driverId;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setBearing(double bearing) {
        this.bearing = bearing;
    }
}
