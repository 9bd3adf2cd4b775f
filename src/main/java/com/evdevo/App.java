/*
 * Sets up process-wide services once at startup and keeps a static handle to itself for code that
 * has no Context. onCreate stores the instance first, then initialises Branch, Realm and the
 * Firebase-backed analytics. It then sets the default Realm configuration, applies the saved night
 * mode, subscribes to process lifecycle events and creates the two notification channels. Process
 * start and stop events switch a static foreground flag and register or unregister the
 * connectivity receiver, so the receiver listens only between those events. Static helpers forward
 * to Crashlytics, and startService picks the service start call that the OS version requires.
 */
package com.evdevo;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.evdevo.analytics.AppAnalytics;
import com.evdevo.analytics.FirebaseAppAnalytics;
import com.evdevo.model.configuration.ApplicationConfiguration;
import com.evdevo.receivers.NetworkReceiver;
import com.evdevo.services.FcmListener;
import com.evdevo.utils.SystemUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.branch.referral.Branch;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.File;

public class App extends MultiDexApplication implements LifecycleObserver {

    private static final String TAG = "App";
    private static final String ROOT_PATH = "pre_1";

    /**
     * Stays null until onCreate runs, so getInstance returns null to any caller that runs earlier
     * in process start-up.
     */
    private static App instance = null;
    /**
     * Written only by the ON_START and ON_STOP handlers below, which ProcessLifecycleOwner drives
     * for the whole process rather than for a single activity.
     */
    private static boolean mIsInForeground = false;

    /**
     * Passed to the Realm configuration below. Because that configuration uses
     * deleteRealmIfMigrationNeeded, a stored schema that differs from the models deletes the local
     * database instead of migrating it.
     */
    private int SCHEMA_VERION = 13;

    /**
     * Channel ids that notifications refer to when posted; the NAME constants are the labels the
     * user sees in system settings.
     */
    public static final String WORKING_CHANNEL_ID = "channel_working";
    public static final String WORKING_CHANNEL_NAME = "Working";

    public static final String INFO_CHANNEL_ID = "channel_info";
    public static final String INFO_CHANNEL_NAME = "Info";

    private NetworkReceiver networkReceiver;

    public static App getInstance() {
        return instance;
    }

    private AppAnalytics analytics;
    private ApplicationConfiguration applicationConfiguration;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come first, because both notification channel methods called later in onCreate
        // reach the system service through App.getInstance().
        instance = this;
        Branch.getAutoInstance(this);
        // Realm.init has to run before setDefaultConfiguration and before any Realm instance is
        // opened.
        Realm.init(this);
        analytics = new FirebaseAppAnalytics();
        analytics.onApplicationCreate(this);

        applicationConfiguration = new ApplicationConfiguration();

        Realm.setDefaultConfiguration(
                new RealmConfiguration.Builder()
                        .schemaVersion(
                                SCHEMA_VERION
                        )
                        .deleteRealmIfMigrationNeeded()
                        .build()
        );

        AppCompatDelegate.setDefaultNightMode(SystemUtils.getColorMode());
        // Registers this object so the @OnLifecycleEvent methods receive ON_START when the first
        // activity starts and ON_STOP after the last one stops.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        FcmListener.init();
        // One-time removal of the cached ZoomTables.data file
        SharedPreferences prefs = getSharedPreferences("google_bug", Context.MODE_PRIVATE);
        // The check uses only the presence of the "fixed" key, so the block runs on the first
        // launch after install or after app data is cleared. The flag is written whether or not
        // delete found a file.
        if (!prefs.contains("fixed")) {
            File file = new File(getFilesDir(), "ZoomTables.data");
            file.delete();
            prefs.edit().putBoolean("fixed", true).apply();
        }

        createNotificationServiceChannel();
        createInfoNotificationChannel();

        initChatSDK();
    }

    private void initChatSDK() {
    }

    /**
     * Crashlytics takes a string id, so a driver id of 42 is sent as "42".
     */
    public static void setCrashlyticsUserId(int driverId) {
        FirebaseCrashlytics.getInstance().setUserId(String.valueOf(driverId));
    }

    public static void sendCrashlyticsMessage(String message) {
        FirebaseCrashlytics.getInstance().log(message);
    }

    public static void sendCrashlyticsException(Exception e) {
        FirebaseCrashlytics.getInstance().recordException(e);
    }

    /**
     * Each call creates a new NetworkReceiver and overwrites the field, so
     * unregisterNetworkReceiver can only remove the most recently registered one.
     */
    public void registerNetworkReceiver() {
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            networkReceiver = new NetworkReceiver();
            getApplicationContext().registerReceiver(networkReceiver, filter);
        } catch (Exception e) {

        }

    }

    public void unregisterNetworkReceiver() {
        try {
            getApplicationContext().unregisterReceiver(networkReceiver);
        } catch (Exception e) {

        }

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in attachBaseContext so that classes in secondary dex files can load before
        // onCreate runs.
        MultiDex.install(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private void onAppBackgrounded() {
        mIsInForeground = false;
        unregisterNetworkReceiver();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private void onAppForegrounded() {
        mIsInForeground = true;
        registerNetworkReceiver();
    }

    public static boolean isInForeground() {
        return mIsInForeground;
    }

    public static boolean isNightMode(Context context) {
        // Masking uiMode keeps only the night bits. Only UI_MODE_NIGHT_YES gives true; NO,
        // UNDEFINED and any other value give false.
        int currentNightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        switch (currentNightMode) {
            case Configuration.UI_MODE_NIGHT_YES:
                return true;
            case Configuration.UI_MODE_NIGHT_NO:
            case Configuration.UI_MODE_NIGHT_UNDEFINED:
            default:
                return false;

        }
    }

    /**
     * From API 26 on, startForegroundService requires the started service to call startForeground
     * soon after. Older versions use a plain start. Both go through the application context.
     */
    public void startService(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getApplicationContext().startForegroundService(intent);
        } else {
            context.getApplicationContext().startService(intent);
        }
    }

    public AppAnalytics getAnalytics() {
        return analytics;
    }

    public ApplicationConfiguration getApplicationConfiguration() {
        return applicationConfiguration;
    }

    /**
     * Static flag that other code sets through setIsCounterFragmentActive; this class itself never
     * reads it.
     */
    private static boolean mIsCounterFragmentActive;

    public static boolean isCounterFragmentActive() {
        return mIsCounterFragmentActive;
    }

    public static void setIsCounterFragmentActive(boolean mIsCounterFragmentActive) {
        App.mIsCounterFragmentActive = mIsCounterFragmentActive;
    }

    private static void createNotificationServiceChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // With IMPORTANCE_LOW, notifications on this channel make no sound. The system keeps a
            // channel's settings once it is created, so changes here do not reach devices that
            // already have the channel.
            NotificationChannel notificationChannel = new NotificationChannel(WORKING_CHANNEL_ID,
                    WORKING_CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);

            NotificationManager notificationManager =
                    (NotificationManager) App.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);

            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    private void createInfoNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationChannel notificationChannel = new NotificationChannel(INFO_CHANNEL_ID,
                    INFO_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            // Builds an android.resource URI from the package name and the numeric id of the raw
            // incoming_order sound, so the channel plays that file.
            Uri mSound = Uri.parse("android.resource://" + App.getInstance()
                    .getApplicationContext()
                    .getPackageName() + "/" + R.raw.incoming_order);
            notificationChannel.setSound(mSound, new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build());
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);

            NotificationManager notificationManager =
                    (NotificationManager) App.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);

            notificationManager.createNotificationChannel(notificationChannel);
        }
    }
}
