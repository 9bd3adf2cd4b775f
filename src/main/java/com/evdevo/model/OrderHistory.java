/*
 * A Realm-stored record of one past order: its start and finish points, status, rating, cost,
 * payment data and route list, keyed by a timestamp in seconds. Besides plain accessors, it
 * derives display values for list views. Android View visibility constants come from the status,
 * ownership and payment fields. Payment and month labels come from App resources, and time and
 * month headers come from the timestamp in the device's time zone. Several helpers read the same
 * fields (status, isMyOrder, paymentMethod, isPayed), so changing one of these fields changes
 * several views at once.
 */
package com.evdevo.model;

import android.view.View;

import com.evdevo.App;
import com.evdevo.R;
import com.evdevo.managers.OrderManager;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class OrderHistory extends RealmObject implements Serializable {


    /**
     * Realm needs a public no-argument constructor to build managed instances.
     */
    public OrderHistory() {
    }

    private int id;
    private String addressStart;
    private double longitudeStart;
    private double latitudeStart;
    private String addressFinish;
    private double longitudeFinish;
    private double latitudeFinish;
    /**
     * Read both as an OrderManager.Status ordinal in isOrderComplete and as the raw value 6 in the
     * payment visibility helpers.
     */
    private int status;
    private String date;
    private int rating;
    private String ratingComment;
    private String comment;
    private String photo;
    private String name;
    private double cost;
    private double distance;
    private int fullTime;
    private int stayTime;
    /**
     * Compared with 1 in the payment visibility helpers; any other value hides both payment
     * indicators.
     */
    private int isMyOrder;
    private String carType;
    private String paymentMethod;
    private String currencySymbol;
    private String currencyCode;


    /**
     * Boxed so it can stay null, which the payment visibility helpers treat separately from 0.
     */
    private Integer isPayed;
    private RealmList<HistoryRoute> routes;



    private String waypoints;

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





    public void setId(int id) {
        this.id = id;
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

    public void setStatus(int status) {
        this.status = status;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public void setRatingComment(String ratingComment) {
        this.ratingComment = ratingComment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setFullTime(int fullTime) {
        this.fullTime = fullTime;
    }

    public void setStayTime(int stayTime) {
        this.stayTime = stayTime;
    }

    public int getId() {
        return id;
    }

    public String getAddressStart() {
        return addressStart;
    }

    public double getLongitudeStart() {
        return longitudeStart;
    }

    public double getLatitudeStart() {
        return latitudeStart;
    }

    public String getAddressFinish() {
        return addressFinish;
    }

    /**
     * A null or empty finish address is shown as the in-city string resource instead of a blank.
     */
    public String getFormattedAddressFinish() {

        if (addressFinish == null || addressFinish.isEmpty()) {
            return App.getInstance().getResources().getString(R.string.in_сity);
        } else {
            return addressFinish;
        }
    }

    public double getLongitudeFinish() {
        return longitudeFinish;
    }

    public double getLatitudeFinish() {
        return latitudeFinish;
    }

    /**
     * Depends on enum order: reordering OrderManager.Status constants changes which stored status
     * counts as complete.
     */
    public Boolean isOrderComplete() {
        return status == OrderManager.Status.SUCCESS.ordinal();
    }

    public int getStatus() {
        return status;
    }

    public String getDate() {
        return date;
    }

    public int getRating() {
        return rating;
    }

    public String getRatingComment() {
        return ratingComment;
    }

    public String getComment() {
        return comment;
    }

    public double getCost() {
        return cost;
    }

    public double getDistance() {
        return distance;
    }

    public int getFullTime() {
        return fullTime;
    }

    public int getStayTime() {
        return stayTime;
    }

    public String getPhoto() {
        return photo;
    }

    public String getName() {
        return name;
    }

    public String getCarType() {
        return carType;
    }


    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public int getIsPayed() {
        return isPayed;
    }

    /**
     * Only for status 6 on an own order: a cash payment is always shown, and any other method is
     * shown only when isPayed is non-null and non-zero, for example isPayed 1 with credit_card.
     */
    public int getIsPayedVisibile() {

        if (status == 6 && isMyOrder == 1) {
            if ("cash".equals(paymentMethod)){
                return View.VISIBLE;
            }
            if (isPayed != null && isPayed != 0) {
                return View.VISIBLE;
            }
        }
        return View.GONE;
    }

    /**
     * Visible only for status 6 on an own order, not paid in cash, with isPayed exactly 0.
     */
    public int getIsPaymentErrorVisibile() {


        if (status == 6 && isMyOrder == 1) {
            // Checking null first keeps the later isPayed == 0 comparison from unboxing a null
            // Integer.
            if (isPayed == null ) {
                return View.GONE;
            } if ("cash".equals(paymentMethod)){
                return View.GONE;
            } if (isPayed == 0) {
                return View.VISIBLE;
            }

            return View.GONE;
        }
        return View.GONE;
    }

    public void setIsPayed(int isPayed) {
        this.isPayed = isPayed;
    }

    public int getIsMyOrder() {
        return isMyOrder;
    }

    public void setIsMyOrder(int isMyOrder) {
        this.isMyOrder = isMyOrder;
    }

    /**
     * Null yields an empty string, and any unrecognised method falls back to the cash label, so
     * only three labels can appear.
     */
    public String formattedPaymentMethod() {
        String payment;
        if (paymentMethod == null) return "";
        switch (paymentMethod) {
            case "cash":
                payment = App.getInstance().getString(R.string.payment_cash);
                break;
            case "bonus":
                payment = App.getInstance().getString(R.string.payment_by_bonus);
                break;
            case "credit_card": {
                payment = App.getInstance().getString(R.string.payment_credit_card);
                break;
            }
            default: {
                payment = App.getInstance().getString(R.string.payment_cash);
            }
        }
        return payment;
    }

    public String time() {

        // timestamp is stored in seconds
        Date date = new Date(timestamp*1000L);
        // Formats in the device's current default zone, so the same record can show a different
        // hour after a zone change.
        TimeZone tz = Calendar.getInstance().getTimeZone();
        SimpleDateFormat timeFormatter = new SimpleDateFormat("HH:mm");
        timeFormatter.setTimeZone(tz);
        String formattedDate = timeFormatter.format(date);

        return formattedDate;
    }

    /**
     * Builds a month-year header by formatting as MM-yyyy, then splitting the text: for "03-…" the
     * first two characters give 3, which picks the months array entry at index 2, and the text
     * from index 3 on is the year.
     */
    public String dataFormatHeader() {

        Date date = new Date(timestamp*1000L);
        TimeZone tz = Calendar.getInstance().getTimeZone();
        SimpleDateFormat monthAndYearFormat = new SimpleDateFormat("MM-yyyy");
        monthAndYearFormat.setTimeZone(tz);
        String formattedDate = monthAndYearFormat.format(date);

        int monthNumber = Integer.valueOf(formattedDate.substring(0, 2));
        return getMonth(monthNumber) + " " + formattedDate.substring(3);
    }

    /**
     * Converts a 1-based month number into a 0-based index into the months string array.
     */
    private String getMonth(Integer number) {
        return App.getInstance().getResources().getStringArray(R.array.months)[number - 1];
    }


    public RealmList<HistoryRoute> getRoutes() {
        return routes;
    }

    public int isRatingVisible() {
        return isOrderComplete() ? View.VISIBLE : View.GONE;
    }

    public int isCancelledVisible() {
        return isOrderComplete() ? View.GONE : View.VISIBLE;
    }

    /**
     * Only credit_card payments depend on the isPayed flag, which must be exactly 1; cash, bonus,
     * other or null methods count as paid.
     */
    public boolean isPayed() {
        if (paymentMethod!=null && paymentMethod.equals("credit_card")) {
            return isPayed == 1;
        }
        return true;
    }

    /**
     * Realm's primary key, so two records with the same timestamp cannot both be stored.
     */
    @PrimaryKey
    private long timestamp;

    public int isCommentVisible() {
        return comment.equals("") ? View.GONE : View.VISIBLE;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        OrderHistory that = (OrderHistory) o;

        if (id != that.id) return false;
        // Double.compare treats NaN as equal to itself and separates 0.0 from -0.0, matching the
        // bit-based hashing below.
        if (Double.compare(that.longitudeStart, longitudeStart) != 0) return false;
        if (Double.compare(that.latitudeStart, latitudeStart) != 0) return false;
        if (Double.compare(that.longitudeFinish, longitudeFinish) != 0) return false;
        if (Double.compare(that.latitudeFinish, latitudeFinish) != 0) return false;
        if (isMyOrder != that.isMyOrder) return false;
        if (status != that.status) return false;
        if (rating != that.rating) return false;
        if (Double.compare(that.cost, cost) != 0) return false;
        if (Double.compare(that.distance, distance) != 0) return false;
        if (fullTime != that.fullTime) return false;
        if (stayTime != that.stayTime) return false;
        if (timestamp != that.timestamp) return false;
        if (addressStart != null ? !addressStart.equals(that.addressStart) : that.addressStart != null)
            return false;
        if (addressFinish != null ? !addressFinish.equals(that.addressFinish) : that.addressFinish != null)
            return false;
        if (carType != null ? !carType.equals(that.carType) : that.carType != null) return false;
        if (paymentMethod != null ? !paymentMethod.equals(that.paymentMethod) : that.paymentMethod != null)
            return false;
        if (date != null ? !date.equals(that.date) : that.date != null) return false;
        if (ratingComment != null ? !ratingComment.equals(that.ratingComment) : that.ratingComment != null)
            return false;
        if (comment != null ? !comment.equals(that.comment) : that.comment != null) return false;
        if (currencySymbol != null ? !currencySymbol.equals(that.currencySymbol) : that.currencySymbol != null)
            return false;
        if (currencyCode != null ? !currencyCode.equals(that.currencyCode) : that.currencyCode != null)
            return false;
        if (routes != null ? !routes.equals(that.routes) : that.routes != null) return false;
        if (photo != null ? !photo.equals(that.photo) : that.photo != null) return false;
        return name != null ? name.equals(that.name) : that.name == null;

    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        result = id;
        result = 31 * result + (addressStart != null ? addressStart.hashCode() : 0);
        // Each double is folded into an int by XOR-ing the high and low halves of its IEEE bit
        // pattern.
        temp = Double.doubleToLongBits(longitudeStart);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(latitudeStart);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (addressFinish != null ? addressFinish.hashCode() : 0);
        temp = Double.doubleToLongBits(longitudeFinish);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(latitudeFinish);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (carType != null ? carType.hashCode() : 0);
        result = 31 * result + (paymentMethod != null ? paymentMethod.hashCode() : 0);
        result = 31 * result + isMyOrder;
        result = 31 * result + status;
        result = 31 * result + (date != null ? date.hashCode() : 0);
        result = 31 * result + rating;
        result = 31 * result + (ratingComment != null ? ratingComment.hashCode() : 0);
        result = 31 * result + (comment != null ? comment.hashCode() : 0);
        temp = Double.doubleToLongBits(cost);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(distance);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + fullTime;
        result = 31 * result + stayTime;
        result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
        result = 31 * result + (currencySymbol != null ? currencySymbol.hashCode() : 0);
        result = 31 * result + (currencyCode != null ? currencyCode.hashCode() : 0);
        result = 31 * result + (routes != null ? routes.hashCode() : 0);
        result = 31 * result + (photo != null ? photo.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }

    /**
     * Takes characters 8 and 9 of the date text, which is the day when the text starts with a
     * four-digit year and two-digit month; text shorter than 10 characters throws
     * StringIndexOutOfBoundsException.
     */
    public String getDay() {
        return date.substring(8, 10);
    }

    /**
     * Uses the first three characters of the localised month name from dataFormatHeader.
     */
    public String getShortMonth() {
        return dataFormatHeader().substring(0, 3);
    }

    public String getWaypoints() {
        return waypoints;
    }

    public void setWaypoints(String waypoints) {
        this.waypoints = waypoints;
    }
}
