/*
 * Trims the already-passed points off each drawn route polyline as GPS positions arrive, and
 * broadcasts the remaining distance and a countdown duration for the first route. update walks the
 * routes stored by setRoutes alongside the polyline list given to the constructor, so the
 * polylines must come in the same order as the routes, one per route. The nearest point is
 * searched only among a route's first five points and must lie within 100 m, with distances taken
 * on a sphere. The shown distance and duration are kept in static fields, so every instance shares
 * them between calls.
 */
package com.evdevo.ride.presentation;

import android.content.Intent;

import com.evdevo.App;
import com.evdevo.managers.OrderManager;
import com.evdevo.model.OrderEntity;
import com.evdevo.route.Route;
import com.evdevo.utils.Loger;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RouteUpdateManager {
    /**
     * Meters; a nearest point farther than this makes update stop and return true.
     */
    private static final float MAX_UPDATE_DISTANCE = 100f;
    private static final String TAG = "RouteUpdateManager";
    public final static double BEARING_UNKNOWN = 512;
    private final static double DEGREES_PER_RADIAN = 180.0 / Math.PI;
    /**
     * Consumed in order by update: with IN_PROCESS the index runs flat across all route groups,
     * otherwise only the first group's indices are used.
     */
    private List<Polyline> mPolylines;
    /**
     * Starts empty, so update returns true until setRoutes supplies routes.
     */
    private List<List<Route>> mRoutes = new ArrayList<>();
    /**
     * Distance baseline for the duration countdown; 0 means no baseline yet, so the next broadcast
     * takes the current length.
     */
    private static float lastShowedDistance;
    private static int lastShowedDuration;
    private static int lastRouteDuration;

    public RouteUpdateManager(List<Polyline> polylines) {
        mPolylines = polylines;
    }

    public void setRoutes(List<List<Route>> routes, int routeIndexSelected) {
        // Keeps the caller's list by reference; update reads the routes from it on each call.
        mRoutes = routes;
    }

    /**
     * Обновляет полилинии, удаляя из массива точек пройденные.
     * @param position из GPSHelper
     * @return true, если маршрутов нет или ближайшая точка дальше MAX_UPDATE_DISTANCE, иначе false
     */
    public boolean update(LatLng position, OrderEntity order) {
        if(mRoutes.isEmpty()) {
            return true;
        }
        // While the order is IN_PROCESS every group of routes is trimmed; in any other status only
        // the first group is.
        if (order.getStatus() == OrderManager.Status.IN_PROCESS.ordinal()) {
            int p = 0;
            for (int r = 0; r < mRoutes.size(); r++) {
                for (int i = 0; i < mRoutes.get(r).size(); i++) {
                    Route route = mRoutes.get(r).get(i);
                    Polyline polyline = mPolylines.get(p++);
                    List<LatLng> points = route.getPoints();
                    int nearestI = getNearestPointIndex(position, points);
                    if (r == 0 && i == 0) {
                        // Broadcasts before the distance check, so the bottom view is updated even
                        // when the position is too far off the route.
                        sendRouteDataForBottomView(route, order.getStatus());
                    }
                    if (nearestI == -1) {
                        // Routes handled earlier in this call keep their trimmed points; later
                        // routes are left untouched.
                        return true; // ближайшая точка дальше MAX_UPDATE_DISTANCE
                    }
                    // Removes indices from nearestI-1 down to 0, going downward so earlier
                    // removals don't shift the indices still to remove; nearestI 3 removes indices
                    // 2, 1 and 0, leaving the nearest point first.
                    for (int n = nearestI - 1; n >= 0; n--) {
                        points.remove(n);
                    }
                    polyline.setPoints(points);
                }
            }
        } else {
            for (int i = 0; i < mRoutes.get(0).size(); i++) {
                Route route = mRoutes.get(0).get(i);
                Polyline polyline = mPolylines.get(i);
                List<LatLng> points = route.getPoints();
                int nearestI = getNearestPointIndex(position, points);
                if (i == 0) {
                    sendRouteDataForBottomView(route, order.getStatus());
                }
                if (nearestI == -1) {
                    return true; // ближайшая точка дальше MAX_UPDATE_DISTANCE
                }
                for (int n = nearestI - 1; n >= 0; n--) {
                    points.remove(n);
                }
                polyline.setPoints(points);
            }
        }
        return false;
    }

    /**
     * Ищет индекс ближайшей точки с учетом расстояния
     * Ищет только первые 5 точек маршрута
     * @return индекс или -1 если расстояние больше MAX_UPDATE_DISTANCE
     */
    private int getNearestPointIndex(LatLng position, List<LatLng> points) {
        int nearest = 0;
        float nearestDistance = Float.MAX_VALUE;
        // Caps the scan at five points, so a jump further along the route is reported as
        // off-route.
        for (int i = 0; i < (points.size() > 5 ? 5 : points.size()); i++) {  // Только первые 5 точек
            float d = distance(position, points.get(i));
            // Strict comparison keeps the earlier index on ties; an empty list leaves the distance
            // at Float.MAX_VALUE and so returns -1.
            if (d < nearestDistance) {
                nearest = i;
                nearestDistance = d;
            }
        }
        // With distances 120, 40 and 60 m the index is 1 and 40 is within range, so 1 is returned;
        // exactly 100 m still counts.
        if (nearestDistance > MAX_UPDATE_DISTANCE) {
            return -1;
        }
        return nearest;
    }

    /**
     * Great-circle distance in meters (spherical law of cosines)
     */
    private static float distance(LatLng start, LatLng end) {
        double a = start.latitude / DEGREES_PER_RADIAN;
        double b = start.longitude / DEGREES_PER_RADIAN;
        double c = end.latitude / DEGREES_PER_RADIAN;
        double d = end.longitude / DEGREES_PER_RADIAN;
        // Expands to cos(a)cos(c)cos(b-d) + sin(a)sin(c), the cosine of the central angle between
        // the two points.
        double product = Math.cos(a) * Math.cos(b) * Math.cos(c) * Math.cos(d) +
                Math.cos(a) * Math.sin(b) * Math.cos(c) * Math.sin(d) + Math.sin(a) * Math.sin(c);
        // Values at or beyond ±1 return 0; for identical points rounding can push the product just
        // past 1, where acos would give NaN.
        if (product > -1 && product < 1) {
            // 6371000 m is the mean Earth radius, so a central angle of 0.001 rad gives 6371 m.
            return (float) (6371000 * Math.acos(product));
        } else {
            return 0;
        }
    }

    /**
     * get length in meters
     */
    public static float getRouteLength(List<LatLng> points){
        float length = 0;
        // Sums consecutive segments; segments of 500 m and 700 m give 1200 m, and fewer than two
        // points give 0.
        for (int i = 0; i < points.size() - 1; i++) {
            length = length + distance(points.get(i), points.get(i + 1));
        }
        return length;
    }

    /**
     * @param a coordinates first position
     * @param b coordinates second position
     * @return equation Ax + By + C = 0 {A, B, C}
     */
    private Map<String, Double> getStraightLineEquation(LatLng a, LatLng b) {
        double x1 = a.latitude;
        double y1 = a.longitude;
        double x2 = b.latitude;
        double y2 = b.longitude;
        Map<String, Double> result = new HashMap<>();
        // Latitude plays x and longitude y; for (0,0) and (1,1) this gives A=-1, B=1, C=0, i.e. -x
        // + y = 0, which both points satisfy.
        result.put("Ax", y1 - y2);
        result.put("By", x2 - x1);
        double c = x1 * y2 - x2 * y1;
        result.put("C", c);
        return result;
    }

    /**
     * @param point coordinates of point, distance to line
     * @param straightLineEquation coordinates and constants
     * @return distance in meters
     */
    private float getDistanceFronPointToLine(LatLng point,
                                             final Map<String, Double> straightLineEquation) {
        double a = straightLineEquation.get("Ax");
        double b = straightLineEquation.get("By");
        double c = straightLineEquation.get("C");

        // Standard point-to-line formula in degree units; if both defining points coincide, A and
        // B are 0 and the double division yields NaN or infinity rather than throwing.
        float distance = (float)(Math.abs(a * point.latitude + b * point.longitude + c)
                / Math.sqrt(a * a + b * b));
        // Scales degrees by 100000, so 0.001 degrees becomes 100.
        distance *= 100000; // in meters
        return distance;
    }

    /**
     * Converts coordinates from the -180..180 range to 0..360
     */
    private LatLng convert180LatLng360(LatLng position) {
        double latitude = position.latitude;
        double longitude = position.longitude;
        // Each negative component gets 360 added, so -30 becomes 330 while 45 stays 45.
        if (latitude < 0) {
            latitude += 360;
        }
        if (longitude < 0) {
            longitude += 360;
        }
        return new LatLng(latitude, longitude);
    }

    /**
     * Send time/distance to BottomView via system Intents
     */
    public static void sendRouteDataForBottomView(Route route, int orderStatus) {
        Intent intent = new Intent("DURATION_ACTION");
        Loger.Log("order status"+orderStatus);
        float currentDistance = getRouteLength(route.getPoints());
        if (lastShowedDistance == 0f) {
            lastShowedDistance = currentDistance;
        }
        // The duration restarts from the route's value whenever the route reports a different
        // duration, or when the countdown is exactly 0.
        if (lastShowedDuration == 0 || lastRouteDuration != route.getDurationValue()) {
            lastRouteDuration = route.getDurationValue();
            lastShowedDuration = route.getDurationValue();
        }
        // Once the remaining length has dropped over 1000 m below the baseline, the baseline moves
        // and 60 is taken off; baseline 5000 and current 3900 give a drop of 1100, so the baseline
        // becomes 3900 and 900 becomes 840. Only one step is taken per call, however large the
        // drop.
        if ((lastShowedDistance - currentDistance) > 1000f) { // Каждый 1 км
            lastShowedDistance = currentDistance;
            lastShowedDuration -= 60;   // минус минута
        }
        intent.putExtra("DURATION_EXTRA", lastShowedDuration);
        intent.putExtra("DISTANCE_EXTRA", currentDistance);
        intent.putExtra("ORDER_STATUS_EXTRA",orderStatus );
        // Sent as a global broadcast with action DURATION_ACTION and no package set.
        App.getInstance().getApplicationContext().sendBroadcast(intent);
    }
}
