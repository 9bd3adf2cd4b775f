/*
 * Collects the app's small static helpers in one class. Most methods read or write a single value
 * in the SharedPreferences file named by PREF_NAME; the trip JSON, the paid waiting time and the
 * theme use their own files. Setters write with apply, except setEndTripLatLng, which uses commit,
 * and getters fall back to fixed defaults when nothing has been stored. Other methods query the
 * device (orientation, network type, VPN, memory, country dial code), render map marker bitmaps,
 * and parse an XML resource into a map for car type colors. The only in-memory state is the
 * floating widget flag and sTheme; every other value lives in preference files that any context of
 * the app can open by name.
 */
package com.evdevo.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.DrawableRes;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.evdevo.App;
import com.evdevo.R;
import com.evdevo.flavor.Flavor;
import com.evdevo.model.Trip;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.gson.Gson;
import com.google.maps.android.ui.IconGenerator;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class SystemUtils {
    private static final String TAG = "SystemUtils";
    /**
     * Name of the preference file that most getters and setters here share. It is public so other
     * code can open the same file and see the same values.
     */
    public static final String PREF_NAME = "com.evdevo";

    /**
     * Written only by changeToTheme and held just for this process. isLightTheme reads the stored
     * "THEME" value, not this field.
     */
    private static int sTheme;
    /**
     * Compared against the stored "THEME" int. Any other value, including the default 0 when
     * nothing has been stored, makes isLightTheme return false.
     */
    public static final int THEME_LIGHT = 1;

    private static final String TOKEN = "TOKEN";
    private static final String COLOR_MODE = "color_mode";

    private static final String DRIVER_COME_STATE = "driver_come_state";
    private static final String START_TRIP_STATE = "start_trip_state";
    private static final String STOP_TRIP_STATE = "stop_trip_state";

    private static final String CUSTOM_TRIP = "custom_trip";
    private static final String INTERNET_STATUS = "internet_status";

    private static final String ID = "ID";
    private static final String CITY_ID = "city_id";
    private static final String CITY = "CITY";
    private static final String REFERRER = "promoCode";
    private static final String TRIP = "trip";
    private static final String USER_NAME = "userName";
    private static final String ORDER_ID = "orderId";
    private static final String CAR_TYPE = "car_type";

    /**
     * In-memory only, so it returns to true whenever the process restarts. Callers may use this
     * public field directly or go through the accessors below.
     */
    public static boolean isFloatingSmallWidgetVisible = true;

    public static boolean getIsFloatingSmallWidgetVisible() {
        return isFloatingSmallWidgetVisible;
    }

    public static void setIsFloatingSmallWidgetVisible(boolean isFloatingSmallWidgetVisible) {
        SystemUtils.isFloatingSmallWidgetVisible = isFloatingSmallWidgetVisible;
    }

    /**
     * Fixed platform label; it does not depend on the device.
     */
    public static String os() {
        return "android";
    }

    /**
     * Each save/load pair below follows one pattern: the save opens PREF_NAME, puts one value and
     * calls apply, which updates memory at once and writes to disk in the background; the load
     * reads the same key with a fixed default. Any context works for a load because preference
     * files are shared across the app.
     */
    public static void saveDriverComeState(Activity context, boolean value) {
        SharedPreferences.Editor sharedPreferences =
                context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();

        sharedPreferences.putBoolean(DRIVER_COME_STATE, value);
        sharedPreferences.apply();
    }

    /**
     * Returns false until saveDriverComeState has stored a value.
     */
    public static boolean loadDriverComeState(Context context) {
        SharedPreferences sharedPreferences =
                context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

        return sharedPreferences.getBoolean(DRIVER_COME_STATE, false);
    }

    public static void saveStartTripState(Activity context, boolean value) {
        SharedPreferences.Editor sharedPreferences =
                context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();

        sharedPreferences.putBoolean(START_TRIP_STATE, value);
        sharedPreferences.apply();
    }

    public static boolean loadStartTripState(Context context) {
        SharedPreferences sharedPreferences =
                context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

        return sharedPreferences.getBoolean(START_TRIP_STATE, false);
    }

    public static void saveStopTripState(Activity context, boolean value) {
        SharedPreferences.Editor sharedPreferences =
                context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();

        sharedPreferences.putBoolean(STOP_TRIP_STATE, value);
        sharedPreferences.apply();
    }

    public static boolean loadStopTripState(Context context) {
        SharedPreferences sharedPreferences =
                context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

        return sharedPreferences.getBoolean(STOP_TRIP_STATE, false);
    }

    /**
     * Reads the system-wide Configuration from Resources.getSystem(), not the configuration of any
     * activity, so it reflects the device as a whole.
     */
    public static int getScreenOrientation() {
        return Resources.getSystem().getConfiguration().orientation;
    }

    public static boolean isLandscape() {
        int orientation = Resources.getSystem().getConfiguration().orientation;

        return orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Stores the theme in a preference file named after the package rather than PREF_NAME, then
     * finishes the activity and starts a new instance of the same class. The restart is what lets
     * the new theme be applied when the activity is created again. The stored value must be read
     * back from that package-named file, as isLightTheme does.
     */
    public static void changeToTheme(Activity activity, int theme) {
        activity.getSharedPreferences(activity.getApplicationContext().getPackageName(), Context.MODE_PRIVATE)
                .edit().putInt("THEME", theme).apply();
        sTheme = theme;
        activity.finish();

        activity.startActivity(new Intent(activity, activity.getClass()));
    }

    /**
     * Opens the file by App's package name, which is the same file changeToTheme writes when the
     * activity belongs to this app.
     */
    public static boolean isLightTheme(Activity activity) {
        SharedPreferences sharedPreferences =
                activity.getSharedPreferences(App.getInstance().getPackageName(), Context.MODE_PRIVATE);

        return sharedPreferences.getInt("THEME", 0) == THEME_LIGHT;
    }

    /**
     * Stored as plain text under TOKEN; getToken returns "" when no token has been set.
     */
    public static void setToken(String token) {
        SharedPreferences.Editor sharedPreferences =
                App.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        sharedPreferences.putString(TOKEN, token);
        sharedPreferences.apply();
    }

    public static String getToken() {
        SharedPreferences sharedPreferences =
                App.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(TOKEN, "");
    }

    public static void saveCustomTrip(Activity context, boolean value) {
        SharedPreferences.Editor sharedPreferences =
                context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();

        sharedPreferences.putBoolean(CUSTOM_TRIP, value);
        sharedPreferences.apply();
    }

    public static boolean loadCustomTrip(Context context) {
        SharedPreferences sharedPreferences =
                context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

        return sharedPreferences.getBoolean(CUSTOM_TRIP, false);
    }

    public static void saveInternetStatus(Activity context, boolean value) {
        SharedPreferences.Editor sharedPreferences =
                context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();

        sharedPreferences.putBoolean(INTERNET_STATUS, value);
        sharedPreferences.apply();
    }

    /**
     * Unlike the other flags, this one defaults to true, so the app treats the connection as
     * available until saveInternetStatus(false) is stored.
     */
    public static boolean loadInternetStatus(Context context) {
        SharedPreferences sharedPreferences =
                context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

        return sharedPreferences.getBoolean(INTERNET_STATUS, true);
    }

    /**
     * Serializes the whole Trip with Gson into its own preference file named TRIP. Passing null
     * stores the text "null", which loadTrip treats as no trip.
     */
    public static void saveTrip(Trip trip) {
        Gson gson = new Gson();
        String value = gson.toJson(trip);
        SharedPreferences.Editor sharedPreferences =
                App.getInstance().getSharedPreferences(TRIP, Context.MODE_PRIVATE).edit();

        sharedPreferences.putString(TRIP, value);
        sharedPreferences.apply();
    }

    /**
     * Defaults to latitude 0 and longitude 0 when nothing is stored, so callers cannot tell a
     * missing value from a real point at 0,0. The KEY_LAST_KNOWN constants are compile-time String
     * constants, so using them before their declaration at the end of the class is legal.
     */
    public static Location getLastKnownLocation() {
        SharedPreferences sharedPreferences =
                App.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

        float lat = sharedPreferences.getFloat(KEY_LAST_KNOWN_LATITUDE, 0f);
        float lon = sharedPreferences.getFloat(KEY_LAST_KNOWN_LONGITUDE, 0f);

        Location location = new Location("shared");
        location.setLatitude(lat);
        location.setLongitude(lon);

        return location;
    }

    /**
     * Coordinates are narrowed from double to float. Near latitude 55, a float step is 2^-18 ≈
     * 3.8e-6 degrees, about 0.4 m, so precision below that is lost.
     */
    public static void setLastKnownLocation(Location location) {
        SharedPreferences.Editor sharedPreferences =
                App.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();

        sharedPreferences.putFloat(KEY_LAST_KNOWN_LATITUDE, (float) location.getLatitude());
        sharedPreferences.putFloat(KEY_LAST_KNOWN_LONGITUDE, (float) location.getLongitude());
        sharedPreferences.apply();
    }

    /**
     * Only reports whether a trip is stored; it does not deserialize it. Gson writes the text
     * "null" for a null Trip, so both a missing key and that text count as no trip.
     */
    public static boolean loadTrip(Context context) {
        SharedPreferences sharedPreferences =
                context.getSharedPreferences(TRIP, Context.MODE_PRIVATE);

        String value = sharedPreferences.getString(TRIP, null);
        return value != null && !"null".equals(value);
    }

    public static void setUserName(Activity context, String name) {
        SharedPreferences.Editor sharedPreferences =
                context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();

        sharedPreferences.putString(USER_NAME, name);
        sharedPreferences.apply();
    }

    public static String getUserName(Context context) {
        SharedPreferences sharedPreferences =
                context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

        return sharedPreferences.getString(USER_NAME, "");
    }

    public static void saveOrderId(Context context, String value) {
        SharedPreferences.Editor sharedPreferences =
                context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();

        sharedPreferences.putString(ORDER_ID, value);
        sharedPreferences.apply();
    }

    public static String loadOrderId(Context context) {
        SharedPreferences sharedPreferences =
                context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

        return sharedPreferences.getString(ORDER_ID, "");
    }

    public static void saveCarType(Activity context, String carType) {
        SharedPreferences.Editor sharedPreferences =
                context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();

        sharedPreferences.putString(CAR_TYPE, carType);
        sharedPreferences.apply();
    }

    public static String loadCarType(Context context) {
        SharedPreferences sharedPreferences =
                context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

        return sharedPreferences.getString(CAR_TYPE, "");
    }

    /**
     * The Integer is unboxed by putInt, so a null id throws NullPointerException before anything
     * is written.
     */
    public static void setId(Activity context, Integer id) {
        SharedPreferences.Editor sharedPreferences =
                context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();

        sharedPreferences.putInt(ID, id);
        sharedPreferences.apply();
    }

    /**
     * Returns 0 when no id is stored, so 0 means unset to any caller.
     */
    public static Integer getId(Context context) {
        SharedPreferences sharedPreferences =
                context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

        return sharedPreferences.getInt(ID, 0);
    }

    public static void setCityId(Activity context, Integer cityId) {
        SharedPreferences.Editor sharedPreferences =
                context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();

        sharedPreferences.putInt(CITY_ID, cityId);
        sharedPreferences.apply();
    }

    /**
     * Reads through App.getInstance() instead of a passed context, so it can be called wherever
     * the application instance exists.
     */
    public static Integer getCityId() {
        SharedPreferences sharedPreferences =
                App.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

        return sharedPreferences.getInt(CITY_ID, 0);
    }

    public static void setCity(Activity context, String city) {
        SharedPreferences.Editor sharedPreferences =
                context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();

        sharedPreferences.putString(CITY, city);
        sharedPreferences.apply();
    }

    public static String getCity(Context context) {
        SharedPreferences sharedPreferences =
                context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

        return sharedPreferences.getString(CITY, "");
    }

    public static void setReferrer(Activity context, String referralCode) {
        SharedPreferences.Editor sharedPreferences =
                context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();

        sharedPreferences.putString(REFERRER, referralCode);
        sharedPreferences.apply();
    }

    /**
     * Stored under the key "promoCode"; returns "" when no code was saved.
     */
    public static String getReferrer(Activity context) {
        SharedPreferences sharedPreferences =
                context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

        return sharedPreferences.getString(REFERRER, "");
    }

    private static final String SHOW_FLOATING_WINDOW = "show_floating_window";

    public static void setShowFloatingWindow(Context context, boolean value) {
        SharedPreferences.Editor sharedPreferences =
                context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();

        sharedPreferences.putBoolean(SHOW_FLOATING_WINDOW, value);
        sharedPreferences.apply();
    }

    /**
     * Defaults to true, so the floating window is on until it is turned off explicitly.
     */
    public static boolean getShowFloatingWindow(Context context) {
        SharedPreferences sharedPreferences =
                context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

        return sharedPreferences.getBoolean(SHOW_FLOATING_WINDOW, true);
    }

    /**
     * Saves the mode and then reads it back to pass to AppCompatDelegate.setDefaultNightMode, so
     * the running app takes the new night mode at once and later launches can reuse the stored
     * value.
     */
    public static void setColorMode(int modeId) {
        SharedPreferences.Editor sharedPreferences =
                App.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();

        sharedPreferences.putInt(COLOR_MODE, modeId);
        sharedPreferences.apply();
        AppCompatDelegate.setDefaultNightMode(getColorMode());
    }

    public static int getColorMode() {
        SharedPreferences sharedPreferences =
                App.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

        return sharedPreferences.getInt(COLOR_MODE, 0);
    }

    public static final String START_TRIP_LAT = "START_TRIP_LAT";
    public static final String START_TRIP_LON = "START_TRIP_LON";

    /**
     * Returns 0,0 after deleteStartTripLatLng or before any setStartTripLatLng, with the same
     * float precision as the last known location.
     */
    public static Location getStartTripLocation() {
        SharedPreferences sharedPreferences =
                App.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

        float lat = sharedPreferences.getFloat(START_TRIP_LAT, 0f);
        float lon = sharedPreferences.getFloat(START_TRIP_LON, 0f);

        Location location = new Location("");
        location.setLatitude(lat);
        location.setLongitude(lon);

        return location;
    }

    public static void setStartTripLatLng(double lat, double lon) {
        SharedPreferences.Editor sharedPreferences =
                App.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();

        sharedPreferences.putFloat(START_TRIP_LAT, (float) lat);
        sharedPreferences.putFloat(START_TRIP_LON, (float) lon);
        sharedPreferences.apply();
    }

    /**
     * Both keys go in one editor, so the latitude and longitude are removed together.
     */
    public static void deleteStartTripLatLng() {
        SharedPreferences.Editor sharedPreferences =
                App.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();

        sharedPreferences.remove(START_TRIP_LAT);
        sharedPreferences.remove(START_TRIP_LON);
        sharedPreferences.apply();
    }

    public static final String END_TRIP_LAT = "END_TRIP_LAT";
    public static final String END_TRIP_LON = "END_TRIP_LON";

    public static Location getEndTripLocation() {
        SharedPreferences sharedPreferences =
                App.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

        float lat = sharedPreferences.getFloat(END_TRIP_LAT, 0f);
        float lon = sharedPreferences.getFloat(END_TRIP_LON, 0f);

        Location location = new Location("");
        location.setLatitude(lat);
        location.setLongitude(lon);

        return location;
    }

    /**
     * Uses commit, which writes to disk synchronously and blocks the caller, unlike the apply used
     * by the other setters here.
     */
    public static void setEndTripLatLng(double lat, double lon) {
        SharedPreferences.Editor sharedPreferences =
                App.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();

        sharedPreferences.putFloat(END_TRIP_LAT, (float) lat);
        sharedPreferences.putFloat(END_TRIP_LON, (float) lon);
        sharedPreferences.commit();
    }

    public static void deleteEndTripLatLng() {
        SharedPreferences.Editor sharedPreferences =
                App.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();

        sharedPreferences.remove(END_TRIP_LAT);
        sharedPreferences.remove(END_TRIP_LON);
        sharedPreferences.apply();
    }

    public static final String IS_LOCATION_DESCRIPTION_WAS_SHOWN = "IS_LOCATION_DESCRIPTION_WAS_SHOWN";

    public static boolean getIsLocationDescriptionWasShown() {
        SharedPreferences sharedPreferences =
                App.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

        return sharedPreferences.getBoolean(IS_LOCATION_DESCRIPTION_WAS_SHOWN, false);
    }

    public static void setIsLocationDescriptionWasShown(boolean value) {
        SharedPreferences.Editor sharedPreferences =
                App.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();

        sharedPreferences.putBoolean(IS_LOCATION_DESCRIPTION_WAS_SHOWN, value);
        sharedPreferences.apply();
    }

    /**
     * These values live in a separate preference file named by PREF_DriverCamePaidWaitingTime, so
     * clearing PREF_NAME does not touch them.
     */
    public static final String PREF_DriverCamePaidWaitingTime = "PREF_DriverCamePaidWaitingTime";
    public static final String DriverCamePaidWaitingTime_KEY = "DriverCamePaidWaitingTime_KEY";

    /**
     * getDriverCamePaidWaitingTime returns 0 once this key is removed or before it is first saved.
     */
    public static void saveDriverCamePaidWaitingTime(int value) {
        SharedPreferences.Editor sharedPreferences =
                App.getInstance().getSharedPreferences(PREF_DriverCamePaidWaitingTime, Context.MODE_PRIVATE).edit();

        sharedPreferences.putInt(DriverCamePaidWaitingTime_KEY, value).apply();
    }

    public static int getDriverCamePaidWaitingTime() {
        SharedPreferences sharedPreferences =
                App.getInstance().getSharedPreferences(PREF_DriverCamePaidWaitingTime, Context.MODE_PRIVATE);

        return sharedPreferences.getInt(DriverCamePaidWaitingTime_KEY, 0);
    }

    public static void deleteDriverCamePaidWaitingTime() {
        SharedPreferences.Editor sharedPreferences =
                App.getInstance().getSharedPreferences(PREF_DriverCamePaidWaitingTime, Context.MODE_PRIVATE).edit();

        sharedPreferences.remove(DriverCamePaidWaitingTime_KEY).apply();
    }

    public static final String IS_QUEUE_ORDERS_ENABLED = "IS_QUEUE_ORDERS_ENABLED";

    /**
     * This flag shares the waiting-time file rather than PREF_NAME and defaults to true.
     */
    public static boolean getEnabledQueueOrders() {
        SharedPreferences sharedPreferences =
                App.getInstance().getSharedPreferences(PREF_DriverCamePaidWaitingTime, Context.MODE_PRIVATE);

        return sharedPreferences.getBoolean(IS_QUEUE_ORDERS_ENABLED, true);
    }

    public static void setEnabledQueueOrders(boolean value) {
        SharedPreferences.Editor sharedPreferences =
                App.getInstance().getSharedPreferences(PREF_DriverCamePaidWaitingTime, Context.MODE_PRIVATE).edit();

        sharedPreferences.putBoolean(IS_QUEUE_ORDERS_ENABLED, value).apply();
    }

    /**
     * Upper-cases the registration string with the default locale and spans the underline from
     * index 0 to its full length, so every character is underlined.
     */
    public static SpannableString getUnderLinedText() {
        String text = App.getInstance()
                .getResources().getString(R.string.registration).toUpperCase();
        SpannableString spanString = new SpannableString(text);
        spanString.setSpan(new UnderlineSpan(), 0, text.length(), 0);

        return spanString;
    }


    /**
     * IconGenerator draws the text with the routeLengthTextStyle appearance on top of the given
     * background drawable. makeIcon renders a bitmap sized to fit both, and the result is wrapped
     * for use as a map marker.
     */
    public static BitmapDescriptor createMarkerIcon(Context context, int backgroundRes, String text) {
        IconGenerator iconFactory = new IconGenerator(context);
        iconFactory.setTextAppearance(R.style.routeLengthTextStyle);
        iconFactory.setBackground(ContextCompat.getDrawable(context, backgroundRes));
        Bitmap markerBitmap = iconFactory.makeIcon(text);

        return BitmapDescriptorFactory.fromBitmap(markerBitmap);
    }

    /**
     * Walks the XML events in order. A "map" tag creates the map, an "entry" tag records its key,
     * the text inside the entry becomes its value, and the closing "entry" tag puts the pair.
     * Example: <map linked="true"><entry key="a">red</entry></map> gives a LinkedHashMap of
     * {a=red}.
     */
    public static Map<String, String> getHashMapResource(Context context, int hashMapResId) {
        Map<String, String> map = null;
        XmlResourceParser parser = context.getResources().getXml(hashMapResId);
        String key = null;
        String value = null;
        try {
            int eventType = parser.getEventType();
            while (eventType != XmlResourceParser.END_DOCUMENT) {
                if (eventType == XmlResourceParser.START_DOCUMENT) {
                    Log.d(TAG, "Start document");
                } else if (eventType == XmlPullParser.START_TAG) {
                    if (parser.getName().equals("map")) {
                        // With linked="true" the map keeps document order; without the attribute
                        // it defaults to false and a HashMap is used.
                        boolean ordered = parser.getAttributeBooleanValue(null, "linked", false);
                        if (ordered)
                            map = new LinkedHashMap<String, String>();
                        else
                            map = new HashMap<String, String>();
                    } else if (parser.getName().equals("entry")) {
                        key = parser.getAttributeValue(null, "key");
                        // An entry without a key attribute aborts the whole parse and returns
                        // null, not a partial map.
                        if (null == key) {
                            return null;
                        }
                    }
                } else if (eventType == XmlPullParser.END_TAG) {
                    // The pair is put only at the closing entry tag. Key and value are then
                    // cleared, so text outside an entry is ignored by the check at the TEXT
                    // branch. An entry with no text is stored with a null value.
                    if (parser.getName().equals("entry")) {
                        map.put(key, value);
                        key = null;
                        value = null;
                    }
                } else if (eventType == XmlPullParser.TEXT) {
                    if (null != key) {
                        value = parser.getText();
                    }
                }
                eventType = parser.next();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            parser.close();
        }
        return map;
    }

    /**
     * Parses the car_type_colors XML on every call and hands the map, which may be null, to Flavor
     * to choose the color for carType.
     */
    public static String getCarTypeColor(String carType) {
        Map<String, String> map = getHashMapResource(App.getInstance(), R.xml.car_type_colors);

        return Flavor.getInstance().getCarTypeColor(map, carType);
    }

    public static BitmapDescriptor bitmapDescriptorFromVector(@DrawableRes int vectorDrawableResourceId) {
        // Converts 48 dp to pixels for a square icon. At density 2.75 this is 132 px, and the
        // ARGB_8888 bitmap then takes 132 × 132 × 4 = 69,696 bytes.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, App.getInstance().getResources().getDisplayMetrics());
        Drawable vectorDrawable = VectorDrawableCompat.create(App.getInstance().getResources(), vectorDrawableResourceId, null);
        // Bounds must be set before draw, otherwise the drawable has no area to render into.
        vectorDrawable.setBounds(0, 0, height, height);
        Bitmap bitmap = Bitmap.createBitmap(height, height, Bitmap.Config.ARGB_8888);
        vectorDrawable.draw(new Canvas(bitmap));

        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /**
     * Returns "" if the package lookup fails, so callers never get an exception from this method.
     */
    public static String appVersion() {
        Context context = App.getInstance();
        String result = "";
        try {
            result = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return result;
    }

    public static String osVersion() {
        return Integer.toString(Build.VERSION.SDK_INT);
    }

    /**
     * Avoids repeating the manufacturer. With manufacturer "Acme", model "Acme X1" is returned as
     * is, while model "X1" becomes "Acme X1". The check is case-sensitive, so "acme X1" would
     * still get the prefix.
     */
    public static String deviceModel() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;

        if (model.startsWith(manufacturer))
            return model;

        return manufacturer + " " + model;
    }

    public static int fetchTextColor(){
        TypedValue typedValue = new TypedValue();

        // The new TypedValue's data is 0 and is passed as the style resource. The color is looked
        // up through the application's theme, and 0 is returned when textColorPrimary is not
        // resolved.
        TypedArray a = App.getInstance().obtainStyledAttributes(typedValue.data, new int[] { android.R.attr.textColorPrimary });
        int color = a.getColor(0, 0);
        // The TypedArray must be recycled after reading so the platform can reuse it.
        a.recycle();

        return color;
    }

    /**
     * Null and empty strings return false before the platform email pattern is tried.
     */
    public static boolean isValidEmail(String target) {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    public static String getCountryCode() {
        String countryCode = "";
        if(App.getInstance().getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
            TelephonyManager manager = (TelephonyManager) App.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
            // Uses the SIM country ISO code in upper case when the telephony service gives one. A
            // null result leaves "", and an empty result stays "", so both fall through to the
            // locale country below.
            countryCode = (manager != null ? manager.getSimCountryIso() : null) != null
                    ? manager.getSimCountryIso().toUpperCase() : "";
        }

        if(countryCode.equals("")) {
            countryCode = Locale.getDefault().getCountry();
        }

        // Each country_codes item is split on a comma; the first part is the dial code and the
        // second the region code. For example, an item "44,GB" matched with region "GB" returns
        // "+44". If no item matches, the result is "".
        String[] rl = App.getInstance().getResources().getStringArray(R.array.country_codes);
        for (String g : rl) {
            String[] pair = g.split(",");
            if (pair[1].trim().equals(countryCode.trim())) {
                return "+" + pair[0];
            }
        }

        return "";
    }

    /**
     * toggleSoftInput switches the keyboard state, so a call while the keyboard is already shown
     * may hide it.
     */
    public static void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) App.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);

        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    public static int getMapPadding(Activity activity, int percent) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // Integer math gives half of percent of the screen width, one share per side. A 1080 px
        // width and percent 20 give 1080 × 20 / 200 = 108 px, and two sides of 108 px make up 20%
        // of the width.
        return metrics.widthPixels * percent / 200;
    }

    private static final String PREF_TOOLTIP_INCOME = "tooltip_income";
    private static final String PREF_SHOW_GIFT_TOOLTIP = "tooltip_gift";

    public static boolean showTooltipIncome() {
        SharedPreferences sharedPreferences = App.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

        return sharedPreferences.getBoolean(PREF_TOOLTIP_INCOME, true);
    }

    public static void setShowTooltipIncome(boolean show) {
        SharedPreferences.Editor sharedPreferences = App.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();

        sharedPreferences.putBoolean(PREF_TOOLTIP_INCOME, show);
        sharedPreferences.apply();
    }

    /**
     * Returns true when at least 24 whole hours have passed since setShowTooltipGift. The division
     * truncates, so 23.9 hours counts as 23 and returns false. With no stored time the default is
     * 0, so the gap is huge and the result is true.
     */
    public static boolean showTooltipGift() {
        SharedPreferences sharedPreferences = App.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

        long lastShownTime = sharedPreferences.getLong(PREF_SHOW_GIFT_TOOLTIP, 0);
        long diffTime = (System.currentTimeMillis() - lastShownTime) / (1000 * 60 * 60);

        return diffTime >= 24;
    }

    public static void setShowTooltipGift() {
        SharedPreferences.Editor sharedPreferences = App.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();

        sharedPreferences.putLong(PREF_SHOW_GIFT_TOOLTIP, System.currentTimeMillis());
        sharedPreferences.apply();
    }

    private static final String PREF_NOTIFICATIONS = "notifications";

    private static boolean showNotificationsAlert() {
        SharedPreferences sharedPreferences = App.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

        return sharedPreferences.getBoolean(PREF_NOTIFICATIONS, true);
    }

    public static void setShowNotificationsAlert(boolean show) {
        SharedPreferences.Editor sharedPreferences = App.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();

        sharedPreferences.putBoolean(PREF_NOTIFICATIONS, show);
        sharedPreferences.apply();
    }

    /**
     * Both conditions must hold: the build manufacturer matches the fixed string ignoring case,
     * and the alert has not been turned off (it defaults to true).
     */
    public static boolean needToSetupNotifications() {
        String manufacturer = "xiaomi";
        return manufacturer.equalsIgnoreCase(Build.MANUFACTURER) && showNotificationsAlert();
    }

    /**
     * Takes a package name. If the package manager cannot find it, the NameNotFoundException is
     * caught and the method returns false.
     */
    public static boolean appInstalledOrNot(String uri) {
        PackageManager packageManager = App.getInstance().getPackageManager();
        boolean appInstalled;
        try {
            packageManager.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            appInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            appInstalled = false;
        }
        return appInstalled;
    }

    private static final String PREF_LAST_REPLENISHMENT_TIME = "last_replenishment_time";

    /**
     * Returns 0 when no replenishment time has been stored.
     */
    public static long getLastReplenishmentTime() {
        SharedPreferences sharedPreferences = App.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

        return sharedPreferences.getLong(PREF_LAST_REPLENISHMENT_TIME, 0);
    }

    public static void setLastReplenishmentTime(long millis) {
        SharedPreferences.Editor sharedPreferences = App.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();

        sharedPreferences.putLong(PREF_LAST_REPLENISHMENT_TIME, millis);
        sharedPreferences.apply();
    }

    /**
     * Resolves the attribute against the application context's theme, following references. Any
     * activity-specific theme is not used, and data stays 0 if the attribute is not found.
     */
    public static int getColorByAttr(int resId){
        Context context = App.getInstance().getApplicationContext();
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        theme.resolveAttribute(resId, typedValue, true);

        return typedValue.data;
    }

    /**
     * A null context, or an active network with no capabilities, returns false. Otherwise the
     * result is whether the active network uses the VPN transport.
     */
    public static boolean isVpn(Context context) {
        if (context != null) {
            ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkCapabilities nwi = cm.getNetworkCapabilities(cm.getActiveNetwork());
            if (nwi != null) {
                return nwi.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
            }
        }
        return false;
    }

    /**
     * Groups the reported mobile network type into a generation label: LTE gives "4G", NR gives
     * "5G", and any unlisted type gives "Unknown".
     */
    public static String getNetworkClass(Context context) {
        try {
            TelephonyManager mTelephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
            int networkType = mTelephonyManager.getNetworkType();
            switch (networkType) {
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    return "2G";
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_UMTS:
                    return "3G";
                case TelephonyManager.NETWORK_TYPE_LTE:
                    return "4G";
                case TelephonyManager.NETWORK_TYPE_NR:
                    return "5G";
                default:
                    return "Unknown";
            }
        }catch (Exception e){
            Loger.LogException(e);
            return "Unknown";
        }
    }

    /**
     * ORs the connected state of every network whose type is Wi-Fi, so one connected Wi-Fi network
     * is enough for true.
     */
    public static boolean isWifiNetwork(Context context) {
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean isWifi = false;

        Network[] networks = connManager.getAllNetworks();
        for (Network network : networks) {
            NetworkInfo netInfo = connManager.getNetworkInfo(network);
            if (netInfo == null) {
                continue;
            }
            try {
                if (netInfo.getType() == ConnectivityManager.TYPE_WIFI)
                    isWifi |= netInfo.isConnected();
            } catch (Exception e) {
                Loger.LogException(e);
                // A failure resets the result to false, but the loop continues, so a later
                // connected Wi-Fi network can still set it back to true.
                isWifi = false;
            }
        }

        return isWifi;
    }

    public static int getTextColor(Context context){
        return ContextCompat.getColor(context, R.color.hint_color);
    }

    /**
     * availMem is the memory free on the whole system, while freeMemory is the unused part of this
     * process's current heap, so the two numbers measure different things.
     */
    public static String getMemoryInfo(Context context) {
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        activityManager.getMemoryInfo(mi);
        Runtime runtime = Runtime.getRuntime();
        return "Available Memory = " + mi.availMem +
                "\nRuntime Free Memory = " + runtime.freeMemory() + "\n";
    }

    public static int getThemeByAttr(int resId){
        Context context = App.getInstance().getApplicationContext();
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        theme.resolveAttribute(resId, typedValue, true);

        return typedValue.data;
    }

    /**
     * The division is truncated toward zero. 100 px at density 2.75 gives 36.36, which becomes 36
     * dp.
     */
    public static int px2dp(Resources resources, float pxValue) {
        return (int) (pxValue / resources.getDisplayMetrics().density);
    }

    /**
     * Uses the platform conversion, then truncates. 16 dp at density 2.75 gives 44 px.
     */
    public static int dp2px(Resources resources, int dipValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, resources.getDisplayMetrics());
    }

    public static final String KEY_LAST_REVIEV_CHECK = "KEY_LAST_REVIEV_CHECK";

    /**
     * When no timestamp is stored, the default is the current time, so the elapsed gap is about
     * zero.
     */
    public static long getLastReviewCheckTimestamp() {
        SharedPreferences sharedPreferences =
                App.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

        return sharedPreferences.getLong(KEY_LAST_REVIEV_CHECK, System.currentTimeMillis());
    }

    public static void setLastReviewCheckTimestamp(long timestamp) {
        SharedPreferences.Editor sharedPreferences =
                App.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();

        sharedPreferences.putLong(KEY_LAST_REVIEV_CHECK, timestamp);
        sharedPreferences.apply();
    }

    public static boolean isShouldCheckReview() {
        // 72 hours is 1000 × 60 × 60 × 72 = 259,200,000 ms, which still fits in an int. On true,
        // the timestamp is reset so the next true comes at least 72 hours later. Until a timestamp
        // is stored by setLastReviewCheckTimestamp, the default makes this return false.
        if (System.currentTimeMillis() - getLastReviewCheckTimestamp() > 1000 * 60 * 60 * 72) {
            setLastReviewCheckTimestamp(System.currentTimeMillis());

            return true;
        }

        return false;
    }

    /**
     * Keys used by getLastKnownLocation and setLastKnownLocation in the PREF_NAME file.
     */
    public static final String KEY_LAST_KNOWN_LATITUDE = "KEY_LAST_KNOWN_LATITUDE";
    public static final String KEY_LAST_KNOWN_LONGITUDE = "KEY_LAST_KNOWN_LONGITUDE";
}
