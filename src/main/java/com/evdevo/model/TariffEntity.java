/*
 * Realm-stored tariff that holds per-kilometre, per-minute and minimum prices, currency, car type
 * and display data for one city. Besides plain getters and setters, it builds display text in
 * three ways: a flavor-specific price string from the Flavor singleton, whole-number strings for
 * layouts, and a long description whose words come from App string resources. A static lookup
 * opens the default Realm, reads a tariff's name by car type and closes the Realm before
 * returning.
 */
package com.evdevo.model;

import com.evdevo.App;
import com.evdevo.R;
import com.evdevo.flavor.Flavor;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class TariffEntity extends RealmObject {

    /**
     * Primary key of the stored tariff; setId and getId read and write this same field, as do
     * setOrderId and getOrderId.
     */
    @PrimaryKey
    private int orderId;
    private float pricePerKm;
    private float pricePerMinute;
    private float priceMinimum;
    private float kmMinimum;
    private float minuteMinimum;
    private float pricePerKmOutCity;
    private float pricePerMinuteManual;
    private String currencySymbol;
    private String currencyCode;
    private String carType;
    private String name;
    private int cityId;
    private int freeWaitingTime;
    private String imageUrl;
    private int isCommentRequired;
    private String locale;
    private String markerImageUrl;
    private String shortDesc;
    private String thumbImageUrl;
    private float discount;
    private float compensationPerKm;
    private boolean isPercentage;

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsCommentRequired(int isCommentRequired) {
        this.isCommentRequired = isCommentRequired;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setMarkerImageUrl(String markerImageUrl) {
        this.markerImageUrl = markerImageUrl;
    }

    public void setShortDesc(String shortDesc) {
        this.shortDesc = shortDesc;
    }

    public void setThumbImageUrl(String thumbImageUrl) {
        this.thumbImageUrl = thumbImageUrl;
    }

    public int getCityId() {
        return cityId;
    }

    public int getFreeWaitingTime() {
        return freeWaitingTime;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getIsCommentRequired() {
        return isCommentRequired;
    }

    public String getLocale() {
        return locale;
    }

    public String getMarkerImageUrl() {
        return markerImageUrl;
    }

    public String getShortDesc() {
        return shortDesc;
    }

    public String getThumbImageUrl() {
        return thumbImageUrl;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    /**
     * Alias of setOrderId; both assign orderId.
     */
    public void setId(int id) {
        this.orderId = id;
    }

    public void setPricePerKm(float pricePerKm) {
        this.pricePerKm = pricePerKm;
    }

    public void setPricePerMinute(float pricePerMinute) {
        this.pricePerMinute = pricePerMinute;
    }

    public void setPriceMinimum(float priceMinimum) {
        this.priceMinimum = priceMinimum;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public int getId() {
        return orderId;
    }

    public float getPricePerKm() {
        return pricePerKm;
    }

    public float getPricePerMinute() {
        return pricePerMinute;
    }

    public float getPriceMinimum() {
        return priceMinimum;
    }

    public String getCarType() {
        return carType;
    }

    public float getKmMinimum() {
        return kmMinimum;
    }

    public void setKmMinimum(float kmMinimum) {
        this.kmMinimum = kmMinimum;
    }

    public float getMinuteMinimum() {
        return minuteMinimum;
    }

    public void setMinuteMinimum(float minuteMinimum) {
        this.minuteMinimum = minuteMinimum;
    }

    public float getPricePerKmOutCity() {
        return pricePerKmOutCity;
    }

    public void setPricePerKmOutCity(float pricePerKmOutCity) {
        this.pricePerKmOutCity = pricePerKmOutCity;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getDiscount() {
        return discount;
    }

    public boolean isPercentage() {
        return isPercentage;
    }

    /**
     * Passes this whole entity to the Flavor singleton, so the text depends on which flavor is
     * active rather than on any logic here.
     */
    public String getFormattedPrice() {
        return Flavor.getInstance().getTariffText(this);
    }

    /**
     * The int cast truncates toward zero, so a minimum price of 149.9 shows as "149" and -2.7
     * shows as "-2"; the next three methods format their prices the same way.
     */
    public String getMinimumPriceForLayout() {
        return String.valueOf((int) priceMinimum);
    }

    public String getInCityPriceForLayout() {
        return String.valueOf((int) pricePerKm);
    }

    public String getOutCityPriceForLayout() {
        return String.valueOf((int) pricePerKmOutCity);
    }

    public String getPricePerMinuteForLayout() {
        return String.valueOf((int) pricePerMinute);
    }

    public int getOrderId() {
        return orderId;
    }

    /**
     * Appends floats as Java prints them, so they keep a decimal point, and the unit words come
     * from App string resources. For priceMinimum 100, currencySymbol "$", pricePerKm 12.5,
     * pricePerKmOutCity 20 and pricePerMinute 0, the result is "100.0$ + 12.5$/" then the km word,
     * a space and the pricePerKm word, then " + 20.0$/" and the km word, a space and the
     * pricePerKmOutCity word. A null currency symbol is appended as "null".
     */
    public String getFormattedDescription() {
        StringBuilder formattedString = new StringBuilder();

        formattedString.append(priceMinimum);
        formattedString.append(currencySymbol);
        formattedString.append(" + ");
        formattedString.append(pricePerKm);
        formattedString.append(currencySymbol);
        formattedString.append("/");
        formattedString.append(App.getInstance().getString(R.string.km));
        formattedString.append(" ");
        formattedString.append(App.getInstance().getString(R.string.pricePerKm));
        formattedString.append(" + ");
        formattedString.append(pricePerKmOutCity);
        formattedString.append(currencySymbol);
        formattedString.append("/");
        formattedString.append(App.getInstance().getString(R.string.km));
        formattedString.append(" ");
        formattedString.append(App.getInstance().getString(R.string.pricePerKmOutCity));
        // The per-minute part is added only when the rate is non-zero, so tariffs priced by
        // distance alone end after the out-of-city part.
        if (pricePerMinute != 0) {
            formattedString.append(" + ");
            formattedString.append(pricePerMinute);
            formattedString.append(currencySymbol);
            formattedString.append("/");
            formattedString.append(App.getInstance().getString(R.string.min));
        }

        return formattedString.toString();
    }

    /**
     * Returns the name of the first stored tariff whose carType equals the argument, or null when
     * none matches.
     */
    public static String getNameByCartype(String carType) {
        // This method opens its own Realm instance, and each of its return paths closes it.
        Realm realm = Realm.getDefaultInstance();
        // findFirst gives a managed object, or null when no row matches; if several tariffs share
        // the car type, only the first one found is used.
        TariffEntity tariff = realm.where(TariffEntity.class).equalTo("carType", carType).findFirst();
        if (tariff != null) {
            // read the managed object before its Realm is closed
            String tariffName = tariff.getName();
            realm.close();
            return tariffName;
        }
        // No tariff matched, so the Realm is closed and the caller gets null.
        realm.close();
        return null;
    }

    /**
     * Lists every field; string fields are wrapped in single quotes and show 'null' when unset.
     */
    @Override
    public String toString() {
        return "TariffEntity{" +
                "orderId=" + orderId +
                ", pricePerKm=" + pricePerKm +
                ", pricePerMinute=" + pricePerMinute +
                ", priceMinimum=" + priceMinimum +
                ", kmMinimum=" + kmMinimum +
                ", minuteMinimum=" + minuteMinimum +
                ", pricePerKmOutCity=" + pricePerKmOutCity +
                ", currencySymbol='" + currencySymbol + '\'' +
                ", currencyCode='" + currencyCode + '\'' +
                ", carType='" + carType + '\'' +
                ", name='" + name + '\'' +
                ", cityId=" + cityId +
                ", freeWaitingTime=" + freeWaitingTime +
                ", imageUrl='" + imageUrl + '\'' +
                ", isCommentRequired=" + isCommentRequired +
                ", locale='" + locale + '\'' +
                ", markerImageUrl='" + markerImageUrl + '\'' +
                ", shortDesc='" + shortDesc + '\'' +
                ", thumbImageUrl='" + thumbImageUrl + '\'' +
                ", discount=" + discount +
                ", isPercentage=" + isPercentage +
                '}';
    }

    /**
     * The manual per-minute rate is kept apart from pricePerMinute and is not used by any
     * formatting method here.
     */
    public float getPricePerMinuteManual() {
        return pricePerMinuteManual;
    }

    public void setPricePerMinuteManual(float pricePerMinuteManual) {
        this.pricePerMinuteManual = pricePerMinuteManual;
    }

    public float getCompensationPerKm() {
        return compensationPerKm;
    }

    public void setCompensationPerKm(float compensationPerKm) {
        this.compensationPerKm = compensationPerKm;
    }
}
