/*
 * Runs as a foreground service that keeps the driver's position flowing out of the app. GPSHelper
 * feeds fixes into onLocationChanged; sendResult pushes them through CentrifugeManager at most
 * every 2 s when the position moved by at least 2 m, posts them over HTTP after more than 30 s,
 * and rebroadcasts each fix inside the app. onStartCommand sets up the notification, profile, GPS,
 * socket connection, keep-alive worker, floating view and receivers, and onDestroy tears them down
 * on a background thread. The static location and instance let other code read the latest fix and
 * the running service, and a timer broadcast reaching zero removes a waiting order that has a
 * copy.
 */
package com.evdevo.services;

import android.app.Notification;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.evdevo.App;
import com.evdevo.api.UpdateData;
import com.evdevo.gps.GPSHelper;
import com.evdevo.gps.LocationCallback;
import com.evdevo.managers.CentrifugeManager;
import com.evdevo.managers.KeepServiceAliveWorker;
import com.evdevo.managers.NotificationManager;
import com.evdevo.managers.OrderManager;
import com.evdevo.model.OrderEntity;
import com.evdevo.model.ProfileEntity;
import com.evdevo.model.SetDriverLocation;
import com.evdevo.model.centrifug.SettingsCentrifuge;
import com.evdevo.utils.Loger;
import com.evdevo.utils.NetworkUtil;
import com.evdevo.utils.OrderTimer;
import com.evdevo.utils.Permissions;
import com.evdevo.utils.ServiceActions;
import com.evdevo.utils.SystemUtils;

import io.realm.Realm;

import java.util.concurrent.TimeUnit;

public class DataService extends Service implements LocationCallback {

    /**
     * Action of the per-fix broadcast; MAP_VIEW_MSG is the extra key holding the Location.
     */
    public static final String MAP_VIEW_RESULT = "com.evdevo.services.DataService";
    public static final String MAP_VIEW_MSG = "MSG";
    public static Integer orderId = 0;
    public static final String UNIQUE_KEEP_ALIVE_SERVICE_WORK_NAME = "keep_alive_service";
    public static final String UNIQUE_IS_DRIVER_ONLINE_WORK_NAME = "is_driver_online";
    private static final String TAG = "DataService";

    /**
     * Last fix handled by sendResult, read through getLocation and getLocationString; null until
     * the first fix.
     */
    private static Location location;
    /**
     * Last location actually handed to CentrifugeManager; null makes the next push send the
     * current fix as both current and previous.
     */
    private Location lastPushedLocation;
    /**
     * 0 makes the next isTimeToUpdate check pass at once.
     */
    private long lastUpdatedTime = 0;
    /**
     * Starts at 0, so the first fix also goes out over HTTP.
     */
    private long lastUpdatedTimeHttp;
    /**
     * carType and driverId come from loadProfile and go with every push; they stay "" and 0 if no
     * profile loads.
     */
    private String carType = "";
    private int driverId = 0;
    private static DataService instance;
    /**
     * Created once and shared by every startForeground call.
     */
    private static Notification notification;
    /**
     * Set while settings are being fetched, so repeated connectCentrifuge calls don't start
     * parallel requests.
     */
    private boolean centrifugeIsConnecting = false;
    private OrderTimer orderTimer;



    private CentrifugeManager centrifugeManager;

