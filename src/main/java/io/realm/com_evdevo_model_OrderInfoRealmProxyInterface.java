/*
 * Holds accessors for a record with an orderId and that order's cost, distance, fullTime and
 * stayTime, which the order model reaches through its orderInfo link.
 */
package io.realm;

public interface com_evdevo_model_OrderInfoRealmProxyInterface {
    float realmGet$cost();
    float realmGet$distance();
    void realmSet$cost(float value);
    int realmGet$orderId();
    void realmSet$stayTime(int value);
    void realmSet$fullTime(int value);
    void realmSet$distance(float value);
    int realmGet$fullTime();
    int realmGet$stayTime();

    void realmSet$orderId(int value);
}
