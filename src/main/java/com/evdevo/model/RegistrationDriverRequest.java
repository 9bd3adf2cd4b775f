/*
 * Collects a driver's registration details: phone, car model, plate, colour code, name, city id,
 * mobile token and promo code. They are set one by one through the setters, and toString prints
 * each value on its own line.
 */
package com.evdevo.model;

public class RegistrationDriverRequest extends ApiError {

    private String phoneNumber;
    /**
     * Has a setter but no getter, so within this class it is read back only by toString.
     */
    private String car;
    private String carNumber;
    /**
     * An int code here, whereas the car registration reply returns colour as a CarColor object.
     */
    private int carColor;
    private String name;
    private int cityId;
    private String mobileToken;
    private String promoCode;


    public String getCarNumber() {
        return carNumber;
    }

    public int getCarColor() {
        return carColor;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }


    public String getMobileToken() {
        return mobileToken;
    }

    public String getName() {
        return name;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public int getCityId() {
        return cityId;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setCar(String car) {
        this.car = car;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setCarColor(int carColor) {
        this.carColor = carColor;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setMobileToken(String mobileToken) {
        this.mobileToken = mobileToken;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }



    @Override
    public String toString() {
        return "\n \n RegistrationDriverRequest" +
                "\n phoneNumber " + phoneNumber +
                "\n car " + car +
                "\n carNumber " + carNumber +
                "\n carColor " + carColor +
                "\n name " + name +
                "\n cityId " + cityId +
                "\nmobileToken " + mobileToken +
                "\n promoCode " + promoCode;
    }
}
