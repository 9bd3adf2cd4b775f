package com.evdevo.utils;

/**
 * What the driver is doing, as Loger reports it under "app_state": searching for orders, an order
 * accepted, waiting for the passenger, or a ride in progress.
 */
public enum AppState {
    SEARCHING("searching"),
    SUBMITTED("submitted"),
    WAITING_FOR_CUSTOMER("waitingForCustomer"),
    RIDE("ride");

    private final String state;

    AppState(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }
}
