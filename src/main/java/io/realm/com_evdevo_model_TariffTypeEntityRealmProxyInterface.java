/*
 * Lists the accessors for a tariff type in a city. It uses its own id where the order tariff uses
 * orderId, and has the same kind of prices, minimums, discount, currency, locale and image URL
 * columns. Setters on a managed object need a write transaction.
 */
package io.realm;

public interface com_evdevo_model_TariffTypeEntityRealmProxyInterface {

    float realmGet$priceMinimum();
    boolean realmGet$isPercentage();
    void realmSet$pricePerMinute(float value);
    void realmSet$priceMinimum(float value);
    void realmSet$currencySymbol(String value);
    String realmGet$shortDesc();
    void realmSet$carType(String value);
    String realmGet$name();
    String realmGet$currencyCode();
    /**
     * As in the order tariff, isCommentRequired is an int and isPercentage a boolean.
     */
    void realmSet$isCommentRequired(int value);

    void realmSet$minuteMinimum(float value);
    float realmGet$pricePerKm();
    /**
     * freeWaitingTime is an int, while time-based prices such as minuteMinimum are floats.
     */
    void realmSet$freeWaitingTime(int value);
    int realmGet$freeWaitingTime();

    float realmGet$kmMinimum();
    String realmGet$locale();
    float realmGet$pricePerKmOutCity();
    void realmSet$cityId(int value);

    void realmSet$imageUrl(String value);
    void realmSet$pricePerKm(float value);
    void realmSet$currencyCode(String value);
    float realmGet$discount();

    void realmSet$locale(String value);

    String realmGet$thumbImageUrl();
    void realmSet$discount(float value);

    void realmSet$kmMinimum(float value);
    int realmGet$isCommentRequired();
    void realmSet$thumbImageUrl(String value);

    void realmSet$id(int value);
    String realmGet$currencySymbol();
    float realmGet$minuteMinimum();
    void realmSet$name(String value);
    void realmSet$isPercentage(boolean value);

    void realmSet$pricePerKmOutCity(float value);
    void realmSet$markerImageUrl(String value);
    String realmGet$markerImageUrl();

    /**
     * id and cityId are primitive ints, so a type whose id was never set reads 0.
     */
    int realmGet$id();
    int realmGet$cityId();
    String realmGet$carType();
    void realmSet$shortDesc(String value);
    float realmGet$pricePerMinute();

    String realmGet$imageUrl();
}
