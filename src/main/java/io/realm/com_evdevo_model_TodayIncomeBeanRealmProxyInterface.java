/*
 * Accessors for an income amount held as a float, with its currency code and an int id.
 */
package io.realm;

public interface com_evdevo_model_TodayIncomeBeanRealmProxyInterface {
    float realmGet$amount();
    String realmGet$currencyCode();

    int realmGet$id();
    void realmSet$currencyCode(String value);

    void realmSet$amount(float value);
    void realmSet$id(int value);
}
