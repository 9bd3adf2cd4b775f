/*
 * Five package-private constants, usable only by classes in com.evdevo.model.
 */
package com.evdevo.model;

enum RequestType {

    DRIVER_CAME, DRIVER_CAME_ROUTE, START_TRIP, END_TRIP, END_TRIP_ROUTE
}
