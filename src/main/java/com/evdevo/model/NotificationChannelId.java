/*
 * Maps a caller-chosen int primary key to an int channel number in Realm. Unlike the other models
 * here, it has no save or query methods of its own, only plain accessors.
 */
package com.evdevo.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class NotificationChannelId extends RealmObject{
    @PrimaryKey
    int id;


    int channelIdNumber;

    public NotificationChannelId(){
    }

    public NotificationChannelId(int id, int channelIdInt){
        this.id=id;
        channelIdNumber=channelIdInt;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getChannelIdNumber() {
        return channelIdNumber;
    }

    public void setChannelIdNumber(int channelIdNumber) {
        this.channelIdNumber = channelIdNumber;
    }
}
