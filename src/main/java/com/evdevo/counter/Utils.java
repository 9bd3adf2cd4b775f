/*
 * Provides geometry and trip-log helpers for the fare counter: a bounding-box midpoint used to
 * smooth GPS fixes, a spherical distance in meters, and a log kept in the "log" SharedPreferences
 * file. saveToLog appends one "lat,lng" line per call and overwrites the two distance totals.
 * getJsonLogs reads that same text back, parses it into points and serializes everything as
 * pretty-printed JSON. shareViaEmail writes such JSON to a cache file and offers it through a
 * share chooser.
 */
package com.evdevo.counter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.net.Uri;

import com.evdevo.App;
import com.evdevo.utils.Loger;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Scanner;

public class Utils {

    /**
     * Name of the SharedPreferences file that holds the log; the counter's reset clears this same
     * file.
     */
    public static final String LOG = "log";
    private static final String DISTANCE = "distance";
    private static final String DISTANCE_NORMALIZED = "distance_normalized";
    private static final String LOCATIONS_NORMALIZED = "locations_normalized";

    /**
     * Dividing degrees by this converts them to radians.
     */
    private static final double RAD_TO_DEG = 180.0D / Math.PI;

    /**
     * Returns the midpoint of the bounding box around the points, not their average: for latitudes
     * 10, 10, 10, 10, 20 the center latitude is 15. An empty array makes build() throw
     * IllegalStateException.
     */
    public static LatLng getPolygonCenterPoint(Location[] polygonPointsList) {
        LatLngBounds.Builder centerBuilder = new LatLngBounds.Builder();
        for (Location location : polygonPointsList) {
            LatLng coord = new LatLng(location.getLatitude(), location.getLongitude());
            centerBuilder.include(coord);
        }
        return centerBuilder.build().getCenter();
    }

    // Great-circle distance in meters (spherical law of cosines).
    public static float distanceBetween(Location location1, Location location2) {

        float dist;

        // Identical coordinates return zero before any trigonometry is done.
        if ((location1.getLatitude() == location2.getLatitude()) && (location1.getLongitude() == location2.getLongitude())) {
            return 0;
        }
        double lat1 = location1.getLatitude() / RAD_TO_DEG;
        double long1 = location1.getLongitude() / RAD_TO_DEG;
        double lat2 = location2.getLatitude() / RAD_TO_DEG;
        double long2 = location2.getLongitude() / RAD_TO_DEG;

        // The three terms sum to cos(lat1)cos(lat2)cos(long1-long2) + sin(lat1)sin(lat2), which is
        // the cosine of the central angle between the points.
        double cosVal = Math.cos(lat1) * Math.cos(long1) * Math.cos(lat2) * Math.cos(long2);
        cosVal += Math.cos(lat1) * Math.sin(long1) * Math.cos(lat2) * Math.sin(long2);
        cosVal += Math.sin(lat1) * Math.sin(lat2);

        // For very close points, rounding can put cosVal at or above 1, and any value outside the
        // open interval yields 0. The factor 6.371E06 is the Earth's mean radius in meters.
        if (cosVal > -1.0 && cosVal < 1.0) {
            dist = (float) (Math.acos(cosVal) * 6.371E06);
        } else {
            dist = 0;
        }

        if (Float.isNaN(dist)) {
            dist = 0;
        }

        return dist;
    }

    public static void saveToLog(float totalDistanceRaw, float distance, Location location) {
        final SharedPreferences sharedPreferences = App.getInstance().getSharedPreferences(LOG, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        final String locations = sharedPreferences.getString(LOCATIONS_NORMALIZED, "");
        // The string grows by one "lat,lng\n" line per call and is not trimmed here, while the two
        // distances are simply overwritten.
        final String newLocations = locations + location.getLatitude() + "," + location.getLongitude() + "\n";
        editor.putFloat(DISTANCE, totalDistanceRaw);
        editor.putFloat(DISTANCE_NORMALIZED, distance);
        editor.putString(LOCATIONS_NORMALIZED, newLocations);
        // apply() commits asynchronously, so a failed write is not reported to the caller.
        editor.apply();
    }

    public static String getJsonLogs() {
        final SharedPreferences sharedPreferences = App.getInstance().getSharedPreferences(LOG, Context.MODE_PRIVATE);
        final float distance = sharedPreferences.getFloat(DISTANCE, 0f);
        final float distanceNormalized = sharedPreferences.getFloat(DISTANCE_NORMALIZED, 0f);
        final String locations = sharedPreferences.getString(LOCATIONS_NORMALIZED, "");
        final ArrayList<LatLng> locationsList = new ArrayList<>();
        Scanner scanner = new Scanner(locations);
        // A line without a comma or with a bad number throws and ends parsing, but the points read
        // before it are still included in the JSON.
        try {
            while (scanner.hasNextLine()) {
                String localLoc = scanner.nextLine();
                double lat = Double.parseDouble(localLoc.substring(0, localLoc.indexOf(",")));
                double lng = Double.parseDouble(localLoc.substring(localLoc.indexOf(",") + 1));
                locationsList.add(new LatLng(lat, lng));
            }
        } catch (Exception e) {
            Loger.LogException(e);
        }
        final TripLog tripLog = new TripLog(distance, distanceNormalized, locationsList);
        return new GsonBuilder().setPrettyPrinting().create().toJson(tripLog);
    }

    private static void shareViaEmail(Context context, String json) {

        FileOutputStream fos = null;
        try {
            // FileOutputStream truncates an existing file, so each call replaces the previous
            // log.json content.
            File file = new File(App.getInstance().getExternalCacheDir(), "log.json");
            file.createNewFile();
            fos = new FileOutputStream(file);
            fos.write(json.getBytes());
            fos.flush();

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            // NEW_TASK lets the chooser start from a context that is not an activity.
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
            shareIntent.setType("plain/text");
            context.startActivity(Intent.createChooser(shareIntent, "Share log via"));

        } catch (Exception e) {
            Loger.LogException(e);
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    Loger.LogException(e);
                }
            }
        }
    }
}
