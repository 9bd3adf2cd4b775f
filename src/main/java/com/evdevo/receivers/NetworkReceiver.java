/*
 * Broadcast receiver that, on a connectivity-change broadcast, reads a status from NetworkUtil
 * and, when that status is 0, calls evictAll on the UpdateData singleton. Other broadcast actions
 * are ignored.
 */
package com.evdevo.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.evdevo.api.UpdateData;
import com.evdevo.utils.NetworkUtil;

public class NetworkReceiver extends BroadcastReceiver {

    private static final String TAG = "NetworkReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {

        // The status is read for every broadcast, before the action is checked.
        int status = NetworkUtil.getConnectivityStatusString(context);

        if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
            // 0 means no connection
            if (status == 0) {

                Log.d(TAG, "onReceive: ");

                UpdateData.getInstance().evictAll();

            }
        }
    }
}
