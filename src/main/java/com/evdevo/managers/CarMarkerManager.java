/*
 * Keeps one Google Maps marker per driver, keyed by the driver id as a string, and controls which
 * of those markers are shown. addCarPosition creates a driver's marker or moves an existing one.
 * setSelectedType makes a marker opaque, with that tariff's icon, only when the driver's car types
 * include the selected tariff. The camera listener shows or hides the opaque markers as the zoom
 * crosses 9. Tariff icons are downloaded from the marker image URLs of the Realm-stored tariffs
 * into a cache and applied to existing markers as each download arrives.
 */
package com.evdevo.managers;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.TypedValue;

import com.evdevo.App;
import com.evdevo.R;
import com.evdevo.api.UpdateData;
import com.evdevo.model.ApiError;
import com.evdevo.model.CarPosition;
import com.evdevo.model.OrderEntity;
import com.evdevo.model.TariffEntity;
import com.evdevo.utils.MapUtil;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CarMarkerManager {
    public static final String TAG = "CarMarkerManager";
    /**
     * Opaque markers are shown only while the camera zoom is at least 9.
     */
    private final static int ZOOM_LIMIT = 9;
    /**
     * Volatile so the double-checked locking in getInstance(GoogleMap) sees a fully built
     * instance.
     */
    private static volatile CarMarkerManager _instance;
    private GoogleMap googleMap;
    /**
     * Last applied visibility, compared on each camera move so markers are touched only when the
     * zoom crosses the limit.
     */
    private boolean markersVisible = true;
    /**
     * Key is Integer.toString(driverId), for example driver 42 maps to "42".
     */
    private HashMap<String, MarkerModel> markers = new HashMap<>();
    /**
     * Picasso keeps only weak references to Targets, so this list holds them until a load finishes
     * or fails.
     */
    private List<Target> mTargets = new ArrayList<>();
    /**
     * Initial value only. Markers get a currentType only through setSelectedType.
     */
    private String selectedType = "comfort";
    /**
     * Downloaded icons keyed by tariff car type.
     */
    private HashMap<String, BitmapDescriptor> icons = new HashMap<>();

    /**
     * With a null map, no icons are loaded and no camera listener is attached.
     */
    public CarMarkerManager(GoogleMap googleMap) {
        this.googleMap = googleMap;
        if (googleMap != null) {
            updateCarIcons();
            this.googleMap.setOnCameraMoveListener(onCameraMove());
        }
    }

    /**
     * The map argument is used only when the instance is first created. Later calls return the
     * existing instance and ignore the map passed in.
     */
    public static CarMarkerManager getInstance(GoogleMap googleMap) {

        CarMarkerManager localInstance = _instance;
        if (localInstance == null) {
            synchronized (CarMarkerManager.class) {
                localInstance = _instance;
                if (localInstance == null) {
                    _instance = localInstance = new CarMarkerManager(googleMap);
                }
            }
        }

        return _instance;
    }

    /**
     * Returns null until getInstance(GoogleMap) has created the instance.
     */
    public synchronized static CarMarkerManager getInstance() {
        return _instance;
    }

    /**
     * Drops the marker table without calling remove on the old markers, and attaches no camera
     * listener to the new map.
     */
    public void resetGoogleMap(GoogleMap map) {
        googleMap = map;
        markers = new HashMap<>();
    }

    /**
     * The listener reads the googleMap field on each move, so after resetGoogleMap it reads the
     * new map's zoom.
     */
    private GoogleMap.OnCameraMoveListener onCameraMove() {
        return () -> {
            boolean mapVisible = googleMap.getCameraPosition().zoom >= ZOOM_LIMIT ? true : false;

            // Example: a move from zoom 8.5 to 10 flips the state from false to true, while moving
            // within 10 to 12 returns here with no work done.
            if (mapVisible == markersVisible) {
                return;
            }

            markersVisible = mapVisible;
            Log.d(TAG, "onCameraMove -> markers visible: " + markersVisible);
            Iterator<HashMap.Entry<String, MarkerModel>> iter = markers.entrySet().iterator();

            while (iter.hasNext()) {
                HashMap.Entry<String, MarkerModel> entry = (HashMap.Entry<String, MarkerModel>) iter.next();
                MarkerModel markerModel = entry.getValue();
                // Markers with alpha 0, which do not match the selected type, are left alone so
                // they stay out of view.
                if (markerModel.marker.getAlpha() == 1.0f) {
                    markerModel.marker.setVisible(markersVisible);
                }
            }
        };
    }

    /**
     * When no tariffs are stored, this call only requests them from the server and loads no icons.
     * The icons are loaded on a later call, once the tariffs exist.
     */
    public void updateCarIcons() {
        //каждый раз забираем список тарифов из базы, чтобы не подгружать неактуальные маркеры
        Realm realm = Realm.getDefaultInstance();
        List<TariffEntity> tariffs = realm.where(TariffEntity.class).findAll();
        if (tariffs == null || tariffs.isEmpty()) {
            UpdateData.getInstance().getAvailableTariffs(new UpdateData.CallBackComplete() {
                @Override
                public void completeWithError(ApiError error) {

                }
            });
        } else {
            // Unmanaged copies, so each tariff captured by a Target can still be read after the
            // Realm is closed below.
            List<TariffEntity> tar = realm.copyFromRealm(realm.where(TariffEntity.class).findAll());
            //закэшировали маркеры

            for (TariffEntity tariff : tar) {
                Target uniqueMarkerTarget = new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        // After caching, every marker whose currentType now has an icon is given
                        // it again, including markers whose icon arrived earlier.
                        icons.put(tariff.getCarType(), BitmapDescriptorFactory.fromBitmap(bitmap));
                        Iterator<Map.Entry<String, MarkerModel>> iter = markers.entrySet().iterator();
                        while (iter.hasNext()) {
                            MarkerModel markerModel = iter.next().getValue();
                            BitmapDescriptor icon = icons.get(markerModel.currentType);
                            if (icon != null) {
                                markerModel.marker.setIcon(icon);
                            }
                        }
                        // Releases the strong reference once the icon is stored.
                        mTargets.remove(this);
                    }

                    @Override
                    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                        mTargets.remove(this);
                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {
                    }
                };

                mTargets.add(uniqueMarkerTarget);
                // Picasso loads asynchronously, so icons reach the markers some time after this
                // method returns.
                Picasso.get().load(tariff.getMarkerImageUrl()).into(uniqueMarkerTarget);
            }
        }
        realm.close();
    }

    public String getSelectedType() {
        return selectedType;
    }

    public void setSelectedType(String carType) {
        // An empty type is ignored. A null type throws here, so callers must pass a non-null
        // value.
        if (carType.isEmpty()) return;
        //todo Запоминать selectedType в SH, чтобы после рестарта класс не стирался
        selectedType = carType;
        MarkerModel markerModel = new MarkerModel();
        Iterator<HashMap.Entry<String, MarkerModel>> iter = markers.entrySet().iterator();

        while (iter.hasNext()) {
            HashMap.Entry<String, MarkerModel> entry = (HashMap.Entry<String, MarkerModel>) iter.next();
            markerModel = entry.getValue();
            updateMarkerVisibility(markerModel, carType);
        }
    }

    public void addCarPosition(final CarPosition position, boolean startTracking) {
        // A marker is found by the driver id string, so a driver ID seen before reuses its marker.
        MarkerModel markerModel = markers.get(Integer.toString(position.getDriverId()));

        //Добавлен маркер - машина
        if (markerModel != null) {

            Marker marker = markerModel.marker;
            // An existing marker is only rotated and animated. Its types are not refreshed from
            // the new position.
            MapUtil.rotateMarker(marker, position.getBearing());
            MapUtil.animateMarker(googleMap, marker, position.getLatLng());

            // startTracking makes the marker opaque whatever its type, subject only to the zoom
            // state.
            if (startTracking) {
                marker.setAlpha(1.0f);
                marker.setVisible(markersVisible);
            }
        } else {
            // The resource must be a bitmap drawable for this cast to work. The icon is scaled to
            // 60%, so 100x50 px becomes 60x30 px.
            BitmapDrawable bitmapdraw = (BitmapDrawable) App.getInstance().getResources().getDrawable(R.drawable.img_taxi_on_map);

            int height = (int) (bitmapdraw.getBitmap().getHeight() * 0.6);
            int width = (int) (bitmapdraw.getBitmap().getWidth() * 0.6);
            Bitmap resizedMapIcon = Bitmap.createScaledBitmap(bitmapdraw.getBitmap(), width, height, false);
            // A new marker has no currentType, so it keeps the taxi icon until the next
            // setSelectedType gives it a tariff icon or hides it.
            Marker marker = googleMap.addMarker(new MarkerOptions()
                    .position(position.getLatLng())
                    .rotation(position.getBearing())
                    .icon(BitmapDescriptorFactory.fromBitmap(resizedMapIcon))
                    .visible(markersVisible)
                    .anchor(0.5f, 0.5f));
            markerModel = new MarkerModel();
            markerModel.marker = marker;
            markerModel.types = position.getCarTypes();
            markerModel.driverId = position.getDriverId();
            markers.put(Integer.toString(position.getDriverId()), markerModel);

            if (startTracking) {
                marker.setAlpha(1.0f);
            }
        }
    }

    private void updateMarkerVisibility(MarkerModel markerModel, String carType) {
        // Markers already on this type are skipped, so repeating the same type does not re-check
        // drivers whose types changed.
        if (markerModel.currentType == null || !markerModel.currentType.equals(carType)) {
            float alpha = 0.0f;
            // Set even when the driver lacks the type, so later icon downloads for that type still
            // change this hidden marker's icon.
            markerModel.currentType = carType;
            if (markerModel.types != null && contains(markerModel.types, carType)) {
                alpha = 1.0f;
                markerModel.currentType = carType;
                BitmapDescriptor icon = icons.get(markerModel.currentType);
                if (icon != null)
                    try {
                        markerModel.marker.setIcon(icon);
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
            }
            // Alpha 0 hides a non-matching marker while its visible flag still follows the zoom
            // state.
            markerModel.marker.setAlpha(alpha);
            markerModel.marker.setVisible(markersVisible);
        }
    }

    /**
     * The map padding frames the car and the pickup point: 32 dp on the sides, 50 dp on top, and
     * the caller's bottom value in pixels. newLatLngBounds therefore uses 0 extra padding.
     */
    public void zoomToRoute(CarPosition carPosition, OrderEntity order, int bottomPadding) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder()
                .include(carPosition.getLatLng())
                .include(order.getAddressStartCoordinates());


        Resources r = App.getInstance().getResources();
        // Converts dp to pixels, so at density 2.0 the 32 dp side padding becomes 64 px.
        float left = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                32,
                r.getDisplayMetrics());
        float top = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                50,
                r.getDisplayMetrics());

        // The padding stays on the map after the animation, until another call changes it.
        googleMap.setPadding((int) left, (int) top, (int) left, bottomPadding);
        googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 0));
    }

    public void zoomToFinishPoint(CarPosition carPosition, OrderEntity order, int bottomPadding) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder()
                .include(carPosition.getLatLng());

        // The finish point is included only when the finish address is a non-empty string.
        // Otherwise the bounds hold the car position alone.
        if (!order.getAddressFinish().equals("")) {
            builder.include(order.getAddressFinishCoordinates());
        }

        Resources r = App.getInstance().getResources();
        float left = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                32,
                r.getDisplayMetrics());
        float top = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                50,
                r.getDisplayMetrics());

        googleMap.setPadding((int) left, (int) top, (int) left, bottomPadding);
        googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 0));
    }

    /**
     * Removes each marker from the map, then starts an empty table.
     */
    public void removeMarkers() {
        Iterator<HashMap.Entry<String, MarkerModel>> iter = markers.entrySet().iterator();
        while (iter.hasNext()) {
            HashMap.Entry<String, MarkerModel> entry = iter.next();

            MarkerModel markerModel = entry.getValue();
            markerModel.marker.remove();
        }

        markers = new HashMap<>();
    }

    //удаляет маркеры, которых нет в списке
    public void removeMarkers(List<CarPosition> list) {
        // Keeps a marker only if its driver appears in the list. Each marker scans the whole list.
        Iterator<HashMap.Entry<String, MarkerModel>> iter = markers.entrySet().iterator();
        while (iter.hasNext()) {

            HashMap.Entry<String, MarkerModel> entry = iter.next();
            if (!containObject(list, entry.getValue().driverId)) {
                entry.getValue().marker.remove();
                iter.remove();
            }
        }
    }

    /**
     * Keeps only the given driver's marker and removes every other one from both the map and the
     * table.
     */
    public void removeMarkers(int driverId) {

        Iterator<HashMap.Entry<String, MarkerModel>> iter = markers.entrySet().iterator();
        while (iter.hasNext()) {
            HashMap.Entry<String, MarkerModel> entry = iter.next();

            if (entry.getValue().driverId != driverId) {
                try {
                    entry.getValue().marker.remove();
                } catch (IllegalArgumentException E) {
                    E.printStackTrace();
                }
                iter.remove();
            }

        }
    }

    private boolean containObject(List<CarPosition> list, int driverId) {

        for (CarPosition object : list) {
            if (object.getDriverId() == driverId) {
                return true;
            }
        }

        return false;
    }

    /**
     * A null array gives false. A null element inside the array would throw.
     */
    private boolean contains(String[] array, String key) {
        if (array == null) return false;
        for (String str : array) {
            if (str.equals(key)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Per-driver record: types come from the driver's position, and currentType is the last type
     * passed to setSelectedType.
     */
    private class MarkerModel {
        String[] types;
        Marker marker;
        int driverId;
        String currentType;

        public String[] getTypes() {
            return types;
        }

        public void setTypes(String[] types) {
            this.types = types;
        }

        public void setMarker(Marker marker) {
            this.marker = marker;
        }

        public Marker getMarker() {
            return marker;
        }
    }
}
