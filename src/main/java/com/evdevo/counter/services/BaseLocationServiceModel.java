/*
 * Turns periodic location fixes into a running taxi trip with distance, full time, stop time and a
 * price that a subclass computes. tick pulls a fix from DataService, and addLocation filters it,
 * smooths the last five accepted fixes into one point, adds the distance between smoothed points
 * and derives a new Trip from the previous one. The tariff values, the last fixes, the previous
 * Trip and the paid-waiting flag are static, so every instance shares them and they outlive a
 * single trip. A requestTripUpdates overload or reset must run before the first tick so that
 * lastTrip is set. Each update is then saved as JSON in the "trip" preferences and broadcast.
 */
package com.evdevo.counter.services;

import android.content.Context;
import android.content.Intent;
import android.location.Location;

import com.evdevo.App;
import com.evdevo.counter.Utils;
import com.evdevo.flavor.Flavor;
import com.evdevo.managers.OrderManager;
import com.evdevo.model.GeoCityPath;
import com.evdevo.model.OrderEntity;
import com.evdevo.model.TariffEntity;
import com.evdevo.model.Trip;
import com.evdevo.services.DataService;
import com.evdevo.utils.InitTariff;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.maps.android.PolyUtil;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Queue;

import org.apache.commons.collections4.queue.CircularFifoQueue;

public abstract class BaseLocationServiceModel {

    private static final String TAG = "BaseLocationServiceMode";

    /**
     * Tariff rates shared with subclasses and filled in by initTariff.
     */
    protected static float pricePerKm;
    protected static float priceOutCity;
    protected static float minuteMinimum;
    protected static float priceMinimum;
    protected static float pricePerMinuteManual;
    protected static boolean isInCity;
    /**
     * The two-argument requestTripUpdates resets this to true and the four-argument one takes it
     * from the order; every new Trip receives its current value.
     */
    public static boolean isFixedPrice = true;

    private static float pricePerMinute;


    /**
     * Speed in km/h above which paid waiting is switched off automatically.
     */
    public final static int MAX_PAID_WAITING_SPEED = 20;

    /**
     * A fix implying this speed in km/h or more is left out of both smoothing and the raw
     * distance.
     */
    private final static int MAX_SPEED = 150;

    /**
     * Unlike the other tariff values this field is per instance, and it stays at 3 until a tariff
     * is loaded.
     */
    private float kmMinimum = 3.0f;

    /**
     * Holds at most NUM_OF_POINTS accepted fixes; adding a sixth drops the oldest.
     */
    private Queue<Location> mLocations = new CircularFifoQueue<>(NUM_OF_POINTS);

    private static final int NUM_OF_POINTS = 5;

    /**
     * Last smoothed point, which stays null until the buffer first fills.
     */
    public static Location lastLocation;

    /**
     * Last fix received, whether accepted or not; the next speed is measured from it.
     */
    private static Location lastLocationRaw;

    /**
     * Wall-clock time of the previous update in ms; 0 means no update has happened yet.
     */
    private long lastUpdate;

    /**
     * Starts at 10 so that the very first fix triggers a city check.
     */
    private int inCityCalculationsCount = 10;
    /**
     * Sum in meters of the raw distances between accepted consecutive fixes; it is used only for
     * the log.
     */
    private float totalDistanceRaw;
    private static String currencySymbol = "";
    private static String currencyCode = "";
    /**
     * City boundary polygon, loaded lazily once per instance.
     */
    private ArrayList<LatLng> cityPath;

    /**
     * These are intent extra keys. IN_CITY, OUT_CITY and PER_MIN carry tariff rates, while
     * IS_IN_CITY carries the in-city flag.
     */
    public static final String IN_CITY = "inCity";
    public static final String OUT_CITY = "outCity";
    public static final String PER_MIN = "perMin";
    public static final String IS_IN_CITY = "isInCity";
    public static final String IS_PAID_WAITING = "isPaidWaiting";
    public static final String CURRENCY_SYMBOL = "currencySymbol";
    public static final String CAR_TYPE = "carType";
    public static final String MINIMUM = "minimum";

    private static final String PACKAGE_NAME = "com.evdevo.services.locationupdatesforegroundservice";

    public static final String ACTION_BROADCAST = PACKAGE_NAME + ".broadcast";

    public static final String EXTRA_LOCATION = PACKAGE_NAME + ".location";

