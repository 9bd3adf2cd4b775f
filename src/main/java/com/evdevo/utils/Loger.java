/*
 * Collects a snapshot of the driver's device and session and sends it as an analytics event, and
 * sends error logs to Logcat and crash reports. LogDataService reads the first stored profile and
 * the first order in an active status from Realm. It then gathers network, VPN, memory and
 * foreground flags through SystemUtils and App, and falls back to "undefined" for anything it
 * cannot read. LogException tags a crash report with the calling frame, then sends the exception
 * itself.
 */
package com.evdevo.utils;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.evdevo.App;
import com.evdevo.managers.OrderManager;
import com.evdevo.model.OrderEntity;
import com.evdevo.model.ProfileEntity;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Loger {
    private static final String TAG = "LawersApp_Loger";

    /**
     * Keys of the analytics event bundle built in LogDataService; every value stored under them is
     * a string.
     */
    public static final String TIME = "time";
    public static final String NETWORK = "network";
    public static final String ACTION = "action";
    public static final String GPS_LOCATION = "gps_location";
    public static final String IS_VPN_ENABLED = "is_VPN_enabled";
    public static final String DRIVER_ID = "driver_id";
    public static final String IS_APP_IN_FOREGROUND = "is_app_in_foreground";
    public static final String APP_STATE = "app_state";
    public static final String MEMORY_USAGE = "memory_usage";
    public static final String IS_WORKING = "is_working";

    /**
     * Builds one analytics event per call. The event name carries the driver id, so a session
     * without a stored profile reports as DRIVER_ID_0.
     */
    public static void LogDataService(ServiceActions serviceActions, String gpsLocation) {
        int driverId = 0;
        String appState;
        String isDriverWorking = "undefined";
        // try-with-resources closes the Realm instance before any system queries run, so only the
        // copied int and strings outlive this block.
        try (Realm realm = Realm.getDefaultInstance()) {
            ProfileEntity profileEntity = realm.where(ProfileEntity.class).findFirst();

            if (profileEntity != null) {
                driverId = profileEntity.getUserId();
                isDriverWorking = String.valueOf(profileEntity.isWorking());
            }

            // Matches any order whose status is one of the three active states; with several
            // matches, findFirst takes whichever comes first, since no sort is applied here.
            OrderEntity orderEntity = realm.where(OrderEntity.class)
                    .beginGroup()
                    .equalTo("status", OrderManager.Status.SUBMITTED.ordinal())
                    .or()
                    .equalTo("status", OrderManager.Status.DRIVER_CAME.ordinal())
                    .or()
                    .equalTo("status", OrderManager.Status.IN_PROCESS.ordinal())
                    .endGroup()
                    .findFirst();

            if (orderEntity != null) {
                // The raw status codes 2, 3 and 4 choose the reported state and any other code
                // gives "undefined"; no matching order at all reports the driver as searching.
                switch (orderEntity.getStatus()) {
                    case 2:
                        appState = AppState.SUBMITTED.getState();
                        break;
                    case 3:
                        appState = AppState.WAITING_FOR_CUSTOMER.getState();
                        break;
                    case 4:
                        appState = AppState.RIDE.getState();
                        break;
                    default:
                        appState = "undefined";
                }
            } else {
                appState = AppState.SEARCHING.getState();
            }
        }

        // A failure to reach the application context is reported but not rethrown, and context
        // stays null. The device fields below then keep their "undefined" defaults.
        Context context = null;
        try {
            context = App.getInstance().getApplicationContext();
        } catch (Exception e) {
            Loger.LogException(e);
        }

        String network = "undefined";
        String memory = "undefined";
        String vpn = "undefined";
        int driverIdForLogging = driverId;

        String firebaseEventName = "DRIVER_ID_" + String.valueOf(driverIdForLogging);
        String isAppInForeground;
        try {
            isAppInForeground = String.valueOf(App.isInForeground());
        } catch (Exception e) {
            isAppInForeground = "undefined";
            Loger.LogException(e);
        }
        if (context != null) {
            // VPN detection runs only on API 23 (M) and above; older devices report "undefined".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                vpn = String.valueOf(SystemUtils.isVpn(context));
            }

            // Wi-Fi takes precedence; otherwise the network class string from SystemUtils is used.
            if (SystemUtils.isWifiNetwork(context)) {
                network = "wifi";
            } else {
                network = SystemUtils.getNetworkClass(context);
            }

            memory = SystemUtils.getMemoryInfo(context);

        }

        Bundle data = new Bundle();
        // Time is the device's local Date.toString() text, not a numeric timestamp.
        data.putString(TIME, new Date().toString());
        data.putString(NETWORK, network);
        data.putString(ACTION, serviceActions.getAction());
        data.putString(GPS_LOCATION, gpsLocation);
        data.putString(IS_VPN_ENABLED, vpn);
        data.putString(DRIVER_ID, String.valueOf(driverIdForLogging));
        data.putString(IS_APP_IN_FOREGROUND, isAppInForeground);
        data.putString(APP_STATE, appState);
        data.putString(MEMORY_USAGE, memory);
        data.putString(IS_WORKING, isDriverWorking);

        App.getInstance().getAnalytics().logEvent(firebaseEventName, data);
    }

    public static void printE(String string) {
        Log.e(TAG, string);
    }

    public static void printEParams(String... strings) {
        String result = "";
        for (String str : strings) {
            result += (" " + str + " ");
        }
        Log.e(TAG, result);
    }

    public static void prntFormat(Object... objects) {
        String format = String.valueOf(objects[0]);
        List<Object> objectsList = new ArrayList<>();
        for (int i = 1; i < objects.length; i++) {
            objectsList.add(String.valueOf(objects[i]));
        }
        format = format.replaceAll("%d", "%s")
                .replaceAll("%l", "%s")
                .replaceAll("%f", "%s");
    }

    public static void Log(String key) {
        StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
        StackTraceElement element = stackTraceElements[3];
    }

    /**
     * Index 3 of the captured stack is read as the frame of the method that called LogException,
     * below the frames that stack capture and this method add. The class name is cut to its simple
     * name, e.g. com.evdevo.App becomes App.
     */
    public static void LogException(Exception exception) {
        StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
        StackTraceElement element = stackTraceElements[3];
        String name = element.getClassName();
        name = name.substring(name.lastIndexOf(".") + 1);

        // The location message goes out before the exception so the report carries the caller's
        // file, method and line.
        App.sendCrashlyticsMessage(String.format(Locale.getDefault(), "Data: %s\nFile name: %s\nClass name: %s\nMethod Name: %s\nLine Number: %d\n=======\n",
                new Date().toString(), element.getFileName(), name, element.getMethodName(), element.getLineNumber()));
        App.sendCrashlyticsException(exception);
    }
}
