/*
 * A Realm record holding an order's distance, full time, stay time and cost, keyed by orderId.
 * getTrip copies these into a new Trip, and the static removeOrderInfo deletes the stored record
 * for an id.
 */
package com.evdevo.model;

import android.util.Log;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class OrderInfo extends RealmObject {
    private float distance;
    private int fullTime;
    private int stayTime;
    private float cost;

    @PrimaryKey
    private int orderId;


    public OrderInfo() {
    }

    /**
     * The getters are private, so outside code reads these values only through getTrip.
     */
    private float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    private int getFullTime() {
        return fullTime;
    }

    public void setFullTime(int fullTime) {
        this.fullTime = fullTime;
    }

    private int getStayTime() {
        return stayTime;
    }

    public void setStayTime(int stayTime) {
        this.stayTime = stayTime;
    }

    private float getCost() {
        return cost;
    }

    public void setCost(float cost) {
        this.cost = cost;
    }

    public int getId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public Trip getTrip(){

        Trip trip = new Trip();
        // Cost becomes the trip price and stay time becomes stop time.
        trip.setPrice(getCost());
        trip.setDistance(getDistance());
        trip.setFullTime(getFullTime());
        trip.setStopTime(getStayTime());
        return trip;
    }

    public static void removeOrderInfo(final int orderId){
        Log.d("App", "removeOrderInfo: ");
        // The default Realm is closed in finally, so the instance is released even when the
        // transaction throws.
        Realm defaultRealm = Realm.getDefaultInstance();
        try {
        defaultRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                OrderInfo orderInfo = realm
                        .where(OrderInfo.class)
                        .equalTo("orderId", orderId)
                        .findFirst();


                // An unknown id matches nothing, so repeated or unmatched removals do nothing.
                if (orderInfo != null) orderInfo.deleteFromRealm();
            }
        });
        } finally {
            defaultRealm.close();
        }
    }

}
