/*
 * Base activity that watches network connectivity while it is resumed and reacts to each change.
 * onResume uploads queued offline requests, registers the connectivity receiver and stores the
 * status as online; onPause removes the receiver. Each broadcast is turned into a status string.
 * uploadRequests then either sends a local disconnected status or, when connected, uploads the
 * offline queue and fetches the active order again from the server. The fetched order is sent
 * again as a local MESSAGE_RECEIVED broadcast and passed to OrderManager, whose discard callback
 * shows a toast. Helpers also lock or release screen rotation.
 */
package com.evdevo.activites;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evdevo.App;
import com.evdevo.R;
import com.evdevo.api.UpdateData;
import com.evdevo.audio.SoundManager;
import com.evdevo.layers.MainRepository;
import com.evdevo.managers.CentrifugeManager;
import com.evdevo.managers.OfflineRequestManager;
import com.evdevo.managers.OrderManager;
import com.evdevo.model.Order;
import com.evdevo.model.OrderEntity;
import com.evdevo.model.OrderWithError;
import com.evdevo.utils.SystemUtils;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base activity that tracks internet connectivity
 */
public abstract class AbstractActivity extends AppCompatActivity {

    /**
     * Kept in step with the status that SystemUtils stores. uploadRequests updates it, and
     * onResume and onPause read it back from storage.
     */
    public boolean isInternetActive;
    /**
     * Local codes that getConnectivityStatus returns. They are not the ConnectivityManager type
     * constants, which are tested inside that method.
     */
    private static final int TYPE_WIFI = 1;
    private static final int TYPE_MOBILE = 2;
    private static final int TYPE_NOT_CONNECTED = 0;
    private static final String TAG = "AbstractActivity";
    private View coordinatorLayout;
    /**
     * Also serves as a state marker: uploadRequests compares the status string against it,
     * ignoring case, to decide whether the device is offline.
     */
    public static final String NOT_CONNECTED = "Not connected to Internet";

    private Snackbar snackbar = null;
    private final OfflineRequestManager offlineRequestManager = new OfflineRequestManager();


    @Override
    protected void onResume() {
        super.onResume();
        offlineRequestManager.uploadRequests();
        registerInternetCheckReceiver();
        // Stores "connected" before reading the value back, so each resume starts from the online
        // state until a broadcast reports otherwise.
        SystemUtils.saveInternetStatus(AbstractActivity.this, true);
        isInternetActive = SystemUtils.loadInternetStatus(AbstractActivity.this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setDefaultNightMode(SystemUtils.getColorMode());
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // registered, so that case is caught here.
            unregisterReceiver(broadcastReceiver);
        } catch (IllegalArgumentException e) {

        }
        isInternetActive = SystemUtils.loadInternetStatus(AbstractActivity.this);
    }

