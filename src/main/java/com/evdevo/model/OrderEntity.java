/*
 * Holds one ride order as a Realm-persisted, Java-serializable entity and turns its raw fields
 * into display text, visibility flags, navigation targets and a final fare. Data arrives from an
 * Order through initOrderEntity and leaves either as an Order via getCopy or as a new unmanaged
 * entity via getOrderEntityCopy. All three paths rebuild the waypoint list element by element
 * through getWaypointsCopy. Route progress is shared state: status, stored as an ordinal of
 * OrderManager's Status, and waypointsPassed together decide whether getNavigationPoint and
 * getAddress target the pickup, the next waypoint or the destination. Pricing reads the attached
 * tariff: estimateMinPrice builds the floor, estimatedPrice formats an upfront figure, and
 * calculatePrice combines trip data with build-flavor switches for paid waiting, discounts,
 * distance compensation and rounding.
 */
package com.evdevo.model;

import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;
import android.view.View;

import com.evdevo.App;
import com.evdevo.R;
import com.evdevo.api.UpdateData;
import com.evdevo.flavor.Flavor;
import com.evdevo.managers.OrderManager.Status;
import com.evdevo.ride.models.Address;
import com.evdevo.ride.models.NavigationPoint;
import com.evdevo.services.DataService;
import com.evdevo.utils.Loger;
import com.evdevo.utils.SystemUtils;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.math.BigDecimal;
import java.util.Locale;

/**
 * Realm stores instances of this class, keyed by id. Entities made with new, including those from
 * getOrderEntityCopy, are not managed by Realm until stored.
 */
public class OrderEntity extends RealmObject implements Serializable {

    /**
     * Tag used only by the compensation debug log in calculateCompensationPrice.
     */
    private static final String TAG = OrderEntity.class.getSimpleName();
    /**
     * Realm primary key. Storing a second entity with the same id refers to the same stored order.
     */
    @PrimaryKey
    private int id;

    private int idCustomer;
    private int idDriver;

    /**
     * Copied between Order and entity on every conversion; nothing in this class reads it
     * otherwise.
     */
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
     * Intermediate stops in route order. It may be null, so readers other than getNavigationPoint
     * check it before use.
     */
    private RealmList<WayPoint> waypoints;
    /**
     * Index into waypoints of the next stop not yet reached. When it equals the list size, every
     * waypoint has been passed and the destination is the target.
     */
    private int waypointsPassed;

    private String phoneNumber;

    /**
     * A stored 0 is reported as 1 by getPriceMultiplier, but formattedPrice and isShowMultiplier
     * read this raw field.
     */
    private float priceMultiplier;
    private double estimatedPrice;
    private String paymentError;
    private boolean isPayed;
    /**
     * Holds OrderManager.Status ordinals, compared against NONE, SUBMITTED and DRIVER_CAME to
     * detect an order that has not started.
     */
    private int status;
    private String date;
    private String carType;
    private String comment;

    /**
     * Gson maps the JSON key "options" onto this field instead of the field name.
     */
    @SerializedName(value = "options")
    private CommentOptions commentOptions;

    @Ignore
    private boolean iSelected;

    /**
     * Set to the current wall-clock time in milliseconds each time initOrderEntity runs; neither
     * copy method carries it over.
     */
    private long timestamp;
    private boolean isOffline;

    private OrderInfo orderInfo;

    private String currencySymbol;
    private String currencyCode;

    private long timeToConfirm;

    /**
     * Usually one of the PaymentMethod constants, but getIconDrawable also accepts a numeric
     * string naming a stored UserCard id.
     */
    private String paymentMethod;

    /**
     * Boxed so it can be null when no marker id has been assigned.
     */
    private Integer lowPriceMarkerId;

    private boolean shouldDriverCall;

    private boolean isFixedPrice;

    private float price;

    private TariffEntity tariff;

    private boolean isLocationStartHidden;


    /**
     * Starts commentOptions non-null. setCommentOptions and initOrderEntity can replace it with
     * whatever the source holds, which is why readers still check for null.
     */
    public OrderEntity() {
        commentOptions = new CommentOptions();
        iSelected = false;
    }

    public TariffEntity getTariff() {
        return tariff;
    }

    public void setTariff(TariffEntity tariff) {
        this.tariff = tariff;
    }

    public boolean isiSelected() {
        return iSelected;
    }

