/*
 * Ride lifecycle events; RideListener reports passenger cancellations through
 * orderCanceledByPassenger.
 */
package com.evdevo.ride.interfaces;

public interface RideDataManagerInterface {
    void tripStarted();

    void tripEnd();

    void driverCame();

    void orderCanceledByPassenger();

    void orderCanceled();
}
