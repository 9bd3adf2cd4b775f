package com.evdevo.model;

import io.realm.RealmObject;

/**
 * One point of the route driven for an order, kept in OrderHistory.routes.
 */
public class HistoryRoute extends RealmObject {
    private double latitude;
    private double longitude;
}
