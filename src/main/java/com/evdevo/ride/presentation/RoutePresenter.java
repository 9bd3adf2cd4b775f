/*
 * Draws a ride order's route on a GoogleMap, with markers for the start, next waypoint and finish,
 * a polyline per candidate route, and camera moves. The constructor loads a detached copy of the
 * order from Realm by id. refreshRoute places markers from the order's navigation point.
 * updateMyLocation feeds each location fix to RouteUpdateManager; when that reports a change,
 * resetRoute asks MapsManager for new routes at most once per ROUTE_UPDATE_INTERVAL, and the
 * success callback redraws them through showRoute. Polyline tags index into the shared lines list,
 * which is how clicks change the selected route; followLocation sets camera tilt and is passed
 * along with each route request.
 */
package com.evdevo.ride.presentation;

import android.app.Activity;
import android.location.Location;

import androidx.core.content.ContextCompat;

import com.evdevo.R;
import com.evdevo.managers.MapsManager;
import com.evdevo.managers.OrderManager;
import com.evdevo.model.OrderEntity;
import com.evdevo.ride.interfaces.MapInterface;
import com.evdevo.ride.interfaces.OnRouteChangedListener;
import com.evdevo.ride.models.NavigationPoint;
import com.evdevo.route.Route;
import com.evdevo.route.RouteException;
import com.evdevo.route.RoutingListener;
import com.evdevo.services.DataService;
import com.evdevo.utils.Constants;
import com.evdevo.utils.Loger;
import com.evdevo.utils.SystemUtils;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import io.realm.Realm;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class RoutePresenter {

    private static final String TAG = "RoutePresenter";
    public static final int SECONDS_PER_KM = 60;
    /**
     * Milliseconds; compared against the difference of two System.currentTimeMillis() readings in
     * resetRoute.
     */
    public static final int ROUTE_UPDATE_INTERVAL = 5000;
    private static final int DISTANCE_THRESHOLD = 10;

    /**
     * Held through weak references, so get() returns null once the activity or map has been
     * collected.
     */
    private final WeakReference<Activity> activity;
    private final WeakReference<GoogleMap> googleMap;
    private int orderId;
    private OrderEntity orderEntity;
    private WeakReference<OnRouteChangedListener> onRouteChangedListener;
    private MapInterface mapInterface;
    /**
     * The same list object is handed to RouteUpdateManager in the constructor; showRoute clears
     * and refills it in place rather than replacing it.
     */
    private final ArrayList<Polyline> lines = new ArrayList<>();
    /**
     * Options of the selected route in the first list; getLatLgnBounds reads its points to fit the
     * camera.
     */
    private PolylineOptions direction;
    private Polyline directionLine;
    private Location prevLocation;
    /**
     * Index of the selected route within the first list; set by showRoute and changed by route
     * clicks.
     */
    private int mShortestRouteIndex = 0;
    private List<List<Route>> mRouteArrayList = new ArrayList<>();
    private NavigationPoint navigationPoint;
    private Marker startMarker;
    private Marker finishMarker;
    private Marker waypointMarker;
    private float bearing;
    /**
     * Set only after a successful redraw, so failed or cancelled requests do not start the wait;
     * it starts at 0, so the first request always passes the interval check.
     */
    private long mLastRouteUpdate;
    private RouteUpdateManager mRouteUpdateManager;

    private boolean followLocation = true;

    /**
     * The whole world is 256 px wide and high at zoom 0, and each zoom step doubles that.
     */
    private static final int WORLD_PX_HEIGHT = 256;
    private static final int WORLD_PX_WIDTH = 256;
    private static final int ZOOM_MAX = 17;
    /**
     * Natural log of 2, used to turn Math.log into a base-2 logarithm.
     */
    private static final double LN2 = 0.693147180559945309417;
    private static final int LINE_WIDTH = 21;


    public RoutePresenter(Activity activity, GoogleMap googleMap, int orderId, OnRouteChangedListener onRouteChangedListener) {
        this.activity = new WeakReference<>(activity);
        this.googleMap = new WeakReference<>(googleMap);
        this.orderId = orderId;
        // copyFromRealm returns an unmanaged copy, which stays readable after try-with-resources
        // closes the Realm.
        try (Realm realm = Realm.getDefaultInstance()) {
            this.orderEntity = realm.copyFromRealm(realm.where(OrderEntity.class)
                    .equalTo("id", orderId)
                    .findFirst());
        }
        this.onRouteChangedListener = new WeakReference<>(onRouteChangedListener);
        // The manager gets the live lines list, not a copy of it.
        mRouteUpdateManager = new RouteUpdateManager(lines);
    }

    public int getShortestRouteIndex() {
        return mShortestRouteIndex;
    }

    public void setMapInterface(MapInterface mapInterface) {
        this.mapInterface = mapInterface;
    }

    /**
     * Removes every marker and polyline currently on the map, then places markers again for the
     * current navigation point. The polylines leave the map but stay in lines until showRoute
     * clears it.
     */
    public void refreshRoute() {
        if (googleMap == null) {
            return;
        }
        if (startMarker != null) {
            startMarker.remove();
        }
        if (waypointMarker != null) {
            waypointMarker.remove();
        }
        if (finishMarker != null) {
            finishMarker.remove();
        }
        if(directionLine !=null){
            directionLine.remove();
        }
        for (Polyline polyline : lines) {
            polyline.remove();
        }

        navigationPoint = orderEntity.getNavigationPoint();

        if (navigationPoint == null) {
            return;
        }
        // The camera moves to the navigation point only when both its latitude and its longitude
        // differ from the finish coordinates.
        if (navigationPoint.getLatLng().latitude != orderEntity.getLatitudeFinish()
                && navigationPoint.getLatLng().longitude != orderEntity.getLongitudeFinish()) {
            zoomToPoint(navigationPoint.getLatLng(), bearing);
        }

        // At the start point the start marker is shown, plus either the next unpassed waypoint or
        // the finish flag.
        if(navigationPoint.isStart()){
            showStartPoint(navigationPoint.getLatLng());
            if(!navigationPoint.isAllWaypointsPassed() && orderEntity.getWaypoints() !=null
                    && orderEntity.getWaypoints().size()>0){
                // The waypoint shown is the one whose index equals the passed count. For example,
                // with 3 waypoints and 1 passed, the marker goes on waypoints[1].
                LatLng wayPoint = new LatLng(orderEntity.getWaypoints().get(orderEntity.getWaypointsPassed()).getLatitude(), orderEntity.getWaypoints().get(orderEntity.getWaypointsPassed()).getLongitude());
                showWayPoint(wayPoint);
            }else if (!orderEntity.getAddressStartWithPorch().equals("")
                    && orderEntity.getLatitudeStart()!=0.0 && orderEntity.getLongitudeFinish()!=0.0){
                LatLng finishPoint = new LatLng(orderEntity.getLatitudeFinish(), orderEntity.getLongitudeFinish());
                showFinishPoint(finishPoint);
            }
        }else {
            if(!navigationPoint.isAllWaypointsPassed()){
                showWayPoint(navigationPoint.getLatLng());
            }else if (!orderEntity.getAddressStartWithPorch().equals("")
                    && orderEntity.getLatitudeStart()!=0.0 && orderEntity.getLongitudeFinish()!=0.0) {
                showFinishPoint(navigationPoint.getLatLng());
            }
        }
    }

    private void showStartPoint(LatLng startPoint){
        // No start marker is drawn when the start location is hidden. The anchor (0.5, 1) puts the
        // bottom centre of the icon, the pin tip, on the point.
        if(!orderEntity.isLocationStartHidden()){
            startMarker = googleMap.get().addMarker(new MarkerOptions().position(startPoint)
                    .icon(Constants.bitmapDescriptorFromVector(activity.get(), R.drawable.ic_manonmap))
                    .anchor(0.5f, 1f));
        }
    }

    private void showFinishPoint(LatLng finishPoint){
        finishMarker = googleMap.get().addMarker(new MarkerOptions()
                .position(finishPoint)
                .icon(Constants.bitmapDescriptorFromVector(activity.get(), R.drawable.ic_finish_flag))
                .anchor(0.5f, 1f));
    }

    /**
     * Anchor (0.5, 0.5) centres the waypoint icon on its coordinate, unlike the start and finish
     * pins.
     */
    private void showWayPoint(LatLng wayPoint){
        waypointMarker = googleMap.get().addMarker(new MarkerOptions().position(wayPoint)
                .icon(Constants.bitmapDescriptorFromVector(activity.get(), R.drawable.ic_waypoint))
                .anchor(0.5f, 0.5f));
    }

    /**
     * Passes each location fix to the route update manager, which decides whether the drawn route
     * needs rebuilding, and keeps the fix as prevLocation.
     */
    public void updateMyLocation(Location location) {
        if (googleMap == null) {
            Loger.LogException(
                    new Exception("updateMyLocation: ERROR " + (googleMap == null) + " " + !orderEntity.isValid())
            );
            return;
        }
        try {
            // Results of copyFromRealm are unmanaged. While orderEntity is such a copy, this
            // reloads it from Realm on every fix and so picks up stored changes.
            if(!orderEntity.isManaged()) {
                try (Realm realm = Realm.getDefaultInstance()) {
                    this.orderEntity = realm.copyFromRealm(realm.where(OrderEntity.class)
                            .equalTo("id", orderId)
                            .findFirst());
                } catch (Exception e) {
                    Loger.LogException(e);
                }
            }
            // Touches the entity so that an invalid Realm object fails here and gets reloaded
            orderEntity.getStatus();
            // The first fix and later ones both feed the manager. prevLocation is stored
            // afterwards and is what startFollowingLocation re-centres on.
            if (prevLocation == null) {
                LatLng myLocation = new LatLng(location.getLatitude(), location.getLongitude());
                boolean routeUpdated = mRouteUpdateManager.update(myLocation, orderEntity);
                if (routeUpdated) {
                    resetRoute();
                }
                prevLocation = location;
                return;
            }
            LatLng myLocation = new LatLng(location.getLatitude(), location.getLongitude());
            boolean routeUpdated = mRouteUpdateManager.update(myLocation, orderEntity);
            if (routeUpdated) {
                resetRoute();
            }
            prevLocation = location;
        } catch (Exception e) {
            Loger.LogException(e);
            try (Realm realm = Realm.getDefaultInstance()) {
                this.orderEntity = realm.copyFromRealm(realm.where(OrderEntity.class)
                        .equalTo("id", orderId)
                        .findFirst());
            } catch (Exception ex) {
                Loger.LogException(ex);
            }
        }
    }

    /**
     * Replaces all drawn route polylines with the given routes and records them as the current
     * set. needToUpdate only matters outside IN_PROCESS, where it fits the camera to the selected
     * route.
     */
    public void showRoute(List<List<Route>> routeArrayList, int shortestRouteIndex, boolean needToUpdate) {
        // With a hidden start location, nothing is redrawn and the previous lines stay on the map.
        if (orderEntity.isLocationStartHidden()) {
            return;
        }

        if (directionLine != null) {
            directionLine.remove();
        }
        for (Polyline polyline : lines) {
            polyline.remove();
        }

        lines.clear();

        // The manager receives the new routes before drawing, so later location checks compare
        // against this set.
        mRouteUpdateManager.setRoutes(routeArrayList, shortestRouteIndex);

        mRouteArrayList = routeArrayList;
        mShortestRouteIndex = shortestRouteIndex;

        // While the order is IN_PROCESS every route of every list is drawn; otherwise only the
        // first list is.
        if(orderEntity.getStatus() == OrderManager.Status.IN_PROCESS.ordinal()) {
            for(int j=0; j<routeArrayList.size(); j++) {
                for (int i = 0; i < routeArrayList.get(j).size(); i++) {
                    Route route = routeArrayList.get(j).get(i);
                    PolylineOptions polylineOptions;
                    int colorId;
                    // The selected index is matched in every list j. Within this branch the status
                    // is IN_PROCESS, so a selected route is always new_green and drawn at z-index
                    // 3, and unselected routes are aluminum at the default z-index.
                    if (i == mShortestRouteIndex) {
                        colorId = orderEntity.getStatus() == OrderManager.Status.IN_PROCESS.ordinal() ? R.color.new_green : R.color.blueColor;
                        colorId = j > 0 ? R.color.new_green : colorId;
                        polylineOptions = new PolylineOptions()
                                .width(LINE_WIDTH)
                                .color(ContextCompat.getColor(activity.get(), colorId))
                                .zIndex(3);
                    } else {
                        colorId = R.color.aluminum;
                        polylineOptions = new PolylineOptions()
                                .width(LINE_WIDTH)
                                .color(ContextCompat.getColor(activity.get(), colorId));
                    }
                    polylineOptions.addAll(route.getPoints());

                    Polyline line = googleMap.get().addPolyline(polylineOptions);
                    line.setClickable(true);
                    // The tag is j * n + i, where n is the size of the first list. It is 0..n-1 for
                    // the first list and at least n for later lists. changeSelectedRoute uses the
                    // tag as an index into lines.
                    line.setTag(j * routeArrayList.get(0).size() + i);
                    lines.add(line);
                    // Only the selected route of the first list becomes directionLine and
                    // direction.
                    if (i == shortestRouteIndex && j == 0) {
                        direction = polylineOptions;
                        directionLine = line;
                    }
                    // Routes from later lists drop to z-index 0, beneath the first list's selected
                    // route at 3.
                    if (j > 0) {
                        line.setZIndex(0);
                    }
                }
            }
        } else {
            for (int i = 0; i < routeArrayList.get(0).size(); i++) {
                Route route = routeArrayList.get(0).get(i);
                PolylineOptions polylineOptions;
                int colorId;
                if(i == mShortestRouteIndex){
                    colorId = R.color.blueColor;
                    polylineOptions = new PolylineOptions()
                            .width(LINE_WIDTH)
                            .color(ContextCompat.getColor(activity.get(), colorId))
                            .zIndex(3);
                } else {
                    colorId = R.color.aluminum;
                    polylineOptions = new PolylineOptions()
                            .width(LINE_WIDTH)
                            .color(ContextCompat.getColor(activity.get(), colorId));
                }
                polylineOptions.addAll(route.getPoints());

                Polyline line = googleMap.get().addPolyline(polylineOptions);
                line.setClickable(true);
                // Outside IN_PROCESS the tag is simply the index i within the first list.
                line.setTag(i);
                lines.add(line);
                if (i == shortestRouteIndex) {
                    direction = polylineOptions;
                    directionLine = line;
                    if(needToUpdate) {
                        // Fits the camera to every point of the selected route, with padding taken
                        // from SystemUtils.getMapPadding for 45.
                        CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(getLatLgnBounds(),
                                SystemUtils.getMapPadding(activity.get(), 45));
                        try {
                            googleMap.get().animateCamera(cu);
                        } catch (Exception e) {
                            Loger.LogException(e);
                            CameraPosition cameraPosition = new CameraPosition.Builder()
                                    .target(polylineOptions.getPoints().get(0))      // Centers the map on the first point of the route
                                    .zoom(16)                   // Sets the zoom
                                    .build();                   // Creates a CameraPosition from the builder
                            googleMap.get().animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                        }
                    }
                }

            }

        }


        // The bottom view always gets route 0 of the first list, whichever route is selected.
        RouteUpdateManager.sendRouteDataForBottomView(mRouteArrayList.get(0).get(0), orderEntity.getStatus());
        if (mapInterface != null) {
            mapInterface.routeBuildSuccess();
        }
    }

    /**
     * Requests new routes for the order unless the last successful redraw was within
     * ROUTE_UPDATE_INTERVAL. For example, with a success at t=10,000 ms, a call at 14,000 is
     * skipped (4,000 is not more than 5,000) and a call at 15,001 proceeds.
     */
    private void resetRoute() {
        if (System.currentTimeMillis() - mLastRouteUpdate > ROUTE_UPDATE_INTERVAL) {
            if (orderEntity.isValid() && orderEntity.getNavigationPoint() != null) {
                // The second argument is true once the navigation point is no longer the start.
                MapsManager.getInstance().refreshRoute(orderEntity.getCopy(), !orderEntity.getNavigationPoint().isStart(), followLocation,  new RoutingListener() {
                    @Override
                    public void onRoutingStart() {

                    }

                    @Override
                    public void onRoutingFailure(RouteException e) {

                    }

                    @Override
                    public void onRoutingSuccess(List<List<Route>> route, int newShortestRoute, boolean isWaypointChanged, boolean needToUpdate) {
                        // The route is redrawn before the timestamp is set, so redraw work does
                        // not count toward the interval.
                        showRoute(route, newShortestRoute, needToUpdate);
                        mLastRouteUpdate = System.currentTimeMillis();
                        // A waypoint change notifies the listener, then re-places the markers for
                        // the new navigation point.
                        if (isWaypointChanged) {
                            onRouteChangedListener.get().onWayPointChanged();
                            refreshRoute();
                        }
                    }

                    @Override
                    public void onRoutingCancelled() {

                    }

                });
            }
        }
    }

    /**
     * Zoom is fixed at 16. Tilt is 60 while following location and 0 otherwise, and the animation
     * takes 800 ms with no callback.
     */
    private void zoomToPoint(LatLng latLng, float bearing){
        CameraPosition cameraPosition = new CameraPosition.Builder().target(latLng)
                .zoom(16)
                .bearing(bearing)
                .tilt(followLocation ? 60 : 0)
                .build();
        googleMap.get().animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), 800, null);
    }


    private LatLngBounds getLatLgnBounds(LatLng start, LatLng end) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(start);
        builder.include(end);

        return builder.build();
    }

    /**
     * Covers every point of the selected route held in direction. An exception while reading the
     * points is logged and the bounds are built from the points already included.
     */
    private LatLngBounds getLatLgnBounds() {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        try {
            for (LatLng latLng : direction.getPoints()) {
                builder.include(latLng);
            }
        } catch (Exception e) {
            Loger.LogException(e);
        }
        return builder.build();
    }

    /**
     * A marker's tag, when present, is cast to an int route index; with no tag, route 0 is
     * selected. A NullPointerException is logged and the method returns false, which leaves the
     * click to the map's default marker handling.
     */
    public boolean onMarkerClick(Marker marker) {
        try {
            int activeLineTag = directionLine.getTag() != null ? (int) directionLine.getTag() : 0;
            int newLineTag = marker.getTag() != null ? (int) marker.getTag() : 0;
            changeSelectedRoute(newLineTag);
            return true;
        } catch (NullPointerException e) {
            Loger.LogException(e);
            return false;
        }


    }

    /**
     * The polyline tag set in showRoute is the route index; a missing tag selects 0.
     */
    public void onPolylineClick(Polyline polyline) {
        int newLineTag = polyline.getTag() != null ? (int) polyline.getTag() : 0;
        changeSelectedRoute(newLineTag);
    }

    private void changeSelectedRoute(int id) {
        // Only tags below the first list's size are accepted. For example, with 3 routes in the
        // first list, tag 4 (from the second list) is ignored.
        if(id>= mRouteArrayList.get(0).size()) return;

        // The previously selected line turns grey at z-index 0, and the new one takes the status
        // colour at z-index 1.
        directionLine.setColor(ContextCompat.getColor(activity.get(), R.color.aluminum));
        directionLine.setZIndex(0);
        int color = orderEntity.getStatus() == OrderManager.Status.IN_PROCESS.ordinal() ? R.color.new_green : R.color.blueColor;
        Polyline activeLine = lines.get(id);
        activeLine.setColor(ContextCompat.getColor(activity.get(), color));
        activeLine.setZIndex(1);
        directionLine = activeLine;
        mShortestRouteIndex = id;
    }

    public void zoomToStartPoint(){
    }

    /**
     * Re-centres with tilt 60 on the last fix seen by updateMyLocation, falling back to the
     * DataService location and doing nothing when neither exists.
     */
    public void startFollowingLocation() {
        followLocation = true;
        if (prevLocation != null) {
            zoomToPoint(new LatLng(prevLocation.getLatitude(), prevLocation.getLongitude()), this.bearing);
        } else {
            Location location = DataService.getLocation();
            if (location != null) {
                zoomToPoint(new LatLng(location.getLatitude(), location.getLongitude()), this.bearing);
            }
        }
    }

    public void stopFollowingLocation() {
        // When following stops and a location is known, the flat zoom waits 800 ms on a background
        // thread, the length of zoomToPoint's animation, before running on the UI thread.
        if (followLocation) {
            if (DataService.getLocation() != null) {
                new Thread(() -> {
                    try {
                        Thread.sleep(800);
                    } catch (InterruptedException e) {
                        Loger.LogException(e);
                    }
                    activity.get().runOnUiThread(() -> zoomToPoint(new LatLng(DataService.getLocation().getLatitude(), DataService.getLocation().getLongitude()), 0));
                }).start();
            }
        }
        // This runs before the delayed zoom, so that zoom sees followLocation false and uses tilt
        // 0 and bearing 0.
        followLocation = false;
    }

    /**
     * Swaps in the given order, re-places the markers, then requests routes subject to the update
     * interval.
     */
    public void update(OrderEntity orderEntity) {
        this.orderEntity = orderEntity;
        refreshRoute();
        resetRoute();
    }

    /**
     * Removes polylines and the finish and start markers. A failure, such as a marker that was
     * never created, is logged and the removals after it are skipped.
     */
    public void clearMap() {
        try {
            for (Polyline polyline : lines) {
                polyline.remove();
            }
            finishMarker.remove();
            startMarker.remove();
        } catch (Exception e) {
            Loger.LogException(e);
        }
    }

    /**
     * Computes the largest whole zoom at which the bounds fit a map of the given pixel size,
     * capped at 17. For example, a 1024 px wide map spanning a quarter of the world's longitude
     * gives 1024/256/0.25 = 16 and log2(16) = 4, so zoom 4 when latitude allows it.
     */
    public int getBoundsZoomLevel(LatLngBounds bounds, int mapWidthPx, int mapHeightPx) {
        LatLng ne = bounds.northeast;
        LatLng sw = bounds.southwest;

        double latFraction = (latRad(ne.latitude) - latRad(sw.latitude)) / Math.PI;

        double lngDiff = ne.longitude - sw.longitude;
        // A negative difference means the bounds cross the ±180 meridian. For example, sw 170 and
        // ne -170 give -340 + 360 = 20 degrees, so a fraction of 20/360.
        double lngFraction = ((lngDiff < 0) ? (lngDiff + 360) : lngDiff) / 360;

        double latZoom = zoom(mapHeightPx, WORLD_PX_HEIGHT, latFraction);
        double lngZoom = zoom(mapWidthPx, WORLD_PX_WIDTH, lngFraction);

        // The smaller of the two zooms is taken so the bounds fit in both directions.
        int result = Math.min((int) latZoom, (int) lngZoom);
        return Math.min(result, ZOOM_MAX);
    }

    /**
     * Mercator projection of a latitude: ln((1+sin)/(1-sin))/2 is clamped to ±π and then halved,
     * so it maps into ±π/2; the equator gives 0.
     */
    private double latRad(double lat) {
        double sin = Math.sin(lat * Math.PI / 180);
        double radX2 = Math.log((1 + sin) / (1 - sin)) / 2;
        return Math.max(Math.min(radX2, Math.PI), -Math.PI) / 2;
    }

    /**
     * Floors log2(mapPx / worldPx / fraction), which is the zoom where the span still fits in
     * mapPx.
     */
    private double zoom(int mapPx, int worldPx, double fraction) {
        return Math.floor(Math.log(mapPx / (double) worldPx / fraction) / LN2);
    }

    /**
     * Stored for later camera moves in refreshRoute and startFollowingLocation.
     */
    public void setBearing(float bearing) {
        this.bearing = bearing;
    }
}
