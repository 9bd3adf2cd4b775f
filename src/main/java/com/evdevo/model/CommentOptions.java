/*
 * Realm-stored and Serializable options attached to an order: entrance number, air conditioning,
 * pet, English-speaking driver and free text. Gson maps short JSON keys to the longer field names.
 */
package com.evdevo.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

public class CommentOptions extends RealmObject implements Serializable {
    @SerializedName("porch")
    private String porchNum;
    @SerializedName("conditioner")
    private boolean airConditioner;
    @SerializedName("pet")
    private boolean withPet;
    @SerializedName("english")
    private boolean englishDriver;
    @SerializedName("additionalInfo")
    private String additionalComment;

    /**
     * porchNum starts as an empty string, while additionalComment starts null.
     */
    public CommentOptions() {
        porchNum = "";
    }

    public String getPorchNum() {
        return porchNum;
    }

    public void setPorchNum(String porchNum) {
        this.porchNum = porchNum;
    }

    public boolean isAirConditioner() {
        return airConditioner;
    }

    public void setAirConditioner(boolean airConditioner) {
        this.airConditioner = airConditioner;
    }

    public boolean isWithPet() {
        return withPet;
    }

    public void setWithPet(boolean withPet) {
        this.withPet = withPet;
    }

    public boolean isEnglishDriver() {
        return englishDriver;
    }

    public void setEnglishDriver(boolean englishDriver) {
        this.englishDriver = englishDriver;
    }

    public String getAdditionalComment() {
        return additionalComment;
    }

    public void setAdditionalComment(String additionalComment) {
        this.additionalComment = additionalComment;
    }

    @Override
    public String toString() {
        return "CommentOptions{" +
                "porchNum='" + porchNum + '\'' +
                ", airConditioner=" + airConditioner +
                ", withPet=" + withPet +
                ", englishDriver=" + englishDriver +
                ", additionalComment='" + additionalComment + '\'' +
                '}';
    }
}
