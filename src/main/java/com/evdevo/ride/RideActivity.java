/*
 * Runs the ride screen for one stored order, whose id comes from the start intent, from the
 * driver's arrival through the trip to the invoice or a cancellation. onCreate reads the order
 * from Realm and builds the helpers that later lifecycle methods rely on: RideDataManager,
 * RideListener, RideView, AddressPresenter and the MapView. The swipe button calls
 * orderClickButton, which asks the data manager to move the order to its next status. The
 * resulting callbacks (driverCame, tripStarted, tripEnd, orderCanceled) update the views, the
 * shared tripModel and the mWaitingForPassenger countdown. A local "MESSAGE_RECEIVED" receiver and
 * a connectivity receiver apply server-side order edits to the stored order while the screen is
 * open.
 */
package com.evdevo.ride;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.evdevo.App;
import com.evdevo.R;
import com.evdevo.activites.AbstractActivity;
import com.evdevo.activites.DrawerMenuActivity;
import com.evdevo.activites.InvoiceActivity;
import com.evdevo.activites.NewOrderActivity;
import com.evdevo.activites.OrderDetailsActivity;
import com.evdevo.api.UpdateData;
import com.evdevo.counter.Utils;
import com.evdevo.counter.services.LocationService;
import com.evdevo.databinding.RideActivityBinding;
import com.evdevo.flavor.Flavor;
import com.evdevo.managers.OrderManager;
import com.evdevo.managers.audio.AFListener;
import com.evdevo.model.ApiError;
import com.evdevo.model.LogRouteDriverCameModel;
import com.evdevo.model.Order;
import com.evdevo.model.OrderEntity;
import com.evdevo.model.OrderWithError;
import com.evdevo.model.Trip;
import com.evdevo.ride.data.RideDataManager;
import com.evdevo.ride.helpers.RideAlertsViewModel;
import com.evdevo.ride.interfaces.AlertInterface;
import com.evdevo.ride.interfaces.MapInterface;
import com.evdevo.ride.interfaces.OnRouteChangedListener;
import com.evdevo.ride.interfaces.RideDataManagerInterface;
import com.evdevo.ride.interfaces.RideListenerInterface;
import com.evdevo.ride.listeners.RideListener;
import com.evdevo.ride.presentation.AddressPresenter;
import com.evdevo.ride.presentation.MapView;
import com.evdevo.ride.views.RideView;
import com.evdevo.route.Route;
import com.evdevo.utils.ConnectivityStatus;
import com.evdevo.utils.Dialogs;
import com.evdevo.utils.Loger;
import com.evdevo.utils.MapUtil;
import com.evdevo.utils.StringFormatter;
import com.evdevo.utils.SystemUtils;
import com.evdevo.views.AlertDialogCounter;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlacePicker;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;

import in.shadowfax.proswipebutton.ProSwipeButton;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The activity is itself the callback target for map readiness, route changes, alert choices,
 * data-manager results, ride-listener events and counter clicks, so the helpers it creates all
 * report back to these methods.
 */
public class RideActivity extends AbstractActivity implements OnMapReadyCallback, OnRouteChangedListener, AlertInterface, RideDataManagerInterface, RideListenerInterface, RideView.OnCounterClickListener {
    /**
     * Intent extra key for the order shown; getStartIntent writes it and onCreate reads it with 0
     * as the default when it is missing.
     */
    public static final String EXTRA_ORDER_ID = "orderId";
    /**
     * Request code that onActivityResult matches to recognise a successful place-picker result.
     */
    public static final int PLACE_AUTOCOMPLETE_CODE = 102;
    private static final String TAG = "RideActivity";
    /**
     * Extra that opens an order in preview mode; in that mode close leaves the counter running and
     * Back returns to the in-process order.
     */
    private static final String EXTRA_PREVIEW_ONLY = "preview_only";

    private boolean mPreviewOnly;
    private int orderId;
    private GoogleMap googleMap;
    private MapView mapView;
    private AlertDialog orderDiscardedDialog;
    /**
     * Set once the order reaches DRIVER_CAME; while true, counterChanged writes the free-waiting
     * countdown into the swipe button text.
     */
    private boolean mWaitingForPassenger;
    /**
     * Free waiting time in milliseconds, 120000 by default and overwritten in onCreate from the
     * tariff. Because the field is static, the last opened order's value applies to every
     * instance.
     */
    private static int mTimeToWait = 120000;
    private AddressPresenter addressPresenter;
    /**
     * One Trip object is updated in place on every counter broadcast, saved, and shared by the
     * counter view and the counter dialog.
     */
    private final Trip tripModel = new Trip();
    private RideActivityBinding mBinding;
    private AlertDialog alertDialog;

    private RideDataManager rideDataManager;
    private RideListener rideListener;
    private RideView rideView;
    private RideAlertsViewModel rideAlertsViewModel;

    /**
     * Route alternatives restored from saved state; onMapReady redraws them when the first
     * alternative is non-empty, otherwise it builds the default in-app route.
     */
    private List<List<Route>> routeArrayList = new ArrayList<>();
    private int shortestRouteIndex = 0;
    private AudioManager audioManager;
    /**
     * Non-null only while an automatic close of the waypoint list is pending; openWaypointsList
     * checks it so that only one close is ever scheduled at a time.
     */
    private Handler waypointsHandler;
    private Runnable waypointsRunnable;

