/*
 * Declares getter and setter pairs for a long id, an int orderId and an int orderStatus, without a
 * route field.
 */
package io.realm;

public interface com_evdevo_model_LogStartTripModelRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public int realmGet$orderId();
    public void realmSet$orderId(int value);
    public int realmGet$orderStatus();
    public void realmSet$orderStatus(int value);
}
