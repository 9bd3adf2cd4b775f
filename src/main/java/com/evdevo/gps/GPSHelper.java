/*
 * Shares one process-wide object that subscribes to the fused location provider and passes each
 * fix on to a list of registered listeners. requestLocationUpdates appends a listener and rebuilds
 * the request. If either location permission is granted, it also starts provider updates with this
 * object as the provider callback. onLocationResult then hands the batch's last location to each
 * listener in the list. removeLocationUpdates drops a listener and stops the provider once the
 * list is empty, and the static requestingLocationUpdates flag is set by these two calls.
 */
package com.evdevo.gps;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import java.util.ArrayList;
import java.util.List;

public class GPSHelper extends com.google.android.gms.location.LocationCallback {
    private static final String TAG = GPSHelper.class.getSimpleName();
    /**
     * Created lazily on the first getInstance call, with no locking, and kept for the life of the
     * process.
     */
    private static GPSHelper sInstance;

    /**
     * Set to true by requestLocationUpdates even when no permission is granted and nothing starts.
     * It is reset by removeLocationUpdates only when that call passes its permission check.
     */
    public static Boolean requestingLocationUpdates = false;
    public static int RESOLVING_CODE = 88;

    private FusedLocationProviderClient mFusedLocationClient;
    private LocationRequest mLocationRequest = new LocationRequest();
    /**
     * Plain list, so the same listener can be added twice, and remove drops only its first
     * occurrence.
     */
    private List<LocationCallback> mLocationCallbacks = new ArrayList<>();

    public static GPSHelper getInstance() {
        if (sInstance == null) {
            sInstance = new GPSHelper();
        }

        return sInstance;
    }

    /**
     * The listener is added before the permission check, so it stays registered even when the
     * provider is never started.
     */
    public void requestLocationUpdates(Context context, LocationCallback callback) {
        //Call the callback when you get location updates
        mLocationCallbacks.add(callback);

        // Replaces mLocationRequest on every call, so the field's initial request object is never
        // sent to the provider.
        setLocationRequest();
        initLocationService(context);
        requestingLocationUpdates = true;
    }

    //инициализация сервиса определения локации
    private void initLocationService(Context context) {

        //Если разрешение не получено, ничего не делаем
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Leaves mFusedLocationClient as it was, which is null if no earlier call succeeded,
            // so getFusedLocationClient can return null.
            return;
        }
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
        // A null Looper makes the provider deliver results on the calling thread, which therefore
        // needs a Looper.
        mFusedLocationClient.requestLocationUpdates(mLocationRequest, this, null);

    }

    /**
     * 500 ms for both intervals with a 2 m displacement: fixes arrive at most about twice a
     * second, and only after the device has moved at least 2 m.
     */
    public void setLocationRequest() {
        mLocationRequest =  new LocationRequest();
        mLocationRequest.setInterval(500);
        mLocationRequest.setFastestInterval(500);
        mLocationRequest.setSmallestDisplacement(2);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    /**
     * The callback is removed even without permission, as requestLocationUpdates adds it without
     * one. The client stops only when the list becomes empty, but the flag is cleared even if
     * other callbacks remain.
     */
    public void removeLocationUpdates(LocationCallback callback, Context context) {
        mLocationCallbacks.remove(callback);

        //Если разрешение не получено, ничего не делаем
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Returning here also skips the flag reset below, so without permission
            // requestingLocationUpdates stays true.
            return;
        }
        if (mLocationCallbacks.isEmpty()) {
            if(mFusedLocationClient != null) {
                mFusedLocationClient.removeLocationUpdates(this);
            }
        }

        requestingLocationUpdates = false;
    }

    /**
     * Changes only the listener list. The provider subscription is neither started nor stopped
     * here.
     */
    public void removeCallback(LocationCallback callback) {
        mLocationCallbacks.remove(callback);
    }

    /**
     * The added listener gets fixes only if the provider was already started by
     * requestLocationUpdates.
     */
    public void addCallBack(LocationCallback callback) {
        mLocationCallbacks.add(callback);
    }


    @Override
    public void onLocationResult(LocationResult locationResult) {
        // A result can hold several locations, and only the most recent one is passed on.
        Location location = locationResult.getLastLocation();
        // Listeners must not add or remove callbacks from inside onLocationChanged, or the
        // for-each iterator throws ConcurrentModificationException.
        for (LocationCallback item : mLocationCallbacks) {
            item.onLocationChanged(location);
        }
    }

    public FusedLocationProviderClient getFusedLocationClient() {
        return mFusedLocationClient;
    }
}
