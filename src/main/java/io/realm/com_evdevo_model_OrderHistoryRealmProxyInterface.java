/*
 * Lists the accessors for a past-order record, holding addresses, coordinates, cost, rating,
 * payment details and a list of route entries. Unlike the live order model, waypoints here is a
 * single String column, while routes is a RealmList of HistoryRoute objects. Setters on a managed
 * record need a write transaction.
 */
package io.realm;

import com.evdevo.model.HistoryRoute;

public interface com_evdevo_model_OrderHistoryRealmProxyInterface {
    String realmGet$addressStart();
    void realmSet$addressStart(String value);
    String realmGet$date();
    String realmGet$photo();
    void realmSet$cost(double value);

    void realmSet$waypoints(String value);
    String realmGet$comment();
    /**
     * isPayed is a nullable Integer rather than a boolean, so a caller gets either null or an int
     * to compare, and must check for null before unboxing.
     */
    void realmSet$isPayed(Integer value);
    int realmGet$rating();
    void realmSet$rating(int value);
    void realmSet$routes(RealmList<HistoryRoute> value);

    void realmSet$timestamp(long value);
    Integer realmGet$isPayed();

    double realmGet$distance();
    String realmGet$ratingComment();
    void realmSet$paymentMethod(String value);
    /**
     * isMyOrder is a plain int flag, so it always reads a number and gives 0 when never set.
     */
    int realmGet$isMyOrder();
    void realmSet$stayTime(int value);
    int realmGet$fullTime();
    void realmSet$photo(String value);

    void realmSet$addressFinish(String value);
    double realmGet$cost();

    int realmGet$id();
    void realmSet$comment(String value);
    double realmGet$latitudeFinish();

    void realmSet$latitudeStart(double value);
    void realmSet$latitudeFinish(double value);
    void realmSet$ratingComment(String value);
    void realmSet$id(int value);
    String realmGet$paymentMethod();

    String realmGet$addressFinish();
    void realmSet$fullTime(int value);
    double realmGet$latitudeStart();

    String realmGet$waypoints();
    void realmSet$isMyOrder(int value);

    void realmSet$status(int value);
    String realmGet$carType();
    void realmSet$name(String value);

    void realmSet$longitudeFinish(double value);
    double realmGet$longitudeFinish();
    int realmGet$stayTime();

    String realmGet$name();
    String realmGet$currencySymbol();

    void realmSet$currencyCode(String value);
    RealmList<HistoryRoute> realmGet$routes();
    void realmSet$currencySymbol(String value);

    double realmGet$longitudeStart();
    void realmSet$longitudeStart(double value);
    int realmGet$status();

    void realmSet$date(String value);
    void realmSet$distance(double value);
    void realmSet$carType(String value);
    String realmGet$currencyCode();
    long realmGet$timestamp();
}
