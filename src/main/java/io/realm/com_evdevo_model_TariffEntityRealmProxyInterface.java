/*
 * Holds the accessors for a tariff tied to an order through orderId and to a city through cityId.
 * It carries per-km, per-minute and minimum prices, waiting and discount settings, currency,
 * locale and image URLs. The price fields are primitive floats, so unset values read back as 0
 * rather than null.
 */
package io.realm;

public interface com_evdevo_model_TariffEntityRealmProxyInterface {

    String realmGet$carType();
    String realmGet$locale();
    void realmSet$compensationPerKm(float value);

    void realmSet$minuteMinimum(float value);

    void realmSet$pricePerMinute(float value);
    void realmSet$currencyCode(String value);
    void realmSet$priceMinimum(float value);
    /**
     * isCommentRequired is an int, not a boolean, while isPercentage is a boolean, so the two
     * flags are tested in different ways.
     */
    void realmSet$isCommentRequired(int value);
    void realmSet$pricePerKmOutCity(float value);
    void realmSet$markerImageUrl(String value);
    void realmSet$currencySymbol(String value);

    float realmGet$pricePerKm();
    String realmGet$markerImageUrl();

    void realmSet$isPercentage(boolean value);

    int realmGet$cityId();
    int realmGet$orderId();
    boolean realmGet$isPercentage();
    void realmSet$shortDesc(String value);
    String realmGet$name();
    /**
     * pricePerMinuteManual is kept apart from pricePerMinute, so one stored tariff can carry both
     * values.
     */
    void realmSet$pricePerMinuteManual(float value);
    float realmGet$compensationPerKm();
    float realmGet$minuteMinimum();
    void realmSet$name(String value);
    float realmGet$priceMinimum();

    int realmGet$freeWaitingTime();

    void realmSet$orderId(int value);

    void realmSet$imageUrl(String value);

    void realmSet$freeWaitingTime(int value);
    void realmSet$pricePerKm(float value);
    void realmSet$discount(float value);
    String realmGet$shortDesc();
    void realmSet$carType(String value);

    void realmSet$locale(String value);

    String realmGet$thumbImageUrl();
    float realmGet$pricePerMinute();

    float realmGet$discount();
    float realmGet$pricePerKmOutCity();
    void realmSet$cityId(int value);

    float realmGet$pricePerMinuteManual();
    void realmSet$kmMinimum(float value);

    int realmGet$isCommentRequired();

    void realmSet$thumbImageUrl(String value);
    String realmGet$currencySymbol();
    float realmGet$kmMinimum();

    String realmGet$currencyCode();
    String realmGet$imageUrl();
}
