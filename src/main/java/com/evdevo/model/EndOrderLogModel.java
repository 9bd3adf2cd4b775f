/*
 * Stores a log row for an ended order in Realm: the order id, a linked OrderEntity and a timestamp
 * under a numeric primary key. save numbers and writes this object, remove deletes the stored row
 * with this object's id, and getAll returns detached copies of all rows. Each of these opens the
 * default Realm and closes it on exit.
 */
package com.evdevo.model;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ALL")
public class EndOrderLogModel extends RealmObject {

    @PrimaryKey
    private long id;
    private int orderId;
    private OrderEntity orderEntity;
    private long timeStamp;

    public EndOrderLogModel(int orderId, OrderEntity orderEntity, long timeStamp) {
        this.orderId=orderId;
        this.orderEntity=orderEntity;
        this.timeStamp=timeStamp;
    }

    public EndOrderLogModel() {
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public OrderEntity getOrderEntity() {
        return orderEntity;
    }

    public void setOrderEntity(OrderEntity orderEntity) {
        this.orderEntity = orderEntity;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void save(){
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(realm1 -> {
                // The max lookup and the write run in one transaction, so the new key follows the
                // highest one stored: an empty table yields null and key 1, and a highest key of 7
                // yields 8.
                Number currentIdNum = realm1.where(EndOrderLogModel.class).max("id");
                int nextId;
                if(currentIdNum == null) {
                    nextId = 1;
                } else {
                    nextId = currentIdNum.intValue() + 1;
                }
                // The key is set on this object itself, which lets a later remove on the same
                // instance find its row.
                setId(nextId);
                realm1.insertOrUpdate(EndOrderLogModel.this);
            });
        }
    }

    public void remove(){
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(realm1 -> {
                EndOrderLogModel result = realm1.where(EndOrderLogModel.class).equalTo("id", getId()).findFirst();
                result.deleteFromRealm();
            });
        }
    }

    public static List<EndOrderLogModel> getAll(){
        List<EndOrderLogModel> list = new ArrayList<>();
        try (Realm realm = Realm.getDefaultInstance()) {
            list.addAll(realm.copyFromRealm(realm.where(EndOrderLogModel.class).findAll()));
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
