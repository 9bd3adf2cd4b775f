/*
 * Fields only, with no accessors: Realm stores and reads them directly, so the field set is the
 * stored schema, and adding, removing or retyping a field changes what Realm expects on disk.
 */
package com.evdevo.model;

import io.realm.RealmObject;

/**
 * Realm-persisted copy of an order's trip kept while offline. Its fields are the stored schema that
 * io.realm.com_evdevo_model_OfflineTripRealmProxyInterface lists.
 */
public class OfflineTrip extends RealmObject {
    private int id;
    private int idCustomer;
    private int idDriver;
    private int sentCount;
    private String nameCustomer;
    private String photoCustomer;
    private String photoThumbCustomer;
    private String city;
    private String addressStart;
    private double longitudeStart;
    private double latitudeStart;
    private String addressFinish;
    private double longitudeFinish;
    private double latitudeFinish;
    private String phoneNumber;
    private float priceMultiplier;
    private double estimatedPrice;
    private int status;
    private String date;
    private String carType;
    private String comment;
    private long timestampStart;
    private boolean isPaid;
    private String methodType;
    private int orderId;
    /**
     * Boxed types make these columns nullable, so an unset value is stored as null rather than 0;
     * the primitive fields always hold a number.
     */
    private Integer lowPriceMarkerId;
    private Float price;
    private Float distance;
    private Integer fullTime;
    private Integer stopTime;
    private double longitude;
    private double latitude;
    private long timestamp;
}
