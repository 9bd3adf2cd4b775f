/*
 * Persists one money amount and its currency code as a Realm object keyed by id. amount starts at
 * 0 until it is set. id is package-visible and has no accessor, and toString prints all three
 * fields.
 */
package com.evdevo.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class TodayIncomeBean extends RealmObject {


    /**
     *  primary key
     */
    @PrimaryKey
    int id ;

    private  float amount = 0F;
    private  String currencyCode;

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    @Override
    public String toString() {
        return "TodayIncomeBean{" +
                "id=" + id +
                ", amount=" + amount +
                ", currencyCode='" + currencyCode + '\'' +
                '}';
    }

}
