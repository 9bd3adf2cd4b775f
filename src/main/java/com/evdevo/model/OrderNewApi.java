package com.evdevo.model;

/**
 * Reply of the newer order endpoints (arrived, start): the order under "data".
 */
public class OrderNewApi extends ApiError {
    private Order data;

    public Order getData() {
        return data;
    }
}
