/*
 * Drives the ride map. The constructor loads the order from Realm by id. When a map is given, it
 * creates a RoutePresenter, installs itself as the map's polyline, marker and camera listener, and
 * sets padding by orientation. Location broadcasts, marker and polyline taps, and routing results
 * from MapsManager are all passed to the RoutePresenter. navigate supplies the MapInterface that
 * later routing outcomes report to. A user drag pauses camera following until 5 seconds after the
 * latest gesture.
 */
package com.evdevo.ride.presentation;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.location.Location;
import android.os.Handler;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evdevo.App;
import com.evdevo.databinding.RideActivityBinding;
import com.evdevo.managers.MapsManager;
import com.evdevo.model.OrderEntity;
import com.evdevo.ride.interfaces.MapInterface;
import com.evdevo.ride.interfaces.OnRouteChangedListener;
import com.evdevo.route.Route;
import com.evdevo.route.RouteException;
import com.evdevo.route.RoutingListener;
import com.evdevo.utils.Loger;
import com.evdevo.utils.MapUtil;
import com.evdevo.utils.SystemUtils;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;

import io.realm.Realm;

import java.lang.ref.WeakReference;
import java.util.List;

public class MapView implements RoutingListener,
        GoogleMap.OnPolylineClickListener,
        GoogleMap.OnMarkerClickListener,
        GoogleMap.OnCameraMoveStartedListener {
    private static final String TAG = "MapView";

    /**
     * Weak references, so the map, binding and activity are not held by this object.
     */
    public WeakReference<GoogleMap> googleMap;
    public WeakReference<RideActivityBinding> mBinding;
    private RoutePresenter routePresenter;
    public WeakReference<Activity> activity;
    private final WeakReference<OnRouteChangedListener> onRouteChangedListener;
    private Handler cameraMoveDelay;
    private OrderEntity orderEntity;
    private MapInterface mapInterface;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Location msg = intent.getParcelableExtra("MSG");
            updateMyLocation(msg);
        }
    };

    public MapView(GoogleMap googleMap,
                   final RideActivityBinding binding,
                   int orderId,
                   Activity ctx,
                   OnRouteChangedListener onRouteChangedListener) {
        this.googleMap = new WeakReference<>(googleMap);
        this.mBinding = new WeakReference<>(binding);
        this.activity = new WeakReference<>(ctx);
        this.onRouteChangedListener = new WeakReference<>(onRouteChangedListener);
        // May find no order. init then creates no RoutePresenter, and navigate reports
        // routeBuildError.
        orderEntity = Realm.getDefaultInstance().where(OrderEntity.class).equalTo("id", orderId).findFirst();
        // With a null map nothing is configured and routePresenter stays null. Only the methods
        // that check it fall back, for example getShortestRouteIndex returns 0.
        if(googleMap != null) {
            init();
            configureMap();
            binding.whereAmIBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The button hides while following resumes, and onCameraMoveStarted shows it
                    // again on the next user gesture.
                    binding.whereAmIBtn.setVisibility(View.INVISIBLE);
                    if (MapView.this.routePresenter != null) {
                        MapView.this.routePresenter.startFollowingLocation();
                    }
                }
            });
        }
    }

    public int getShortestRouteIndex() {
        return routePresenter != null ? routePresenter.getShortestRouteIndex() : 0;
    }

    /**
     * The MapInterface is stored for the routing callbacks. MapsManager receives a copy of the
     * order, this object as the routing listener, and the negated isStart flag of the order's
     * navigation point.
     */
    public void navigate(MapInterface mapInterface, MapUtil.Map map) {
        if (orderEntity == null) {
            mapInterface.routeBuildError();
            return;
        }
        this.mapInterface = mapInterface;
        routePresenter.setMapInterface(mapInterface);
        try {
            // Any exception while starting navigation is logged and turned into routeBuildError.
            MapsManager.getInstance().onNavigateClick(orderEntity.getCopy(), this, activity.get(), !orderEntity.getNavigationPoint().isStart(),map);
        } catch (Exception ex) {
            mapInterface.routeBuildError();
            Loger.LogException(ex);
        }
    }

    public void startListeningLocation() {
        Loger.Log("Start listening location");
        // Expects a Location in the "MSG" extra of this local action. Calls must pair with
        // stopListeningLocation.
        LocalBroadcastManager.getInstance(activity.get()).registerReceiver(
                receiver, new IntentFilter("com.evdevo.services.DataService"));
    }

    public void stopListeningLocation() {
        Loger.Log("Stop listening location");
        LocalBroadcastManager.getInstance(activity.get()).unregisterReceiver(receiver);
    }

    private void configureMap() {
        googleMap.get().setOnPolylineClickListener(this);
        googleMap.get().setOnMarkerClickListener(this);
        googleMap.get().setOnCameraMoveStartedListener(this);
        int top, bottom;
        // Landscape uses smaller top and bottom values (15 and 56) than portrait (30 and 103).
        // Both pass through SystemUtils.getMapPadding before they reach the map.
        if (App.getInstance().getApplicationContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            top = 15;
            bottom = 56;
        } else {
            top = 30;
            bottom = 103;
        }
        googleMap.get().setPadding(0, SystemUtils.getMapPadding(activity.get(), top), 0, SystemUtils.getMapPadding(activity.get(), bottom));
    }

    private void init() {
        if (orderEntity == null) {
            return;
        }
        // The listener reference is resolved now, so if it was already collected the presenter
        // gets null.
        routePresenter = new RoutePresenter(activity.get(), googleMap.get(), orderEntity.getId(), onRouteChangedListener.get());
        googleMap.get().getUiSettings().setCompassEnabled(false);
        refreshMap();
    }

    public void refreshMap() {
        routePresenter.refreshRoute();
    }

    private void updateMyLocation(Location msg) {
        if (routePresenter != null) {
            routePresenter.updateMyLocation(msg);
        }
    }

    @Override
    public void onRoutingStart() {
    }

    @Override
    public void onRoutingSuccess(List<List<Route>> routes, int position, boolean b, boolean b2) {
        try {
            // A failure while drawing the routes is logged and reported like a routing failure.
            routePresenter.showRoute(routes, position, true);
        } catch (Exception e) {
            Loger.LogException(e);
            if (mapInterface != null) {
                mapInterface.routeBuildError();
            }
        }
    }

    /**
     * Cancelled and failed routing report through routeBuildError.
     */
    @Override
    public void onRoutingCancelled() {
        // mapInterface is set only by navigate, so these callbacks need navigate to have run
        // first.
        mapInterface.routeBuildError();
    }

    @Override
    public void onRoutingFailure(RouteException e) {
        mapInterface.routeBuildError();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return routePresenter.onMarkerClick(marker);
    }

    @Override
    public void onPolylineClick(Polyline polyline) {
        routePresenter.onPolylineClick(polyline);
    }

    @Override
    public void onCameraMoveStarted(int reason) {
        // Only user gestures stop following; camera moves started by the app or by API animations
        // are ignored.
        if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
            mBinding.get().whereAmIBtn.setVisibility(View.VISIBLE);
            if (routePresenter != null) {
                routePresenter.stopFollowingLocation();
                // The Handler is made on the first gesture, on that thread's looper. Each later
                // gesture clears the pending restart, so following resumes 5000 ms after the
                // latest gesture began. Example: gestures at 0 s and 3 s resume following at 8 s.
                if (cameraMoveDelay == null) {
                    cameraMoveDelay = new Handler();
                } else {
                    cameraMoveDelay.removeCallbacksAndMessages(null);
                }

                cameraMoveDelay.postDelayed(() -> {
                    routePresenter.startFollowingLocation();
                }, 5000);
            }
        }
    }

    public void update(OrderEntity entity) {
        // Replaces the cached order that navigate uses and forwards it to the presenter.
        this.orderEntity = entity;
        routePresenter.update(entity);
    }
}
