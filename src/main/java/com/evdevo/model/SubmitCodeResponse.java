/*
 * Holds a code submission reply, whose profile object is read into the nested DataBean. The fields
 * have no setters and are filled reflectively from JSON, so their declared types decide what
 * arrives. Several are typed Object. active and working are booleans here, where the other
 * registration replies use ints, and balance and radius are floats, where ProfileEntity uses
 * doubles. Among the registration replies, only this one carries rating, rating count, balance and
 * radius.
 */
package com.evdevo.model;

import com.google.gson.annotations.SerializedName;

public class SubmitCodeResponse extends ApiError {

    /**
     * The JSON key is profile, not data; without this annotation the field would stay null.
     */
    @SerializedName("profile")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private int userId;
        private String phoneNumber;
        /**
         * Typed Object, so Gson yields whatever the JSON holds, such as a String, a Double, a map
         * or null; check the type before casting.
         */
        private Object photo;
        private Object photoThumb;
        private Object name;
        private Object car;
        private String carNumber;
        private Object carType;
        private Object city;
        private int cityId;
        private float avarageRating;
        private int countRating;
        private boolean active;
        private boolean working;
        private String sessionToken;
        private int state;
        private int referredFrom;

        public int getId() {
            return id;
        }

        public int getUserId() {
            return userId;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public Object getPhoto() {
            return photo;
        }

        public Object getPhotoThumb() {
            return photoThumb;
        }

        public Object getName() {
            return name;
        }

        public Object getCar() {
            return car;
        }

        public String getCarNumber() {
            return carNumber;
        }

        public Object getCarType() {
            return carType;
        }

        public Object getCity() {
            return city;
        }

        public int getCityId() {
            return cityId;
        }

        public float getAvarageRating() {
            return avarageRating;
        }

        public int getCountRating() {
            return countRating;
        }

        public boolean isActive() {
            return active;
        }

        public boolean isWorking() {
            return working;
        }

        public String getSessionToken() {
            return sessionToken;
        }

        public int getState() {
            return state;
        }

        public int getReferredFrom() {
            return referredFrom;
        }

        public float getCurrentBalance() {
            return currentBalance;
        }

        /**
         * A float here while ProfileEntity keeps a double. Passing it to setCurrentBalance widens
         * it, e.g. 0.1f becomes 0.10000000149011612.
         */
        private float currentBalance;

        public String getEmail() {
            return email;
        }

        private String email;

        @Override
        public String toString() {
            return "DataBean{" +
                    "id=" + id +
                    ", userId=" + userId +
                    ", phoneNumber='" + phoneNumber + '\'' +
                    ", photo=" + photo +
                    ", photoThumb=" + photoThumb +
                    ", name=" + name +
                    ", car=" + car +
                    ", carNumber='" + carNumber + '\'' +
                    ", carType=" + carType +
                    ", city=" + city +
                    ", cityId=" + cityId +
                    ", avarageRating=" + avarageRating +
                    ", countRating=" + countRating +
                    ", active=" + active +
                    ", working=" + working +
                    ", sessionToken='" + sessionToken + '\'' +
                    ", state=" + state +
                    ", referredFrom=" + referredFrom +
                    ", currentBalance=" + currentBalance +
                    ", email='" + email + '\'' +
                    ", radius=" + radius +
                    '}';
        }

        public float getRadius() {
            return radius;
        }

        /**
         * Also a float, against the double radius in ProfileEntity, so the same widening applies.
         */
        private float radius;


    }


}
