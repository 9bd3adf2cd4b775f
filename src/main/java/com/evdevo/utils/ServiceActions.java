/*
 * Lists the service lifecycle and socket connection events, each with the action string that
 * getAction returns. The strings for the two socket-connecting events do not follow the constant
 * names.
 */
package com.evdevo.utils;

public enum ServiceActions {
    ON_CREATE("onCreate"),
    ON_START_COMMAND("onStartCommand"),
    ON_DESTROY("onDestroy"),
    ON_NETWORK_CHANGE("onNetworkChange"),
    ON_SOCKET_CONNECTED("onSocketConnected"),
    ON_SOCKET_DISCONNECT("onSocketDisconnect"),
    ON_SOCKET_RECONNECT("onSocketReconnect"),
    ON_SOCKET_START_CONNECTING("onStartSocketConnecting"),
    ON_SOCKET_CONNECTING_FAILED("onStartSocketFailed");

    private String action;

    ServiceActions(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
