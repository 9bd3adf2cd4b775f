/*
 * Shows an incoming order offer to the driver and lets them accept or decline it. onCreate turns
 * the JSON Order from the intent into an OrderEntity, binds it to the layout and lists the route
 * points. It then asks for the map, and onMapReady places markers and requests a route through
 * MapsManager with this activity as the RoutingListener. onRoutingSuccess draws the returned
 * routes. A long press accepts the order through OrderManager, and the cancel button declines it
 * through UpdateData; both can delete the waiting order from Realm and finish. A Realm listener on
 * the stored copy of the order closes the screen once that copy is deleted, and a timer broadcast
 * moves the progress bar between onStart and onStop.
 */
package com.evdevo.activites;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdevo.App;
import com.evdevo.R;
import com.evdevo.adapters.AdapterRoutePoints;
import com.evdevo.api.UpdateData;
import com.evdevo.audio.SoundManager;
import com.evdevo.databinding.ActivityNewOrderBinding;
import com.evdevo.flavor.Flavor;
import com.evdevo.interfaces.OrderManagerListener;
import com.evdevo.managers.MapsManager;
import com.evdevo.managers.OrderManager;
import com.evdevo.model.ApiError;
import com.evdevo.model.Order;
import com.evdevo.model.OrderAddressModel;
import com.evdevo.model.OrderEntity;
import com.evdevo.model.WayPoint;
import com.evdevo.route.Route;
import com.evdevo.route.RouteException;
import com.evdevo.route.RoutingListener;
import com.evdevo.services.DataService;
import com.evdevo.services.FcmListener;
import com.evdevo.utils.Constants;
import com.evdevo.utils.Loger;
import com.evdevo.utils.LongPressAlphaListener;
import com.evdevo.utils.MapUtil;
import com.evdevo.utils.StringFormatter;
import com.evdevo.utils.SystemUtils;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;

import io.realm.ObjectChangeSet;
import io.realm.Realm;
import io.realm.RealmObjectChangeListener;

import java.util.ArrayList;
import java.util.List;

public class NewOrderActivity extends BaseActivity implements OnMapReadyCallback, RoutingListener {
    private static final String TAG = "NewOrderActivity";
    private static final int LINE_WIDTH = 21;
    private static final String EXTRA_ORDER = "order";
    private ActivityNewOrderBinding mBinding;
    private OrderEntity mOrderEntity;
    private GoogleMap mGoogleMap;
    private LongPressAlphaListener longPressAlphaListener;
    private OrderEntity mRealmOrderEntity;
    private Realm mRealm;

    private RealmObjectChangeListener<OrderEntity> mOrderChangeListener = new RealmObjectChangeListener<OrderEntity>() {
        @Override
        public void onChange(@NonNull OrderEntity orderEntity, @Nullable ObjectChangeSet changeSet) {
            // Only deletion of the stored order reacts here: once it is removed from Realm, the
            // sound is stopped and the screen closes. Plain property changes are ignored.
            if (changeSet.isDeleted()) {
                SoundManager.Companion.stopSound();
                finish();
            }
        }
    };

