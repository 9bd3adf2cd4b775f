package com.evdevo.utils;

import android.content.Context;

/**
 * Whether the device has a connected network right now.
 */
public class ConnectivityStatus {

    public static boolean isConnected(Context context) {
        return NetworkUtil.getConnectivityStatusString(context) != NetworkUtil.TYPE_NOT_CONNECTED;
    }
}