    public static final String FULL_TIME = "full_time";
    public static final String STOP_TIME = "stop_time";
    public static final String DISTANCE = "distance";
    public static final String PRICE = "price";
    public static final String FINAL_PRICE = "finalPrice";

    private static String carType = "";

    private static Trip lastTrip;
    /**
     * Smallest price allowed on an invoice, set by initMinPrice and reset to 0 by reset.
     */
    protected static float minPrice;
    /**
     * Last raw speed in km/h, written by addLocation.
     */
    public static float speed;
    /**
     * Set through setIsPaidWaiting, and cleared when speed passes MAX_PAID_WAITING_SPEED or when a
     * new trip is requested.
     */
    private static boolean isPaidWaiting;

    public void tick() {
        Location location = DataService.getLocation();
        if (location != null) {
            addLocation(location);
        }
    }

    private void addLocation(Location lastLocationRaw) {
        // A mock-provider fix is dropped before any state changes.
        if (lastLocationRaw.isFromMockProvider()) {
            return;
        }
        // On the first processed fix this makes timeDelta 0.
        if (lastUpdate == 0) {
            lastUpdate = System.currentTimeMillis();
        }
        // Wall-clock ms since the last processed fix; it drives full time and stop time, while the
        // fix timestamps below drive speed.
        long timeDelta = System.currentTimeMillis() - lastUpdate;
        if (BaseLocationServiceModel.lastLocationRaw != null) {
            long time = lastLocationRaw.getTime() - BaseLocationServiceModel.lastLocationRaw.getTime();
            // Two fixes with the same timestamp skip the speed check, which avoids dividing by
            // zero.
            if (time != 0) {
                float distance = Utils.distanceBetween(BaseLocationServiceModel.lastLocationRaw, lastLocationRaw);
                // Meters times 3600 over milliseconds gives km/h, so 100 m in 10000 ms is
                // 100*3600/10000 = 36 km/h.
                speed = distance * 3600 / time;

                // A rejected fix still becomes lastLocationRaw below, so the next speed is
                // measured from it.
                if(speed < MAX_SPEED) {
                    mLocations.add(lastLocationRaw);
                    totalDistanceRaw += distance;
                }

                if (speed > MAX_PAID_WAITING_SPEED) {
                    isPaidWaiting = false;
                }
            }
        }
        float distance = 0;
        Location location = null;
        // Only a full buffer of five produces a smoothed point; until then distance stays 0 and
        // location stays null.
        if (mLocations.size() > 4) {
            LatLng centerPoint = Utils.getPolygonCenterPoint(mLocations.toArray(new Location[0]));
            location = new Location(lastLocationRaw.getProvider());
            location.setLatitude(centerPoint.latitude);
            location.setLongitude(centerPoint.longitude);
            location.setTime(lastLocationRaw.getTime());
            // The first smoothed point has nothing to measure from, so it adds no distance.
            if (BaseLocationServiceModel.lastLocation != null) {
                distance = Utils.distanceBetween(BaseLocationServiceModel.lastLocation, location);
            }
        }
        // This local speed comes from the smoothed distance and hides the static field. When
        // timeDelta is 0, the float division gives NaN or infinity, so the test below is false,
        // and the stop time would be 0 anyway.
        float speed = 3600 * distance / timeDelta;
        long stopTime = 0;
        // When paid waiting is available, stop time accrues only while the flag is set; otherwise
        // any interval with a smoothed speed below 10 km/h counts as stopped.
        if (Flavor.getInstance().isPaidWaitingAvailable()) {
            if (isPaidWaiting) {
                stopTime = timeDelta;
            }
        } else {
            if (speed < MIN_KM_STAY_SPEED) {
                stopTime = timeDelta;
            }
        }
        // The city polygon test runs on the first fix and then once every 11 fixes, because the
        // counter climbs from 0 to 10 between checks.
        if (inCityCalculationsCount >= 10) {
            inCityCalculationsCount = 0;
            isInCity = isInCity(new LatLng(lastLocationRaw.getLatitude(), lastLocationRaw.getLongitude()));
        } else {
            inCityCalculationsCount++;
        }

        // lastTrip must be non-null here, which a requestTripUpdates overload or reset ensures.
        // Full time, stop time and distance add onto its totals, and the tariff fields are carried
        // forward unchanged.
        Trip trip = new Trip();
        trip.setFullTime((int) (lastTrip.getFullTime() + timeDelta));
        trip.setStopTime((int) (lastTrip.getStopTime() + stopTime));
        trip.setDistance(lastTrip.getDistance() + distance);
        trip.setPriceMinimum(lastTrip.getPriceMinimumFloat());
        trip.setCurrencySymbol(lastTrip.getCurrencySymbol());
        trip.setCurrencyCode(lastTrip.getCurrencyCode());
        trip.setPricePerKm(lastTrip.getPricePerKmFloat());
        trip.setPricePerMinute(lastTrip.getPricePerMinuteFloat());
        trip.setEstimatedPrice(lastTrip.getEstimatedPrice());
        trip.setIsFixedPrice(lastTrip.getIsFixedPrice());
        trip.setOrderEntityMinPrice(lastTrip.getOrderEntityMinPrice());
        trip.setPricePerMinuteManual(lastTrip.getPricePerMinuteManual());
        trip.setPaidWaiting(isPaidWaiting);
        // This overrides the flag copied a few lines above with the current static value.
        trip.setIsFixedPrice(isFixedPrice);
        // The subclass computes the running price first, then may raise it to the base minimum.
        float price = calculatePrice(trip, lastTrip, distance, timeDelta, stopTime);
        trip.setPrice(price);
        applyPriceMinimum(trip, priceMinimum);
        if (Flavor.getInstance().isPaidWaitingAvailable()) {
            trip.setFinalPrice(trip.calculatePrice());
        }

        // Shared state advances only after the new Trip is complete, so a throw above leaves the
        // previous fixes and trip in place.
        lastTrip = trip;
        saveTrip(trip);
        BaseLocationServiceModel.lastLocationRaw = lastLocationRaw;
        BaseLocationServiceModel.lastLocation = location;
        lastUpdate = System.currentTimeMillis();
        sendBroadcast(lastLocationRaw, trip);

        if (location != null) {
            // Only smoothed points are logged, together with both distance totals.
            Utils.saveToLog(totalDistanceRaw, trip.getDistance(), location);
        }
    }

