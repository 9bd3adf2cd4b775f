package com.evdevo.model;

/**
 * One payment line of an order: its title and amount.
 */
public class PaymentModel {
    private String title;
    private Integer amount;

    public String getTitle() {
        return title;
    }

    public Integer getAmount() {
        return amount;
    }
}
