/*
 * Connects one order's ride screen to app-wide broadcasts and to the LocationService that runs the
 * trip counter. startListening registers two receivers on the application context. One is a local
 * receiver for "MESSAGE_RECEIVED" whose JSON "data" is parsed as an Order; it reports a passenger
 * cancellation only when that Order has this id and DISCARD status. The other is a non-exported
 * receiver that relays every counter broadcast unchanged. stopListening undoes both. startCounter
 * and stopCounter drive the service, and getInvoice reads the trip from the service model.
 */
package com.evdevo.ride.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evdevo.App;
import com.evdevo.counter.services.BaseLocationServiceModel;
import com.evdevo.counter.services.LocationService;
import com.evdevo.managers.OrderManager;
import com.evdevo.model.Order;
import com.evdevo.model.Trip;
import com.evdevo.ride.interfaces.RideDataManagerInterface;
import com.evdevo.ride.interfaces.RideListenerInterface;
import com.evdevo.utils.Loger;
import com.evdevo.utils.SystemUtils;
import com.google.gson.Gson;

public class RideListener {

    private final static String TAG = "RideListener";
    private final RideDataManagerInterface rideDataManagerInterface;
    private final RideListenerInterface rideListenerInterface;
    private final int orderId;
    /**
     * Registrations and service calls go through the application context rather than an activity,
     * so they stay in force until stopListening or stopCounter.
     */
    private final Context appContext;

    private final BroadcastReceiver mNotificationBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                Gson gson = new Gson();
                Order data = gson.fromJson(intent.getStringExtra("data"), Order.class);

                // A missing "data" extra makes Gson return null, and malformed JSON throws. Either
                // case ends in the catch below and is only logged.
                if (orderId == data.getId()) {
                    // Status is compared with the enum's ordinal, so the incoming number must
                    // equal DISCARD's position in OrderManager.Status.
                    if (data.getStatus() == OrderManager.Status.DISCARD.ordinal()) {
                        Loger.Log("Discard order");
                        rideDataManagerInterface.orderCanceledByPassenger();
                    }
                }
            } catch (Exception ex) {
                Loger.LogException(ex);
            }
        }
    };

    /**
     * Hands each counter broadcast of LocationService's model on to the screen.
     */
    private final BroadcastReceiver mCounterBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            rideListenerInterface.counterChanged(intent);
        }
    };

    public RideListener(int order_id, RideDataManagerInterface rideDataManagerInterface, RideListenerInterface rideListenerInterface) {
        this.rideDataManagerInterface = rideDataManagerInterface;
        this.rideListenerInterface = rideListenerInterface;
        this.orderId = order_id;
        this.appContext = App.getInstance().getApplicationContext();
    }

    public void startListening()
    {
        LocalBroadcastManager.getInstance(appContext).registerReceiver(
                mNotificationBroadcastReceiver, new IntentFilter("MESSAGE_RECEIVED"));
        ContextCompat.registerReceiver(appContext, mCounterBroadcastReceiver,
                new IntentFilter(BaseLocationServiceModel.ACTION_BROADCAST), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    public void stopListening()
    {
        LocalBroadcastManager.getInstance(appContext).unregisterReceiver(mNotificationBroadcastReceiver);
        // Only the system unregister is guarded, because it throws IllegalArgumentException when
        // the receiver is not registered, for example on a second stop or a stop without a start.
        try {
            appContext.unregisterReceiver(mCounterBroadcastReceiver);
        } catch (IllegalArgumentException ex) {
            Loger.LogException(ex);
        }
    }

    public void startCounter()
    {
        Loger.Log("Start counter");
        try {
            Intent in = new Intent(appContext, LocationService.class);
            in.putExtra("order_id", orderId);
            in.putExtra("EXTRA_DRIVER_CAME_PAID_WAITING", SystemUtils.getDriverCamePaidWaitingTime());
            // Any running instance is stopped before the start, so the service is started again
            // with this order id and the paid-waiting time as extras.
            appContext.stopService(in);
            App.getInstance().startService(appContext, in);
            Loger.Log("Start counter successful");
        }
        catch (Exception ex)
        {
            Loger.LogException(ex);
        }
    }

    public void stopCounter()
    {
        Loger.Log("Stop counter");
        try {
            Intent in = new Intent(appContext, LocationService.class);
            appContext.stopService(in);
            Loger.Log("Stop counter successful");
        }
        catch (Exception ex)
        {
            Loger.LogException(ex);
        }
    }

    /**
     * A failing read is logged and returns an empty Trip instead of propagating the exception.
     */
    public Trip getInvoice()
    {
        try
        {
            return BaseLocationServiceModel.getTripForInvoice();
        }
        catch (Exception ex)
        {
            Loger.LogException(ex);
            return new Trip();
        }
    }
}
