package com.evdevo.route;

/**
 * Why a route could not be built.
 */
public class RouteException extends Exception {
    public RouteException(String message) {
        super(message);
    }
}
