/*
 * Logs a route string together with an order id and status as a Realm row under a numeric key.
 * save numbers and stores this object, remove deletes its stored row, and getAll returns detached
 * copies of every row. Each of these opens and closes the default Realm.
 */
package com.evdevo.model;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ALL")
public class LogRouteDriverCameModel extends RealmObject {

    @PrimaryKey
    private long id;
    private int  orderId;
    private String route;
    private int orderStatus;

    public LogRouteDriverCameModel() {
    }

    public LogRouteDriverCameModel(String route, int orderId, int orderStatus) {
        this.route = route;
        this.orderId=orderId;
        this.orderStatus = orderStatus;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getRoute() {
        return route;
    }

    public int getOrderId() {
        return orderId;
    }

    public void save(){
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(realm1 -> {
                // The highest stored key plus one becomes the new key, or 1 for an empty table.
                // Because the key is recomputed on each save, deleting the row with the highest
                // key, say 5, lets the next save reuse 5.
                Number currentIdNum = realm1.where(LogRouteDriverCameModel.class).max("id");
                int nextId;
                if(currentIdNum == null) {
                    nextId = 1;
                } else {
                    nextId = currentIdNum.intValue() + 1;
                }
                setId(nextId);
                // With a primary key set, insertOrUpdate overwrites a row that already has that
                // key instead of failing.
                realm1.insertOrUpdate(LogRouteDriverCameModel.this);
            });
        }
    }

    public void remove(){
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(realm1 -> {
                LogRouteDriverCameModel result = realm1.where(LogRouteDriverCameModel.class).equalTo("id", getId()).findFirst();
                result.deleteFromRealm();
            });
        }
    }

    public static List<LogRouteDriverCameModel> getAll(){
        List<LogRouteDriverCameModel> list = new ArrayList<>();
        try (Realm realm = Realm.getDefaultInstance()) {
            list.addAll(realm.copyFromRealm(realm.where(LogRouteDriverCameModel.class).findAll()));
        }
        return list;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }
}
