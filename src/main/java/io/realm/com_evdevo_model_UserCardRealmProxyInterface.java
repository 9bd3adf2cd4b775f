/*
 * Accessors for a saved card record: an int id, cardType, lastNumbers and expDate as Strings, and
 * an isChecked boolean.
 */
package io.realm;

public interface com_evdevo_model_UserCardRealmProxyInterface {
    String realmGet$cardType();
    String realmGet$lastNumbers();

    String realmGet$expDate();
    void realmSet$cardType(String value);
    void realmSet$id(int value);

    void realmSet$lastNumbers(String value);
    boolean realmGet$isChecked();

    int realmGet$id();
    void realmSet$expDate(String value);
    void realmSet$isChecked(boolean value);
}