    /**
     * Returns the new running price from the previous Trip plus this interval's distance in meters
     * and its times in ms.
     */
    protected abstract float calculatePrice(Trip trip, Trip lastTrip, float distance, long timeDelta, long stopTime);

    protected abstract void applyPriceMinimum(Trip trip, float priceMinimum);

    /**
     * Starts or resumes a trip for an order by reloading the stored Trip rather than creating one;
     * isFixedPrice keeps its current value.
     */
    public void requestTripUpdates(String carType, boolean useOrderTariff, OrderEntity orderEntity) {
        isPaidWaiting = false;
        initTariff(carType, useOrderTariff);
        lastTrip = getTrip();
        updateTrip(orderEntity);
    }

    /**
     * Resumes without an order and forces fixed price on.
     */
    public void requestTripUpdates(String carType, boolean useOrderTariff) {
        isPaidWaiting = false;
        isFixedPrice = true;
        initTariff(carType, useOrderTariff);
        lastTrip = getTrip();
        updateTrip();
    }

    /**
     * Works like the order variant, but also takes isFixedPrice from the order and can restore a
     * previous stop time.
     */
    public void requestTripUpdates(String carType, boolean useOrderTariff, OrderEntity orderEntity, int oldStopTime) {
        isPaidWaiting = false;
        isFixedPrice = orderEntity.isFixedPrice();
        initTariff(carType, useOrderTariff);
        lastTrip = getTrip();
        updateTrip(orderEntity, oldStopTime);
    }

    /**
     * When no tariff is found, every rate keeps the value from the previous load and minPrice is
     * not recomputed.
     */
    private void initTariff(String carType, boolean useOrderTariff) {
        InitTariff initTariff = new InitTariff();
        TariffEntity tariff = initTariff.tariff(App.getInstance(), carType);
        if (tariff != null) {

            BaseLocationServiceModel.carType = tariff.getCarType();
            pricePerKm = tariff.getPricePerKm();
            pricePerMinute = tariff.getPricePerMinute();
            priceMinimum = initPriceMinimum(tariff.getPriceMinimum(), useOrderTariff);
            kmMinimum = tariff.getKmMinimum();
            minuteMinimum = tariff.getMinuteMinimum();
            priceOutCity = tariff.getPricePerKmOutCity();
            currencySymbol = tariff.getCurrencySymbol();
            currencyCode = tariff.getCurrencyCode();
            if (Flavor.getInstance().isPaidWaitingAvailable()) {
                pricePerMinuteManual = tariff.getPricePerMinuteManual();
            }
            initMinPrice();
        }
    }

