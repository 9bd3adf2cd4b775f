/*
 * Holds a bio registration reply: an ApiError subclass wrapping one DataBean of profile fields.
 * There are no setters, so the private fields can only be filled reflectively by field name, as
 * Gson does. ProfileEntity.setFromBioResponse then reads city id, name, email, licence number and
 * state from the DataBean.
 */
package com.evdevo.model;

public class RegistrationBioResponse extends ApiError {

    /**
     * Stays null if the JSON has no data key, and getData then returns null.
     */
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
         * active, working and hidden arrive as ints here, while ProfileEntity keeps active and
         * working as booleans and does not copy them from this bean.
         */
        private int active;
        private int working;
        private int hidden;
        private String email;
        private String registrationDate;
        private int state;
        private int languageId;
        private String driverLicenseNumber;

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
         * Returns Object although the field is a String, so callers must cast it to use it as
         * text; getPhotoThumb and getMobileToken do the same.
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

        public Object getMobileToken() {
            return mobileToken;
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