    public void setiSelected(boolean iSelected) {
        this.iSelected = iSelected;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    private void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    private void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setId(int id) {
        this.id = id;
    }

    private void setIdCustomer(int idCustomer) {
        this.idCustomer = idCustomer;
    }

    private void setCity(String city) {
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

    public RealmList<WayPoint> getWaypoints() {
        return waypoints;
    }

    public void setWaypoints(RealmList<WayPoint> waypoints) {
        this.waypoints = waypoints;
    }

    /**
     * Builds a new list of per-element copies so the returned list and its items can be edited
     * without touching this entity's waypoints. A null list yields an empty list, never null.
     */
    public RealmList<WayPoint> getWaypointsCopy() {
        RealmList<WayPoint> waypointsCopy = new RealmList<>();
        if (waypoints != null) {
            for (WayPoint waypoint : waypoints) {
                waypointsCopy.add(waypoint.getCopy());
            }
        }
        return waypointsCopy;
    }

    public int getWaypointsPassed() {
        return waypointsPassed;
    }

    public void setWaypointsPassed(int waypointsPassed) {
        this.waypointsPassed = waypointsPassed;
    }

    private void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public boolean getIsPayed() {
        return isPayed;
    }

    public void setIsPayed(boolean isPayed) {
        this.isPayed = isPayed;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    private void setNameCustomer(String nameCustomer) {
        this.nameCustomer = nameCustomer;
    }

    private void setPhotoCustomer(String photoCustomer) {
        this.photoCustomer = photoCustomer;
    }

    private void setDate(String date) {
        this.date = date;
    }

    private void setCarType(String carType) {
        this.carType = carType;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCommentOptions(CommentOptions commentOptions) {
        this.commentOptions = commentOptions;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getId() {
        return id;
    }

    public int getIdCustomer() {
        return idCustomer;
    }

    public String getCity() {
        return city;
    }

    /**
     * Appends the localized porch label and porch number only when commentOptions and its porch
     * number are present and non-empty. For example, address "Main St 5" with porch "3" gives
     * "Main St 5 <porch label>: 3"; otherwise the plain start address is returned.
     */
    public String getAddressStartWithPorch() {
        if (getCommentOptions() != null && getCommentOptions().getPorchNum() != null && !getCommentOptions().getPorchNum().isEmpty()) {
            return getAddressStart() + " " + App.getInstance().getApplicationContext().getString(R.string.porch_number) + ": " + getCommentOptions().getPorchNum();
        } else {
            return getAddressStart();
        }
    }

    public LatLng getAddressStartCoordinates() {
        return new LatLng(latitudeStart, longitudeStart);
    }

    public LatLng getAddressFinishCoordinates() {
        return new LatLng(latitudeFinish, longitudeFinish);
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

    public double getLongitudeFinish() {
        return longitudeFinish;
    }

    public double getLatitudeFinish() {
        return latitudeFinish;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public int getStatus() {
        return status;
    }

    public String getDate() {
        return date;
    }

    public String getCarType() {
        return carType;
    }

    public String getComment() {
        return comment;
    }

    /**
     * Each present item is added with a leading newline, and the final trim removes the first one.
     * For example, shouldDriverCall with a pet option and comment "gate 2" gives three lines: call
     * text, pet text, "gate 2". The call-on-arrival line is inside the commentOptions null check,
     * so it is skipped whenever commentOptions is null, even if shouldDriverCall is true.
     */
    public String getCommentForLayout() {
        StringBuilder commentForLayout = new StringBuilder();
        if (commentOptions != null) {
            if (shouldDriverCall) {
                commentForLayout.append("\n" + App.getInstance().getString(R.string.call_when_arrive));
            }
            if (commentOptions.isAirConditioner()) {
                commentForLayout.append("\n" + App.getInstance().getString(R.string.air_conditioner));
            }
            if (commentOptions.isEnglishDriver()) {
                commentForLayout.append("\n" + App.getInstance().getString(R.string.english_driver));
            }
            if (commentOptions.isWithPet()) {
                commentForLayout.append("\n" + App.getInstance().getString(R.string.with_pet));
            }
        }
        if (getComment() != null) {
            commentForLayout.append("\n" + getComment());
        }
        return commentForLayout.toString().trim();
    }

    public CommentOptions getCommentOptions() {
        return commentOptions;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getNameCustomer() {
        return nameCustomer;
    }

    /**
     * Names of 15 or more characters are cut to their first 14 characters plus "...", so a
     * 20-character name shows as 17 characters.
     */
    public String getNameCustomerForLayout() {
        if (nameCustomer.length() >= 15) {
            return nameCustomer.substring(0, 14) + "...";
        }
        return nameCustomer;
    }

    public String getPhotoCustomer() {
        return photoCustomer;
    }

    public boolean isOffline() {
        return isOffline;
    }

    public void setOffline(boolean offline) {
        isOffline = offline;
    }

    public String getPaymentError() {
        return paymentError;
    }

    public void setPaymentError(String paymentError) {
        this.paymentError = paymentError;
    }

    /**
     * Concatenates the API base URL with photoCustomer; the separate photoThumbCustomer field is
     * not used here.
     */
    public String getCustomerThumbURL() {
        return UpdateData.BASE_URL + photoCustomer;
    }

    /**
     * Wraps the start coordinates in an android Location tagged with the GPS provider so
     * Location.distanceTo can be used on them.
     */
    private Location getLocationStart() {
        Location startLocation = new Location(LocationManager.GPS_PROVIDER);
        startLocation.setLatitude(getLatitudeStart());
        startLocation.setLongitude(getLongitudeStart());
        return startLocation;
    }

    /**
     * Returns null when either destination coordinate is exactly 0, which getNavigationPoint and
     * formattedPrice treat as an order without a destination.
     */
    private Location getLocationFinish() {
        if (getLatitudeFinish() != 0 && getLongitudeFinish() != 0) {
            Location finishLocation = new Location(LocationManager.GPS_PROVIDER);
            finishLocation.setLatitude(getLatitudeFinish());
            finishLocation.setLongitude(getLongitudeFinish());
            return finishLocation;
        }
        return null;
    }

    /**
     * Location.distanceTo gives metres, so dividing by 1000 yields kilometres as a float string,
     * such as 2350 m giving "2.35". Any exception while getting the current location or measuring
     * produces "", which isShowDistance reads as hidden.
     */
    public String distance() {
        try {
            float distanceToOrder = DataService.getLocation().distanceTo(getLocationStart()) / 1000;
            return String.valueOf(distanceToOrder);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Builds the upfront price label: a prefix, a space, then the price rounded to a whole number
     * in the default locale.
     */
    public String estimatedPrice() {

        String priceBeginSign = "";
        String priceSpecifyText;

        // No tilde only for fixed-price orders that have a destination address; every other case
        // is marked approximate with "~".
        priceBeginSign = isFixedPrice && !getAddressFinish().isEmpty() ? "" : "~";
        // The prefix from the previous line is used only when both destination coordinates are
        // non-zero and the address is non-empty; otherwise the localized "from" text replaces it.
        // For example, a non-fixed order to a set destination at 450 with no discount shows "~
        // 450".
        priceSpecifyText = getLatitudeFinish() != 0 && getLongitudeFinish() != 0 && !getAddressFinish().isEmpty() ? priceBeginSign : App.getInstance().getString(R.string.from);

        // Without a destination address the tariff minimum from estimateMinPrice is shown instead
        // of the stored estimate.
        double price = getAddressFinish().isEmpty() ? estimateMinPrice() : getEstimatedPrice();
        if (getTariff() != null && getTariff().getDiscount() != 0) {
            // Shows the amount before discount. For example, a price of 450 with a 10% discount
            // shows 450 / 90 × 100 = 500.
            if (getTariff().isPercentage()) {
                price = (price / (100.0 - getTariff().getDiscount())) * 100;
            } else {
                // A flat discount is added back to the price, so 400 with a flat discount of 50
                // shows 450.
                price = price + getTariff().getDiscount();
            }
        }

        priceSpecifyText += " " + String.format(Locale.getDefault(), "%.0f", price);
        return priceSpecifyText;
    }


    /**
     * VISIBLE only while Realm reports the object valid and the comment is non-null and non-empty.
     */
    public int isCommentGone() {
        return isValid() && getComment() != null && !getComment().equals("") ? View.VISIBLE : View.GONE;
    }

    /**
     * The error line shows only for a non-null, non-empty paymentError.
     */
    public int getPaymentErrorVisibility() {
        if (getPaymentError() == null || getPaymentError().equals(""))
            return View.GONE;
        else
            return View.VISIBLE;
    }

    /**
     * The method row is hidden for bonus payments and whenever a payment error is present, so the
     * error line and the method row do not show together.
     */
    public int getPaymentMethodVisibility() {
        if (getPaymentMethod().equals(PaymentMethod.BONUS) || (getPaymentError() != null && !getPaymentError().equals(""))) {
            return View.GONE;
        } else {
            return View.VISIBLE;
        }
    }

    /**
     * Cash shows red, card, the online method constant and bonus show green, and anything else,
     * such as a numeric card id, falls to the default black.
     */
    public int getPaymentMethodColor() {
        switch (getPaymentMethod()) {
            default:
                return App.getInstance().getResources().getColor(R.color.black);
            case PaymentMethod.CASH:
                return App.getInstance().getResources().getColor(R.color.red);
            case PaymentMethod.CREDIT_CARD:
            case PaymentMethod.SBERBANK_ONLINE:
            case PaymentMethod.BONUS:
                return App.getInstance().getResources().getColor(R.color.greenColor);
        }
    }

    /**
     * An empty destination address is shown as the localized "in city" text instead of a blank.
     */
    public String formattedAddressFinish() {
        if (getAddressFinish().equals("")) {
            return App.getInstance().getResources().getString(R.string.in_сity);
        } else {
            return getAddressFinish();
        }
    }

    public String formattedCarType() {
        return TariffEntity.getNameByCartype(getCarType());
    }

    /**
     * A null method gives "". Credit card and bonus get their own text, and every other value,
     * including numeric card ids, is labelled as cash.
     */
    public String formattedPaymentMethod() {
        if (getPaymentMethod() == null) {
            return "";

        }
        switch (getPaymentMethod()) {
            default:
                return App.getInstance().getString(R.string.payment_cash);
            case PaymentMethod.CREDIT_CARD:
                return App.getInstance().getString(R.string.payment_credit_card);
            case PaymentMethod.BONUS:
                return App.getInstance().getString(R.string.payment_by_bonus);
        }
    }

    /**
     * The estimate is truncated to an int, so 450.9 prints as 450. The prefix is "from" when
     * getLocationFinish is null and "~" otherwise.
     */
    public String formattedPrice() {
        int price = Double.valueOf(getEstimatedPrice()).intValue();
        String priceValue = getLocationFinish() == null ? App.getInstance().getString(R.string.from) : "~";
        // Compares the raw field, so a stored 0 multiplier skips this branch and prints "1.0x"
        // through getPriceMultiplier. With multiplier 1, a zero price gives "", and 450 gives " ~
        // 450" followed by the currency symbol.
        if (priceMultiplier == 1)
            return price == 0 ? "" : " " + priceValue + " " + price + getCurrencySymbol();
        else if (getEstimatedPrice() == 0)
            return getPriceMultiplier() + "x";
        // Reached for a multiplier other than 1 with a non-zero estimate. For example, 1.5 and 450
        // give "1.5x; ~ 450" followed by the currency symbol.
        return getPriceMultiplier() + "x; " + priceValue + " " + price + getCurrencySymbol();
    }

    /**
     * Shown only for multipliers above 1, so both 1 and an unset 0 are hidden.
     */
    public int isShowMultiplier() {
        return priceMultiplier <= 1 ? View.GONE : View.VISIBLE;
    }

    public int isShowDistance() {
        String distance = distance();
        if (distance.isEmpty())
            return View.GONE;

        // Strips every non-digit, so "2.35" becomes "235" and "0.0" becomes "00". The result is 0,
        // and the row hidden, only when every digit is zero.
        distance = distance.replaceAll("[\\D]", "");
        int distanceKm = Integer.parseInt(distance);
        if (distanceKm == 0)
            return View.GONE;
        else
            return View.VISIBLE;
    }

    /**
     * Returns 1 when Realm reports the object invalid or when the field is 0, so callers never
     * receive a zero multiplier; any other value, including fractions below 1, passes through.
     */
    public float getPriceMultiplier() {
        if (!isValid())
            return 1;
        try {
            if (priceMultiplier == 0)
                return 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return priceMultiplier;
    }

    private void setPriceMultiplier(float priceMultiplier) {
        this.priceMultiplier = priceMultiplier;
    }

    public double getEstimatedPrice() {
        return estimatedPrice;
    }

    private void setEstimatedPrice(double estimatedPrice) {
        this.estimatedPrice = estimatedPrice;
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

    private void setPhotoThumbCustomer(String photoThumbCustomer) {
        this.photoThumbCustomer = photoThumbCustomer;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public Integer getLowPriceMarkerId() {
        return lowPriceMarkerId;
    }

    public void setLowPriceMarkerId(Integer lowPriceMarkerId) {
        this.lowPriceMarkerId = lowPriceMarkerId;
    }

    /**
     * Before the trip starts, the pickup is the target with flags (true, false). Without a
     * destination, the pickup is returned with (false, true). Otherwise the next unpassed waypoint
     * is returned with (false, false), and once waypointsPassed reaches the list size the
     * destination is returned with (false, true).
     */
    public NavigationPoint getNavigationPoint() {
        //If order is before start.
        if (getStatus() == Status.NONE.ordinal() || getStatus() == Status.SUBMITTED.ordinal() || getStatus() == Status.DRIVER_CAME.ordinal()) {
            LatLng latLng = new LatLng(getLocationStart().getLatitude(), getLocationStart().getLongitude());
            return new NavigationPoint(latLng, true, false);
        } else if (getLocationFinish() == null) {
            LatLng latLng = new LatLng(getLocationStart().getLatitude(), getLocationStart().getLongitude());
            return new NavigationPoint(latLng, false, true);
        } else {
            // This branch reads getWaypoints() without a null check, unlike getAddress.
            if (getWaypointsPassed() < getWaypoints().size()) {
                LatLng latLng = new LatLng(getWaypoints().get(getWaypointsPassed()).getLatitude(), getWaypoints().get(getWaypointsPassed()).getLongitude());
                return new NavigationPoint(latLng, false, false);
            } else {
                LatLng latLng = new LatLng(getLocationFinish().getLatitude(), getLocationFinish().getLongitude());
                return new NavigationPoint(latLng, false, true);
            }
        }
    }

    /**
     * Follows the same stage logic as getNavigationPoint but builds a titled Address and always
     * carries the order comment. After the start it checks for a null waypoint list and labels the
     * final stop through formattedAddressFinish, so an empty destination address shows the "in
     * city" text.
     */
    public Address getAddress() {
        if (getStatus() == Status.NONE.ordinal() || getStatus() == Status.SUBMITTED.ordinal() || getStatus() == Status.DRIVER_CAME.ordinal()) {
            Address address = new Address();
            address.setTitle(getAddressStart());
            address.setStart(true);
            address.setAllWaypointsPassed(false);
            address.setLongitude(getLongitudeStart());
            address.setLatitude(getLatitudeStart());
            address.setComment(getComment());
            return address;
        } else {
            Address address = new Address();
            // With waypointsPassed = 1 and three waypoints, the second waypoint (index 1) is the
            // target; with waypointsPassed = 3 the else branch targets the destination and marks
            // all waypoints passed.
            if (getWaypoints() != null && getWaypoints().size() > getWaypointsPassed()) {
                address.setTitle(getWaypoints().get(getWaypointsPassed()).getAddress());
                address.setStart(false);
                address.setAllWaypointsPassed(false);
                address.setLongitude(getWaypoints().get(getWaypointsPassed()).getLongitude());
                address.setLatitude(getWaypoints().get(getWaypointsPassed()).getLatitude());
            } else {
                address.setTitle(formattedAddressFinish());
                address.setStart(false);
                address.setAllWaypointsPassed(true);
                address.setLongitude(getLongitudeFinish());
                address.setLatitude(getLatitudeFinish());
            }
            address.setComment(getComment());
            return address;
        }
    }

    /**
     * Loads this entity from an Order field by field. Route progress is reset to the first
     * waypoint, the timestamp is set to now, and waypoints come from the order's own per-element
     * copy. Fields not listed here, such as isOffline, orderInfo, price and isLocationStartHidden,
     * keep whatever this entity already holds.
     */
    public void initOrderEntity(Order order) {
        setId(order.getId());
        setIdCustomer(order.getIdCustomer());
        setIdDriver(order.getIdDriver());
        setSentCount(order.getSentCount());
        setCity(order.getCity());
        setAddressStart(order.getAddressStart());
        setAddressFinish(order.getAddressFinish());
        setLongitudeStart(order.getLongitudeStart());
        setLatitudeStart(order.getLatitudeStart());
        setLongitudeFinish(order.getLongitudeFinish());
        setLatitudeFinish(order.getLatitudeFinish());
        setWaypoints(order.getWaypointsCopy());
        setWaypointsPassed(0);
        setPhoneNumber(order.getPhoneNumber());
        setStatus(order.getStatus());
        setDate(order.getDate());
        setCarType(order.getCarType());
        setComment(order.getComment());
        setCommentOptions(order.getCommentOptions());
        setNameCustomer(order.getNameCustomer());
        setPhotoCustomer(order.getPhotoCustomer());
        setTimestamp(System.currentTimeMillis());
        setEstimatedPrice(order.getEstimatedPrice());
        setPaymentError(order.getPaymentError());
        setIsPayed(order.getIsPayed());
        setPriceMultiplier(order.getPriceMultiplier());
        setPhotoThumbCustomer(order.getPhotoThumbCustomer());
        setCurrencySymbol(order.getCurrencySymbol());
        setCurrencyCode(order.getCurrencyCode());
        setTariff(order.getTariff());
        setAverageRatingCustomer(order.getAverageRatingCustomer());
        setCountRatingCustomer(order.getCountRatingCustomer());
        setTimeToConfirm(order.getTimeToConfirm());
        setPaymentMethod(order.getPaymentMethod());
        setLowPriceMarkerId(order.getLowPriceMarkerId());
        setShouldDriverCall(order.isShouldDriverCall());
        setFixedPrice(order.isFixedPrice());
    }

    /**
     * Produces an Order with the same business fields. The multiplier goes through
     * getPriceMultiplier, so a stored 0 arrives as 1, and waypoints are copied per element.
     * Timestamp, offline flag, order info and waypointsPassed are not transferred.
     */
    public Order getCopy() {
        Order order = new Order();
        order.setId(this.getId());
        order.setIdCustomer(this.getIdCustomer());
        order.setIdDriver(this.getIdDriver());
        order.setSentCount(this.getSentCount());
        order.setCity(this.getCity());
        order.setAddressStart(this.getAddressStart());
        order.setAddressFinish(this.getAddressFinish());
        order.setLongitudeStart(this.getLongitudeStart());
        order.setLatitudeStart(this.getLatitudeStart());
        order.setLongitudeFinish(this.getLongitudeFinish());
        order.setLatitudeFinish(this.getLatitudeFinish());
        order.setWaypoints(this.getWaypointsCopy());
        order.setPhoneNumber(this.getPhoneNumber());
        order.setStatus(this.getStatus());
        order.setDate(this.getDate());
        order.setCarType(this.getCarType());
        order.setComment(this.getComment());
        order.setCommentOptions(this.getCommentOptions());
        order.setNameCustomer(this.getNameCustomer());
        order.setPhotoCustomer(this.getPhotoCustomer());
        order.setEstimatedPrice(this.getEstimatedPrice());
        order.setPaymentError(this.getPaymentError());
        order.setIsPayed(this.getIsPayed());
        order.setPriceMultiplier(this.getPriceMultiplier());
        order.setPhotoThumbCustomer(this.getPhotoThumbCustomer());
        order.setCurrencySymbol(this.getCurrencySymbol());
        order.setCurrencyCode(this.getCurrencyCode());
        order.setTariff(this.getTariff());
        order.setAverageRatingCustomer(this.getAverageRatingCustomer());
        order.setCountRatingCustomer(this.getCountRatingCustomer());
        order.setTimeToConfirm(this.getTimeToConfirm());
        order.setPaymentMethod(this.getPaymentMethod());
        order.setLowPriceMarkerId(this.getLowPriceMarkerId());
        order.setShouldDriverCall(this.isShouldDriverCall());
        order.setFixedPrice(this.isFixedPrice());
        return order;
    }

    /**
     * Builds a new unmanaged entity with the same field set as getCopy. Because waypointsPassed
     * and timestamp are not set, the copy restarts at the first waypoint with timestamp 0.
     */
    public OrderEntity getOrderEntityCopy() {
        OrderEntity orderEntity = new OrderEntity();
        orderEntity.setId(this.getId());
        orderEntity.setIdCustomer(this.getIdCustomer());
        orderEntity.setIdDriver(this.getIdDriver());
        orderEntity.setSentCount(this.getSentCount());
        orderEntity.setCity(this.getCity());
        orderEntity.setAddressStart(this.getAddressStart());
        orderEntity.setAddressFinish(this.getAddressFinish());
        orderEntity.setLongitudeStart(this.getLongitudeStart());
        orderEntity.setLatitudeStart(this.getLatitudeStart());
        orderEntity.setLongitudeFinish(this.getLongitudeFinish());
        orderEntity.setLatitudeFinish(this.getLatitudeFinish());
        orderEntity.setWaypoints(this.getWaypointsCopy());
        orderEntity.setPhoneNumber(this.getPhoneNumber());
        orderEntity.setStatus(this.getStatus());
        orderEntity.setDate(this.getDate());
        orderEntity.setCarType(this.getCarType());
        orderEntity.setComment(this.getComment());
        orderEntity.setCommentOptions(this.getCommentOptions());
        orderEntity.setNameCustomer(this.getNameCustomer());
        orderEntity.setPhotoCustomer(this.getPhotoCustomer());
        orderEntity.setEstimatedPrice(this.getEstimatedPrice());
        orderEntity.setPaymentError(this.getPaymentError());
        orderEntity.setIsPayed(this.getIsPayed());
        orderEntity.setPriceMultiplier(this.getPriceMultiplier());
        orderEntity.setPhotoThumbCustomer(this.getPhotoThumbCustomer());
        orderEntity.setCurrencySymbol(this.getCurrencySymbol());
        orderEntity.setCurrencyCode(this.getCurrencyCode());
        orderEntity.setTariff(this.getTariff());
        orderEntity.setAverageRatingCustomer(this.getAverageRatingCustomer());
        orderEntity.setCountRatingCustomer(this.getCountRatingCustomer());
        orderEntity.setTimeToConfirm(this.getTimeToConfirm());
        orderEntity.setPaymentMethod(this.getPaymentMethod());
        orderEntity.setLowPriceMarkerId(this.getLowPriceMarkerId());
        orderEntity.setShouldDriverCall(this.isShouldDriverCall());
        orderEntity.setFixedPrice(this.isFixedPrice());
        return orderEntity;
    }

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }

    public double getAverageRatingCustomer() {
        return averageRatingCustomer;
    }

    /**
     * Two decimals in the device locale, so 4.5 prints as "4.50", or "4,50" in locales that use a
     * decimal comma.
     */
    public String getAverageRatingCustomerForLayout() {
        return String.format(Locale.getDefault(), "%.2f", averageRatingCustomer);
    }

    /**
     * Wraps the count in parentheses, so 12 prints as "(12)".
     */
    public String getCountRatingCustomerForLayout() {
        return "(" + countRatingCustomer + ')';
    }

    public int getCountRatingCustomer() {
        return countRatingCustomer;
    }

    public long getTimeToConfirm() {
        return timeToConfirm;
    }

    public void setTimeToConfirm(long timeToConfirmMs) {
        this.timeToConfirm = timeToConfirmMs;
    }

    public int getSentCount() {
        return sentCount;
    }

    public void setSentCount(int sentCount) {
        this.sentCount = sentCount;
    }

    /**
     * Returns this so both rating setters can be chained.
     */
    public OrderEntity setAverageRatingCustomer(double averageRatingCustomer) {
        this.averageRatingCustomer = averageRatingCustomer;
        return this;
    }

    public OrderEntity setCountRatingCustomer(int countRatingCustomer) {
        this.countRatingCustomer = countRatingCustomer;
        return this;
    }

    /**
     * Decides the base fare first. A fixed-price order uses the stored estimate. Otherwise the
     * trip's running price is used, but never less than the tariff minimum, which is also written
     * into the trip. For example, a running price of 300 against a minimum of 250 gives 300, while
     * 200 gives 250.
     */
    public double calculatePrice(Trip trip) {
        double res;
        trip.setPriceMinimum(estimateMinPrice());
        Loger.Log("MINIMAL PRICE " + trip.getPriceMinimumFloat());
        Loger.Log("COUNTER PRICE: " + trip.getPrice());

        if (isFixedPrice()) {
            res = getEstimatedPrice();
            Loger.Log("calculatePrice: FIXED " + res);
        } else if (trip.getPrice() <= trip.getPriceMinimumFloat()) {
            res = trip.getPriceMinimumFloat();
            Loger.Log("calculatePrice: MINIMAL " + res);
        } else {
            res = trip.getPrice();
            Loger.Log("calculatePrice: TAXIMETER " + res);
        }

        if (Flavor.getInstance().isPaidWaitingAvailable()) {
            // Paid waiting adds stop time converted from milliseconds to minutes at the manual
            // per-minute rate: 120000 ms at 10 per minute adds 20, so 300 becomes 320. The value
            // is then rounded up to two decimals.
            res = res + trip.getStopTime() / 60000f * getTariff().getPricePerMinuteManual();
            res = new BigDecimal(Float.toString((float) res)).setScale(2, BigDecimal.ROUND_UP).floatValue();
        }

        // A percentage discount of 10 turns 320 into 288, and a flat discount of 50 turns it into
        // 270. If a flat discount pushes the fare below zero, the fare falls back to the trip
        // minimum instead.
        if (getTariff() != null && getTariff().getDiscount() != 0) {
            if (getTariff().isPercentage()) {
                res = res - ((res * getTariff().getDiscount()) / 100);
            } else {
                res = res - getTariff().getDiscount();
            }
            if (res < 0)
                res = trip.getPriceMinimumFloat();
        }

        // Compensation is added after the discount, so it is never discounted, and the optional
        // ceiling at the end then rounds the whole sum up to a whole unit.
        if (Flavor.getInstance().isCompensationPriceAvailable()) {
            res = res + calculateCompensationPrice(trip);
        }

        Loger.Log("Result: " + res);
        return Flavor.getInstance().isCeilPrice() ? Math.ceil(res) : res;
    }

    /**
     * Charges for distance to and from the city centre beyond the trip's own length. The actual
     * trip start and end points are used, and each coordinate that reads exactly 0 falls back to
     * the order's planned start or finish value for that axis alone.
     */
    public double calculateCompensationPrice(Trip trip) {
        Location tripStart = SystemUtils.getStartTripLocation();
        if (tripStart.getLatitude() == 0) {
            tripStart.setLatitude(latitudeStart);
        }
        if (tripStart.getLongitude() == 0) {
            tripStart.setLongitude(longitudeStart);
        }

        Location tripEnd = SystemUtils.getEndTripLocation();
        if (tripEnd.getLatitude() == 0) {
            tripEnd.setLatitude(latitudeFinish);
        }
        if (tripEnd.getLongitude() == 0) {
            tripEnd.setLongitude(longitudeFinish);
        }

        // Reads the centre from the first stored profile as text like "10.5, 20.25". Latitude is
        // everything before the first comma. Longitude is everything from the first space onward,
        // and Double.parseDouble ignores that leading space.
        Location city = new Location("");
        try (Realm realm = Realm.getDefaultInstance()) {
            ProfileEntity profileEntity = realm.where(ProfileEntity.class).findFirst();

            city.setLatitude(Double.parseDouble(profileEntity.getCityCenter()
                    .substring(0, profileEntity.getCityCenter().indexOf(","))));
            city.setLongitude(Double.parseDouble(profileEntity.getCityCenter()
                    .substring(profileEntity.getCityCenter().indexOf(" "))));
        }

        // Distances are in metres from Location.distanceTo. For example, 4000 m start-to-centre
        // plus 6000 m end-to-centre minus a 7000 m trip leaves 3000 m.
        double distanceBetweenStartTripAndEndTrip =
                tripStart.distanceTo(city) + tripEnd.distanceTo(city) - trip.getDistance();
        if (distanceBetweenStartTripAndEndTrip <= 0) {
            distanceBetweenStartTripAndEndTrip = 0;
        }
        // The excess is converted to kilometres and priced per km, so 3000 m at 15 per km gives
        // 45. Negative excess was clamped to 0 above, so compensation is never negative.
        double compensationPrice = (distanceBetweenStartTripAndEndTrip / 1000f)
                * getTariff().getCompensationPerKm();
        Log.d(TAG, "compensationDistance (m): " + distanceBetweenStartTripAndEndTrip +
                " compensation: " + compensationPrice +
                " compensationPerKm: " + getTariff().getCompensationPerKm());
        return compensationPrice;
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

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public boolean isLocationStartHidden() {
        return isLocationStartHidden;
    }

    public void setLocationStartHidden(boolean locationStartHidden) {
        isLocationStartHidden = locationStartHidden;
    }

    /**
     * Unlike formattedPaymentMethod, any value other than cash or bonus is labelled as a
     * credit-card payment here, including numeric card ids.
     */
    public String getPaymentMethodText() {
        switch (getPaymentMethod()) {
            case "cash":
                return App.getInstance().getString(R.string.payment_cash);
            case "bonus":
                return App.getInstance().getString(R.string.payment_by_bonus);
            default://TODO do not forget if added new payment method
                return App.getInstance().getString(R.string.payment_by_credit_card);
        }
    }

    /**
     * Named constants map to fixed icons. Any other value is parsed as a UserCard id and looked up
     * in the default Realm. A found card whose type equals the visa-key string resource gets
     * ic_payment_visa, any other found card gets ic_payment_mastercard, and an unknown id falls
     * back to the cash icon.
     */
    public Drawable getIconDrawable() {
        switch (getPaymentMethod()) {
            case OrderEntity.PaymentMethod.BONUS:
                return App.getInstance().getDrawable(R.drawable.ic_payment_bonus);
            case OrderEntity.PaymentMethod.CASH:
                return App.getInstance().getDrawable(R.drawable.ic_payment_cash);
            case OrderEntity.PaymentMethod.SBERBANK_ONLINE:
                return App.getInstance().getDrawable(R.drawable.ic_payment_sberbank);
            case OrderEntity.PaymentMethod.CREDIT_CARD:
                return App.getInstance().getDrawable(R.drawable.ic_card);
            default: {
                UserCard userCard = Realm.getDefaultInstance().where(UserCard.class).equalTo("id", Integer.parseInt(getPaymentMethod())).findFirst();
                if (userCard != null) {
                    if (userCard.getCardType().equals(App.getInstance().getString(R.string.payment_visa_key))) {
                        return App.getInstance().getDrawable(R.drawable.ic_payment_visa);
                    } else {
                        return App.getInstance().getDrawable(R.drawable.ic_payment_mastercard);
                    }
                } else {
                    return App.getInstance().getDrawable(R.drawable.ic_payment_cash);
                }
            }
        }
    }

    @Override
    public String toString() {
        return "OrderEntity{" +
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
                ", waypointsPassed=" + waypointsPassed +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", priceMultiplier=" + priceMultiplier +
                ", estimatedPrice=" + estimatedPrice +
                ", paymentError='" + paymentError + '\'' +
                ", isPayed=" + isPayed +
                ", status=" + status +
                ", date='" + date + '\'' +
                ", carType='" + carType + '\'' +
                ", comment='" + comment + '\'' +
                ", commentOptions=" + commentOptions +
                ", timestamp=" + timestamp +
                ", isOffline=" + isOffline +
                ", orderInfo=" + orderInfo +
                ", currencySymbol='" + currencySymbol + '\'' +
                ", currencyCode='" + currencyCode + '\'' +
                ", timeToConfirm=" + timeToConfirm +
                ", paymentMethod='" + paymentMethod + '\'' +
                ", lowPriceMarkerId=" + lowPriceMarkerId +
                ", shouldDriverCall=" + shouldDriverCall +
                ", isFixedPrice=" + isFixedPrice +
                ", tariff=" + tariff +
                ", iSelected=" + iSelected +
                '}';
    }

    /**
     * True whenever a destination address is set, meaning the text is non-empty; an empty address
     * gives false.
     */
    public boolean isCityTrip() {
        return !getAddressFinish().isEmpty();
    }

    /**
     * The tariff floor: base minimum plus included km and minutes at their rates. For example, 100
     * + 3 × 20 + 5 × 4 = 180.
     */
    public float estimateMinPrice() {
        return getTariff().getPriceMinimum() + getTariff().getKmMinimum() * getTariff().getPricePerKm() + getTariff().getMinuteMinimum() * getTariff().getPricePerMinute();
    }

    /**
     * Source-only constant holder for the string values stored in paymentMethod; it has no effect
     * at runtime and does not restrict which strings the field can hold.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PaymentMethod {
        String BONUS = "bonus";
        String CASH = "cash";
        String CREDIT_CARD = "credit_card";
        String SBERBANK_ONLINE = "sberbank_online";
    }
}