    static {
        // Lets AppCompat inflate vector drawables from resources, which the marker icons and
        // layout may rely on.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * The order travels as a JSON string, which onCreate parses back with Gson into an Order.
     */
    public static Intent getStartIntent(Context context, String order) {
        Log.d(TAG, "getStartIntent: ");
        Intent intent = new Intent(context, NewOrderActivity.class);
        intent.putExtra(EXTRA_ORDER, order);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate: ");
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_new_order);
        // The screen works on a new, unmanaged OrderEntity built from the parsed Order. The Realm
        // copy is only looked up later, for deletion tracking.
        Order order = new Gson().fromJson(getIntent().getStringExtra(EXTRA_ORDER), Order.class);
        mOrderEntity = new OrderEntity();
        mOrderEntity.initOrderEntity(order);
        mBinding.itemNewOrder.setOrder(mOrderEntity);
        try {
            // A failure while removing the notification is only printed, so it cannot stop the
            // offer from being shown.
            FcmListener.removeNotification(order);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Acceptance is a hold gesture. The hold lasts 800 ms when the flavor requires a
        // one-second press, otherwise 5 ms, so nearly any touch accepts. Plain clicks do nothing.
        longPressAlphaListener = new LongPressAlphaListener(1.0f, 0.7f, Flavor.getInstance().isPressForOneSecondRequired() ? 800L : 5L, new LongPressAlphaListener.ClickLongPressListener() {
            @Override
            public void longPressed() {
                // Skips submitting if the screen is already closing, for example after a cancel or
                // a deletion of the order.
                if (!isFinishing())
                    acceptOrder(mOrderEntity);
            }

            @Override
            public void clicked() {

            }
        });

        // The map loads asynchronously; onMapReady runs once it is available and does all the map
        // drawing.
        SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        supportMapFragment.getMapAsync(this);
        mBinding.btnCancel.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelOrder();
            }
        });

        // Rows follow route order: the pickup with porch, then each waypoint, then the
        // destination. An order without waypoints gives exactly two rows.
        List<OrderAddressModel> list = new ArrayList<>();
        list.add(new OrderAddressModel(mOrderEntity.getAddressStartWithPorch()));
        for (WayPoint wayPoint : mOrderEntity.getWaypoints())
            list.add(new OrderAddressModel(wayPoint.getAddress()));
        list.add(new OrderAddressModel(mOrderEntity.formattedAddressFinish()));
        AdapterRoutePoints adapterRoutePoints = new AdapterRoutePoints(list, null, null);
        mBinding.itemNewOrder.routePointsContainer.setAdapter(adapterRoutePoints);
        mBinding.itemNewOrder.routePointsContainer.setLayoutManager(new LinearLayoutManager(this));

        mBinding.itemNewOrder.getRoot().setOnTouchListener(longPressAlphaListener);
        mBinding.itemNewOrder.rippleAnimation.startRippleAnimation();
        AnimationUtils.loadAnimation(this, R.anim.blink);
        // The bar's maximum is the order's confirm time cast to int. mTimerBroadcastReceiver sets
        // progress from time_left, so both values are read on the same scale.
        mBinding.itemNewOrder.pbTimer.setMax((int) order.getTimeToConfirm());
        // A destination at exactly (0, 0) counts as none, and the estimated price is hidden. Any
        // other pair of coordinates shows it.
        if (mOrderEntity.getLatitudeFinish() == 0 && mOrderEntity.getLongitudeFinish() == 0)
            mBinding.itemNewOrder.textEstimatedPrice.setVisibility(View.GONE);
        else
            mBinding.itemNewOrder.textEstimatedPrice.setVisibility(View.VISIBLE);
        // Runs last because the Realm query needs the id of mOrderEntity, which is built above.
        setupRealmChangeListener();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        if (App.isNightMode(this))
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.map_style_night));
        else
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.map_style_day));

        // The padding keeps map content clear of the bottom panel. In portrait it is root height
        // minus panel top; for example, 1920 − 1200 gives 720 px at the bottom. In landscape the
        // panel's x offset is used as the right padding.
        mGoogleMap = googleMap;
        //putting layout padding after bottom appears
        if (Configuration.ORIENTATION_PORTRAIT == getResources().getConfiguration().orientation)
            mGoogleMap.setPadding(0, 0, 0, mBinding.getRoot().getHeight() - (int) mBinding.bottom.getY());
        else
            mGoogleMap.setPadding(0, 0, (int) mBinding.bottom.getX(), 0);

        // The anchor (0.5, 1.0) puts the pin's bottom centre on the pickup point.
        googleMap.addMarker(new MarkerOptions()
                .position(new LatLng(mOrderEntity.getLatitudeStart(), mOrderEntity.getLongitudeStart()))
                .icon(Constants.bitmapDescriptorFromVector(getApplicationContext(), R.drawable.ic_manonmap))
                .anchor(0.5f, 1.0f));
        // A second marker goes on the first waypoint only. Without waypoints, a finish flag is
        // drawn only when both destination coordinates are non-zero.
        if (mOrderEntity.getWaypoints() != null && mOrderEntity.getWaypoints().size() > 0) {
            googleMap.addMarker(new MarkerOptions()
                    .position(new LatLng(mOrderEntity.getWaypoints().get(0).getLatitude(), mOrderEntity.getWaypoints().get(0).getLongitude()))
                    .icon(Constants.bitmapDescriptorFromVector(getApplicationContext(), R.drawable.ic_waypoint))
                    .anchor(0.5f, 0.5f));
        } else if (mOrderEntity.getLongitudeFinish() != 0 && mOrderEntity.getLatitudeFinish() != 0)
            googleMap.addMarker(new MarkerOptions()
                    .position(new LatLng(mOrderEntity.getLatitudeFinish(), mOrderEntity.getLongitudeFinish()))
                    .icon(Constants.bitmapDescriptorFromVector(getApplicationContext(), R.drawable.ic_finish_flag))
                    .anchor(0.5f, 1.0f));

        // Without a known location, the camera is not moved here; onRoutingSuccess frames the view
        // later.
        Location location = DataService.getLocation();
        if (location != null) {
            //setting driver
            googleMap.addMarker(new MarkerOptions()
                    .position(new LatLng(location.getLatitude(), location.getLongitude()))
                    .icon(SystemUtils.bitmapDescriptorFromVector(R.drawable.ic_my_location)).anchor(0.5f, 0.5f).rotation(location.getBearing()).flat(true));
            // Frames both pickup and driver within the full display size, with padding from
            // SystemUtils.getMapPadding.
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            //the include method will calculate the min and max bound.
            builder.include(new LatLng(mOrderEntity.getLatitudeStart(), mOrderEntity.getLongitudeStart()));
            builder.include(new LatLng(location.getLatitude(), location.getLongitude()));
            int width = getResources().getDisplayMetrics().widthPixels;
            int height = getResources().getDisplayMetrics().heightPixels;
            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(builder.build(), width, height, SystemUtils.getMapPadding(this, 10));
            mGoogleMap.moveCamera(cu);
        }
        // Routing runs on a copy of the order and reports back through this activity's
        // RoutingListener methods.
        MapsManager.getInstance().onNavigateClick(mOrderEntity.getCopy(), this, this, false, MapUtil.Map.IN_APP);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The sound starts on every resume; accepting, cancelling or the order's deletion stop it.
        SoundManager.Companion.playSound();
    }

    @Override
    public void onRoutingSuccess(List<List<Route>> list, int shortestRouteIndex, boolean isPrimaryRouteShortest, boolean positiveOrder) {
        // list.get(0) holds the primary candidates, and shortestRouteIndex picks one. The first
        // entry of list.get(1), when present, is the alternative. Blue primary lines sit above
        // green alternatives through z-index 0.5 versus 0.
        Route primaryRoute = list.get(0).get(shortestRouteIndex);
        Route alternativeRoute = null;
        if (list.size() > 1 && list.get(1).size() > 0) {
            alternativeRoute = list.get(1).get(0);
        }
        PolylineOptions polylineOptions = new PolylineOptions().
                width(LINE_WIDTH).color(ContextCompat.getColor(this, R.color.blueColor));
        polylineOptions.addAll(primaryRoute.getPoints());
        mGoogleMap.addPolyline(polylineOptions).setZIndex(0.5f);
        PolylineOptions secondaryPolylineOptions = null;
        if (alternativeRoute != null) {
            secondaryPolylineOptions = new PolylineOptions().
                    width(LINE_WIDTH).color(ContextCompat.getColor(this, R.color.new_green));
            secondaryPolylineOptions.addAll(alternativeRoute.getPoints());
            mGoogleMap.addPolyline(secondaryPolylineOptions).setZIndex(0);
        }

        // When route points exist, the bounds cover every point of both drawn routes, so the whole
        // route fits on screen.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        // With no route points at all, the view falls back to framing the pickup and, when known,
        // the driver's position.
        if (primaryRoute.getPoints().isEmpty() && (alternativeRoute == null || alternativeRoute.getPoints().isEmpty())) {
            //the include method will calculate the min and max bound.
            builder.include(new LatLng(mOrderEntity.getLatitudeStart(), mOrderEntity.getLongitudeStart()));
            Location location = DataService.getLocation();
            if (location != null)
                builder.include(new LatLng(location.getLatitude(), location.getLongitude()));
        } else {
            for (LatLng latLng : primaryRoute.getPoints())
                builder.include(latLng);
            if (alternativeRoute != null)
                for (LatLng latLng : alternativeRoute.getPoints()) {
                    builder.include(latLng);
                }
        }

        // Uses the whole display size, not the map view's size, and relies on the map padding set
        // in onMapReady to keep the route clear of the panel.
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(builder.build(), width, height, SystemUtils.getMapPadding(this, 10));
        mGoogleMap.moveCamera(cu);
        // The distance bubble sits on the ninth point when a line has more than eight points,
        // otherwise on its middle one. For example, 5 points give index 2, and 0 points give no
        // bubble.
        LatLng startPointBubble = null;
        if (polylineOptions.getPoints().size() > 8)
            startPointBubble = polylineOptions.getPoints().get(8);
        else if (!polylineOptions.getPoints().isEmpty())
            startPointBubble = polylineOptions.getPoints().get(polylineOptions.getPoints().size() / 2);
        LatLng secondaryStartPointBubble = null;
        if (secondaryPolylineOptions != null) {
            if (secondaryPolylineOptions.getPoints().size() > 8)
                secondaryStartPointBubble = secondaryPolylineOptions.getPoints().get(8);
            else if (!secondaryPolylineOptions.getPoints().isEmpty())
                secondaryStartPointBubble = secondaryPolylineOptions.getPoints().get(secondaryPolylineOptions.getPoints().size() / 2);
        }
        // The primary label uses z-index 1, so it draws above both lines. The alternative label at
        // 0.2 sits above the green line but below the blue one.
        if (startPointBubble != null)
            mGoogleMap.addMarker(new MarkerOptions().
                    icon(SystemUtils.createMarkerIcon(this, R.drawable.route_length_bubble_blue, StringFormatter.distanceFormat(Float.valueOf(primaryRoute.getDistanceValue())))).
                    anchor(0, 0).zIndex(1).position(startPointBubble));
        if (alternativeRoute != null && secondaryPolylineOptions != null && secondaryStartPointBubble != null) {
            mGoogleMap.addMarker(new MarkerOptions().
                    icon(SystemUtils.createMarkerIcon(this, R.drawable.route_length_bubble_dark_red, StringFormatter.distanceFormat(Float.valueOf(alternativeRoute.getDistanceValue())))).
                    anchor(0, 0).zIndex(0.2f).position(secondaryStartPointBubble));
        }

        // The text view always shows the primary route's distance, whether or not an alternative
        // exists.
        mBinding.itemNewOrder.tvDistance.setText(StringFormatter.distanceFormat(Float.valueOf(primaryRoute.getDistanceValue())));
    }

    /**
     * Sends the acceptance request. On success the order timer and sound are stopped and the
     * screen closes. On error the waiting order is removed from Realm and the screen closes,
     * either at once or after a dialog.
     */
    private void acceptOrder(OrderEntity orderEntity) {
        OrderManager orderManager = new OrderManager();
        orderManager.submitOrder(orderEntity.getId(), new OrderManagerListener() {
            @Override
            public void doneWithSuccess(Order orderResult) {
                Loger.Log("doneWithSuccess: Accept order " + orderEntity.getId());
                DataService.getInstance().getOrderTimer().stop();
                SoundManager.Companion.stopSound();
                finish();
            }

            @Override
            public void doneWithError(String errorMessage, int errorCode) {
                // Without window focus no dialog is shown and the order is dropped straight away.
                // With focus, every exit from the dialog (OK, cancel, back or outside tap) does
                // the same cleanup.
                if (!hasWindowFocus()) {
                    removeOrder();
                    finish();
                } else
                    new MaterialAlertDialogBuilder(NewOrderActivity.this)
                            .setMessage(errorMessage).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            removeOrder();
                            finish();
                        }
                    }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            removeOrder();
                            finish();
                        }
                    }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            removeOrder();
                            finish();
                        }
                    }).setCancelable(true).create().show();
            }
        });

    }

    /**
     * A missing time_left extra counts as 15000. The value is cast to int and used directly as the
     * bar's progress.
     */
    private BroadcastReceiver mTimerBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            long millisUntilFinished = intent.getLongExtra("time_left", 15000L);
            mBinding.itemNewOrder.pbTimer.setProgress((int) millisUntilFinished);
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        // Registered on the application context as not exported, so other apps cannot send this
        // action. onStop must unregister it on that same context.
        ContextCompat.registerReceiver(getApplicationContext(), mTimerBroadcastReceiver, new IntentFilter("action_timer"),
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onStop() {
        super.onStop();
        getApplicationContext().unregisterReceiver(mTimerBroadcastReceiver);
    }

    private void setupRealmChangeListener() {
        // The Realm instance stays open until onDestroy, because the change listener needs a live
        // instance. If no stored order matches the id, no listener is added, and deletion will not
        // close the screen.
        mRealm = Realm.getDefaultInstance();
        mRealmOrderEntity = mRealm.where(OrderEntity.class)
                .equalTo("id", mOrderEntity.getId())
                .findFirst();
        if (mRealmOrderEntity != null) {
            // Track changes to the object's properties
            mRealmOrderEntity.addChangeListener(mOrderChangeListener);
        }
    }

    /**
     * Removes every listener on that object, not just mOrderChangeListener.
     */
    private void removeRealmChangeListener() {
        if (mRealmOrderEntity != null)
            mRealmOrderEntity.removeAllChangeListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy: ");
        removeRealmChangeListener();
        if (mRealm != null)
            mRealm.close();
    }

    /**
     * Routing failure, start and cancellation do nothing, so the map keeps the markers and camera
     * set in onMapReady.
     */
    @Override
    public void onRoutingFailure(RouteException e) {

    }

    @Override
    public void onRoutingStart() {

    }

    @Override
    public void onRoutingCancelled() {

    }

    /**
     * Matches by status WAITING_DRIVER rather than by this order's id, and deletes only the first
     * match. The try-with-resources closes this separate Realm instance.
     */
    private void removeOrder() {
        Log.d("App", "removeOrder: NEW ORDER ACTIVITY");
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(@NonNull Realm realm) {
                    OrderEntity orderEntity = realm.where(OrderEntity.class)
                            .equalTo("status", OrderManager.Status.WAITING_DRIVER.ordinal())
                            .findFirst();
                    if (orderEntity != null)
                        orderEntity.deleteFromRealm();
                }
            });
        }
    }

    /**
     * The sound stops before the request is sent. On success the waiting order is removed and the
     * screen closes. On error a toast shows the message and the screen stays open, still silent.
     */
    private void cancelOrder() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setIndeterminate(true);
        progressDialog.show();
        Log.d(TAG, "cancelOrder: ");
        SoundManager.Companion.stopSound();
        UpdateData.getInstance().cancelOrder(mOrderEntity.getId(), new UpdateData.CallbackGeneric<ApiError>() {
            @Override
            public void onSuccess(ApiError resultJson) {
                // The progress dialog is only cancelled while the activity is not finishing.
                if (!isFinishing())
                    progressDialog.cancel();
                removeOrder();
                finish();
            }

            @Override
            public void onError(String message, int code) {
                if (!isFinishing())
                    progressDialog.cancel();
                Toast.makeText(NewOrderActivity.this, message, Toast.LENGTH_LONG).show();
            }
        });
    }
}
