/*
 * Map helpers for a Google Maps view. Marker movement and rotation run frame by frame through a
 * Handler on the calling thread. Bearing and angle math sits alongside, and the user's chosen
 * navigation app is kept in SharedPreferences as a Map ordinal. Rotations share one static flag,
 * so a rotation requested while another is running is dropped.
 */
package com.evdevo.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.location.Location;
import android.os.Handler;
import android.os.SystemClock;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.SphericalUtil;

public class MapUtil {
    /**
     * Set by the first frame of a rotation and cleared by its last; while true, rotateMarker
     * ignores new requests.
     */
    private static boolean isMarkerRotating = false;

    public static void animateMarker(final GoogleMap map, final Marker marker, final LatLng toPosition) {
        final Handler handler = new Handler();
        final long start = SystemClock.uptimeMillis();
        Projection proj = map.getProjection();
        // The start position is round-tripped through the screen projection, so it snaps to the
        // marker's on-screen point. If the projection gives no position, the animation does not
        // start.
        Point startPoint = proj.toScreenLocation(marker.getPosition());
        final LatLng startLatLng = proj.fromScreenLocation(startPoint);
        if (startLatLng == null) return;
        final long duration = 1500;

        final Interpolator interpolator = new LinearInterpolator();

        handler.post(new Runnable() {
            @Override
            public void run() {
                long elapsed = SystemClock.uptimeMillis() - start;
                // Linear progress from 0 to 1 over 1500 ms; the clamp makes the last frame land
                // exactly on toPosition.
                float t = interpolator.getInterpolation(Math.min(1f, (float) elapsed / duration));
                double lng = t * toPosition.longitude + (1 - t) * startLatLng.longitude;
                double lat = t * toPosition.latitude + (1 - t) * startLatLng.latitude;

                marker.setPosition(new LatLng(lat, lng));

                if (t < 1.0) {
                    // Post again 16ms later.
                    handler.postDelayed(this, 16);
                }
            }
        });
    }

    public static void rotateMarker(final Marker marker, final float toRotation) {

        if (!isMarkerRotating) {
            final Handler handler = new Handler();
            final long start = SystemClock.uptimeMillis();
            final float startRotation = marker.getRotation();
            final long duration = 800;
            float rotation = toRotation - startRotation;
            // Turns the requested change into the shortest turn. For a marker at 350 going to 10,
            // the raw change is -340 and its normalized 340 exceeds 180, so delta is 20. Since
            // -340 lies in [-360, -180], direction is +1, giving a 20 degree clockwise turn.
            float normalizedEndAbs = Math.abs(rotation) % 360;
            float direction;
            float delta;
            if (normalizedEndAbs > 180) {
                delta = 360 - normalizedEndAbs;
            } else {
                delta = normalizedEndAbs;
            }
            if ((toRotation - startRotation >= 0 && toRotation - startRotation <= 180)
                    || (toRotation - startRotation <= -180 && toRotation - startRotation >= -360)) {
                direction = 1;
            } else {
                direction = -1;
            }

            rotation = direction * delta;
            final float finalRotation = rotation;
            final Interpolator interpolator = new LinearInterpolator();

            handler.post(new Runnable() {
                @Override
                public void run() {
                    isMarkerRotating = true;
                    long elapsed = SystemClock.uptimeMillis() - start;
                    float t = interpolator.getInterpolation(Math.min(1f, (float) elapsed / duration));
                    float rot = t * finalRotation + startRotation;
                    // Java's % keeps the sign, so a counter-clockwise turn from 10 to 350 passes
                    // through negative values and ends at -10, the same heading.
                    marker.setRotation(rot % 360);

                    if (t < 1.0) {
                        // Post again 16ms later.
                        handler.postDelayed(this, 16);
                    } else {
                        isMarkerRotating = false;
                    }
                }
            });
        }
    }

    /**
     * проверяем установленны ли гугл карты
     */
    public static boolean isGoogleMapsInstalled(Activity activity) {
        try {
            activity.getPackageManager().getApplicationInfo("com.google.android.apps.maps", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static final String USEDMAP = "usedMap";

    public static void setUsedMap(Activity activity, Integer used) {
        SharedPreferences preferences = activity.getSharedPreferences("com.evdevo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(USEDMAP, used);
        editor.apply();
    }

    public static MapUtil.Map getUsedMap(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("com.evdevo", Context.MODE_PRIVATE);
        // Defaults to IN_APP. The stored int indexes Map.values(), so the order of the Map
        // constants must stay unchanged for saved choices to keep their meaning, and an index
        // outside the range throws.
        Integer used = preferences.getInt(USEDMAP, MapUtil.Map.IN_APP.ordinal());
        return MapUtil.Map.values()[used];
    }

    public static LatLng getTargetLatLng(GoogleMap map, LatLng directionPoint, double bearing) {
        Projection proj = map.getProjection();
        // The near-right corner's screen point is the map view's bottom-right, so halving it gives
        // the centre. E.g. on a 1080x1920 view the centre is (540, 960) and the target point is
        // (540, 1440).
        Point nearRightCorner = proj.toScreenLocation(proj.getVisibleRegion().nearRight);

        Point centerPoint = new Point(nearRightCorner.x / 2, nearRightCorner.y / 2);
        Point targetPoint = new Point(centerPoint.x, centerPoint.y + (nearRightCorner.y / 4));

        double distance = SphericalUtil.computeDistanceBetween(proj.fromScreenLocation(centerPoint), proj.fromScreenLocation(targetPoint));

        // The quarter-height screen gap, converted to metres at the current zoom, is laid off from
        // directionPoint along the bearing.
        return SphericalUtil.computeOffset(directionPoint, distance, bearing);
    }

    public static double getAverageAngle(Double[] angles) {
        // Averages headings as unit vectors so wrap-around is handled: 350 and 10 give 0, not 180.
        // An empty array gives atan2(0, 0), which is 0.
        float x = 0;
        float y = 0;
        for (double angle : angles) {
            x = (float) (x + Math.cos(Math.toRadians(angle)));
            y = (float) (y + Math.sin(Math.toRadians(angle)));
        }
        return Math.toDegrees(Math.atan2(y, x));
    }

    public static double getBearing(Location from, Location to) {
        // Heading in degrees clockwise from north, in the range -180 to 180.
        return SphericalUtil.computeHeading(new LatLng(from.getLatitude(), from.getLongitude()), new LatLng(to.getLatitude(), to.getLongitude()));
    }

    /**
     * Persisted by ordinal through setUsedMap and getUsedMap.
     */
    public enum Map {
        IN_APP, GOOGLE_MAP, WAZE, MAPSME, YANDEX_NAVIGATOR, YANDEX_MAPS, DOUBLE_GIS, CITY_GUIDE, NONE
    }
}
