/*
 * Starts navigation for an order in one of two ways: it hands coordinates to an external
 * navigation app through an Intent, or it fetches routes itself and reports them to a
 * RoutingListener. onNavigateClick picks the way from the MapUtil.Map value. The in-app paths read
 * the device location from DataService, request routes from UpdateData and answer with
 * onRoutingSuccess, onRoutingFailure or onRoutingCancelled. The "next point" is the first
 * unvisited waypoint, found by the waypointsPassed counter on the Realm OrderEntity with the
 * order's id, or the finish point once no waypoint is left. Routing to the next point advances
 * that counter when the first route's distance value is below 301, so repeated refreshRoute calls
 * step through the waypoints in order.
 */
package com.evdevo.managers;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;

import com.evdevo.api.UpdateData;
import com.evdevo.model.Order;
import com.evdevo.model.OrderEntity;
import com.evdevo.model.RoutesModel;
import com.evdevo.route.Route;
import com.evdevo.route.RouteException;
import com.evdevo.route.RoutingListener;
import com.evdevo.services.DataService;
import com.evdevo.utils.MapUtil;
import com.google.android.gms.maps.model.LatLng;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class MapsManager {
    private static final String TAG = "MapsManager";

    /**
     * Single shared instance, created lazily by getInstance; volatile so that a write from one
     * thread is seen by the others.
     */
    private static volatile MapsManager _instance;

    /**
     * Creates the instance on the first call; the whole check runs under the class lock, so
     * concurrent first calls all receive the same object.
     */
    public static MapsManager getInstance() {
        synchronized (MapsManager.class) {
            if (_instance == null) {
                synchronized (MapsManager.class) {
                    if (_instance == null) {
                        _instance = new MapsManager();
                    }
                }
            }
            return _instance;
        }
    }

    /**
     * toNextPoint chooses between the order's start point and the next point. The activity is used
     * only by the external-app branches, and the listener only by the in-app default branch.
     */
    public void onNavigateClick(Order order, RoutingListener listener, Activity activity, Boolean toNextPoint, MapUtil.Map action) {
        switch (action) {
            case GOOGLE_MAP:
                googleNavigate(order, activity, toNextPoint);
                break;
            case WAZE:
                wazeNavigate(order, activity, toNextPoint);
                break;
            case YANDEX_NAVIGATOR:
                yandexNavNavigate(order, activity, toNextPoint);
                break;
            case YANDEX_MAPS:
                yandexMapsNavigate(order, activity, toNextPoint);
                break;
            case DOUBLE_GIS:
                twoGisNavigate(order, activity, toNextPoint);
                break;
            case CITY_GUIDE:
                cityGuideNavigate(order, activity, toNextPoint);
                break;
            // Any value without its own case routes inside the app, always with isAutoZoom false,
            // so the zoom flag depends only on route distance.
            default:
                if (toNextPoint) {
                    inAppNavigateToNextPoint(order, listener, false);
                } else {
                    inAppNavigateToStart(order, listener, false);
                }
                break;
        }
    }

    /**
     * Builds up to two legs: result[0] holds every alternative from the current location to the
     * start point, and result[1] holds one route from the start point to the next point. The
     * second request is made only after the first succeeds.
     */
    private void inAppNavigateToStart(Order order, RoutingListener listener, boolean isAutoZoom) {
        Location currentLocation = DataService.getLocation();
        // Without a known location no request is made, and the listener is told the routing was
        // cancelled.
        if (currentLocation == null) {
            listener.onRoutingCancelled();
            return;
        }

        // A zero latitude or longitude is treated as a missing start point; the method returns
        // here without calling the listener at all.
        if (order.getLatitudeStart() == 0 || order.getLongitudeStart() == 0) {
            return;
        }

        LatLng waypoint1 = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
        LatLng waypoint2 = new LatLng(order.getLatitudeStart(), order.getLongitudeStart());

        UpdateData.getInstance().getRoute(waypoint1.latitude, waypoint1.longitude, waypoint2.latitude, waypoint2.longitude, new UpdateData.CallbackRoute() {
            @Override
            public void onRouteSuccess(RoutesModel routesModel) {
                // Outer list index is the leg; only the first leg is filled in this callback.
                List<List<Route>> result = new ArrayList<>();
                List<Route> currentDriverRoute = new ArrayList<>();

                result.add(currentDriverRoute);

                for (RoutesModel.RoutesBean routesBean : routesModel.getRoutes()) {
                    Route currentLocationRoute = new Route();
                    currentLocationRoute.addPoints(routesBean.getPoints());
                    currentLocationRoute.setDistanceValue((int) routesBean.getDistance());
                    currentLocationRoute.setDurationValue((int) routesBean.getDuration());
                    currentDriverRoute.add(currentLocationRoute);
                }

                // Destination after the start point: the next unvisited waypoint, otherwise the
                // finish point, otherwise none.
                LatLng waypoint3 = null;

                // Realm is opened inside the callback and closed before the second request is
                // made, so no Realm instance stays open across the asynchronous call.
                Realm realm = Realm.getDefaultInstance();
                OrderEntity currentOrder = realm.where(OrderEntity.class).equalTo("id", order.getId()).findFirst();

                // Example: with 3 waypoints and waypointsPassed 1, waypoint index 1 is chosen;
                // with waypointsPassed 3 the size check fails and the finish point is used if both
                // of its coordinates are non-zero.
                if (order.getWaypoints() != null && currentOrder != null && order.getWaypoints().size() > currentOrder.getWaypointsPassed()) {
                    waypoint3 = new LatLng(order.getWaypoints().get(currentOrder.getWaypointsPassed()).getLatitude(), order.getWaypoints().get(currentOrder.getWaypointsPassed()).getLongitude());
                } else if (order.getLatitudeFinish() != 0 && order.getLongitudeFinish() != 0) {
                    waypoint3 = new LatLng(order.getLatitudeFinish(), order.getLongitudeFinish());
                }
                realm.close();

                // Zoom is requested only when auto-zoom is off and the first alternative of leg
                // one has a distance value of 1200 or less (1200 gives true, 1201 gives false).
                boolean zoomOnRoute = !isAutoZoom && !currentDriverRoute.isEmpty() && currentDriverRoute.get(0).getDistanceValue() < 1201;
                if (waypoint3 != null) {

                    // Effectively final copy so that the inner anonymous callback can read it.
                    boolean finalZoomOnRoute = zoomOnRoute;
                    UpdateData.getInstance().getRoute(waypoint2.latitude, waypoint2.longitude, waypoint3.latitude, waypoint3.longitude, new UpdateData.CallbackRoute() {
                        @Override
                        public void onRouteSuccess(RoutesModel routesModel) {


                            // The second leg is added only when a route came back, so result can
                            // still have one entry here; get(1) is the list just added.
                            if (routesModel.getRoutes().size() > 0) {
                                result.add(new ArrayList<Route>());

                                Route toNextPointRoute = new Route();
                                toNextPointRoute.addPoints(routesModel.getRoutes().get(0).getPoints());
                                toNextPointRoute.setDistanceValue((int) routesModel.getRoutes().get(0).getDistance());
                                toNextPointRoute.setDurationValue((int) routesModel.getRoutes().get(0).getDuration());
                                result.get(1).add(toNextPointRoute);
                            }

                            // Route index 0 and isNextWaypoint false: this path never advances the
                            // waypoint counter.
                            listener.onRoutingSuccess(result, 0, false, finalZoomOnRoute);
                        }

                        @Override
                        public void onRouteFailed() {
                            // A failed second request reports failure and drops the first leg that
                            // was already built.
                            listener.onRoutingFailure(new RouteException(""));
                        }
                    });
                } else {
                    // No destination after the start point, so only the first leg is delivered.
                    listener.onRoutingSuccess(result, 0, false, zoomOnRoute);
                }
            }

            @Override
            public void onRouteFailed() {
                listener.onRoutingFailure(new RouteException(""));
            }
        });
    }

    /**
     * Routes from the current location to the next point and, when the driver is close to the
     * current waypoint, marks that waypoint as passed.
     */
    private void inAppNavigateToNextPoint(Order order, RoutingListener listener, boolean isAutoZoom) {
        Location currentLocation = DataService.getLocation();
        if (currentLocation == null) {
            listener.onRoutingCancelled();
            return;
        }

        // A missing finish point cancels routing here, even when waypoints exist.
        if (order.getLatitudeFinish() == 0 || order.getLongitudeFinish() == 0) {
            listener.onRoutingCancelled();
            return;
        }

        LatLng waypoint1 = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
        // The finish point is the default target; the check below replaces it with the next
        // unvisited waypoint.
        LatLng waypoint2 = new LatLng(order.getLatitudeFinish(), order.getLongitudeFinish());

        // This Realm stays open until the route callback, because currentOrder is a managed object
        // tied to it and is read and written there. Both the success and failure callbacks close
        // it.
        Realm realm = Realm.getDefaultInstance();
        OrderEntity currentOrder = realm.where(OrderEntity.class).equalTo("id", order.getId()).findFirst();

        if (order.getWaypoints() != null && currentOrder != null && order.getWaypoints().size() > currentOrder.getWaypointsPassed()) {
            waypoint2 = new LatLng(order.getWaypoints().get(currentOrder.getWaypointsPassed()).getLatitude(), order.getWaypoints().get(currentOrder.getWaypointsPassed()).getLongitude());
        }

        UpdateData.getInstance().getRoute(waypoint1.latitude, waypoint1.longitude, waypoint2.latitude, waypoint2.longitude, new UpdateData.CallbackRoute() {
            @Override
            public void onRouteSuccess(RoutesModel routesModel) {
                boolean isNextWaypoint = false;
                List<Route> routes = new ArrayList<>();

                for (RoutesModel.RoutesBean routesBean : routesModel.getRoutes()) {
                    Route route = new Route();
                    route.addPoints(routesBean.getPoints());
                    route.setDistanceValue((int) routesBean.getDistance());
                    route.setDurationValue((int) routesBean.getDuration());
                    routes.add(route);
                }

                // Example: with 2 waypoints, waypointsPassed 0 and a first route distance value of
                // 250, the counter becomes 1 and isNextWaypoint is true, so the next refresh
                // targets waypoint index 1. isValid guards against the record having been deleted
                // since the query.
                if (currentOrder != null && currentOrder.isValid() && order.getWaypoints() != null && order.getWaypoints().size() > currentOrder.getWaypointsPassed() && !routes.isEmpty() && routes.get(0).getDistanceValue() < 301) {
                    isNextWaypoint = true;
                    // The counter change is made inside a write transaction on the same Realm that
                    // loaded currentOrder, then written back with copyToRealmOrUpdate.
                    realm.executeTransaction(realm1 -> {
                        currentOrder.setWaypointsPassed(currentOrder.getWaypointsPassed() + 1);
                        realm1.copyToRealmOrUpdate(currentOrder);
                    });
                }
                realm.close();

                // Same zoom rule as the start path: auto-zoom off and a first route distance value
                // of at most 1200.
                boolean zoomOnRoute = !isAutoZoom && !routes.isEmpty() && (routes.get(0).getDistanceValue() < 1201);
                List<List<Route>> result = new ArrayList<>();
                result.add(routes);
                listener.onRoutingSuccess(result, 0, isNextWaypoint, zoomOnRoute);
            }

            @Override
            public void onRouteFailed() {
                realm.close();
                listener.onRoutingFailure(new RouteException(""));
            }
        });
    }

    /**
     * Same in-app routing as the default branch of onNavigateClick, but the caller supplies
     * isAutoZoom; passing true always makes zoomOnRoute false.
     */
    public void refreshRoute(Order order, boolean toNextPoint, boolean isAutoZoom, RoutingListener listener) {
        if (toNextPoint) {
            inAppNavigateToNextPoint(order, listener, isAutoZoom);
        } else {
            inAppNavigateToStart(order, listener, isAutoZoom);
        }
    }

    /**
     * Targets the start point unless toNextPoint is set. Setting the package means only that app
     * may handle the Intent; when it is not installed, startActivity throws
     * ActivityNotFoundException and the store listing is opened instead.
     */
    private void googleNavigate(Order order, Activity activity, Boolean toNextPoint) {
        Uri gmmIntentUri = Uri.parse("google.navigation:q=" + order.getLatitudeStart() + ", " + order.getLongitudeStart());

        if (toNextPoint) {
            LatLng latLng = getLatLngNextPoint(order);
            gmmIntentUri = Uri.parse("google.navigation:q=" + latLng.latitude + ", " + latLng.longitude);
        }

        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.setPackage("com.google.android.apps.maps");
        try {
            activity.startActivity(mapIntent);
        } catch (ActivityNotFoundException ex) {
            Intent unresolvedIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.apps.maps"));
            activity.startActivity(unresolvedIntent);
        }
    }

    /**
     * Same start-or-next-point choice, sent as a navigate link restricted to one package, with a
     * store listing as the fallback when no activity is found.
     */
    private void wazeNavigate(Order order, Activity activity, Boolean toNextPoint) {
        try {
            String url = "https://waze.com/ul?ll=" + order.getLatitudeStart() + "," + order.getLongitudeStart() + "&navigate=yes";
            if (toNextPoint) {
                LatLng latLng = getLatLngNextPoint(order);
                url = "https://waze.com/ul?ll=" + latLng.latitude + "," + latLng.longitude + "&navigate=yes";
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.setPackage("com.waze");
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.waze")));
        }
    }

    /**
     * Same pattern with a build_route_on_map URI that carries lat_to and lon_to, limited to one
     * package, with the store listing as the fallback.
     */
    private void yandexNavNavigate(Order order, Activity activity, Boolean toNextPoint) {
        Uri gmmIntentUri = Uri.parse("yandexnavi://build_route_on_map?lat_to=" + order.getLatitudeStart() + "&lon_to=" + order.getLongitudeStart());

        if (toNextPoint) {
            LatLng latLng = getLatLngNextPoint(order);
            gmmIntentUri = Uri.parse("yandexnavi://build_route_on_map?lat_to=" + latLng.latitude + "&lon_to=" + latLng.longitude);
        }

        Intent intent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        intent.setPackage("ru.yandex.yandexnavi");
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ex) {

            Intent unresolvedIntent = new Intent(Intent.ACTION_VIEW);
            unresolvedIntent.setData(Uri.parse("market://details?id=ru.yandex.yandexnavi"));
            activity.startActivity(unresolvedIntent);
        }
    }

    /**
     * Same as yandexNavNavigate apart from the scheme and package.
     */
    private void yandexMapsNavigate(Order order, Activity activity, Boolean toNextPoint) {
        Uri gmmIntentUri = Uri.parse("yandexmaps://build_route_on_map?lat_to=" + order.getLatitudeStart() + "&lon_to=" + order.getLongitudeStart());

        if (toNextPoint) {
            LatLng latLng = getLatLngNextPoint(order);
            gmmIntentUri = Uri.parse("yandexmaps://build_route_on_map?lat_to=" + latLng.latitude + "&lon_to=" + latLng.longitude);
        }

        Intent intent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        intent.setPackage("ru.yandex.yandexmaps");
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ex) {

            Intent unresolvedIntent = new Intent(Intent.ACTION_VIEW);
            unresolvedIntent.setData(Uri.parse("market://details?id=ru.yandex.yandexmaps"));
            activity.startActivity(unresolvedIntent);
        }
    }

    private void twoGisNavigate(Order order, Activity activity, boolean toNextPoint) {
        // This URI puts longitude before latitude, the reverse of the other apps.
        Uri gmmIntentUri = Uri.parse("dgis://2gis.ru/routeSearch/rsType/car/to/" + order.getLongitudeStart() + "," + order.getLatitudeStart());

        if (toNextPoint) {
            LatLng latLng = getLatLngNextPoint(order);
            gmmIntentUri = Uri.parse("dgis://2gis.ru/routeSearch/rsType/car/to/" + latLng.longitude + "," + latLng.latitude);
        }

        // No package is set, so any app registered for this scheme may handle it; the store
        // fallback runs only when none is found.
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        try {
            activity.startActivity(mapIntent);
        } catch (ActivityNotFoundException ex) {
            Intent unresolvedIntent = new Intent(Intent.ACTION_VIEW);
            unresolvedIntent.setData(Uri.parse("market://details?id=ru.dublgis.dgismobile"));
            activity.startActivity(unresolvedIntent);
        }
    }

    private void cityGuideNavigate(Order order, Activity activity, boolean toNextPoint) {
        // Command text is "1 lat lon". Example: toNextPoint false with start 10.0, 20.0 gives the
        // EXTRA_TEXT "cgcmd delroute setroute 1 10.0 20.0".
        StringBuilder to = new StringBuilder();
        to.append("1 ");
        if (toNextPoint) {
            LatLng latLng = getLatLngNextPoint(order);
            to.append(latLng.latitude).append(" ").append(latLng.longitude);
        } else {
            to.append(order.getLatitudeStart()).append(" ").append(order.getLongitudeStart());
        }

        // Sent as ACTION_SEND with a custom MIME type to one package, not as a URI view.
        Intent mapIntent = new Intent(Intent.ACTION_SEND)
                .setType("vnd.android.cursor.item/vnd.net.probki.cityguide.cmd")
                .setPackage("cityguide.probki.net");

        mapIntent.putExtra(Intent.EXTRA_TEXT, String.format("cgcmd delroute setroute %s", to.toString()));
        try {
            activity.startActivity(mapIntent);
        } catch (ActivityNotFoundException ex) {
            Intent unresolvedIntent = new Intent(Intent.ACTION_VIEW);
            unresolvedIntent.setData(Uri.parse("market://details?id=cityguide.probki.net"));
            activity.startActivity(unresolvedIntent);
        }
    }

    /**
     * Same target choice as the in-app paths, read synchronously from its own short-lived Realm.
     * Unlike inAppNavigateToStart, it has no zero check, so with no waypoint left it returns the
     * finish point even when that is 0,0.
     */
    private LatLng getLatLngNextPoint(Order order) {
        LatLng latLng = new LatLng(order.getLatitudeFinish(), order.getLongitudeFinish());

        Realm realm = Realm.getDefaultInstance();
        OrderEntity currentOrder = realm.where(OrderEntity.class).equalTo("id", order.getId()).findFirst();
        if (order.getWaypoints() != null && currentOrder != null && order.getWaypoints().size() > currentOrder.getWaypointsPassed()) {
            latLng = new LatLng(order.getWaypoints().get(currentOrder.getWaypointsPassed()).getLatitude(), order.getWaypoints().get(currentOrder.getWaypointsPassed()).getLongitude());
        }
        realm.close();
        return latLng;
    }
}