    static {
        // Enables vector drawables to load from resources through AppCompat, done once when the
        // class is loaded.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before anything below runs, because every view helper and the
        // transaction below write through mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.ride_activity);

        // A missing extra gives id 0; the lookup then finds no order, and the screen finishes
        // below.
        orderId = getIntent().getIntExtra(EXTRA_ORDER_ID, 0);
        mPreviewOnly = getIntent().getBooleanExtra(EXTRA_PREVIEW_ONLY, false);

        try {
            // The order is read inside a transaction. If no order has this id, the first call on
            // it throws, and the exception is shown as a toast and logged; the screen then closes below.
            Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    OrderEntity order = realm.where(OrderEntity.class).equalTo("id", orderId).findFirst();
                    mBinding.itemCounter.setOrder(order);
                    showFixedPriceCounter(order.isFixedPrice());
                    // The tariff value is in seconds and is converted to milliseconds; for
                    // example, 180 becomes 180000.
                    mTimeToWait = order.getTariff().getFreeWaitingTime() * 1000;

                    int rating = order.getCountRatingCustomer();
                    // The first-time-customer alert appears only for a SUBMITTED order whose
                    // customer rating count is 0. A DRIVER_CAME order instead resumes the waiting
                    // countdown.
                    if (order.getStatus() == OrderManager.Status.SUBMITTED.ordinal() && rating == 0) {
                        Dialogs.textDialogPositiveButton(RideActivity.this, RideActivity.this.getResources().getString(R.string.alert_first_time_user), null);
                    } else if (order.getStatus() == OrderManager.Status.DRIVER_CAME.ordinal()) {
                        mWaitingForPassenger = true;
                    }
                }
            });
        } catch (Exception e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
            Loger.LogException(e);
        }

        // The three helpers are created before the null check, and onStart, onResume and onDestroy
        // assume they are non-null.
        rideDataManager = new RideDataManager(this, orderId);
        rideListener = new RideListener(orderId, this, this);
        rideView = new RideView(mBinding, orderId, this);
        final OrderEntity order = getOrder();
        // Without a stored order nothing else is wired up and the activity closes immediately.
        if (order == null) {
            finish();
            return;
        }

        mBinding.bottomView.setOnDiscardClick(onDiscardClick);
        mBinding.bottomView.setOnCallClick(onCallClick);
        mBinding.bottomView.setOnNextOrderClick(onNextOrderClick);
        mBinding.bottomView.paymentAndCarTypes.setOrder(order);
        mBinding.setOnNavigateClick(onNavigateClick);
        mBinding.itemAddress.setOnAddressClick(onAddressClick);
        mBinding.bottomView.setOnOrderDetailsClick(onOrderDetailsClick);
        // The transparent touch area closes the waypoint list on any touch and returns false so
        // that the touch still reaches the views beneath it.
        mBinding.touchArea.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                closeWaypointsList();
                return false;
            }
        });

        // The counter's order can be null when the lookup above failed; the resulting
        // NullPointerException is logged instead of crashing.
        try {
            tripModel.setCurrencySymbol(mBinding.itemCounter.getOrder().getCurrencySymbol());
            mBinding.itemCounter.setTrip(tripModel);
        } catch (NullPointerException e) {
            Loger.LogException(e);
        }

        addressPresenter = new AddressPresenter(this, mBinding.itemAddress, orderId);

        // When the map is used, MapView is built later in onMapReady. Otherwise it is built now
        // with a null GoogleMap, so that location updates still flow.
        if (rideView.shouldLoadMap()) {
            final SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
            mapFragment.getMapAsync(this);
        } else {
            mapView = new MapView(googleMap, mBinding, orderId, this, this);
            mapView.startListeningLocation();
        }

        mBinding.swipeBtn.setOnSwipeListener(new ProSwipeButton.OnSwipeListener() {
            @Override
            public void onSwipeConfirm() {
                orderClickButton();
            }
        });

        // This arrow and label setup is provisional, because onResume reassigns the same three
        // views according to the order status.
        if (orderId != order.getId()) {
            mBinding.bottomView.setOnNextOrderClick(onPreviousClick);
            mBinding.bottomView.imageNextOrder.setImageResource(R.drawable.ic_arrow_left_button);
            mBinding.bottomView.tvNextOrder.setText(R.string.previous_order);
        } else {
            mBinding.bottomView.setOnNextOrderClick(onNextOrderClick);
            mBinding.bottomView.imageNextOrder.setImageResource(R.drawable.ic_arrow_right_button);
            mBinding.bottomView.tvNextOrder.setText(getString(R.string.next_order));
        }

        // Preview screens always show the next/previous order control, so the driver can move
        // between orders.
        if (mPreviewOnly) {
            mBinding.bottomView.imageNextOrder.setVisibility(View.VISIBLE);
            mBinding.bottomView.tvNextOrder.setVisibility(View.VISIBLE);
        }

        // currentPrice is null in layout variants that do not contain this view, so every use of
        // it is guarded.
        if(mBinding.currentPrice != null) {
            mBinding.currentPrice.setOnClickListener(onCurrentPriceClick);
        }

        // The local receiver gets order updates as JSON in the "data" extra; it is unregistered in
        // onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(mOrderBroadcastReceiver,
                new IntentFilter("MESSAGE_RECEIVED"));

        // Connectivity changes trigger a reload of the active order once the network is back; see
        // networkReceiver.
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkReceiver, intentFilter);
        Log.d("RideActivity", "Broadcast register");
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The location service is started if it is not already running, the order and the listener
        // are refreshed, and a MapView is created if onMapReady has not run yet. Any failure is
        // shown as a toast and logged.
        try {
            if (!LocationService.isRun()) {
                Intent locIntent = new Intent(this, LocationService.class);
                App.getInstance().startService(this, locIntent);
            }
            rideDataManager.updateOrder();
            rideListener.startListening();

            if (mapView == null) {
                mapView = new MapView(googleMap, mBinding, orderId, this, this);
            }
            mapView.startListeningLocation();

        } catch (Exception e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
            Loger.LogException(e);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The order is fetched fresh on every resume and is used without a null check below.
        final OrderEntity order = getOrder();
        // The server's active order is compared with the stored one. Only when it has the same id
        // but a different status is the new status saved and the matching transition handler run,
        // so the screen catches up with changes made while it was paused.
        UpdateData.getInstance().getActiveOrder(new UpdateData.CallbackActiveOrder() {
            @Override
            public void onResult(OrderWithError order_error) {
                if (order.getStatus() != order_error.getOrder().getStatus() &&
                        order.getId() == order_error.getOrder().getId()) {
                    Realm realm = Realm.getDefaultInstance();
                    // Realm objects may be modified only inside a write transaction, so the status
                    // is written through executeTransaction.
                    realm.executeTransaction(innerRealm -> order.setStatus(order_error.getOrder().getStatus()));

                    if (order_error.getOrder().getStatus() == OrderManager.Status.DRIVER_CAME.ordinal()) {
                        driverCame();
                    } else if (order_error.getOrder().getStatus() == OrderManager.Status.IN_PROCESS.ordinal()) {
                        tripStarted();
                    } else if (order_error.getOrder().getStatus() == OrderManager.Status.SUCCESS.ordinal()) {
                        tripEnd();
                    }
                   realm.close();
                }
            }

            @Override
            public void onError(ApiError error) {
                Toast.makeText(RideActivity.this, error.getDescription(), Toast.LENGTH_SHORT).show();
            }
        });

        // Whether the discard control is shown depends on the status, as decided by Flavor.
        setDiscardButtonVisibility(order);
        // Waypoints become editable only once the trip is in process; orderClickButton also
        // enables this on the DRIVER_CAME step.
        if (order.getStatus() == OrderManager.Status.IN_PROCESS.ordinal()) {
            addressPresenter.setWayPointChangeable(true);
        }
        try {
            // The counter view is re-bound to the trip with the order's currency; any failure,
            // such as the counter having no order, is logged and skipped.
            Trip trip = tripModel.get();
            trip.setCurrencySymbol(mBinding.itemCounter.getOrder().getCurrencySymbol());
            mBinding.itemCounter.setTrip(trip);
        } catch (Exception e) {
            Loger.LogException(e);
        }
        rideView.resumeRideView();

        // A SUBMITTED order's screen points back to the in-process order; every other status
        // points forward to the next submitted order.
        if (order.getStatus() == OrderManager.Status.SUBMITTED.ordinal()) {
            mBinding.bottomView.setOnNextOrderClick(onPreviousClick);
            mBinding.bottomView.imageNextOrder.setImageResource(R.drawable.ic_arrow_left_button);
            mBinding.bottomView.tvNextOrder.setText(getString(R.string.previous_order));
        } else {
            mBinding.bottomView.setOnNextOrderClick(onNextOrderClick);
            mBinding.bottomView.imageNextOrder.setImageResource(R.drawable.ic_arrow_right_button);
            mBinding.bottomView.tvNextOrder.setText(getString(R.string.next_order));
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels the pending automatic close so that it cannot touch the views after the screen
        // stops.
        if (waypointsHandler != null) {
            waypointsHandler.removeCallbacks(waypointsRunnable);
        }

        // Both dialogs are dismissed so that neither stays attached to the window once the
        // activity is stopped.
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        if (orderDiscardedDialog != null) {
            orderDiscardedDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The ride listener stops first. Receiver unregistration comes next, and exceptions from
        // it, such as unregistering a receiver that was never registered, are only printed.
        rideListener.stopListening();
        try {
            Log.d("RideActivity", "Broadcast unregister");
            mapView.stopListeningLocation();
            if (mOrderBroadcastReceiver != null) {
                LocalBroadcastManager.getInstance(this).unregisterReceiver(mOrderBroadcastReceiver);
            }
            if (networkReceiver != null) unregisterReceiver(networkReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * NEW_TASK together with CLEAR_TASK replaces the whole task with this screen, so moving to the
     * next or previous order swaps screens instead of stacking them.
     */
    public static Intent getStartIntent(Context context, int _orderId, boolean previewOnly) {
        Intent i = new Intent(context, RideActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        i.putExtra(EXTRA_ORDER_ID, _orderId);
        i.putExtra(EXTRA_PREVIEW_ONLY, previewOnly);
        return i;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful place-picker result is handled: the place goes to the address
        // presenter, the map refreshes, and the in-app route is rebuilt with both route callbacks
        // ignored.
        if (requestCode == PLACE_AUTOCOMPLETE_CODE && resultCode == RESULT_OK) {
            Place place = PlacePicker.getPlace(this, data);
            place.getPlaceTypes();
            addressPresenter.placeSelected(place);
            mapView.refreshMap();

            if (mapView == null) return;
            mapView.navigate(new MapInterface() {
                        @Override
                        public void routeBuildSuccess() {
                            // ignore
                        }

                        @Override
                        public void routeBuildError() {
                            // ignore
                        }
                    },
                    MapUtil.Map.IN_APP);
        }
    }

    @Override
    public void onMapReady(GoogleMap _googleMap) {
        // The map style follows the app's night mode, using the raw map_style_night or
        // map_style_day resource.
        googleMap = _googleMap;
        if (App.isNightMode(this)) {
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.map_style_night));
        } else {
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.map_style_day));
        }
        // The MapView created earlier without a map stops listening before it is replaced, so that
        // only one MapView receives location updates.
        if (mapView != null) {
            mapView.stopListeningLocation();
        }
        mapView = new MapView(googleMap, mBinding, orderId, this, this);
        mapView.startListeningLocation();

        // A route restored from saved state is redrawn directly using the saved index; otherwise
        // the default in-app route is requested.
        if (!routeArrayList.isEmpty() && !routeArrayList.get(0).isEmpty()) {
            mapView.onRoutingSuccess(routeArrayList, shortestRouteIndex, false, false);

        } else {
            drawRouteDefault();
        }
    }

    @Override
    public void connected() {
        super.connected();
    }

    @Override
    public void discardReasonSelected(String reason, String forceClose) {
        App.getInstance().getAnalytics().logEvent("Order_cancel", reason);
        rideDataManager.discardOrder(reason, forceClose);
    }

    /**
     * Дейтвеия при подтверждении отмены водителем. Выходит из эрана на этот
     */
    @Override
    public void discardedByUserOkSelected() {
        // The collected route log is sent before close removes the order and leaves the screen.
        sendRoute();
        close();
    }

    /**
     * Sends the JSON route log from Utils to the server, tagged with this order and the SUBMITTED
     * status. If the request fails, the same route, id and status are saved locally as a
     * LogRouteDriverCameModel; success needs no action.
     */
    private void sendRoute() {
        String route = Utils.getJsonLogs();
        UpdateData.getInstance().sendRoute(route, orderId, OrderManager.Status.SUBMITTED.ordinal(), new UpdateData.CallbackGeneric<ApiError>() {
            @Override
            public void onError(String msg, int errorCode) {
                new LogRouteDriverCameModel(route, orderId, OrderManager.Status.SUBMITTED.ordinal()).save();
            }

            @Override
            public void onSuccess(ApiError objects) {

            }
        });
    }

    @Override
    public void orderCanceled() {
        enableRotation();
        mBinding.swipeBtn.showResultIcon(false);
        close();
    }

    @Override
    public void orderCanceledByPassenger() {
        orderDiscarded();
    }

    private void orderDiscarded() {
        // The dialog is built once and reused. Pressing OK and cancelling it by Back or an outside
        // tap both lead to discardedByUserOkSelected, so the driver always leaves the screen.
        if (orderDiscardedDialog == null) {
            orderDiscardedDialog = new MaterialAlertDialogBuilder(this)
                    .setMessage(getString(R.string.discard_alert))
                    .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            discardedByUserOkSelected();
                        }
                    })
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            dialog.dismiss();
                            discardedByUserOkSelected();
                        }
                    })
                    .setCancelable(true).create();
        }
        // Repeated cancellation events do not stack dialogs, because the dialog is shown only if
        // it is not already showing.
        if (!orderDiscardedDialog.isShowing()) orderDiscardedDialog.show();
    }

    @Override
    public void driverCame() {
        // Arrival starts the counter and turns on the waiting countdown; the views, the swipe
        // result icon and the map are refreshed, and any failure is logged.
        try {
            rideListener.startCounter();

            mWaitingForPassenger = true;
            enableRotation();
            addressPresenter.refreshView();
            rideView.refreshView();
            mBinding.swipeBtn.showResultIcon(true);

            mapView.refreshMap();

            OrderEntity order = getOrder();
            // Some orders require the driver to phone the passenger on arrival; a non-cancelable
            // dialog offers the call.
            if (order != null && order.isShouldDriverCall()) {
                showDriverShouldCallAlert(order.getPhoneNumber());
            }
        } catch (Exception e) {
            Loger.LogException(e);
        }
    }

    @Override
    public void tripStarted() {
        // Starting the trip ends the waiting countdown and restarts the counter. It also draws the
        // default in-app route and plays the flavor's start sound; failures are logged.
        try {
            mBinding.swipeBtn.setTextColor(getResources().getColor(R.color.white));
            App.getInstance().getAnalytics().logEvent("Order_start_ride");
            mWaitingForPassenger = false;
            enableRotation();
            rideListener.startCounter();
            addressPresenter.refreshView();
            rideView.refreshView();
            mBinding.swipeBtn.showResultIcon(true);

            mapView.refreshMap();
            drawRouteDefault();
            playSpeech(Flavor.getInstance().startSound());
        } catch (Exception e) {
            Loger.LogException(e);
        }
    }

    @Override
    public void tripEnd() {
        // Ending the trip clears the saved order id, plays the end sound and opens the invoice
        // with the listener's invoice data, then finishes this screen.
        Loger.Log("End trip");
        App.getInstance().getAnalytics().logEvent("Order_end_ride");
        enableRotation();
        rideView.refreshView();
        mBinding.swipeBtn.showResultIcon(true);
        SystemUtils.saveOrderId(this, "");
        playSpeech(Flavor.getInstance().endSound());
        startActivity(InvoiceActivity.getStartIntent(this, orderId, rideListener.getInvoice()));
        finish();
    }

    /**
     * A null sound Uri means there is nothing to play.
     */
    private void playSpeech(Uri data) {
        if (data == null) return;

        try {
            if (audioManager == null){
                audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            }
            // The player is prepared synchronously, so the sound is ready before audio focus is
            // requested and start is called.
            MediaPlayer mp = new MediaPlayer();
            mp.setAudioAttributes(
                    new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .build());
            mp.setDataSource(getApplicationContext(), data);
            mp.prepare();
            // Typed as Object so that the same variable can hold an AudioFocusRequest on API 26
            // and above, or an AFListener below that.
            Object focusRequest = new Object();
            // From API 26 focus is requested and abandoned through an AudioFocusRequest; older
            // versions use the listener-based calls on STREAM_MUSIC. Both ask for transient focus.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT).setAudioAttributes(
                        new AudioAttributes.Builder()
                                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                                .setUsage(AudioAttributes.USAGE_MEDIA)
                                .build())
                        .setAcceptsDelayedFocusGain(true)
                        .setOnAudioFocusChangeListener(new AFListener(mp, "Speech", focusRequest))
                        .build();
                audioManager.requestAudioFocus((AudioFocusRequest) focusRequest);

                // A copy is needed because the lambda can only capture effectively final
                // variables, and focusRequest is reassigned.
                Object finalFocusRequest = focusRequest;
                // When playback completes, the player is released and the same focus request is
                // abandoned, so other audio can resume.
                mp.setOnCompletionListener((MediaPlayer media) -> {
                    mp.release();
                    audioManager.abandonAudioFocusRequest((AudioFocusRequest) finalFocusRequest);
                });
            } else {
                focusRequest = new AFListener(mp, "Speech", focusRequest);
                audioManager.requestAudioFocus(
                        (AudioManager.OnAudioFocusChangeListener) focusRequest,
                        AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

                Object finalFocusRequest1 = focusRequest;
                mp.setOnCompletionListener((MediaPlayer mediaPlayer) -> {
                    mp.release();
                    audioManager.abandonAudioFocus((AudioManager.OnAudioFocusChangeListener) finalFocusRequest1);
                });
            }
            mp.start();
        } catch (IOException e) {
            Loger.LogException(e);
        }
    }

    @Override
    public void counterChanged(Intent intent) {
        Bundle bundle = intent.getExtras();
        // For a fixed-price order, the fixed price shown is the order's estimated price.
        if (getOrder() != null && getOrder().isFixedPrice()) {
            tripModel.setFixedPrice((float)getOrder().getEstimatedPrice());
        }
        tripModel.setFullTime(bundle.getInt("full_time", 0));
        tripModel.setStopTime(bundle.getInt("stop_time", 0));
        tripModel.setDistance(bundle.getFloat("distance", 0));
        tripModel.setPrice(bundle.getFloat("price", 0));
        tripModel.setCarType(bundle.getString("carType"));
        tripModel.setPricePerKm(bundle.getFloat("inCity"));
        tripModel.setPriceOutCity(bundle.getFloat("outCity", 0));
        tripModel.setPriceMinimum(bundle.getFloat("minimum", 0));
        tripModel.setPricePerMinute(bundle.getFloat("perMin", 0));
        tripModel.setInCity(bundle.getBoolean("isInCity", true));
        tripModel.setCurrencySymbol(bundle.getString("currencySymbol", ""));
        tripModel.save();
        mBinding.itemCounter.setTrip(tripModel);
        if (mBinding != null && mBinding.currentPrice != null) {
            // The rate label shows the in-city or outside-city per-km rate, followed on a new line
            // by the currency symbol and "/km".
            if(bundle.getBoolean("isInCity")) {
                mBinding.currentPrice.setText(bundle.getFloat("inCity") + " \n" +
                        Flavor.getInstance().getCurrencySymbol() + "/" + getString(R.string.km));
            } else {
                mBinding.currentPrice.setText(bundle.getFloat("outCity") + " \n" +
                        Flavor.getInstance().getCurrencySymbol() + "/" + getString(R.string.km));
            }
        }

        if (mWaitingForPassenger) {
            // Remaining free waiting time. For example, with mTimeToWait at 120000 and full_time
            // at 125000, timeLeft is -5000, and the button shows its tag followed by "-" and 5000
            // formatted as minutes and seconds.
            int timeLeft = mTimeToWait - bundle.getInt("full_time", 0);
            mBinding.swipeBtn.setText(mBinding.swipeBtn.getTag() + " " + (timeLeft < 0 ? "-" : "") + StringFormatter.timeFormatMinSec(Math.abs(timeLeft)));
            // When Flavor.isGoGo is true, running out of waiting time advances the order itself
            // through orderClickButton. The flag is cleared first, so this happens only once.
            // Other flavors just turn the text red.
            if (Flavor.getInstance().isGoGo()) {
                if (timeLeft <= 0) {
                    mWaitingForPassenger = false;
                    OrderEntity order = getOrder();
                    if (order != null && order.getStatus() == OrderManager.Status.DRIVER_CAME.ordinal()) {
                        orderClickButton();
                    }
                }
            } else {
                if (timeLeft <= 0) {
                    mBinding.swipeBtn.setTextColor(getResources().getColor(R.color.red));
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back from a preview returns to the in-process order if one exists; getStartIntent clears
        // the task, so that screen replaces this one. Otherwise the screen simply finishes.
        if (mPreviewOnly) {
            OrderEntity activeOrder = Realm.getDefaultInstance().where(OrderEntity.class)
                    .equalTo("status", OrderManager.Status.IN_PROCESS.ordinal()).findFirst();
            if (activeOrder == null) {
                finish();
            } else {
                startActivity(RideActivity.getStartIntent(this, activeOrder.getId(), false));
            }
        } else {
            finish();
        }
    }

    /**
     * Preview screens do not own the running counter, so only a full screen stops it. The order is
     * then removed from Realm, and the app returns to the drawer menu with CLEAR_TOP.
     */
    public void close() {
        if (!mPreviewOnly) {
            rideListener.stopCounter();
        }
        OrderManager.removeOrder(Realm.getDefaultInstance(), orderId);
        Intent intent = new Intent(this, DrawerMenuActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Each call runs a fresh Realm query. A missing order is reported to analytics and the logger
     * and returned as null, and callers check for that.
     */
    private OrderEntity getOrder() {
        OrderEntity orderEntity = Realm.getDefaultInstance().where(OrderEntity.class)
                .equalTo("id", orderId).findFirst();
        if (orderEntity == null) {
            App.getInstance().getAnalytics().logException(new Exception("Order with id " + orderId + " is null"));
            Loger.LogException(new Exception("Order with id " + orderId + " is null"));
        }
        return orderEntity;
    }

    private final View.OnClickListener onAddressClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Shows the waypoint list, which closes itself after 4000 ms unless closed earlier.
            openWaypointsList(4000);
        }
    };

    private final View.OnClickListener onNavigateClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The selected index maps to a navigator, so the case order must match the list built
            // by RideAlertsViewModel.selectMaps. An unknown index keeps the Google Maps default,
            // and only the in-app and Google choices are logged to analytics.
            MaterialDialog.ListCallback listCallback = new MaterialDialog.ListCallback() {
                @Override
                public void onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
                    MapUtil.Map map = MapUtil.Map.GOOGLE_MAP;
                    switch (i) {
                        case 0: // in-app
                            App.getInstance().getAnalytics().logEvent("Order_inapp_route");
                            map = MapUtil.Map.IN_APP;
                            break;
                        case 1: // google
                            App.getInstance().getAnalytics().logEvent("Order_google_route");
                            map = MapUtil.Map.GOOGLE_MAP;
                            break;
                        case 2: // waze
                            map = MapUtil.Map.WAZE;
                            break;
                        case 3: // maps me
                            map = MapUtil.Map.MAPSME;
                            break;
                        case 4: // yandex navi
                            map = MapUtil.Map.YANDEX_NAVIGATOR;
                            break;
                        case 5: // yandex maps
                            map = MapUtil.Map.YANDEX_MAPS;
                            break;
                        case 6: // 2gis
                            map = MapUtil.Map.DOUBLE_GIS;
                            break;
                        case 7: // Городовой
                            map = MapUtil.Map.CITY_GUIDE;
                            break;
                        default:
                            break;
                    }

                    // Whether the route build succeeds or fails, the loader is hidden and the
                    // navigate button returns.
                    mapView.navigate(new MapInterface() {
                        @Override
                        public void routeBuildSuccess() {
                            hideNavigationLoader();
                        }

                        @Override
                        public void routeBuildError() {
                            hideNavigationLoader();
                        }
                    }, map);
                }
            };

            RideAlertsViewModel.selectMaps(RideActivity.this, true, listCallback);
        }
    };

    private final View.OnClickListener onOrderDetailsClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Opens the details screen for the stored order; nothing happens if the order is
            // missing.
            App.getInstance().getAnalytics().logEvent("Order_pass_info");
            OrderEntity order = getOrder();
            if (order == null) return;
            Intent i = new Intent(RideActivity.this, OrderDetailsActivity.class);
            i.putExtra("orderId", order.getId());
            startActivity(i);
        }
    };

    private final View.OnClickListener onCallClick = view -> {
        // ACTION_DIAL only opens the dialer with the number filled in, without placing a call. If
        // no dialer app exists, the ActivityNotFoundException is printed.
        Intent intentCall = new Intent(Intent.ACTION_DIAL);
        OrderEntity order = getOrder();
        if (order != null) {
            intentCall.setData(Uri.parse("tel:" + order.getPhoneNumber()));
            try {
                startActivity(intentCall);
            } catch (ActivityNotFoundException ex) {
                ex.printStackTrace();
            }
        }
    };

    private final View.OnClickListener onCurrentPriceClick = view -> {
        try {
            // Tapping the rate label explains it with a short toast.
            Toast.makeText(this, getString(R.string.current_price), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    };

    private final View.OnTouchListener onTouchAreaClick = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            closeWaypointsList();
            return false;
        }
    };

    private final View.OnClickListener onDiscardClick = view -> {
        // Each of the three reason rows sends its own visible text as the reason, along with the
        // checkbox state as "true" or "false". The dialog's only button, labelled cancel, just
        // closes it.
        View view1 = View.inflate(RideActivity.this, R.layout.discard_dialog, null);

        CheckBox checkbox = view1.findViewById(R.id.should_force_close);
        TextView noPassengerSelector = view1.findViewById(R.id.passenger_no_respond_tv);
        TextView carProblemSelector = view1.findViewById(R.id.problem_with_vehicle_tv);
        TextView anotherReasonSelector = view1.findViewById(R.id.other_reason_tv);

        noPassengerSelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                discardReasonSelected(noPassengerSelector.getText().toString(), String.valueOf(checkbox.isChecked()));
            }
        });

        carProblemSelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                discardReasonSelected(carProblemSelector.getText().toString(), String.valueOf(checkbox.isChecked()));
            }
        });

        anotherReasonSelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                discardReasonSelected(anotherReasonSelector.getText().toString(), String.valueOf(checkbox.isChecked()));
            }
        });


        // The dialog is kept in a field so that onStop can dismiss it.
        alertDialog = new MaterialAlertDialogBuilder(this)
                .setView(view1)
                .setTitle(R.string.discard_question)
                .setPositiveButton(R.string.cancel, null)
                .setCancelable(true)
                .create();

        alertDialog.show();
    };

    private final View.OnClickListener onNextOrderClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Opens the first SUBMITTED order in preview mode; nothing happens if there is none.
            OrderEntity submittedActivity = Realm.getDefaultInstance().where(OrderEntity.class)
                    .equalTo("status", OrderManager.Status.SUBMITTED.ordinal()).findFirst();
            if (submittedActivity != null) {
                Intent intent = RideActivity.getStartIntent(RideActivity.this, submittedActivity.getId(), true);
                startActivity(intent);
            }
        }
    };

    private final View.OnClickListener onPreviousClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Returns to the in-process order with full controls; nothing happens if there is
            // none.
            OrderEntity activeOrder = Realm.getDefaultInstance().where(OrderEntity.class)
                    .equalTo("status", OrderManager.Status.IN_PROCESS.ordinal()).findFirst();
            if (activeOrder != null) {
                Intent intent = RideActivity.getStartIntent(RideActivity.this, activeOrder.getId(), false);
                startActivity(intent);
            }
        }
    };

    /**
     * Moves the order one step forward from its current status. It runs on swipe confirmation and
     * on the automatic waiting timeout. Rotation stays locked until a status callback unlocks it.
     */
    private void orderClickButton() {
        App.getInstance().getAnalytics().logEvent("Order_i_am_here");
        mBinding.swipeBtn.setTextColor(getResources().getColor(R.color.white));
        disableRotation();

        OrderEntity order = Realm.getDefaultInstance().where(OrderEntity.class).equalTo("id", orderId).findFirst();
        if (order == null) {
            return;
        }

        if (order.getStatus() == OrderManager.Status.IN_PROCESS.ordinal()) {
            // Finishing with waypoints left needs confirmation. For example, with 3 waypoints and
            // 1 passed, the dialog appears, and declining resets the swipe button.
            if (order.getWaypoints() != null && order.getWaypoints().size() > order.getWaypointsPassed()) {
                AlertDialog.Builder builder = new MaterialAlertDialogBuilder(this)
                        .setTitle(R.string.ride)
                        .setMessage(R.string.waypoints_left)
                        .setPositiveButton(R.string.finish_ride, (dialog, which) -> {
                            rideListener.stopCounter();
                            rideDataManager.updateOrderStatus(rideListener.getInvoice(), isInternetActive);
                        })
                        .setNegativeButton(R.string.do_not_finish, (dialog, which) -> mBinding.swipeBtn.showResultIcon(false));
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            } else {
                rideListener.stopCounter();
                rideDataManager.updateOrderStatus(rideListener.getInvoice(), isInternetActive);
            }
        } else if (order.getStatus() == OrderManager.Status.DRIVER_CAME.ordinal()) {
            addressPresenter.setWayPointChangeable(true);
            rideDataManager.updateOrderStatus(rideListener.getInvoice(), isInternetActive);
        } else if (order.getStatus() == OrderManager.Status.SUBMITTED.ordinal()) {
            // A previewed SUBMITTED order cannot be advanced; an alert about the first order is
            // shown instead, and its OK acts like Back.
            if (mPreviewOnly) {
                RideAlertsViewModel.hasFirstOrder(this, order.getAddressStartWithPorch(), order.getAddressFinish(), new AlertInterface() {
                    @Override
                    public void discardReasonSelected(String selectedReason, String selectedForceClose) {
                        // ignored
                    }

                    @Override
                    public void discardedByUserOkSelected() {
                        onBackPressed();
                    }
                });
                return;
            } else {
                // Before the driver reports arrival, the location service is stopped. If the order
                // carries a low-price marker id that is neither null nor 0, an alert about it is
                // shown.
                stopService(new Intent(this, LocationService.class));
                if (order.getLowPriceMarkerId() != null && order.getLowPriceMarkerId() != 0) {
                    RideAlertsViewModel.hasLowPriceMarkerApplied(this, order);
                }
                rideDataManager.updateOrderStatus(rideListener.getInvoice(), isInternetActive);
            }
        }

        // refresh the discard button state once the status has changed
        mBinding.getRoot().postDelayed(() -> setDiscardButtonVisibility(getOrder()), 1000);
    }

    /**
     * Shows the loader until the in-app route build reports success or failure.
     */
    private void drawRouteDefault() {
        showNavigationLoader();
        mapView.navigate(new MapInterface() {
                             @Override
                             public void routeBuildSuccess() {
                                 hideNavigationLoader();
                             }

                             @Override
                             public void routeBuildError() {
                                 hideNavigationLoader();
                             }
                         },
                MapUtil.Map.IN_APP);
    }

    public void showNavigationLoader() {
        mBinding.progressBar.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift while
        // the loader is shown.
        mBinding.navigateButton.setVisibility(View.INVISIBLE);
    }

    public void hideNavigationLoader() {
        mBinding.navigateButton.setVisibility(View.VISIBLE);
        mBinding.progressBar.setVisibility(View.INVISIBLE);
    }

    /**
     * A null order leaves the current visibility unchanged.
     */
    private void setDiscardButtonVisibility(OrderEntity order) {
        if (order != null) {
            if (Flavor.getInstance().isButtonDiscardVisible(order.getStatus())) {
                mBinding.bottomView.groupDiscard.setVisibility(View.VISIBLE);
            } else {
                mBinding.bottomView.groupDiscard.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Works only when the list is hidden. It hides the single-line address, shows the
     * touch-catching area, and in landscape hides the bottom panel to make room. The address click
     * is removed so that repeated taps cannot reopen the list.
     */
    private void openWaypointsList(int showTime) {
        if (mBinding.itemAddress.routePointsContainer.getVisibility() != View.VISIBLE) {
            mBinding.itemAddress.circle.setVisibility(View.GONE);
            mBinding.itemAddress.tvAddress.setVisibility(View.GONE);
            mBinding.touchArea.setVisibility(View.VISIBLE);

            mBinding.itemAddress.routePointsContainer.setVisibility(View.VISIBLE);
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                mBinding.bottomView.mainLayout.setVisibility(View.GONE);
            }
            mBinding.itemAddress.setOnAddressClick(null);

            // The automatic close is scheduled only if none is pending.
            if (waypointsHandler == null) {
                waypointsHandler = new Handler();
                waypointsRunnable = this::closeWaypointsList;
                waypointsHandler.postDelayed(waypointsRunnable, showTime);
            }
        }
    }

    /**
     * Restores the collapsed address view and its click listener. Cancelling and nulling the
     * handler lets the next open schedule a fresh automatic close. This runs from the touch area
     * and from the timer.
     */
    public void closeWaypointsList() {
        OrderEntity order = getOrder();
        mBinding.itemAddress.circle.setVisibility(View.VISIBLE);
        mBinding.itemAddress.tvAddress.setVisibility(View.VISIBLE);
        mBinding.itemAddress.routePointsContainer.setVisibility(View.GONE);
        if (order != null && order.getAddress().isShowComment() && order.getStatus() != OrderManager.Status.SUBMITTED.ordinal() && order.getStatus() != OrderManager.Status.IN_PROCESS.ordinal()) {

        }
        mBinding.bottomView.mainLayout.setVisibility(View.VISIBLE);
        mBinding.touchArea.setVisibility(View.GONE);
        addressPresenter.refreshView();
        mBinding.itemAddress.setOnAddressClick(onAddressClick);

        if (waypointsHandler != null) {
            waypointsHandler.removeCallbacks(waypointsRunnable);
            waypointsHandler = null;
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // A saved "route" list, if present, becomes the single alternative at index 0. The saved
        // index defaults to 0. Both are set before onMapReady may read them.
        if (savedInstanceState != null) {
            ArrayList<Route> parcelable = savedInstanceState.getParcelableArrayList("route");
            if (parcelable != null) {
                routeArrayList = new ArrayList<>();
                routeArrayList.add(new ArrayList<>());
                routeArrayList.get(0).addAll(Arrays.asList(parcelable.toArray(new Route[0])));
            }
            shortestRouteIndex = savedInstanceState.getInt("routeIndex", 0);
        }
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the map's current shortest-route index only when a MapView exists.
        if (mapView != null) {
            outState.putInt("routeIndex", mapView.getShortestRouteIndex());
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * пришли измененные данные в заказе, перерисуем их
     */
    private void passengerChangedOrder(final OrderEntity order) {
        // The try-with-resources block closes this Realm instance whether or not the transaction
        // succeeds; any failure is logged.
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(
            innerRealm -> {
                // The start and finish addresses with their coordinates, the fixed-price flag and
                // the comment are copied onto the stored order. The counter layout switches only
                // when the fixed-price flag actually changes.
                OrderEntity orderEntity = innerRealm.where(OrderEntity.class).equalTo("id", orderId).findFirst();
                orderEntity.setAddressStart(order.getAddressStartWithPorch());
                orderEntity.setLatitudeStart(order.getLatitudeStart());
                orderEntity.setLongitudeStart(order.getLongitudeStart());

                orderEntity.setAddressFinish(order.getAddressFinish());
                orderEntity.setLatitudeFinish(order.getLatitudeFinish());
                orderEntity.setLongitudeFinish(order.getLongitudeFinish());

                if (orderEntity.isFixedPrice() != order.isFixedPrice()) {
                    showFixedPriceCounter(order.isFixedPrice());
                }
                orderEntity.setFixedPrice(order.isFixedPrice());
                orderEntity.setComment(order.getComment());

                addressPresenter.refreshView();
                // The map gets an unmanaged copy made with copyFromRealm, which it can hold after
                // the transaction and this Realm instance are closed.
                mapView.update(innerRealm.copyFromRealm(orderEntity));
            });

            // Waypoints are refreshed after the transaction has committed.
            addressPresenter.refreshWaypoints();
        } catch (Exception e) {
            Loger.LogException(e);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        // Stores the current trip under the key "Trip" in the saved state.
        outState.putSerializable("Trip", tripModel);
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onRestoreInstanceState(savedInstanceState, persistentState);
    }

    @Override
    public void onCounterClicked() {
        // Opens a dialog built from the shared trip object.
        new AlertDialogCounter(this, tripModel).show();
    }

    @Override
    public void onWayPointChanged() {
        // The order is read again so that the map draws the changed waypoints.
        addressPresenter.refreshView();
        mapView.update(getOrder());
        mapView.refreshMap();
    }

    /**
     * Counts stored orders whose status ordinal lies between SUBMITTED and IN_PROCESS, both
     * inclusive under Realm's between; the Realm instance is closed after the size is read.
     */
    private int countTakenOrders() {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<OrderEntity> driverOrders = realm.where(OrderEntity.class)
                .between("status", OrderManager.Status.SUBMITTED.ordinal(), OrderManager.Status.IN_PROCESS.ordinal()).findAll();
        int count = driverOrders.size();
        realm.close();
        return count;
    }

    /**
     * A pushed order that has the same id and unchanged status as this screen's order is applied
     * as passenger edits while it is SUBMITTED, DRIVER_CAME or IN_PROCESS, and the discard control
     * is refreshed.
     */
    private BroadcastReceiver mOrderBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final Order order = new Gson().fromJson(intent.getStringExtra("data"), Order.class);
            OrderEntity currentOrder = getOrder();
            if (currentOrder == null) return;
            if (order.getId() == orderId && order.getStatus() == currentOrder.getStatus()) {

                if (order.getStatus() == OrderManager.Status.SUBMITTED.ordinal()
                        || order.getStatus() == OrderManager.Status.DRIVER_CAME.ordinal()
                        || order.getStatus() == OrderManager.Status.IN_PROCESS.ordinal()) {
                    OrderEntity orderEntity = new OrderEntity();
                    orderEntity.initOrderEntity(order);
                    passengerChangedOrder(orderEntity);
                }
                // Обновляем видимость кнопки отмены заказа
                setDiscardButtonVisibility(currentOrder);
            }

            // A new order offer (WAITING_DRIVER) opens NewOrderActivity after 500 ms, but only
            // while the app is in the foreground, this order is in process and fewer than 2 orders
            // are taken. For example, one in-process order counts 1 and is offered; adding a
            // submitted order makes 2 and blocks the offer.
            if (App.isInForeground() && order.getStatus() == OrderManager.Status.WAITING_DRIVER.ordinal()
                    && currentOrder.getStatus() == OrderManager.Status.IN_PROCESS.ordinal() && countTakenOrders() < 2) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent i = NewOrderActivity.getStartIntent(RideActivity.this, intent.getStringExtra("data"));
                        RideActivity.this.startActivity(i);
                    }
                }, 500);

            }
        }
    };

    /**
     * Re-reads the active order from the server and applies it like a passenger edit; errors are
     * ignored.
     */
    private void loadActiveOrder() {
        UpdateData.getInstance().getActiveOrder(new UpdateData.CallbackActiveOrder() {
            @Override
            public void onResult(OrderWithError order_error) {
                OrderEntity orderEntity = new OrderEntity();
                orderEntity.initOrderEntity(order_error.getOrder());
                passengerChangedOrder(orderEntity);
            }

            @Override
            public void onError(ApiError error) {

            }
        });
    }

    private void hideDisconnectedStatus() {
        // The connecting banner may be missing from some layouts, so both the binding and the view
        // are checked.
        if (mBinding != null && mBinding.textConnecting != null) {
            mBinding.textConnecting.getRoot().setVisibility(View.GONE);
        }
    }

    private void showDisconnectedStatus() {
        if (mBinding != null && mBinding.textConnecting != null) {
            mBinding.textConnecting.getRoot().setVisibility(View.VISIBLE);
        }
    }

    private BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The sticky broadcast delivered at registration is skipped, so a reload happens only
            // on real connectivity changes.
            if (isInitialStickyBroadcast())
                return;

            if (ConnectivityStatus.isConnected(RideActivity.this)) {
                loadActiveOrder();
            }
        }
    };

    /**
     * The dialog cannot be cancelled, and its only button opens the dialer with the passenger's
     * number.
     */
    private void showDriverShouldCallAlert(String phoneNumber) {
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        callIntent.setData(Uri.parse("tel:" + phoneNumber));

        new MaterialAlertDialogBuilder(this)
                .setMessage(getString(R.string.alert_call_when_arrive))
                .setPositiveButton(getString(R.string.call), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(callIntent);
                    }
                })
                .setCancelable(false)
                .show();
    }

    /**
     * A fixed price hides the metered price, distance and time fields and their labels, and shows
     * the centred price instead. For example, isFixed true gives GONE to the eight metered views
     * and VISIBLE to the two centred ones.
     */
    private void showFixedPriceCounter(boolean isFixed) {
        int viewVisibility = isFixed ? View.GONE : View.VISIBLE;
        int viewVisibilityReverse = isFixed ? View.VISIBLE : View.GONE;

        mBinding.itemCounter.tvPrice.setVisibility(viewVisibility);
        mBinding.itemCounter.tvDistance.setVisibility(viewVisibility);
        mBinding.itemCounter.tvFullTime.setVisibility(viewVisibility);
        mBinding.itemCounter.tvStayTime.setVisibility(viewVisibility);
        mBinding.itemCounter.textView37.setVisibility(viewVisibility);
        mBinding.itemCounter.textView22.setVisibility(viewVisibility);
        mBinding.itemCounter.textView42.setVisibility(viewVisibility);
        mBinding.itemCounter.textView43.setVisibility(viewVisibility);
        mBinding.itemCounter.tvCenterPrice.setVisibility(viewVisibilityReverse);
        mBinding.itemCounter.textView37Center.setVisibility(viewVisibilityReverse);
    }
}
