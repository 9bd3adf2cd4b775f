package com.evdevo.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm-persisted point of the city polygon, keyed by its id.
 */
public class GeoCityPath extends RealmObject {
    @PrimaryKey
    private int id;
    private int cityId;
    private double latitude;
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
