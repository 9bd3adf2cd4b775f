package com.evdevo.model;

/**
 * The driver's own promo code, read through the public fields.
 */
public class GetPromoModel extends ApiError {
    public Data data;

    public static class Data {
        public String code;
    }
}