    /**
     * Hook for subclasses; the base version returns the tariff minimum unchanged.
     */
    protected float initPriceMinimum(float priceMinimum, boolean useOrderTariff) {
        return priceMinimum;
    }

    protected void initMinPrice() {

        try (Realm realm = Realm.getDefaultInstance()) {
            OrderEntity orderEntity = realm.where(OrderEntity.class).beginGroup()
                    .equalTo("status", OrderManager.Status.SUBMITTED.ordinal()).or()
                    .equalTo("status", OrderManager.Status.DRIVER_CAME.ordinal()).or()
                    .equalTo("status", OrderManager.Status.IN_PROCESS.ordinal())
                    .endGroup().findFirst();
            if (orderEntity != null) {
                OrderEntity copyFromRealm = realm.copyFromRealm(orderEntity);
                copyFromRealm.getPriceMultiplier();
            }
        }

        // Example: a base of 50, 10 per km over 3 km and 2 per minute over 5 minutes give 50 + 30
        // + 10 = 90.
        minPrice = priceMinimum + pricePerKm * kmMinimum + pricePerMinute * minuteMinimum;
    }

    /**
     * Stamps the loaded tariff and the order's estimates onto the resumed Trip, and addLocation
     * then carries these fields forward into every later Trip.
     */
    private void updateTrip(OrderEntity orderEntity) {
        lastTrip.setPriceMinimum(priceMinimum);
        lastTrip.setCurrencySymbol(currencySymbol);
        lastTrip.setCurrencyCode(currencyCode);
        lastTrip.setPricePerKm(pricePerKm);
        lastTrip.setPricePerMinute(pricePerMinute);
        lastTrip.setEstimatedPrice(orderEntity.getEstimatedPrice());
        lastTrip.setOrderEntityMinPrice(orderEntity.estimateMinPrice());
        lastTrip.setIsFixedPrice(orderEntity.isFixedPrice());
        lastTrip.setPricePerMinuteManual(pricePerMinuteManual);
    }

    /**
     * Tariff-only version: the estimated price, order minimum, fixed-price flag and manual minute
     * rate stay as stored.
     */
    private void updateTrip() {
        lastTrip.setPriceMinimum(priceMinimum);
        lastTrip.setCurrencySymbol(currencySymbol);
        lastTrip.setCurrencyCode(currencyCode);
        lastTrip.setPricePerKm(pricePerKm);
        lastTrip.setPricePerMinute(pricePerMinute);
    }

    private void updateTrip(OrderEntity orderEntity, int oldStopTime) {
        lastTrip.setPriceMinimum(priceMinimum);
        lastTrip.setCurrencySymbol(currencySymbol);
        lastTrip.setCurrencyCode(currencyCode);
        lastTrip.setPricePerKm(pricePerKm);
        lastTrip.setPricePerMinute(pricePerMinute);
        // A value of 0 keeps the stop time that is already in the stored Trip.
        if (oldStopTime != 0) {
            lastTrip.setStopTime(oldStopTime);
        }
        // A missing tariff is looked up by order id and attached as a detached copy before the
        // estimates below are read.
        if (orderEntity.getTariff() == null) {
            try (Realm realm = Realm.getDefaultInstance()) {
                TariffEntity tariffEntity = realm.where(TariffEntity.class).equalTo("orderId", orderEntity.getId()).findFirst();
                if (tariffEntity != null) {
                    orderEntity.setTariff(realm.copyFromRealm(tariffEntity));
                }
            }
        }
        lastTrip.setEstimatedPrice(orderEntity.getEstimatedPrice());
        lastTrip.setOrderEntityMinPrice(orderEntity.estimateMinPrice());
        lastTrip.setIsFixedPrice(orderEntity.isFixedPrice());
        lastTrip.setPricePerMinuteManual(pricePerMinuteManual);
    }

    private void saveTrip(Trip trip) {
        // Every update replaces the whole stored Trip with its JSON form.
        String jsonString = new Gson().toJson(trip);
        App.getInstance().getSharedPreferences("trip", Context.MODE_PRIVATE).edit().putString("trip", jsonString).apply();
    }

