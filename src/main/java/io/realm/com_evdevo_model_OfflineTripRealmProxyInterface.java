/*
 * Declares the accessors that Realm's proxy for the offline trip model implements, so each column
 * is read through a realmGet$ method and written through a realmSet$ method rather than directly.
 * On a managed object these calls reach the stored row, and the setters then need an open write
 * transaction. On an unmanaged instance they reach the plain fields instead. Boxed return types
 * such as Integer and Float mark the columns that may hold null.
 */
package io.realm;

public interface com_evdevo_model_OfflineTripRealmProxyInterface {
    /**
     * lowPriceMarkerId is an Integer, so a trip with no marker returns null, and a caller unboxing
     * it to int must check for null first.
     */
    Integer realmGet$lowPriceMarkerId();
    void realmSet$lowPriceMarkerId(Integer value);
    double realmGet$latitude();

    String realmGet$phoneNumber();
    void realmSet$idCustomer(int value);
    int realmGet$idCustomer();

    void realmSet$date(String value);
    String realmGet$date();

    /**
     * distance and price are Float, unlike the primitive double coordinates, so either can read
     * back as null.
     */
    Float realmGet$distance();

    String realmGet$photoCustomer();
    double realmGet$estimatedPrice();
    void realmSet$estimatedPrice(double value);

    void realmSet$price(Float value);
    int realmGet$idDriver();

    double realmGet$latitudeStart();
    void realmSet$latitudeFinish(double value);
    double realmGet$latitudeFinish();

    String realmGet$addressStart();
    void realmSet$sentCount(int value);
    void realmSet$orderId(int value);

    void realmSet$photoThumbCustomer(String value);

    long realmGet$timestampStart();
    void realmSet$priceMultiplier(float value);
    void realmSet$addressFinish(String value);
    double realmGet$longitudeFinish();
    String realmGet$photoThumbCustomer();

    float realmGet$priceMultiplier();
    void realmSet$longitudeStart(double value);
    void realmSet$longitudeFinish(double value);
    String realmGet$nameCustomer();

    String realmGet$city();
    int realmGet$status();

    void realmSet$id(int value);
    boolean realmGet$isPaid();

    void realmSet$methodType(String value);
    void realmSet$stopTime(Integer value);
    /**
     * stopTime and fullTime are boxed Integers, so an unset duration is null rather than 0.
     */
    Integer realmGet$stopTime();
    int realmGet$orderId();

    void realmSet$isPaid(boolean value);
    String realmGet$methodType();

    void realmSet$longitude(double value);
    String realmGet$addressFinish();

    Integer realmGet$fullTime();
    void realmSet$phoneNumber(String value);
    String realmGet$comment();
    double realmGet$longitudeStart();

    void realmSet$idDriver(int value);
    String realmGet$carType();
    int realmGet$sentCount();
    void realmSet$timestamp(long value);

    void realmSet$city(String value);

    void realmSet$distance(Float value);
    long realmGet$timestamp();
    void realmSet$nameCustomer(String value);

    int realmGet$id();
    void realmSet$latitude(double value);
    void realmSet$fullTime(Integer value);
    void realmSet$status(int value);

    void realmSet$photoCustomer(String value);
    void realmSet$timestampStart(long value);
    void realmSet$carType(String value);

    double realmGet$longitude();

    void realmSet$addressStart(String value);
    void realmSet$comment(String value);
    void realmSet$latitudeStart(double value);
    Float realmGet$price();
}
