/*
 * Stores a driver's profile as a Realm object keyed by id and turns a few of its values into
 * display text. Registration replies are copied in through setFromBioResponse and
 * setFromCarSetupResponse. Each of these overwrites only the fields its reply carries and always
 * replaces state; every other field is set through the plain setters. The state code then picks
 * the join button label, and fee and photoThumb are formatted for display. On an instance already
 * stored in Realm, every setter and both setFrom methods must run inside a Realm write
 * transaction.
 */
package com.evdevo.model;

import androidx.annotation.IntDef;

import com.evdevo.App;
import com.evdevo.R;
import com.evdevo.api.UpdateData;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Locale;

public class ProfileEntity extends RealmObject {

    @IntDef({
            DriverState.AUTO_PHOTOS,
            DriverState.ADD_ALL_PHOTOS,
            DriverState.BLOCKED,
            DriverState.ACTIVATED,
            DriverState.ONLY_NUMBER,
            DriverState.NAME_AND_CITY
    })

    @Retention(RetentionPolicy.SOURCE)
    public @interface DriverState {
        // Declaration order does not follow value order, and no constant equals 2, so compare
        // against the named constants rather than by range.
        int AUTO_PHOTOS = 0;
        int ADD_ALL_PHOTOS = 1;
        int BLOCKED = 4;
        int ACTIVATED = 3;
        int ONLY_NUMBER = 5;
        int NAME_AND_CITY = 6;

    }

    /**
     * Keeps its sign here; getFeeText shows only the magnitude.
     */
    private double fee = 0;