    private static Trip getTrip() {
        String jsonString = App.getInstance().getSharedPreferences("trip", Context.MODE_PRIVATE).getString("trip", "");
        Trip trip = new Gson().fromJson(jsonString, Trip.class);
        // Gson returns null for an empty string, so a missing entry yields a fresh Trip.
        if (trip == null) {
            trip = new Trip();
        }
        return trip;
    }

    /**
     * Reads the stored Trip rather than lastTrip and raises its price to minPrice, so a 70 trip
     * with a minPrice of 90 is invoiced at 90.
     */
    public static Trip getTripForInvoice() {
        Trip trip = getTrip();
        if (trip.getPrice() < minPrice) {
            trip.setPrice(minPrice);
        }
        if (trip.getCurrencySymbol() == null) {
            trip.setCurrencySymbol(currencySymbol);
        }
        trip.setCarType(carType);
        return trip;
    }


    public static void removeTrip() {
        App.getInstance().getSharedPreferences("trip", Context.MODE_PRIVATE).edit().remove("trip").apply();
    }

    /**
     * Sends the trip totals together with the current tariff; FINAL_PRICE is added only when paid
     * waiting is available.
     */
    private static void sendBroadcast(Location location, Trip trip) {
        Intent broadcastIntent = new Intent(ACTION_BROADCAST);
        broadcastIntent.putExtra(EXTRA_LOCATION, location);
        broadcastIntent.putExtra(FULL_TIME, trip.getFullTime());
        broadcastIntent.putExtra(STOP_TIME, trip.getStopTime());
        broadcastIntent.putExtra(DISTANCE, trip.getDistance());
        broadcastIntent.putExtra(PRICE, trip.getPrice());
        if (Flavor.getInstance().isPaidWaitingAvailable()) {
            broadcastIntent.putExtra(FINAL_PRICE, trip.getFinalPrice());
        }
        broadcastIntent.putExtra(CAR_TYPE, carType);
        broadcastIntent.putExtra(MINIMUM, priceMinimum);
        broadcastIntent.putExtra(IN_CITY, pricePerKm);
        broadcastIntent.putExtra(OUT_CITY, priceOutCity);
        broadcastIntent.putExtra(PER_MIN, pricePerMinute);
        broadcastIntent.putExtra(IS_IN_CITY, isInCity);
        broadcastIntent.putExtra(CURRENCY_SYMBOL, currencySymbol);
        broadcastIntent.putExtra(IS_PAID_WAITING, isPaidWaiting);
        App.getInstance().getApplicationContext().sendBroadcast(broadcastIntent);
    }

    /**
     * Clears the stored trip and the log, starts an empty Trip and broadcasts it with the last
     * smoothed point, which may be null. The tariff rates and the last fixes are left as they are.
     */
    public static void reset() {
        BaseLocationServiceModel.removeTrip();
        BaseLocationServiceModel.lastTrip = new Trip();
        BaseLocationServiceModel.minPrice = 0;
        BaseLocationServiceModel.sendBroadcast(BaseLocationServiceModel.lastLocation, lastTrip);
        App.getInstance().getSharedPreferences(Utils.LOG, Context.MODE_PRIVATE).edit().clear().apply();
    }

    /**
     * The polygon is cached even when the table is empty, so an empty result is not retried for
     * this instance. Fewer than four points count as inside the city; otherwise PolyUtil tests
     * containment along geodesic edges.
     */
    private boolean isInCity(LatLng latLng) {
        if (cityPath == null) {
            try (Realm realm = Realm.getDefaultInstance()) {
                RealmResults<GeoCityPath> allCityPoints = realm.where(GeoCityPath.class).findAll();
                cityPath = new ArrayList<>();
                for (GeoCityPath cityPath : allCityPoints) {
                    this.cityPath.add(new LatLng(cityPath.getLatitude(), cityPath.getLongitude()));
                }
            }
        }
        if (cityPath != null && cityPath.size() > 3) {
            return PolyUtil.containsLocation(latLng, cityPath, true);
        } else {
            return true;
        }
    }

    /**
     * Speed in km/h below which time counts as stopped when paid waiting is not available.
     */
    private static final float MIN_KM_STAY_SPEED = 10;

    /**
     * Callers switch this on, and addLocation switches it off above 20 km/h.
     */
    public static void setIsPaidWaiting(boolean isPaidWaiting) {
        BaseLocationServiceModel.isPaidWaiting = isPaidWaiting;
    }

    public static boolean isIsPaidWaiting() {
        return isPaidWaiting;
    }
}
