/*
 * Holds one ride order as a plain serializable object that Gson can fill from JSON and that
 * mirrors the Realm-stored OrderEntity. getFromOrderEntity copies an entity into this object,
 * taking copies of its waypoints and a detached copy of a Realm-managed tariff, so the result does
 * not depend on the Realm it came from. saveOrder goes the other way and writes this object back
 * as a new OrderEntity. A few values are computed on demand: the customer thumbnail URL from the
 * API base address, the distance from the current device location to the pickup point, and a
 * minimum price from the tariff.
 */
package com.evdevo.model;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.evdevo.api.UpdateData;
import com.evdevo.services.DataService;
import com.google.gson.annotations.SerializedName;

import io.realm.Realm;
import io.realm.RealmList;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Order implements Serializable {
    /**
     * Gson reads and writes this field under the JSON key "options". It starts as an empty
     * instance, so it is non-null until a setter or getFromOrderEntity replaces it.
     */
    @SerializedName("options")
    private CommentOptions commentOptions = new CommentOptions();
    private int id;
    private int idCustomer;
    private int idDriver;
    private int sentCount;
    private String nameCustomer;
    private String photoCustomer;
    private String photoThumbCustomer;
    private double averageRatingCustomer;
    private int countRatingCustomer;
    private String city;
    private String addressStart;
    private double longitudeStart;
    private double latitudeStart;
    private String addressFinish;
    private double longitudeFinish;
    private double latitudeFinish;
    /**
     * Intermediate stops of the route. The field may be null, and getWaypointsCopy treats null as
     * an empty list.
     */
    private RealmList<WayPoint> waypoints;
    private String phoneNumber;
    private int status;
    private float priceMultiplier;
    private double estimatedPrice;
    private String paymentError;
    private boolean isPayed;
    private String date;
    private String carType;
    private String comment;
    private String currencySymbol;
    private String currencyCode;
    private long timeToConfirm;
    private String paymentMethod;
    private boolean shouldDriverCall;
    private boolean isFixedPrice;
    /**
     * Boxed so that it can be null, unlike the int ids above, which default to 0.
     */
    private Integer lowPriceMarkerId;
    /**
     * getFromOrderEntity does not copy this flag and toString does not print it.
     */
    private boolean isLocationStartHidden;
    private TariffEntity tariff;
    /**
     * getFromOrderEntity leaves this field unchanged.
     */
    private OrderInfo orderInfo;

    public TariffEntity getTariff() {
        return tariff;
    }

    public void setTariff(TariffEntity tariff) {
        this.tariff = tariff;
    }

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }

    public Order() {
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdCustomer(int customerId) {
        this.idCustomer = customerId;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setAddressStart(String addressStart) {
        this.addressStart = addressStart;
    }

    public void setLongitudeStart(double longitudeStart) {
        this.longitudeStart = longitudeStart;
    }

    public void setLatitudeStart(double latitudeStart) {
        this.latitudeStart = latitudeStart;
    }

    public void setAddressFinish(String addressFinish) {
        this.addressFinish = addressFinish;
    }

    public void setLongitudeFinish(double longitudeFinish) {
        this.longitudeFinish = longitudeFinish;
    }

    public void setLatitudeFinish(double latitudeFinish) {
        this.latitudeFinish = latitudeFinish;
    }


    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public boolean getIsPayed() {
        return isPayed;
    }

    public void setIsPayed(boolean payment) {
        isPayed = payment;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCommentOptions(CommentOptions commentOptions) {
        this.commentOptions = commentOptions;
    }

    public void setNameCustomer(String nameCustomer) {
        this.nameCustomer = nameCustomer;
    }

    public void setPhotoCustomer(String photoCustomer) {
        this.photoCustomer = photoCustomer;
    }

    public void setWaypoints(RealmList<WayPoint> waypoints) {
        this.waypoints = waypoints;
    }

    public int getId() {
        return this.id;
    }

    public int getIdCustomer() {
        return this.idCustomer;
    }

    public String getCity() {
        return this.city;
    }

    public String getAddressStart() {
        return this.addressStart;
    }

    public double getLongitudeStart() {
        return this.longitudeStart;
    }

    public double getLatitudeStart() {
        return this.latitudeStart;
    }

    public String getAddressFinish() {
        return this.addressFinish;
    }

    public double getLongitudeFinish() {
        return this.longitudeFinish;
    }

    public double getLatitudeFinish() {
        return this.latitudeFinish;
    }

    public RealmList<WayPoint> getWaypoints() {
        return this.waypoints;
    }

    /**
     * Builds a new list on every call and fills it with point.getCopy() for each stored point.
     * Edits to the returned list therefore do not touch this order's waypoints. A null list yields
     * an empty list, never null.
     */
    public RealmList<WayPoint> getWaypointsCopy() {
        RealmList<WayPoint> newList = new RealmList<>();
        if (waypoints != null) {
            for (WayPoint point : waypoints) {
                newList.add(point.getCopy());
            }
        }
        return newList;
    }


    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public int getStatus() {
        return this.status;
    }

    public String getDate() {
        return this.date;
    }

    public String getCarType() {
        return this.carType;
    }

    public String getComment() {
        return this.comment;
    }

    public CommentOptions getCommentOptions() {
        return commentOptions;
    }

    public String getNameCustomer() {
        return nameCustomer;
    }

    public String getPhotoCustomer() {
        return photoCustomer;
    }

    /**
     * Joins the API base address and the stored thumbnail path with a slash. For example, base "B"
     * and path "p.jpg" give "B/p.jpg".
     */
    public String getCustomerThumbURL() {
        return UpdateData.BASE_URL + "/" + photoThumbCustomer;
    }

    /**
     * Wraps the pickup coordinates in a Location object so that Location.distanceTo can be used.
     * The GPS provider name only labels the object.
     */
    private Location getLocationStart() {
        Location location = new Location(LocationManager.GPS_PROVIDER);

        location.setLatitude(getLatitudeStart());
        location.setLongitude(getLongitudeStart());

        return location;
    }

    /**
     * Returns the straight-line distance from the device's current location to the pickup point as
     * text. It returns an empty string when anything in the lookup or formatting throws, for
     * example when no current location is available.
     */
    public String getDistance() {
        try {
            // distanceTo returns metres, and dividing by 1000 gives kilometres. For example,
            // 2345.6 m becomes "2.35 km", using the default locale's decimal separator.
            return String.format("%.2f km", DataService.getLocation().distanceTo(getLocationStart()) / 1000);
        } catch (Exception e) {
            return "";
        }
    }


    /**
     * Overwrites this order's fields from the entity, one setter per field. A null tariff on the
     * entity keeps the current tariff rather than clearing it. orderInfo and the hidden-start flag
     * are not touched.
     */
    public void getFromOrderEntity(OrderEntity orderEntity) {
        setId(orderEntity.getId());
        setIdCustomer(orderEntity.getIdCustomer());
        setIdDriver(orderEntity.getIdDriver());
        setSentCount(orderEntity.getSentCount());
        setCity(orderEntity.getCity());
        setAddressStart(orderEntity.getAddressStart());
        setAddressFinish(orderEntity.getAddressFinish());
        setLongitudeStart(orderEntity.getLongitudeStart());
        setLatitudeStart(orderEntity.getLatitudeStart());
        setLongitudeFinish(orderEntity.getLongitudeFinish());
        setLatitudeFinish(orderEntity.getLatitudeFinish());
        // Takes a copy of the entity's waypoints rather than sharing its list.
        setWaypoints(orderEntity.getWaypointsCopy());
        setPhoneNumber(orderEntity.getPhoneNumber());
        setStatus(orderEntity.getStatus());
        setDate(orderEntity.getDate());
        setCarType(orderEntity.getCarType());
        setComment(orderEntity.getComment());
        setCommentOptions(orderEntity.getCommentOptions());
        setNameCustomer(orderEntity.getNameCustomer());
        setPhotoCustomer(orderEntity.getPhotoCustomer());
        setEstimatedPrice(orderEntity.getEstimatedPrice());
        setPaymentError(orderEntity.getPaymentError());
        setIsPayed(orderEntity.getIsPayed());
        setPriceMultiplier(orderEntity.getPriceMultiplier());
        setCurrencySymbol(orderEntity.getCurrencySymbol());
        setCurrencyCode(orderEntity.getCurrencyCode());
        if (orderEntity.getTariff() != null) {
            // A tariff attached to a Realm is copied out with copyFromRealm, so it stays readable
            // after that Realm closes or from another thread. An unmanaged tariff has no Realm and
            // is shared as is.
            if (orderEntity.getTariff().getRealm() != null) {
                setTariff(orderEntity.getTariff().getRealm().copyFromRealm(orderEntity.getTariff()));
            } else {
                setTariff(orderEntity.getTariff());
            }
        }
        setPhotoThumbCustomer(orderEntity.getPhotoThumbCustomer());
        setAverageRatingCustomer(orderEntity.getAverageRatingCustomer());
        setCountRatingCustomer(orderEntity.getCountRatingCustomer());
        setTimeToConfirm(orderEntity.getTimeToConfirm());
        setPaymentMethod(orderEntity.getPaymentMethod());
        setLowPriceMarkerId(orderEntity.getLowPriceMarkerId());
        setShouldDriverCall(orderEntity.isShouldDriverCall());
        setFixedPrice(orderEntity.isFixedPrice());
    }

    public float getPriceMultiplier() {
        return priceMultiplier;
    }

    public void setPriceMultiplier(float priceMultiplier) {
        this.priceMultiplier = priceMultiplier;
    }

    public double getEstimatedPrice() {
        return estimatedPrice;
    }

    public void setEstimatedPrice(double estimatedPrice) {
        this.estimatedPrice = estimatedPrice;
    }

    public String getPaymentError() {
        return paymentError;
    }

    public void setPaymentError(String paymentError) {
        this.paymentError = paymentError;
    }

    public int getIdDriver() {
        return idDriver;
    }

    public void setIdDriver(int idDriver) {
        this.idDriver = idDriver;
    }

    public String getPhotoThumbCustomer() {
        return photoThumbCustomer;
    }

    public void setPhotoThumbCustomer(String photoThumbCustomer) {
        this.photoThumbCustomer = photoThumbCustomer;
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

    public long getTimeToConfirm() {
        return timeToConfirm;
    }

    public void setTimeToConfirm(long timeToConfirm) {
        this.timeToConfirm = timeToConfirm;
    }

    public int getSentCount() {
        return sentCount;
    }

    public void setSentCount(int sentCount) {
        this.sentCount = sentCount;
    }

    public Integer getLowPriceMarkerId() {
        return lowPriceMarkerId;
    }

    public void setLowPriceMarkerId(Integer lowPriceMarkerId) {
        this.lowPriceMarkerId = lowPriceMarkerId;
    }

    /**
     * Persistence is asynchronous: the write is posted to the main thread's queue, so the method
     * returns before the order is stored.
     */
    public void saveOrder(Context context) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Opens the default Realm, builds a fresh OrderEntity from the current field
                // values of this order, and writes it inside one transaction. The instance is
                // closed afterwards to release it.
                Realm realm = Realm.getDefaultInstance();
                realm.beginTransaction();
                OrderEntity edit = new OrderEntity();
                // Fields are read when the posted task runs, not when saveOrder was called, so
                // changes made in between are saved too.
                edit.initOrderEntity(Order.this);
                // copyToRealmOrUpdate replaces a stored entity with the same primary key instead
                // of adding a second one.
                realm.copyToRealmOrUpdate(edit);
                realm.commitTransaction();
                realm.close();
            }
        });
    }

    public double getAverageRatingCustomer() {
        return averageRatingCustomer;
    }

    public int getCountRatingCustomer() {
        return countRatingCustomer;
    }

    public void setAverageRatingCustomer(double averageRatingCustomer) {
        this.averageRatingCustomer = averageRatingCustomer;
    }

    public void setCountRatingCustomer(int countRatingCustomer) {
        this.countRatingCustomer = countRatingCustomer;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public boolean isShouldDriverCall() {
        return shouldDriverCall;
    }

    public void setShouldDriverCall(boolean shouldDriverCall) {
        this.shouldDriverCall = shouldDriverCall;
    }

    public boolean isFixedPrice() {
        return isFixedPrice;
    }

    public void setFixedPrice(boolean fixedPrice) {
        isFixedPrice = fixedPrice;
    }

    /**
     * Requires a tariff, because getTariff() is dereferenced directly. The result is the base
     * minimum plus the minimum distance and minimum time, each priced at the tariff rate. For
     * example, minimum 50, 3 km at 10 and 5 minutes at 2 gives 50 + 30 + 10 = 90.
     */
    public float estimateMinPrice() {
        return getTariff().getPriceMinimum() +
                getTariff().getKmMinimum() * getTariff().getPricePerKm() +
                getTariff().getMinuteMinimum() * getTariff().getPricePerMinute();
    }

    public boolean isLocationStartHidden() {
        return isLocationStartHidden;
    }

    public void setLocationStartHidden(boolean locationStartHidden) {
        isLocationStartHidden = locationStartHidden;
    }

    /**
     * Prints nearly every field for logging, including the nested tariff, orderInfo and waypoints
     * through their own toString.
     */
    @Override
    public String toString() {
        return "Order{" +
                "id=" + id +
                ", idCustomer=" + idCustomer +
                ", idDriver=" + idDriver +
                ", sentCount=" + sentCount +
                ", nameCustomer='" + nameCustomer + '\'' +
                ", photoCustomer='" + photoCustomer + '\'' +
                ", photoThumbCustomer='" + photoThumbCustomer + '\'' +
                ", averageRatingCustomer=" + averageRatingCustomer +
                ", countRatingCustomer=" + countRatingCustomer +
                ", city='" + city + '\'' +
                ", addressStart='" + addressStart + '\'' +
                ", longitudeStart=" + longitudeStart +
                ", latitudeStart=" + latitudeStart +
                ", addressFinish='" + addressFinish + '\'' +
                ", longitudeFinish=" + longitudeFinish +
                ", latitudeFinish=" + latitudeFinish +
                ", waypoints=" + waypoints +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", status=" + status +
                ", priceMultiplier=" + priceMultiplier +
                ", estimatedPrice=" + estimatedPrice +
                ", paymentError='" + paymentError + '\'' +
                ", isPayed=" + isPayed +
                ", date='" + date + '\'' +
                ", carType='" + carType + '\'' +
                ", comment='" + comment + '\'' +
                ", commentOptions=" + commentOptions +
                ", currencySymbol='" + currencySymbol + '\'' +
                ", currencyCode='" + currencyCode + '\'' +
                ", timeToConfirm=" + timeToConfirm +
                ", paymentMethod='" + paymentMethod + '\'' +
                ", lowPriceMarkerId=" + lowPriceMarkerId +
                ", shouldDriverCall=" + shouldDriverCall +
                ", isFixedPrice=" + isFixedPrice +
                ", tariff=" + tariff +
                ", orderInfo=" + orderInfo +
                '}';
    }

    /**
     * Groups the string keys used for comment options. With SOURCE retention the annotation exists
     * only at compile time, but its constants remain usable at runtime as ordinary strings.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CommentOptionsTypes {
        String ADDITIONALINFO = "additionalInfo";
        String CALL_WHEN_ARRIVE = "callWhenArrive";
        String PET = "pet";
        String ENGLISH = "english";
        String CONDITIONER = "conditioner";
        String PORCH = "porch";
    }
}
