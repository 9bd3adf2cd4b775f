package com.evdevo.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply that carries one order. The backend sends it under "order" (older endpoints) or "data"
 * (newer ones); setData fills the same field when an OrderNewApi reply is converted.
 */
public class OrderWithError extends ApiError {
    @SerializedName(value = "order", alternate = {"data"})
    private Order order;

    public Order getOrder() {
        return order;
    }

    public void setData(Order order) {
        this.order = order;
    }
}
