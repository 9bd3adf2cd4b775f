/*
 * Holds a car registration reply: an ApiError subclass wrapping one DataBean with the full
 * profile, including the car's model, plate and colour. The fields have no setters and are filled
 * reflectively from JSON. ProfileEntity.setFromCarSetupResponse reads car, carNumber, carColor and
 * state from the DataBean and ignores the rest.
 */
package com.evdevo.model;

import com.google.gson.annotations.SerializedName;

public class RegistrationCarResponse extends ApiError {

    /**
     * Binds the JSON key data explicitly, so the field can be renamed without breaking
     * deserialization as long as this annotation stays.
     */
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private int userId;
        private String phoneNumber;
        private String photo;
        private String photoThumb;
        private String name;
        private String car;
        private String carNumber;
        private String city;
        private int cityId;
        private String mobileToken;
        private String sessionToken;
        private String carType;
        /**
         * A nested object rather than text. ProfileEntity stores only its getColor() value, while
         * RegistrationDriverRequest sends the colour as an int.
         */
        private CarColor carColor;
        private int active;
        private int working;
        private int hidden;
        /**
         * An int here but a String in ProfileEntity, which does not copy it from this bean.
         */
        private int referredFrom;
        private int referredFromPayed;
        private String registrationDate;
        private String email;
        private int state;
        private int languageId;
        private String driverLicenseNumber;

        public String getMobileToken() {
            return mobileToken;
        }

        public int getId() {
            return id;
        }

        public int getUserId() {
            return userId;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        /**
         * photo and photoThumb are String fields returned as Object, so callers must cast them.
         */
        public Object getPhoto() {
            return photo;
        }

        public Object getPhotoThumb() {
            return photoThumb;
        }

        public String getName() {
            return name;
        }

        public String getCar() {
            return car;
        }

        public String getCarNumber() {
            return carNumber;
        }

        public String getCity() {
            return city;
        }

        public int getCityId() {
            return cityId;
        }

        public String getSessionToken() {
            return sessionToken;
        }

        public String getCarType() {
            return carType;
        }

        public int getActive() {
            return active;
        }

        public int getWorking() {
            return working;
        }

        public int getHidden() {
            return hidden;
        }

        public int getReferredFrom() {
            return referredFrom;
        }

        public int getReferredFromPayed() {
            return referredFromPayed;
        }

        public CarColor getCarColor() {
            return carColor;
        }

        public String getEmail() {
            return email;
        }

        public String getRegistrationDate() {
            return registrationDate;
        }

        public int getState() {
            return state;
        }

        public int getLanguageId() {
            return languageId;
        }

        public String getDriverLicenseNumber() {
            return driverLicenseNumber;
        }
    }
}
