package com.evdevo.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm-persisted news item, keyed by its id. read is 1 once the driver opened it, else 0.
 */
public class DriverNewsEntity extends RealmObject {
    @PrimaryKey
    private int id;
    private String title;
    private String text;
    private int read;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public int getRead() {
        return read;
    }

    public void setRead(int read) {
        this.read = read;
    }
}
