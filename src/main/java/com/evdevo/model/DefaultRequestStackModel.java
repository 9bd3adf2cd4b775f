/*
 * Realm row for a stacked request, holding its type, order id, order status and a JSON log string,
 * keyed by id.
 */
package com.evdevo.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class DefaultRequestStackModel  extends RealmObject{
    String requestType;
    int orderStatus;
    int orderId;
    String jsonLogs;

    /**
     * The four-argument constructor does not set id, so it stays 0 unless setId is called before
     * storing. Rows with the same id replace each other on upsert.
     */
    @PrimaryKey
    int id;

    public DefaultRequestStackModel(String requestType, int orderId, String jsonLogs, int orderStatus) {
        this.requestType = requestType;
        this.orderId = orderId;
        this.jsonLogs = jsonLogs;
        this.orderStatus = orderStatus;
    }

    /**
     * The no-argument constructor that Realm needs to create instances.
     */
    public DefaultRequestStackModel(){}

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getJsonLogs() {
        return jsonLogs;
    }

    public void setJsonLogs(String jsonLogs) {
        this.jsonLogs = jsonLogs;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }
}
