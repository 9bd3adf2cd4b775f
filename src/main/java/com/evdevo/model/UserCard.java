/*
 * Realm-stored record of a saved payment card, keyed by an integer id, with masked last digits,
 * expiry text, a card type string and a checked flag. Two helpers derive display values from the
 * stored strings: a fully masked card number and an icon resource chosen from the card type.
 */
package com.evdevo.model;

import com.evdevo.App;
import com.evdevo.R;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class UserCard extends RealmObject {

    @PrimaryKey
    private int id;
    private String lastNumbers;
    private String expDate;
    private String cardType;
    private boolean isChecked;

    public UserCard() {
    }

    public String getLastNumbers() {
        return lastNumbers;
    }

    public void setLastNumbers(String lastNumbers) {
        this.lastNumbers = lastNumbers;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getExpDate() {
        return expDate;
    }

    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getFormattedCardNumbers(){

        String cardLastNumbers = lastNumbers;
        // lastNumbers must be non-null. Everything after the last asterisk is kept, e.g.
        // "****1234" gives index 3, substring(4) is "1234", and the result is "**** **** ****
        // 1234"; with no asterisk the index is -1 and the whole string is kept.
        int index = cardLastNumbers.lastIndexOf("*");

        String result = "**** **** **** ";

        cardLastNumbers = cardLastNumbers.substring(index + 1);

        result += cardLastNumbers;

        return result;
    }

    public int cardTypeDrawable() {
        // cardType must be non-null; any value other than the Visa key string, including unknown
        // types, gets the Mastercard icon.
        if (cardType.equals(App.getInstance().getString(R.string.payment_visa_key)))
            return R.drawable.ic_payment_visa;
        else
            return R.drawable.ic_payment_mastercard;
    }
}
