/*
 * Realm-stored map point holding latitude, longitude and an address string. getCopy builds a new
 * unmanaged WayPoint carrying the same three values, so the copy can be changed outside a Realm
 * transaction without touching the stored object.
 */
package com.evdevo.model;

import io.realm.RealmObject;

public class WayPoint extends RealmObject {
    private double latitude;
    private double longitude;
    private String address;

    public WayPoint() {

    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public WayPoint getCopy() {
        WayPoint wayPoint = new WayPoint();
        wayPoint.setAddress(address);
        wayPoint.setLatitude(latitude);
        wayPoint.setLongitude(longitude);
        return wayPoint;
    }
}
