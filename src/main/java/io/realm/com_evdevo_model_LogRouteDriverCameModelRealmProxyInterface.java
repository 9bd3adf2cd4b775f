/*
 * Declares paired realmGet$ and realmSet$ accessors for four fields: a long id, an int orderId, a
 * String route and an int orderStatus.
 */
package io.realm;

public interface com_evdevo_model_LogRouteDriverCameModelRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public int realmGet$orderId();
    public void realmSet$orderId(int value);
    public String realmGet$route();
    public void realmSet$route(String value);
    public int realmGet$orderStatus();
    public void realmSet$orderStatus(int value);
}
