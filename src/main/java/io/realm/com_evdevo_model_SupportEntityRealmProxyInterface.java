/*
 * Accessors for a support contact record giving a phone number and email for a cityId.
 */
package io.realm;

public interface com_evdevo_model_SupportEntityRealmProxyInterface {
    int realmGet$cityId();
    String realmGet$phoneNumber();

    String realmGet$email();
    void realmSet$cityId(int value);
    void realmSet$email(String value);

    void realmSet$phoneNumber(String value);
}