    private final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int status = NetworkUtil.getConnectivityStatusString(context);
            // Evicts UpdateData's cache only for a connectivity change while NetworkUtil reports
            // status 0.
            if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction()) && status == 0) {
                UpdateData.getInstance().evictAll();
            }
        }
    };

    private final BroadcastReceiver mConnectionStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            CentrifugeManager.Status status = (CentrifugeManager.Status) intent.getSerializableExtra("USER_ONLINE");
            // Resetting both fields makes sendResult push the stored fix at once as both current
            // and previous; if no fix exists yet, sendResult returns early.
            if (status == CentrifugeManager.Status.Connected) {
                lastPushedLocation = null;
                lastUpdatedTime = 0;
                sendResult(location);
            }
        }
    };

    private final BroadcastReceiver mTimerBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra defaults to 15000, so only an explicit 0 triggers the removal.
            long t = intent.getLongExtra("time_left", 15000);
            if (t == 0) {
                try(Realm realm = Realm.getDefaultInstance()){
                    OrderEntity orderEntity = realm.where(OrderEntity.class).equalTo("status", OrderManager.Status.WAITING_DRIVER.ordinal()).findFirst();
                    if (orderEntity != null) {
                        // Only the first order waiting for a driver is checked, and it is removed
                        // only when OrderManager finds its copy; try-with-resources closes Realm
                        // either way.
                        if (OrderManager.isOrderHasCopy(realm, orderEntity.getCopy())) {
                            Log.d(TAG, "remove order");
                            OrderManager.removeOrder(realm, orderEntity.getId());
                        }
                    }
                }
            }
        }
    };

    public static Intent getStartIntent(Context context) {
        return new Intent(context, DataService.class);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Loger.LogDataService(ServiceActions.ON_CREATE, getLocationString());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Goes first because a service started as foreground must call startForeground promptly.
        showNotification();
        instance = this;
        loadProfile();
        // Fixes arrive in onLocationChanged, which passes them to sendResult.
        GPSHelper.getInstance().requestLocationUpdates(getApplicationContext(), this);
        Loger.LogDataService(ServiceActions.ON_START_COMMAND, getLocationString());


        connectCentrifuge();
        startKeepAliveWorker();

        showFloatingView();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        getApplicationContext().registerReceiver(networkReceiver, intentFilter);
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(mConnectionStatusReceiver,
                new IntentFilter("USER_ONLINE"));
        // Each start command creates a new timer, replacing the reference getOrderTimer returns.
        orderTimer = new OrderTimer();
        startTimerReceiver();
        // START_STICKY has the system recreate the service after it is killed; the intent is not
        // read here, so a null restart intent is harmless.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Teardown runs off the main thread; a failure in disconnect or GPS removal is logged, and
        // the floating view, receivers and timer are still handled afterwards.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Loger.LogDataService(ServiceActions.ON_DESTROY, getLocationString());
                try {
                    centrifugeManager.disconnect();
                    GPSHelper.getInstance().removeLocationUpdates(DataService.this, App.getInstance().getApplicationContext());
                    Loger.Log("onDestroy true");
                } catch (Exception ex) {
                    Loger.LogException(ex);
                }
                hideFloatingView();
                unregisterReceivers();
                if (orderTimer != null) {
                    orderTimer.stop();
                    orderTimer = null;
                }
            }
        }).start();
    }

    /**
     * Each receiver is unregistered in its own try, so one that was never registered doesn't stop
     * the others.
     */
    private void unregisterReceivers() {
        try {
            getApplicationContext().unregisterReceiver(networkReceiver);
        } catch (IllegalArgumentException e) {
            Loger.LogException(e);
        }
        try {
            LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(mConnectionStatusReceiver);
        } catch (Exception e) {
            Loger.LogException(e);
        }
        try {
            stopTimerReceiver();
        } catch (Exception e) {
            Loger.LogException(e);
        }
    }

    private void connectCentrifuge() {
        Log.d(TAG, "connectCentrifuge: " + centrifugeIsConnecting);
        Loger.LogDataService(ServiceActions.ON_SOCKET_START_CONNECTING, getLocationString());
        if (!centrifugeIsConnecting) {
            centrifugeIsConnecting = true;
            // The flag is cleared in both callbacks, so a failed fetch allows a later retry from
            // pushLocation.
            UpdateData.getInstance().getSettingCentrifuge(new UpdateData.CallbackGeneric<SettingsCentrifuge>() {
                @Override
                public void onSuccess(SettingsCentrifuge data) {
                    Log.d(TAG, "connectCentrifuge: onSuccess");
                    // The manager is built from the fetched settings, given its listener and then
                    // connected.
                    centrifugeManager = CentrifugeManager.Companion.getInstance(data);
                    centrifugeManager.listener();
                    centrifugeManager.connect();
                    centrifugeIsConnecting = false;
                }

                @Override
                public void onError(String message, int code) {
                    Log.d(TAG, "connectCentrifuge: onError " + message);
                    Loger.LogDataService(ServiceActions.ON_SOCKET_CONNECTING_FAILED, getLocationString());
                    centrifugeIsConnecting = false;
                }
            });
        }
    }

    private void showNotification() {
        startForeground(101, getNotification());
    }


    @Override
    public IBinder onBind(Intent arg0) {
        // Returns null, so the service can be started but not bound.
        return null;
    }

    public static Location getLocation() {
        return location;
    }

    @Override
    public void onLocationChanged(Location currentLocation) {
        sendResult(currentLocation);
    }

    private void sendResult(Location currentLocation) {
        if (currentLocation == null) {
            Loger.Log("Location == null. RETURN!");
            return;
        }
        Location oldLoc = lastPushedLocation;
        // The 2 s window restarts even when nothing was pushed: a 1 m move at 2.5 s is skipped and
        // the next push can only happen after another 2 s.
        if (isTimeToUpdate()) {
            if (oldLoc == null) {
                pushLocation(currentLocation, currentLocation);
            } else if (currentLocation.distanceTo(oldLoc) >= 2) {// если отличается не меньше чем на 2 метра
                pushLocation(currentLocation, oldLoc);
            }
            lastUpdatedTime = System.currentTimeMillis();
        }

        if (isTimeToUpdateHttp()) {
            // The timestamp is set before the request, so a failed call waits the full 30 s;
            // errors are only logged.
            lastUpdatedTimeHttp = System.currentTimeMillis();
            UpdateData.getInstance().setDriverLocation(
                    currentLocation.getLatitude(),
                    currentLocation.getLongitude(),
                    new UpdateData.CallbackGeneric<SetDriverLocation>() {
                        @Override
                        public void onSuccess(SetDriverLocation data) {
                        }

                        @Override
                        public void onError(String message, int code) {
                            Loger.LogException(new Exception(message + " Code: " + code));
                        }
                    });

            SystemUtils.setLastKnownLocation(currentLocation);
        }

        // Stored after the pushes and before the broadcasts, so receivers reading getLocation see
        // this fix.
        location = currentLocation;

        Intent intentResult = new Intent(MAP_VIEW_RESULT);
        // Sent both as a package-limited global broadcast and through LocalBroadcastManager, so
        // receivers registered either way get it.
        intentResult.setPackage(getApplicationContext().getPackageName());
        intentResult.putExtra(MAP_VIEW_MSG, currentLocation);
        getApplicationContext().sendBroadcast(intentResult);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intentResult);
    }

    private boolean isTimeToUpdateHttp() {
        return System.currentTimeMillis() - lastUpdatedTimeHttp > 30 * 1000;
    }
    /**
     * Without a manager this only starts a connection; lastPushedLocation stays as it was, so the
     * next push compares against the old baseline.
     */
    private void pushLocation(Location currentLocation, Location lastKnownLocation) {
        if (centrifugeManager != null) {
            centrifugeManager.pushLocation(currentLocation, lastKnownLocation, driverId, carType);
            lastPushedLocation = currentLocation;
        } else {
            connectCentrifuge();
        }

    }

    private void loadProfile() {
        // If no profile exists, the null dereference is caught and logged and the defaults stay.
        try(Realm realm = Realm.getDefaultInstance()){
            ProfileEntity profile = realm.where(ProfileEntity.class).findFirst();
            driverId = profile.getId();
            carType = profile.getCarType();
        }catch (Exception e){
            Loger.LogException(e);
        }
    }

    /**
     * Null until the first onStartCommand.
     */
    public static DataService getInstance(){
        return instance;
    }

    public static Notification getNotification(){
        if(notification == null){
            notification = NotificationManager.createDataServiceNotification();
        }
        return notification;
    }

    private boolean isTimeToUpdate() {
        return System.currentTimeMillis() - lastUpdatedTime > 2 * 1000;
    }

    private void startKeepAliveWorker(){
        // Runs every 15 minutes, WorkManager's minimum periodic interval, first after 1 minute;
        // REPLACE swaps out any work already queued under this name instead of adding another.
        PeriodicWorkRequest periodicWorkRequest = new PeriodicWorkRequest.Builder(KeepServiceAliveWorker.class, 15 , TimeUnit.MINUTES)
                .setInitialDelay(1, TimeUnit.MINUTES)
                .build();
        WorkManager.getInstance(getApplicationContext())
                .enqueueUniquePeriodicWork(UNIQUE_KEEP_ALIVE_SERVICE_WORK_NAME, ExistingPeriodicWorkPolicy.REPLACE, periodicWorkRequest);
    }

    private void showFloatingView() {
        // From Android M the overlay permission is required and the floating service is started
        // only if not already running; below M it is started unconditionally.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Permissions.canDrawOverlays(this)) {
                if(!KeepServiceAliveWorker.isServiceRunning(getApplicationContext(), FloatingViewService.class)) {
                    Intent intent = new Intent(this, FloatingViewService.class);
                    App.getInstance().startService(this, intent);
                }
            }
        } else {
            Intent intent = new Intent(this, FloatingViewService.class);
            App.getInstance().startService(this, intent);
        }
    }

    private void hideFloatingView() {
        Intent intent = new Intent(this, FloatingViewService.class);
        stopService(intent);
    }

    private void startTimerReceiver() {
        // RECEIVER_NOT_EXPORTED limits the timer receiver to broadcasts from this app.
        ContextCompat.registerReceiver(App.getInstance().getApplicationContext(), mTimerBroadcastReceiver,
                new IntentFilter("action_timer"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    private void stopTimerReceiver() {
        App.getInstance().getApplicationContext().unregisterReceiver(mTimerBroadcastReceiver);
    }

    public OrderTimer getOrderTimer() {
        return orderTimer;
    }

    public static String getLocationString() {
        // Returns "undefined" until the first fix.
        String lo = "undefined";
        try{
            if(location != null) {
                lo = location.getLatitude() + ", " + location.getLongitude();
            }
        }catch (Exception e){
            Loger.LogException(e);
        }

        return lo;
    }

    public void initOrderTimer() {
        // Replaces the reference getOrderTimer returns.
        orderTimer = new OrderTimer();
    }
}