    public double getFee() {
        return fee;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public String getFeeText(){

        // Drops the sign and rounds to one decimal in the device locale: fee -12.34 gives "12.3
        // %", or "12,3 %" in a locale that uses a decimal comma.
        return String.format(Locale.getDefault(), "%.1f", Math.abs(fee)) + " %";
    }

    public String getCityCenter() {
        return cityCenter;
    }

    public void setCityCenter(String cityCenter) {
        this.cityCenter = cityCenter;
    }

    private String cityCenter;

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    private String currencySymbol;

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    private String currencyCode;


    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    private int cityId;
    /**
     * Realm primary key, so at most one stored profile exists per id.
     */
    @PrimaryKey
    private int id;


    /**
     * Every field is a Realm column, so renaming, retyping or adding one changes the schema stored
     * on the device.
     */
    private String name;
    private String email;
    private String driverLicenseNumber;
    private String car;
    private String carColor;
    private String carNumber;
    private String phoneNumber;
    private String photo;


    private String photoThumb;

    private String carType;
    private float avarageRating;
    private int countRating;
    private boolean active;
    private boolean working;
    private String sessionToken;
    private double currentBalance;
    private String city;
    private int todayOrdersCount;
    private String promoCode;
    private String promoCodeURL;
    private String referredFrom;
    private String locale;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    private int userId;
    private double radius;

    public int getState() {
        return state;
    }

    /**
     * Holds a DriverState code. It has no setter; it is written only by the two setFrom methods
     * and read through getState.
     */
    private int state;//@DriverState

    public String getJoinButtonText() {

        // ACTIVATED, NAME_AND_CITY and any unknown code fall through to the default join label;
        // e.g. state 1 gives waiting_activation and state 3 gives join.
        switch (getState()) {

            case DriverState.ADD_ALL_PHOTOS: {
                // Each label is looked up through App.getInstance(), which must be available when
                // this runs.
                return App.getInstance().getString(R.string.waiting_activation);
            }

            case DriverState.BLOCKED: {
                return App.getInstance().getString(R.string.account_blocked);
            }
            case DriverState.AUTO_PHOTOS: {
                return App.getInstance().getString(R.string.activate_account);
            }
            case DriverState.ONLY_NUMBER: {
                return App.getInstance().getString(R.string.add_car);
            }
            default: {
                return App.getInstance().getString(R.string.join);
            }
        }

    }

    /**
     * Copies city id, name, email, licence number and state from a bio reply; phone, photo, car
     * and token fields keep their old values. data must be non-null.
     */
    public void setFromBioResponse(RegistrationBioResponse.DataBean data) {
        setCityId(data.getCityId());
        setName(data.getName());
        setEmail(data.getEmail());
        driverLicenseNumber = data.getDriverLicenseNumber();
        // Assigned directly because no setter exists for state.
        state = data.getState();
    }

    /**
     * Copies car model, plate, colour and the new state from a car reply. The response, its data
     * and its carColor must all be non-null, or a NullPointerException is thrown.
     */
    public void setFromCarSetupResponse(RegistrationCarResponse response) {
        RegistrationCarResponse.DataBean data = response.getData();
        setCar(data.getCar());
        setCarNumber(data.getCarNumber());
        // The reply holds colour as a CarColor object; only its getColor() value is kept, as a
        // String.
        setCarColor(data.getCarColor().getColor());
        state = data.getState();

    }

    @Override
    public String toString() {
        return "ProfileEntity{" +
                "id=" + id +
                ", userId=" + userId +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", photo='" + photo + '\'' +
                ", photoThumb='" + photoThumb + '\'' +
                ", name='" + name + '\'' +
                ", email='" + email + '\'' +
                ", car='" + car + '\'' +
                ", carNumber='" + carNumber + '\'' +
                ", carType='" + carType + '\'' +
                ", avarageRating=" + avarageRating +
                ", countRating=" + countRating +
                ", active=" + active +
                ", working=" + working +
                ", sessionToken='" + sessionToken + '\'' +
                ", currentBalance=" + currentBalance +
                ", city='" + city + '\'' +
                ", todayOrdersCount=" + todayOrdersCount +
                ", promoCode='" + promoCode + '\'' +
                ", promoCodeURL='" + promoCodeURL + '\'' +
                ", cityId=" + cityId +
                ", currencySymbol='" + currencySymbol + '\'' +
                ", currencyCode='" + currencyCode + '\'' +
                ", referredFrom='" + referredFrom + '\'' +
                ", carColor='" + carColor + '\'' +
                ", locale='" + locale + '\'' +
                ", radius=" + radius +
                ", state=" + state +
                ", driverLicenseNumber='" + driverLicenseNumber + '\'' +
                ", cityCenter='" + cityCenter + '\'' +
                ", fee='" + fee + '\'' +
                '}';
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCar(String car) {
        this.car = car;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setAvarageRating(float avarageRating) {
        this.avarageRating = avarageRating;
    }

    public void setCountRating(int countRating) {
        this.countRating = countRating;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setWorking(boolean working) {
        this.working = working;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    public void setCurrentBalance(double currentBalance) {
        this.currentBalance = currentBalance;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Removes every double-quote character, e.g. an email stored with surrounding quote marks
     * comes back without them. email must be non-null because replaceAll is called on it.
     */
    public String getEmailForLayout() {
        return this.email.replaceAll("\"", "");
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setTodayOrdersCount(int todayOrdersCount) {
        this.todayOrdersCount = todayOrdersCount;
    }

    public int getId() {
        return id;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPhoto() {
        return photo;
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

    public String getCarType() {
        return carType;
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

    public double getCurrentBalance() {
        return currentBalance;
    }

    public String getCity() {
        return city;
    }

    public int getTodayOrdersCount() {
        return todayOrdersCount;
    }

    public String getPhotoThumb() {
        return photoThumb;
    }

    /**
     * The parameter is named photo, but this sets photoThumb.
     */
    public void setPhotoThumb(String photo) {
        this.photoThumb = photo;
    }

    /**
     * Joins the thumbnail path to UpdateData.BASE_URL with one slash, e.g. path img/1.jpg gives
     * BASE_URL + "/img/1.jpg". A null photoThumb yields a URL ending in /null, and a path that
     * already starts with a slash gives a double slash.
     */
    public String getThumbURL() {
        return UpdateData.BASE_URL + "/" + photoThumb;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public String getPromoCodeURL() {
        return promoCodeURL;
    }

    public void setPromoCodeURL(String promoCodeURL) {
        this.promoCodeURL = promoCodeURL;
    }

    public String getReferredFrom() {
        return referredFrom;
    }

    public void setReferredFrom(String referredFrom) {
        this.referredFrom = referredFrom;
    }

    public String getCarColor() {
        return carColor;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }
}
