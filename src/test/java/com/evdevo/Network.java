package com.evdevo;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.evdevo.api.UpdateData;

import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The device's network going away and coming back: Android reports no active network (and says so by
 * the CONNECTIVITY_CHANGE broadcast), and meanwhile every HTTP connection made on this JVM fails (it is
 * sent to a proxy port that refuses it).
 */
public final class Network {
    private static NetworkInfo active;

    private Network() {
    }

    public static void down() {
        ConnectivityManager cm = connectivity();
        active = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "1");
        System.setProperty("http.nonProxyHosts", "");
        changed();
        // the app lets go of its pooled connections once it hears that the network is gone
        Await.until(() -> UpdateData.getInstance().okHttpClient.connectionPool().connectionCount() == 0);
    }

    public static void up() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        System.clearProperty("http.nonProxyHosts");
        if (active != null) shadowOf(connectivity()).setActiveNetworkInfo(active);
        changed();
    }

    /** True once no call of the app's HTTP client is running: each answer or failure has come back. */
    public static boolean noCallRunning() {
        return UpdateData.getInstance().okHttpClient.dispatcher().runningCallsCount() == 0;
    }

    private static ConnectivityManager connectivity() {
        return (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    private static void changed() {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
