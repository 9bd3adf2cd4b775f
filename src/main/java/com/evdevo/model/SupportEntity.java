/*
 * Realm-stored support contact record, one per city, that holds a phone number and an email
 * address with plain getters and setters.
 */
package com.evdevo.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SupportEntity extends RealmObject {
    /**
     * The city id is the primary key, so a stored city has at most one support record.
     */
    @PrimaryKey
    private int cityId;
    private String phoneNumber;
    private String email;

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
