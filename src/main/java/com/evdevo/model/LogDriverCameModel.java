/*
 * Keeps a Realm log row with an order id and an order status, keyed by a numeric id. save gives
 * this object the next key and writes it, remove deletes the stored row with that key, and getAll
 * reads every row back as detached copies. Each call opens and closes the default Realm itself.
 */
package com.evdevo.model;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ALL")
public class LogDriverCameModel extends RealmObject {

    /**
     * Stays 0 after construction until save or setId sets it, so remove on an object that was
     * never saved or loaded searches for key 0.
     */
    @PrimaryKey
    private long id;
    private int  orderId;
    private int orderStatus;

    public LogDriverCameModel() {
    }

    public LogDriverCameModel(int orderId, int orderStatus) {
        this.orderId=orderId;
        this.orderStatus = orderStatus;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public int getOrderId() {
        return orderId;
    }

    public void save(){
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(realm1 -> {
                Number currentIdNum = realm1.where(LogDriverCameModel.class).max("id");
                int nextId;
                if(currentIdNum == null) {
                    nextId = 1;
                } else {
                    nextId = currentIdNum.intValue() + 1;
                }
                setId(nextId);
                realm1.insertOrUpdate(LogDriverCameModel.this);
            });
        }
    }

    public void remove(){
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(realm1 -> {
                LogDriverCameModel result = realm1.where(LogDriverCameModel.class).equalTo("id", getId()).findFirst();
                result.deleteFromRealm();
            });
        }
    }

    public static List<LogDriverCameModel> getAll(){
        List<LogDriverCameModel> list = new ArrayList<>();
        try (Realm realm = Realm.getDefaultInstance()) {
            // copyFromRealm makes unmanaged copies, so the returned objects stay readable after
            // the Realm closes at the end of this block.
            list.addAll(realm.copyFromRealm(realm.where(LogDriverCameModel.class).findAll()));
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
