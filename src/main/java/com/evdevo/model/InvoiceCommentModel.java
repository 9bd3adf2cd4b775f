/*
 * A Realm object that stores a passenger rating and comment under an order id. save inserts or
 * updates it in a background transaction, so a second save with the same id replaces the earlier
 * one. remove deletes the stored row with this id in a synchronous transaction. getAll returns
 * detached copies of every stored entry.
 */
package com.evdevo.model;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

/**
 * A passenger rating that could not be sent, kept under its order id until OfflineRequestManager
 * sends it again.
 */
public class InvoiceCommentModel extends RealmObject {

    @PrimaryKey
    private int id;
    private float rating;
    private String comment;

    public void save() {
        try (Realm realm = Realm.getDefaultInstance()) {
            // The write runs asynchronously, so save returns before the entry is stored.
            realm.executeTransactionAsync(realm1 -> realm1.insertOrUpdate(InvoiceCommentModel.this));
        }
    }

    public void remove() {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(realm1 -> {
                // The row is found by id, so remove also works when called on an unmanaged copy,
                // such as one returned by getAll.
                InvoiceCommentModel result = realm1.where(InvoiceCommentModel.class).equalTo("id", getId()).findFirst();
                if (result != null) {
                    result.deleteFromRealm();
                }
            });
        }
    }

    public static List<InvoiceCommentModel> getAll() {
        // A new list that stays empty when nothing is stored.
        List<InvoiceCommentModel> list = new ArrayList<>();
        try (Realm realm = Realm.getDefaultInstance()) {
            // Copying detaches the objects, so they can still be read after the Realm closes.
            list.addAll(realm.copyFromRealm(realm.where(InvoiceCommentModel.class).findAll()));
        }
        return list;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
