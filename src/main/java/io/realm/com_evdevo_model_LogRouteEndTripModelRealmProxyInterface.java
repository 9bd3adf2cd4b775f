/*
 * Declares the same four getter and setter pairs as the other route logs: long id, int orderId,
 * String route and int orderStatus.
 */
package io.realm;

public interface com_evdevo_model_LogRouteEndTripModelRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public int realmGet$orderId();
    public void realmSet$orderId(int value);
    public String realmGet$route();
    public void realmSet$route(String value);
    public int realmGet$orderStatus();
    public void realmSet$orderStatus(int value);
}
