/*
 * Declares the accessors for the user profile stored in Realm: identity and contact details, car
 * data, city settings, ratings, balance and session state. All of its columns are scalars, with no
 * links or lists, so each value is read or replaced whole. On a managed profile the setters need a
 * write transaction.
 */
package io.realm;

public interface com_evdevo_model_ProfileEntityRealmProxyInterface {
    String realmGet$city();

    /**
     * active, working and state are separate columns (boolean, boolean and int), and each is
     * changed only through its own setter.
     */
    boolean realmGet$active();

    void realmSet$driverLicenseNumber(String value);
    int realmGet$todayOrdersCount();

    /**
     * The spelling avarageRating is the column name itself. Renaming it changes the Realm schema
     * and needs a migration for existing stored data.
     */
    void realmSet$avarageRating(float value);
    float realmGet$avarageRating();

    void realmSet$userId(int value);
    int realmGet$state();

    void realmSet$referredFrom(String value);

    String realmGet$locale();
    String realmGet$sessionToken();

    String realmGet$promoCode();
    String realmGet$phoneNumber();
    String realmGet$currencySymbol();
    void realmSet$carColor(String value);
    void realmSet$working(boolean value);

    String realmGet$carNumber();
    String realmGet$driverLicenseNumber();

    String realmGet$currencyCode();

    void realmSet$currencyCode(String value);

    void realmSet$promoCodeURL(String value);

    void realmSet$cityId(int value);
    void realmSet$id(int value);

    String realmGet$cityCenter();
    String realmGet$car();
    String realmGet$carType();
    void realmSet$city(String value);
    void realmSet$email(String value);

    int realmGet$countRating();
    String realmGet$photoThumb();

    void realmSet$name(String value);

    void realmSet$photo(String value);

    double realmGet$currentBalance();

    void realmSet$currentBalance(double value);
    double realmGet$radius();

    String realmGet$name();

    void realmSet$countRating(int value);

    void realmSet$carNumber(String value);
    void realmSet$fee(double value);

    String realmGet$promoCodeURL();
    String realmGet$email();

    void realmSet$promoCode(String value);

    void realmSet$cityCenter(String value);
    void realmSet$radius(double value);

    void realmSet$phoneNumber(String value);

    void realmSet$carType(String value);

    void realmSet$todayOrdersCount(int value);

    String realmGet$photo();

    void realmSet$locale(String value);
    boolean realmGet$working();

    void realmSet$active(boolean value);

    void realmSet$photoThumb(String value);

    void realmSet$currencySymbol(String value);

    void realmSet$state(int value);

    double realmGet$fee();

    int realmGet$id();

    int realmGet$cityId();

    void realmSet$car(String value);
    String realmGet$carColor();
    String realmGet$referredFrom();
    void realmSet$sessionToken(String value);
    int realmGet$userId();
}