    /**
     * Reacts to connectivity changes
     */
    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // The connectivity broadcast is sticky, so registering in onResume normally delivers
            // the current state at once. Each resume therefore leads to an uploadRequests call.
            String status = getConnectivityStatusString(context);
            uploadRequests(status);
        }

    };

    /**
     * On every connected status, uploads the offline queue first, then fetches the active order
     * again by its id if MainRepository holds one.
     */
    public void connected() {
        offlineRequestManager.uploadRequests();
        OrderEntity order = MainRepository.INSTANCE.getActiveOrder();
        if (order != null)
            updateOrder(order.getId());
    }

    private void updateOrder(int id) {
        UpdateData.getInstance().getOrderById(id, new Callback<OrderWithError>() {
            public void onResponse(Call<OrderWithError> call, Response<OrderWithError> response) {
                // Only a successful response with a non-null body whose error flag is false goes
                // on. Failed calls, error bodies and onFailure all do nothing.
                if (response.isSuccessful() && response.body() != null) {
                    if (!response.body().isError()) {
                        Order order = response.body().getOrder();
                        // The order is serialised to JSON in the "data" extra of a local
                        // MESSAGE_RECEIVED broadcast, so listeners handle it the same way as a
                        // pushed order message.
                        String data = new Gson().toJson(order);
                        Intent intent = new Intent("MESSAGE_RECEIVED");
                        intent.putExtra("data", data);
                        LocalBroadcastManager
                                .getInstance(App.getInstance()
                                        .getApplicationContext()).sendBroadcast(intent);
                        // Passes the order with the source "Broadcast". Of the four callbacks,
                        // only onDiscard does anything.
                        OrderManager.handleIncomingOrder(order, "Broadcast", new OrderManager.OrderCallback() {
                            @Override
                            public void onNewOrder() {
                            }

                            @Override
                            public void onOrderChanged() {

                            }

                            @Override
                            public void onTimeout() {

                            }

                            @Override
                            public void onDiscard() {
                                // Runs only while the app is in the foreground. It is posted to
                                // the main looper so that stopping the sound and showing the toast
                                // happen on the main thread, whatever thread calls onDiscard.
                                if (App.isInForeground())
                                    new Handler(Looper.getMainLooper()).post(() -> {
                                        SoundManager.Companion.stopSound();
                                        Toast.makeText(App.getInstance(), App.getInstance().getString(R.string.discard_toast, order.getAddressStart(), order.getAddressFinish()), Toast.LENGTH_LONG).show();
                                    });
                            }

                        });
                    }
                }
            }

            public void onFailure(Call<OrderWithError> call, Throwable throwable) {

            }
        });
    }

    /**
     * Tells local listeners, through a USER_ONLINE broadcast carrying the Disconnected status,
     * that the connection is gone.
     */
    private void disconnected() {
        Intent intent = new Intent("USER_ONLINE");
        intent.putExtra("USER_ONLINE", CentrifugeManager.Status.Disconnected);
        LocalBroadcastManager.getInstance(App.getInstance()).sendBroadcast(intent);
    }

    private void registerInternetCheckReceiver() {
        IntentFilter internetFilter = new IntentFilter();
        internetFilter.addAction("android.net.wifi.STATE_CHANGE");
        internetFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(broadcastReceiver, internetFilter);
    }


    /**
     * Get the network info
     *
     * @param context Get network state
     * @return connection type
     */
    @SuppressLint("MissingPermission")
    private static int getConnectivityStatus(Context context) {

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // A null active network, and any type other than Wi-Fi or mobile (such as Ethernet), both
        // fall through to TYPE_NOT_CONNECTED.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (null != activeNetwork) {
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI)
                return TYPE_WIFI;

            if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE)
                return TYPE_MOBILE;
        }
        return TYPE_NOT_CONNECTED;
    }

    public static String getConnectivityStatusString(Context context) {
        int conn = getConnectivityStatus(context);
        // Every code that getConnectivityStatus can return matches one branch, so the result is
        // never null. For example, Ethernet gives 0, which gives NOT_CONNECTED.
        String status = null;
        if (conn == TYPE_WIFI) {
            status = "Wifi enabled";
        } else if (conn == TYPE_MOBILE) {
            status = "Mobile data enabled";
        } else if (conn == TYPE_NOT_CONNECTED) {
            status = NOT_CONNECTED;
        }
        return status;
    }

    public void disableRotation() {
        // Locks to the sensor variant of the current orientation, so the screen can still turn 180
        // degrees but cannot switch between portrait and landscape.
        int ro = this.getResources().getConfiguration().orientation;
        if (ro == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
    }

    public void enableRotation() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    public void uploadRequests(String status) {
        if (status.equalsIgnoreCase(NOT_CONNECTED)) {
            disconnected();
            isInternetActive = false;
            SystemUtils.saveInternetStatus(AbstractActivity.this, false);
        } else {
            connected();
            // The stored flag is written only on a change from offline to online, but connected()
            // runs for every non-offline status, including repeated ones.
            if (!isInternetActive) {
                isInternetActive = true;
                SystemUtils.saveInternetStatus(AbstractActivity.this, true);
            }

        }
    }
}
