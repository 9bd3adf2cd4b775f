package com.evdevo.model;

import java.util.List;

/**
 * Reply of the order history endpoint: one page of finished or cancelled orders.
 */
public class OrdersHistory extends ApiError {
    private List<OrderHistory> data;

    public List<OrderHistory> getData() {
        return data;
    }
}
