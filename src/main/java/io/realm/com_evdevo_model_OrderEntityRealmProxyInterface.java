/*
 * Defines the accessors Realm uses for the order model: scalar columns such as prices, coordinates
 * and customer details, plus links to other stored objects. orderInfo, commentOptions and tariff
 * each hold a single linked object, and waypoints holds an ordered list of WayPoint objects. The
 * OrderInfo and TariffEntity accessors appear further on in this document. As with the other
 * models, setters on a managed order must run inside a write transaction.
 */
package io.realm;

import com.evdevo.model.CommentOptions;
import com.evdevo.model.OrderInfo;
import com.evdevo.model.TariffEntity;
import com.evdevo.model.WayPoint;

public interface com_evdevo_model_OrderEntityRealmProxyInterface {
    /**
     * Returns the linked OrderInfo object, or null when no link is set. It is a separate stored
     * object, so its fields are read through its own accessors.
     */
    OrderInfo realmGet$orderInfo();
    void realmSet$orderInfo(OrderInfo value);

    void realmSet$idDriver(int value);
    String realmGet$addressFinish();
    CommentOptions realmGet$commentOptions();
    String realmGet$city();
    void realmSet$priceMultiplier(float value);

    String realmGet$phoneNumber();

    void realmSet$waypointsPassed(int value);

    long realmGet$timestamp();
    void realmSet$city(String value);
    void realmSet$commentOptions(CommentOptions value);
    void realmSet$idCustomer(int value);
    String realmGet$paymentMethod();
    int realmGet$countRatingCustomer();
    double realmGet$estimatedPrice();
    /**
     * On a managed order this list reflects the stored links, so any change to it is a write and
     * needs a transaction. waypointsPassed is a separate int column kept alongside the list.
     */
    RealmList<WayPoint> realmGet$waypoints();
    void realmSet$sentCount(int value);
    String realmGet$photoCustomer();
    void realmSet$id(int value);

    boolean realmGet$isOffline();
    String realmGet$paymentError();
    void realmSet$timeToConfirm(long value);
    void realmSet$nameCustomer(String value);
    void realmSet$status(int value);

    double realmGet$latitudeStart();
    void realmSet$averageRatingCustomer(double value);
    void realmSet$timestamp(long value);
    boolean realmGet$shouldDriverCall();

    void realmSet$isLocationStartHidden(boolean value);

    /**
     * lowPriceMarkerId is the only boxed field in this interface, so it alone can come back null.
     * The order's price is a primitive float, unlike the nullable Float price of the offline trip.
     */
    Integer realmGet$lowPriceMarkerId();
    void realmSet$estimatedPrice(double value);
    void realmSet$addressStart(String value);

    boolean realmGet$isFixedPrice();

    void realmSet$comment(String value);
    void realmSet$photoThumbCustomer(String value);

    void realmSet$waypoints(RealmList<WayPoint> value);
    double realmGet$averageRatingCustomer();

    String realmGet$photoThumbCustomer();
    String realmGet$date();

    String realmGet$currencyCode();
    int realmGet$idCustomer();

    boolean realmGet$isPayed();
    void realmSet$isOffline(boolean value);

    void realmSet$phoneNumber(String value);
    int realmGet$status();

    float realmGet$priceMultiplier();

    float realmGet$price();
    String realmGet$currencySymbol();
    int realmGet$sentCount();
    double realmGet$longitudeStart();

    void realmSet$longitudeStart(double value);

    void realmSet$lowPriceMarkerId(Integer value);
    void realmSet$isFixedPrice(boolean value);

    void realmSet$longitudeFinish(double value);

    /**
     * Returns the linked TariffEntity. That type carries its own orderId column, so the order's id
     * can be held on both sides of the link.
     */
    TariffEntity realmGet$tariff();

    double realmGet$longitudeFinish();
    long realmGet$timeToConfirm();
    void realmSet$addressFinish(String value);

    void realmSet$countRatingCustomer(int value);
    String realmGet$carType();

    void realmSet$carType(String value);
    void realmSet$currencySymbol(String value);
    int realmGet$id();

    void realmSet$photoCustomer(String value);

    void realmSet$isPayed(boolean value);

    void realmSet$latitudeStart(double value);
    void realmSet$currencyCode(String value);
    void realmSet$latitudeFinish(double value);

    void realmSet$shouldDriverCall(boolean value);

    void realmSet$paymentError(String value);

    void realmSet$tariff(TariffEntity value);

    void realmSet$paymentMethod(String value);

    String realmGet$addressStart();
    String realmGet$comment();
    void realmSet$date(String value);
    int realmGet$idDriver();
    boolean realmGet$isLocationStartHidden();
    double realmGet$latitudeFinish();
    String realmGet$nameCustomer();
    void realmSet$price(float value);
    int realmGet$waypointsPassed();
}
