/*
 * Declares the accessors for one balance transaction record: type, date, timestamp, value,
 * currency, icon and comment. It also has many named String columns. Detail columns such as
 * withdraw, bonus, penalty, share, cashback and orderPay each come with a matching ...Comment
 * column. Money and detail values are Strings, so callers parse them before any arithmetic. Only
 * orderId, orderIdDriver and timestamp use boxed numeric types, so these are the numeric fields
 * that may be null.
 */
package io.realm;

public interface com_evdevo_model_TransactionItemRealmProxyInterface {
    String realmGet$orderBonusDriver();
    String realmGet$penaltyComment();
    /**
     * orderIdDriver and orderId are Integer, so a transaction not tied to an order can return
     * null. Unboxing either into an int without a check throws NullPointerException.
     */
    Integer realmGet$orderIdDriver();
    String realmGet$share();
    void realmSet$withdraw(String value);

    String realmGet$registrationCustomerComment();

    void realmSet$addBalanceByCreditCard(String value);
    void realmSet$orderIdDriver(Integer value);

    String realmGet$orderCommission();

    void realmSet$date(String value);

    void realmSet$orderCommissionComment(String value);

    void realmSet$withdrawComment(String value);

    String realmGet$orderCompensationComment();

    void realmSet$orderReceiveComment(String value);

    /**
     * referredPhone and referencePhone are two distinct columns with similar names, each with its
     * own getter and setter, so one must not be used in place of the other.
     */
    void realmSet$referredPhone(String value);
    void realmSet$icon(String value);
    void realmSet$addBalanceByCreditCardComment(String value);

    void realmSet$orderBonusDriverComment(String value);
    String realmGet$addBalanceByCreditCard();

    void realmSet$promoDriverReferred(String value);

    void realmSet$orderId(Integer value);

    String realmGet$withdrawComment();
    void realmSet$registrationDriver(String value);

    void realmSet$promoCustomerReference(String value);

    void realmSet$registrationCustomerComment(String value);

    String realmGet$promoDriverReferred();

    String realmGet$promoDriverReference();
    void realmSet$registrationDriverComment(String value);

    void realmSet$orderReceive(String value);

    String realmGet$orderPay();

    String realmGet$promoCustomerReferenceComment();

    String realmGet$registrationCustomer();

    void realmSet$bonus(String value);

    void realmSet$registrationCustomer(String value);
    String realmGet$chargeByAdmin();

    void realmSet$promoDriverReferredComment(String value);
    void realmSet$cashback(String value);

    /**
     * orderAddressStart and orderAddressFinish are plain String columns on the transaction itself,
     * so showing them needs no lookup of the order.
     */
    String realmGet$orderAddressFinish();

    /**
     * type is a free String rather than an enum, so any value can be stored, and a reader must
     * handle values it does not recognise.
     */
    void realmSet$type(String value);

    String realmGet$currencySymbol();
    void realmSet$stickerBuy(String value);

    String realmGet$addBalanceByCreditCardComment();
    void realmSet$orderAddressStart(String value);
    String realmGet$orderCompensationDriverComment();

    String realmGet$orderCommissionComment();

    void realmSet$currencySymbol(String value);

    void realmSet$stickerBuyComment(String value);
    void realmSet$orderPayComment(String value);
    String realmGet$orderBonusDriverComment();
    String realmGet$currencyCode();

    String realmGet$orderPayComment();

    void realmSet$referencePhone(String value);
    void realmSet$penalty(String value);
    void realmSet$chargeByAdminComment(String value);
    void realmSet$orderCompensationDriver(String value);
    String realmGet$chargeByAdminBonusComment();

    void realmSet$orderCommission(String value);
    void realmSet$orderCompensation(String value);
    void realmSet$currencyCode(String value);

    String realmGet$stickerBuyComment();
    void realmSet$chargeByAdminBonus(String value);
    void realmSet$chargeByAdminBonusComment(String value);

    String realmGet$chargeByAdminComment();

    void realmSet$comment(String value);
    void realmSet$orderCompensationDriverComment(String value);
    void realmSet$promoCustomerReferredComment(String value);
    String realmGet$referredPhone();
    String realmGet$promoDriverReferredComment();
    String realmGet$withdraw();

    void realmSet$orderCompensationComment(String value);

    void realmSet$orderPay(String value);
    void realmSet$promoCustomerReferenceComment(String value);

    void realmSet$share(String value);
    String realmGet$orderCompensationDriver();

    void realmSet$shareComment(String value);

    void realmSet$penaltyComment(String value);
    void realmSet$orderAddressFinish(String value);
    void realmSet$orderBonusDriver(String value);
    String realmGet$registrationDriverComment();

    String realmGet$shareComment();

    /**
     * timestamp is a boxed Long and can be null, while date is kept separately as a String. The
     * two are stored independently, and nothing here makes them agree.
     */
    Long realmGet$timestamp();

    String realmGet$date();
    /**
     * transactionValue is a String, so an amount such as "12.50" must be parsed before it is
     * summed or compared numerically. Comparing the raw strings would put "100" before "20".
     */
    String realmGet$transactionValue();

    String realmGet$chargeByAdminBonus();
    void realmSet$chargeByAdmin(String value);

    String realmGet$promoCustomerReferred();

    String realmGet$shareReceive();

    void realmSet$timestamp(Long value);
    String realmGet$penalty();

    String realmGet$orderCompensation();
    String realmGet$orderAddressStart();

    String realmGet$registrationDriver();
    void realmSet$promoCustomerReferred(String value);

    Integer realmGet$orderId();
    void realmSet$promoDriverReferenceComment(String value);

    void realmSet$shareReceiveComment(String value);

    String realmGet$orderReceiveComment();
    String realmGet$promoDriverReferenceComment();

    void realmSet$promoDriverReference(String value);

    String realmGet$bonus();
    String realmGet$referencePhone();

    String realmGet$promoCustomerReferredComment();

    String realmGet$shareReceiveComment();
    String realmGet$cashback();
    String realmGet$bonusComment();

    String realmGet$orderReceive();

    void realmSet$cashbackComment(String value);

    void realmSet$bonusComment(String value);

    String realmGet$cashbackComment();
    String realmGet$comment();
    String realmGet$icon();
    String realmGet$promoCustomerReference();
    void realmSet$shareReceive(String value);
    String realmGet$stickerBuy();
    void realmSet$transactionValue(String value);
    String realmGet$type();
}
