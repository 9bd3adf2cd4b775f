/*
 * Drives the driver's main map screen: it shows the driver's position and nearby cars, switches
 * the driver between online and offline with the server, and opens the new-order screen when a
 * fresh order is waiting. A profile request in onStart decides the starting mode; setOnline and
 * setOffline then swap the visible controls and the mWorking flag that camera, tilt and
 * connection-indicator logic read. Location fixes arrive as local broadcasts, are filtered by
 * distance and smoothed by averaging recent headings before moving the camera and marker. Waiting
 * orders come from a live Realm query opened in onCreateView and closed in onDestroyView, so the
 * two lifecycle calls must stay paired.
 */
package com.evdevo.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.WorkManager;

import com.fenchtose.tooltip.Tooltip;
import com.evdevo.App;
import com.evdevo.R;
import com.evdevo.activites.BaseActivity;
import com.evdevo.activites.DrawerMenuActivity;
import com.evdevo.activites.NewOrderActivity;
import com.evdevo.activites.SelectedActivity;
import com.evdevo.activites.main.MainActivity;
import com.evdevo.api.UpdateData;
import com.evdevo.databinding.FragmentWorkingBinding;
import com.evdevo.flavor.Flavor;
import com.evdevo.gps.GPSHelper;
import com.evdevo.managers.CarMarkerManager;
import com.evdevo.managers.CentrifugeManager;
import com.evdevo.managers.OrderManager;
import com.evdevo.model.ApiError;
import com.evdevo.model.CarPosition;
import com.evdevo.model.CarPositions;
import com.evdevo.model.GeoCityPath;
import com.evdevo.model.HighDemand;
import com.evdevo.model.NotificationChannelId;
import com.evdevo.model.Order;
import com.evdevo.model.OrderEntity;
import com.evdevo.model.ProfileEntity;
import com.evdevo.model.RegisterAndLoginModel;
import com.evdevo.model.TodayIncome;
import com.evdevo.registration.RegistrationActivity;
import com.evdevo.registration.car.SetupCarFragment;
import com.evdevo.services.DataService;
import com.evdevo.services.FcmListener;
import com.evdevo.utils.Dialogs;
import com.evdevo.utils.Loger;
import com.evdevo.utils.MapUtil;
import com.evdevo.utils.Permissions;
import com.evdevo.utils.SettingsUtils;
import com.evdevo.utils.StringFormatter;
import com.evdevo.utils.SystemUtils;
import com.evdevo.utils.TooltipUtil;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.maps.android.SphericalUtil;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

import org.apache.commons.collections4.queue.CircularFifoQueue;

import pub.devrel.easypermissions.AfterPermissionGranted;

public class FragmentWorking extends Fragment implements OnMapReadyCallback, FragmentWorkingContract.View, GoogleMap.OnCameraMoveListener {
    private static final String TAG = "FragmentWorking";
    public final static int BATTERY_OPTIMIZATION_REQUEST_CODE = 104;
    private static final int ENABLE_GPS_REQUEST_CODE = 300;
    private static final int DISTANCE_THRESHOLD = 10;
    /**
     * Set only in onMapReady, so every map use elsewhere must tolerate null until the map has
     * loaded.
     */
    GoogleMap mGoogleMap;
    /**
     * Driver's own marker; created lazily by updateLocationMarker on the first usable fix, then
     * moved with MapUtil.animateMarker rather than being re-added.
     */
    Marker mLocationMarker;
    /**
     * Last accepted fix; the location receiver replaces it only when the driver has moved at least
     * DISTANCE_THRESHOLD metres, so small jitters are measured against the same anchor.
     */
    private Location mLastLocation;
    /**
     * Live result of the waiting-orders query; it stays bound to mRealm, so it must be read and
     * released on the thread that opened that instance.
     */
    private RealmResults<OrderEntity> orders;
    private Realm mRealm;
    private FragmentWorkingCallbacks fragmentWorkingCallbacks;
    /**
     * True while the driver is online; changed only by setOnline and setOffline and read for
     * camera tilt, the my-location button and the connecting indicator.
     */
    private boolean mWorking;
    /**
     * Driver id from the profile; 0 means not yet loaded, and getNearestCars adds no cars while it
     * is 0.
     */
    private int myId = 0;
    /**
     * Created on the first camera move and reused so each new move can cancel the previous pending
     * car lookup.
     */
    private Handler cameraMoveDelay;
    /**
     * Ensures the battery-optimisation exemption screen is opened at most once per fragment
     * instance, even if setOnline runs several times.
     */
    private boolean isOptimizeBatteryCalled = false;
    /**
     * City boundary drawn by showPolygon and styled by stylePolygon.
     */
    private Polygon polygon;
    private final static int POLYGON_STROKE_WIDTH_PX = 8;
    private final static int COLOR_BLUE_ARGB = 0x33CCD9FF;
    private final static int COLOR_BLUE_STROKE = 0xCCCCD9FF;

    private Tooltip mTooltipIncome;
    /**
     * Time of the last accepted join attempt on the elapsedRealtime clock, used by isStarted to
     * ignore repeat taps within one second.
     */
    private long mLastClickTime = 0;
    /**
     * Draws other drivers' cars; built in onMapReady, so car results that arrive earlier are
     * dropped by the null check in getNearestCars.
     */
    private CarMarkerManager carMarkerManager;
    /**
     * Polygons currently drawn for high-demand areas, kept so showHighDemands can remove them from
     * the map before drawing the next set.
     */
    private List<Polygon> mHighDemandPolygons;
    /**
     * Built once on first need and reused, so repeated GPS checks never stack several dialogs.
     */
    private AlertDialog gpsSettingsDialog;
    /**
     * Holds only the three most recent headings; adding a fourth evicts the oldest, so the
     * averaged bearing follows the last three accepted moves.
     */
    private Queue<Double> mBearings = new CircularFifoQueue<>(3);

    /**
     * Requires the host to implement FragmentWorkingCallbacks; otherwise it starts
     * DrawerMenuActivity and throws, so the fragment never runs without its callbacks.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (!(context instanceof FragmentWorkingCallbacks)) {
            getContext().startActivity(new Intent(getContext(), DrawerMenuActivity.class));
            throw new RuntimeException("This got to be DrawerMenuActivity");
        }

        // The cast targets DrawerMenuActivity, so passing the instanceof check above with another
        // implementing activity would still throw a ClassCastException here.
        fragmentWorkingCallbacks = (DrawerMenuActivity) context;
    }

    private FragmentWorkingBinding mBinding;
    private Snackbar mockSnackbar;

    /**
     * Dismisses the mock-location warning only if it is on screen; called for every real fix.
     */
    private void hideMockSnackbar() {
        if (mockSnackbar != null && mockSnackbar.isShown())
            mockSnackbar.dismiss();
    }

    /**
     * Shows an indefinite warning whenever a fix comes from a mock provider; the snackbar is built
     * once and reused, so repeated mock fixes do not stack warnings.
     */
    private void showMockSnackbar() {
        if (getContext() == null)
            return;
        if (mockSnackbar == null)
            mockSnackbar = Snackbar.make(mBinding.getRoot(), requireContext().getString(R.string.mock_location), Snackbar.LENGTH_INDEFINITE);


        if (!mockSnackbar.isShown()) {
            mockSnackbar.show();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This instance is kept in mRealm and closed in onDestroyView because the orders query
        // below stays bound to it.
        Realm realm = Realm.getDefaultInstance();
        mRealm = realm;
        ProfileEntity profileEntity = realm.where(ProfileEntity.class).findFirst();
        if (profileEntity != null) {
            // A stored profile in state 5 sends the driver to registration and finishes the
            // activity; the view is still inflated below so the method can return normally.
            if (profileEntity.getState() == 5) {
                startRegistrationActivity();
            }
        }
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_working, container, false);

        // The cutoff is computed once when the query is built, so the window is fixed to the
        // moment the view was created rather than sliding with time.
        orders = realm
                .where(OrderEntity.class)
                .greaterThan("timestamp", System.currentTimeMillis() - 1800000)//last half an hour
                .equalTo("status", OrderManager.Status.WAITING_DRIVER.ordinal())
                .findAll()
                .sort("id", Sort.DESCENDING);

        // Realm calls this listener once the results first load and on every later change, which
        // is how new waiting orders reach ordersChangeListener.
        orders.addChangeListener(ordersChangeListener);

        return mBinding.getRoot();
    }


    /**
     * Replaces the whole activity with registration; finish() keeps the driver from navigating
     * back to the map.
     */
    private void startRegistrationActivity() {
        Intent intent = new Intent(requireActivity(), RegistrationActivity.class);
        requireActivity().startActivity(intent);
        requireActivity().finish();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Tapping join resolves the profile first, and only the default state reaches the online
        // request through updateButtonJoin and join.
        mBinding.joinBtn.setOnClickListener(v -> {
            buttonJoinClicked();
        });

        mBinding.buttonMenu.setOnClickListener(v -> fragmentWorkingCallbacks.menuPressed());

        mBinding.buttonGift.setOnClickListener((v) -> fragmentWorkingCallbacks.giftPressed());

        mBinding.buttonOffline.setOnClickListener(v -> {
            App.getInstance().getAnalytics().logEvent("Offline_button_pressed");
            goOffline();
        });

        mBinding.showMyLocationBtn.setOnClickListener(v -> showMyLocation());

        // The map is loaded asynchronously; onMapReady receives it later and sets mGoogleMap.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.map);

        if (mapFragment != null)
            mapFragment.getMapAsync(this);
        else {
            App.sendCrashlyticsMessage("SupportMapFragment is NULL");
        }
        // Created here rather than at declaration, so showHighDemands relies on onViewCreated
        // having run.
        mHighDemandPolygons = new ArrayList<>();

        // The gift tooltip is shown once; marking it shown and disabling the income tooltip keeps
        // two tooltips from appearing together.
        if (Flavor.getInstance().showGiftTooltip() && SystemUtils.showTooltipGift()) {
            SystemUtils.setShowTooltipIncome(false);
            SystemUtils.setShowTooltipGift();
            TooltipUtil.showTooltipBelow(getActivity(), (ViewGroup) mBinding.getRoot(), mBinding.buttonGift, getString(R.string.tooltip_gift), null);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Fallback target for the camera: it receives the city centre parsed from the profile and
        // is observed only when the device has no last known location.
        MutableLiveData<LatLng> cityCenter = new MutableLiveData<>();
        try {
            // Without either location permission, the return in the else branch leaves onStart, so
            // the profile request, the connection receiver and the car-type refresh below are
            // skipped.
            FusedLocationProviderClient fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity());
            //check if location permission are granted and use Fused location client
            if ((ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                    || ((ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED))) {
                // Centres the camera on the device's last known location, creating or moving the
                // driver marker once the map exists.
                fusedLocationClient.getLastLocation().addOnCompleteListener(task -> {
                    Location location = task.getResult();
                    if (location != null) {
                        LatLng sydney = new LatLng(location.getLatitude(), location.getLongitude());
                        moveCamera(sydney, 0);
                        if (mGoogleMap != null) {
                            if (mLocationMarker == null)
                                updateLocationMarker(sydney);
                            else
                                MapUtil.animateMarker(mGoogleMap, mLocationMarker, sydney);
                        }
                    } else {
                        // No cached fix, so wait for the profile response to post the city centre;
                        // the observer removes itself after the first non-null value so later
                        // posts do not move the camera.
                        try {
                            cityCenter.observe(getViewLifecycleOwner(), new Observer<LatLng>() {
                                @Override
                                public void onChanged(LatLng latLng) {
                                    if (latLng != null) {
                                        moveCamera(latLng, 0);
                                        if (mGoogleMap != null)
                                            if (mLocationMarker == null)
                                                updateLocationMarker(latLng);
                                            else
                                                MapUtil.animateMarker(mGoogleMap, mLocationMarker, latLng);
                                        cityCenter.removeObserver(this);
                                    }
                                }
                            });
                        } catch (Exception e) {
                            Loger.LogException(e);
                        }

                    }
                });
            } else {
                return;
            }
        } catch (Exception e) {
            Loger.LogException(e);
        }


        // The profile request sets the search hint, the city centre, myId and, if the view is
        // still attached, the online or offline mode.
        UpdateData.getInstance().profileMe(new UpdateData.CallbackGeneric<RegisterAndLoginModel>() {
            @Override
            public void onSuccess(RegisterAndLoginModel result) {
                // Radius is rounded to one decimal; above 10 the hint omits the radius, otherwise
                // it reads the hint text, the radius and the km unit, e.g. 5.0 gives the hint
                // followed by 5.0 and the km unit in a smaller text size.
                double radius = SettingsUtils.round(result.getProfile().getRadius(), 1);
                if (radius > 10) {
                    mBinding.textView18.setText(App.getInstance().getResources().getString(R.string.search_for_trip));
                    mBinding.textView18.setTextSize(TypedValue.COMPLEX_UNIT_PX, App.getInstance().getResources().getDimension(R.dimen.edit_text_text_size));
                } else {
                    mBinding.textView18.setText(App.getInstance().getResources().getString(R.string.search_for_trip) + " " + App.getInstance().getResources().getString(R.string.in_radius) + " " + radius + " " + App.getInstance().getResources().getString(R.string.km));
                    mBinding.textView18.setTextSize(TypedValue.COMPLEX_UNIT_PX, App.getInstance().getResources().getDimension(R.dimen.text_size_medium));
                }
                Log.d(TAG, "onSuccess: " + result.getProfile().getState());
                try {
                    // City centre is read as text: latitude is everything before the first comma
                    // and longitude everything from the first space, e.g. "50.45, 30.52" gives
                    // 50.45 and 30.52, since parseDouble ignores the leading space.
                    double latitude = Double.parseDouble(result.getProfile().getCityCenter().substring(0, result.getProfile().getCityCenter().indexOf(","))); //TODO parse Exception may occur
                    double longitude = Double.parseDouble(result.getProfile().getCityCenter().substring(result.getProfile().getCityCenter().indexOf(" "))); //TODO parse Exception may occur
                    LatLng latLng = new LatLng(latitude, longitude);
                    // postValue hands the point to the main thread, where the observer registered
                    // above, if any, moves the camera.
                    cityCenter.postValue(latLng);
                } catch (NullPointerException e) {
                    Loger.LogException(e);
                }

                // From here on getNearestCars can skip the driver's own car.
                myId = result.getProfile().getId();

                // The callback can arrive after the fragment is detached; skipping UI work then
                // avoids touching a dead binding and context.
                if (isAdded()) {
                    mBinding.setProfileEntity(result.getProfile());

                    // Restores the server's working state: an online driver gets the GPS check,
                    // location updates and online UI without a new set-working request.
                    if (result.getProfile().isWorking()) {
                        checkIfGpsEnabled();
                        startListeningLocation();
                        setOnline();
                    } else {
                        setOffline();
                    }
                }
            }

            @Override
            public void onError(String errorMessage, int errorCode) {

            }
        });

        // Shows or hides the connecting indicator from broadcast connection status until onStop
        // unregisters it.
        startListeningConnection();

        // mWorking still holds the previous session's value here, since the profile response sets
        // it only later.
        if (mWorking) {
            updateCarTypes();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d(TAG, "onStop: ");
        // Both receivers are unregistered only while attached, because each call needs a context
        // from the fragment.
        if (getActivity() != null) {
            stopListeningConnection();
            stopListeningLocation();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Picks the raw map style matching the app's night mode.
        if (App.isNightMode(requireActivity()))
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(getActivity(), R.raw.map_style_night));
        else
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(getActivity(), R.raw.map_style_day));


        // Car markers need the map, so the manager is created only now; until then car results are
        // ignored.
        carMarkerManager = new CarMarkerManager(googleMap);
        mGoogleMap = googleMap;
        mGoogleMap.getUiSettings().setCompassEnabled(false);

        // While online the camera is kept flat, so tilt gestures are turned off.
        if (mWorking) {
            mGoogleMap.getUiSettings().setTiltGesturesEnabled(false);
        }

        // Every camera movement, including the animated ones this class starts, passes through
        // onCameraMove.
        mGoogleMap.setOnCameraMoveListener(this);

        // The city boundary is requested only once the map exists because showPolygon draws
        // straight onto mGoogleMap.
        updateGeoCityPath();
    }

    /**
     * Asks the server for cars near a point, normally the camera centre, and redraws them through
     * carMarkerManager.
     */
    private void getNearestCars(final Location location) {
        UpdateData.getInstance().getNearestCars(location, new UpdateData.CallbackGeneric<CarPositions>() {
            @Override
            public void onSuccess(CarPositions carPositions) {
                try {
                    if (carMarkerManager != null) {
                        // The manager is handed the full list before new positions are added;
                        // which markers it removes is decided inside CarMarkerManager.
                        carMarkerManager.removeMarkers(carPositions.getData());

                        for (CarPosition carPosition : carPositions.getData()) {
                            //don't show the current user's (current driver's) position
                            if (myId != 0 && carPosition.getDriverId() != myId)
                                carMarkerManager.addCarPosition(carPosition, true);
                        }
                    }
                } catch (Exception e) {
                    Loger.LogException(e);
                }
            }

            @Override
            public void onError(String errorMessage, int errorCode) {
                Loger.LogException(new Exception(errorMessage));
            }
        });
    }

    /**
     * Moves the camera to the driver's current location
     */
    private void showMyLocation() {
        // Needs either location permission and an initialised client from GPSHelper; otherwise the
        // button does nothing.
        if ((ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                || ((ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED))) {
            if (GPSHelper.getInstance().getFusedLocationClient() == null)
                return;
        } else {
            return;
        }


        GPSHelper.getInstance().getFusedLocationClient().getLastLocation()
                .addOnCompleteListener(new OnCompleteListener<Location>() {
                    @Override
                    public void onComplete(@NonNull Task<Location> task) {
                        Location location = task.getResult();
                        if (location != null) {
                            LatLng sydney = new LatLng(location.getLatitude(), location.getLongitude());
                            // Uses the same averaged heading as the location receiver, so the
                            // recentred camera faces the driver's recent direction of travel.
                            double averageAngle = MapUtil.getAverageAngle(mBearings.toArray(new Double[]{}));
                            mLastLocation = location;

                            if (mLocationMarker != null)
                                MapUtil.animateMarker(mGoogleMap, mLocationMarker, sydney);

                            // Zoom 16, flat while online and tilted 60 degrees while offline,
                            // matching moveCamera.
                            CameraPosition cameraPosition = new CameraPosition.Builder().target(sydney).zoom(16).tilt(mWorking ? 0 : 60).bearing((float) averageAngle).build();
                            if (mGoogleMap != null) {
                                // After an 800 ms animation the button is hidden; onCameraMove
                                // shows it again when the driver pans while online.
                                mGoogleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), 800, new GoogleMap.CancelableCallback() {
                                    @Override
                                    public void onFinish() {
                                        mBinding.showMyLocationBtn.setVisibility(View.INVISIBLE);
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                            }

                        }

                    }
                });

    }

    /**
     * Branches on the profile's numeric state: 0, 1 and 4 show a one-button dialog whose action
     * opens another screen, 5 opens car setup directly, and any other state continues to join.
     */
    private void updateButtonJoin(ProfileEntity profileEntity) {
        switch (profileEntity.getState()) {
            case 0:
                Dialogs.infoDialogSingleButton(getActivity(), getString(R.string.complete_activation), getString(R.string.button_continue),
                        () -> {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isFinishActivityTag", true);
                            SelectedActivity.startActivityWithFragment(getActivity(), FragmentSetupCarPhotos.class, bundle);
                        });
                break;

            case 1:
                Dialogs.infoDialogSingleButton(getActivity(), getString(R.string.waiting_for_activation), getString(R.string.button_continue), () -> SelectedActivity.startActivityWithFragment(requireActivity(), FragmentSupportService.class, null));
                break;
            case 5:

                Bundle bundle = new Bundle();
                bundle.putBoolean("ARG_IS_FROM_BACK_STACK", false);
                SelectedActivity.startActivityWithFragment(requireActivity(), SetupCarFragment.class, bundle);
                break;

            case 4:
                Dialogs.infoDialogSingleButton(getActivity(), getString(R.string.blocked), getString(R.string.button_continue), () -> SelectedActivity.startActivityWithFragment(requireActivity(), FragmentSupportService.class, null));
                break;

            default:
                join();
                break;
        }
    }

    private void buttonJoinClicked() {
        // Looks for the profile in three places in turn: the binding, the local Realm copy, then
        // the server.
        ProfileEntity profileEntity = mBinding.getProfileEntity();
        Realm realm = Realm.getDefaultInstance();
        if (profileEntity == null) {
            // Each branch closes this Realm instance exactly once; in the network branch it stays
            // open until the response arrives.
            profileEntity = realm.where(ProfileEntity.class).findFirst();

            if (profileEntity != null) {
                realm.close();
                updateButtonJoin(profileEntity);
            } else {
                UpdateData.getInstance().profileMe(new UpdateData.CallbackGeneric<RegisterAndLoginModel>() {
                    @Override
                    public void onSuccess(RegisterAndLoginModel result) {
                        // Replaces any stored profile with the server copy and reads it back
                        // inside the same transaction before choosing the action.
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                realm.delete(ProfileEntity.class);
                                realm.copyToRealmOrUpdate(result.getProfile());
                                ProfileEntity profileEntity = realm.where(ProfileEntity.class).findFirst();
                                updateButtonJoin(profileEntity);
                            }
                        });

                        realm.close();
                    }

                    @Override
                    public void onError(String errorMessage, int errorCode) {
                        realm.close();
                    }
                });
            }
        } else {
            realm.close();
            updateButtonJoin(profileEntity);
        }
    }

    /*
     * Go Online
     * */
    @AfterPermissionGranted(125)
    private void join() {
        // Checks run in this order: location permission, GPS provider, Play services, the
        // one-second tap guard, then profile and device conditions; each failing check stops the
        // flow with a dialog, request or silent return.
        if (Permissions.hasPermissions(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            //checking GPS state
            LocationManager service = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
            // Only the GPS provider counts; network-based location alone shows the GPS settings
            // dialog.
            boolean enabled = service.isProviderEnabled(LocationManager.GPS_PROVIDER);

            if (enabled) {
                //check Google Play services
                if (!checkPlayServices())
                    return;

                // Swallows a second tap within one second so the online request is not sent twice.
                if (isStarted())
                    return;

                Realm realm = Realm.getDefaultInstance();
                ProfileEntity profileEntity = realm.where(ProfileEntity.class).findFirst();

                // A balance of exactly zero warns first, but confirming the warning still sends
                // the online request.
                if (profileEntity != null && profileEntity.isValid() && profileEntity.getCurrentBalance() == 0.00d) {
                    Dialogs.textDialogPositiveButton(getContext(), getResources().getString(R.string.alert_balance_error), () -> {
                        performSetOnlineRequest();
                    });
                } else if (profileEntity != null && profileEntity.isValid() && !profileEntity.isActive()) {
                    // An inactive account gets a message with no action, so no online request
                    // follows.
                    Dialogs.textDialogPositiveButton(getContext(), getResources().getString(R.string.active_acc_text), null);
                } else if (SystemUtils.needToSetupNotifications()) {
                    // The notifications reminder is shown once; confirming clears the flag and
                    // goes online.
                    Dialogs.textDialogPositiveButton(getActivity(), getString(R.string.alert_notifications), () -> {
                        SystemUtils.setShowNotificationsAlert(false);
                        performSetOnlineRequest();
                    });
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && isVpn()) {
                    // Both confirming and cancelling the VPN warning go online; the dialog only
                    // informs.
                    new MaterialAlertDialogBuilder(getActivity())
                            .setCancelable(true)
                            .setMessage(getActivity().getString(R.string.disable_vpn))
                            .setPositiveButton(getActivity().getString(R.string.ok), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    performSetOnlineRequest();
                                }
                            })
                            .setOnCancelListener(new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialog) {
                                    performSetOnlineRequest();
                                }
                            })
                            .create()
                            .show();
                } else {
                    performSetOnlineRequest();
                }
                // The dialogs above never touch this Realm, so closing it before the driver
                // answers them does not affect their actions.
                realm.close();
            } else {
                showGpsSettingsDialog();
            }
        } else {
            // The @AfterPermissionGranted(125) annotation re-runs join once this request with the
            // same code is granted.
            Permissions.requestPermissions(this, 125, Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    /**
     * Returns true only when Play services are available; a fixable problem shows Google's
     * resolution dialog, an unfixable one finishes the activity, and both return false.
     */
    private boolean checkPlayServices() {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(getActivity());
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(getActivity(), result, 9000).show();
            } else {
                getActivity().finish();
            }
            return false;
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request codes are tested independently, so each matching block runs for its own
        // code; GPS resolution and the settings screen both retry going online when location is
        // usable.
        if (requestCode == GPSHelper.RESOLVING_CODE) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    performSetOnlineRequest();
                    break;
                default:
                    showGpsSettingsDialog();
                    Toast.makeText(App.getInstance().getApplicationContext(), "ERROR", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
        // Returning from location settings re-reads the GPS state: still off shows the dialog
        // again, on sends the online request.
        if (requestCode == ENABLE_GPS_REQUEST_CODE) {
            if (isAdded()) {
                final LocationManager manager = (LocationManager) requireContext().getSystemService(Context.LOCATION_SERVICE);
                boolean enabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);

                if (!enabled) {
                    showGpsSettingsDialog();
                } else {
                    performSetOnlineRequest();
                }
            }
        }

        // After the battery exemption screen, a device still in power-save mode gets the extra
        // settings prompt.
        try {
            if (requestCode == BATTERY_OPTIMIZATION_REQUEST_CODE) {
                PowerManager powerManager = (PowerManager) requireActivity().getSystemService(Context.POWER_SERVICE);
                if (powerManager.isPowerSaveMode()) {
                    showAlertDisableBatteryUsage();
                }
            }
        } catch (Exception e) {
            Loger.LogException(e);
        }
    }

    /**
     * Below API 22 nothing is shown; otherwise the button opens the general settings screen, not a
     * specific battery page.
     */
    private void showAlertDisableBatteryUsage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            new MaterialAlertDialogBuilder(requireActivity())
                    .setMessage(requireActivity().getString(R.string.disable_battery_optimization, requireActivity().getString(R.string.app_name)))
                    .setPositiveButton(R.string.go_to_settings, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            requireActivity().startActivity(new Intent(Settings.ACTION_SETTINGS));
                        }
                    })
                    .create()
                    .show();
        }
    }

    /**
     * Reports whether the active network uses VPN transport; getActiveNetwork needs API 23, which
     * is why join checks the version before calling it.
     */
    private boolean isVpn() {
        if (getActivity() != null) {
            ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            // No active network yields null capabilities, which falls through to false.
            NetworkCapabilities activeNetwork = cm.getNetworkCapabilities(cm.getActiveNetwork());
            if (activeNetwork != null)
                return activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
        }
        return false;
    }

    /**
     * Example: taps at 10,000 ms and 10,400 ms elapsed time report the second as started; a tap at
     * 11,200 ms passes and becomes the new reference time.
     */
    private boolean isStarted() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000)
            return true;

        mLastClickTime = SystemClock.elapsedRealtime();
        return false;
    }

    /**
     * A loader covers the request; every path out, including the missing-token return, closes it.
     */
    private void performSetOnlineRequest() {
        showLoader();

        // Without a push token the driver could not be notified of orders, so the request is not
        // sent.
        if (TextUtils.isEmpty(App.getInstance().getAnalytics().getPushNotificationToken())) {
            Toast.makeText(App.getInstance(), R.string.you_need_to_install_play_services, Toast.LENGTH_LONG).show();
            closeLoader();
            return;
        }

        UpdateData.getInstance().setWorking(true, new UpdateData.CallbackGeneric<ApiError>() {
            @Override
            public void onSuccess(ApiError result) {
                // The host is told first, then the UI switches to online mode, the animation
                // plays, car types load and location broadcasts start.
                fragmentWorkingCallbacks.isWorking(result);

                setOnline();
                playOnlineAnimation();
                updateCarTypes();
                startListeningLocation();

                // Snaps the marker to the last fix so it is current before new broadcasts arrive.
                if (mGoogleMap != null && mLocationMarker != null && mLastLocation != null)
                    MapUtil.animateMarker(mGoogleMap, mLocationMarker, new LatLng(mLastLocation.getLatitude(), mLastLocation.getLongitude()));

                closeLoader();
            }

            @Override
            public void onError(String errorMessage, int errorCode) {
                fragmentWorkingCallbacks.onSetWorkingError(errorCode);
                closeLoader();
            }
        });
    }

    /**
     * Draws the city boundary from GeoCityPath rows stored locally; the query is asynchronous, so
     * the Realm instance opened here is closed only inside the callback.
     */
    private void showPolygon() {
        Log.d(TAG, "showPolygon: ");
        final Realm realm = Realm.getDefaultInstance();

        // The listener removes itself on its first call, so the polygon is drawn once per call to
        // showPolygon.
        realm.where(GeoCityPath.class).findAllAsync().addChangeListener(new RealmChangeListener<RealmResults<GeoCityPath>>() {
            @Override
            public void onChange(RealmResults<GeoCityPath> geoCityPaths) {
                geoCityPaths.removeChangeListener(this);
                // A polygon needs at least three points; fewer, including none, draws nothing.
                if (geoCityPaths.isEmpty() || geoCityPaths.size() < 3) {
                    Loger.Log("EMPTY POLYGON");
                } else {
                    Loger.Log("INIT POLYGON");
                    List<LatLng> cityPath = new ArrayList<>();
                    for (GeoCityPath el : geoCityPaths) {
                        cityPath.add(new LatLng(el.getLatitude(), el.getLongitude()));
                        Log.d(TAG, "Point: lat: " + el.getLatitude() + " longitude : " + el.getLongitude());
                    }

                    // Points are joined in the order Realm returns them.
                    polygon = mGoogleMap.addPolygon(new PolygonOptions().addAll(cityPath));
                    polygon.setTag("beta");
                    stylePolygon(polygon);
                }
                realm.close();
            }
        });
    }

    private void updateGeoCityPath() {
        UpdateData.getInstance().updateGeoCityPath(new UpdateData.CallBackComplete() {
            @Override
            public void completeWithError(ApiError error) {
                // Only a successful update draws the boundary; errors are logged and the map is
                // left as is.
                if (error.isError()) {
                    Loger.LogException(new Exception(error.getDescription()));
                } else {
                    showPolygon();
                    closeLoader();
                }
            }
        });
    }


    private void goOffline() {
        performSetOfflineRequest();
    }

    /**
     * Mirrors the online request: it shows a loader, sends setWorking(false) and updates local
     * state only on success.
     */
    private void performSetOfflineRequest() {
        showLoader();
        UpdateData.getInstance().setWorking(false, new UpdateData.CallbackGeneric<ApiError>() {
            @Override
            public void onSuccess(ApiError result) {

                // The profile is marked not working inside a transaction so the stored copy agrees
                // with the server.
                try (Realm realm = Realm.getDefaultInstance()) {
                    ProfileEntity profileEntity = realm.where(ProfileEntity.class).findFirst();

                    Bundle params = new Bundle();
                    params.putInt(FirebaseAnalytics.Param.ITEM_ID, profileEntity.getId());
                    App.getInstance().getAnalytics().logEvent("Offline", params);

                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            profileEntity.setWorking(false);
                            realm.copyToRealmOrUpdate(profileEntity);

                            Loger.Log("setWorking false");
                        }
                    });
                } catch (Exception e) {
                    Loger.LogException(e);
                }

                // The UI switches to offline even if the local update above threw, since the
                // server has already accepted the change.
                setOffline();
                closeLoader();

                // The keep-alive work and DataService are stopped on a separate thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        cancelAllWorkers();

                        App.getInstance().stopService(DataService.getStartIntent(App.getInstance()));
                    }
                }).start();
            }

            @Override
            public void onError(String errorMessage, int errorCode) {
                closeLoader();
                Loger.LogException(new Exception(errorMessage));
                Toast.makeText(App.getInstance(), errorMessage, Toast.LENGTH_LONG).show();

                // A 403 deletes the stored profile, stops background work and returns to
                // MainActivity, so the driver has to sign in again.
                if (errorCode == 403) {
                    Realm realm = Realm.getDefaultInstance();

                    ProfileEntity profileEntity = realm.where(ProfileEntity.class).findFirst();
                    if (profileEntity != null)
                        realm.executeTransaction(realm1 -> profileEntity.deleteFromRealm());
                    realm.close();

                    cancelAllWorkers();

                    // The profile and work cleanup above still runs if the fragment is detached;
                    // only the service stop and navigation need a context.
                    if (getContext() == null) return;
                    getContext().getApplicationContext().stopService(DataService.getStartIntent(getContext()));
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    // CLEAR_TOP removes activities above an existing MainActivity so the driver
                    // lands on it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Cancels the unique work named "keep_alive_service" through the application context; with no
     * context attached nothing is cancelled.
     */
    private void cancelAllWorkers() {
        if (getContext() != null)
            WorkManager.getInstance(getContext().getApplicationContext()).cancelUniqueWork("keep_alive_service");
    }


    /**
     * Adds the driver marker flat with a centred anchor so later rotation turns it about its
     * middle; does nothing before the map is ready.
     */
    final void updateLocationMarker(LatLng location) {
        if (mGoogleMap != null)
            mLocationMarker = mGoogleMap.addMarker(new MarkerOptions()
                    .position(location)
                    .icon(SystemUtils.bitmapDescriptorFromVector(R.drawable.ic_my_location))
                    .anchor(0.5f, 0.5f)
                    .flat(true));

    }

    /**
     * Receives location fixes broadcast locally by DataService and moves the camera and marker.
     */
    private final BroadcastReceiver locationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The Location travels under the "MSG" extra; fixes without it, or that arrive before
            // the map exists, are dropped.
            Location location = intent.getParcelableExtra("MSG");
            if (location == null || mGoogleMap == null)
                return;
            //check if mock
            if (location.isFromMockProvider()) {
                showMockSnackbar();
            } else {
                hideMockSnackbar();
            }

            // The first fix has nothing to compare with, so it only centres the camera with north
            // up and becomes the anchor.
            if (mLastLocation == null) {
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                moveCamera(latLng, 0);
                if (mLocationMarker == null)
                    updateLocationMarker(latLng);
                else
                    MapUtil.animateMarker(mGoogleMap, mLocationMarker, latLng);
                mLastLocation = location;
            } else {
                LatLng startLatLng = new LatLng(mLastLocation.getLatitude(), mLastLocation.getLongitude());
                LatLng endLatLng = new LatLng(location.getLatitude(), location.getLongitude());

                //If distance between new location is least than threshold, skip
                double distance = SphericalUtil.computeDistanceBetween(startLatLng, endLatLng);
                // Movement under 10 metres is ignored without moving the anchor, so for example
                // three 4 m steps are accepted on the third, about 12 m from the anchor.
                if (distance < DISTANCE_THRESHOLD)
                    return;

                // computeHeading returns degrees in [-180, 180); adding 360 to negative values
                // maps them to [0, 360), e.g. -90 becomes 270.
                double bearing = SphericalUtil.computeHeading(startLatLng, endLatLng);
                if (bearing < 0) {
                    bearing += 180 + 180;
                }

                mBearings.add(bearing);
                // Averages the last three headings through MapUtil to damp single noisy readings.
                double averageAngle = MapUtil.getAverageAngle(mBearings.toArray(new Double[]{}));
                // The camera target is derived by MapUtil from the new position and the averaged
                // heading rather than being the fix itself.
                LatLng targetLatLng = MapUtil.getTargetLatLng(mGoogleMap, endLatLng, averageAngle);

                // Camera and marker share the averaged heading, so the map turns with the driver's
                // direction of travel.
                moveCamera(targetLatLng, (float) averageAngle);

                if (mLocationMarker == null) {
                    updateLocationMarker(endLatLng);
                } else {
                    MapUtil.animateMarker(mGoogleMap, mLocationMarker, endLatLng);
                    MapUtil.rotateMarker(mLocationMarker, (float) averageAngle);
                }
                // Only accepted fixes update the anchor, which is what makes the distance check
                // cumulative.
                mLastLocation = location;
            }
        }
    };
    /**
     * Listens for order updates and opens the new order screen when an order is waiting for a driver
     */
    private final RealmChangeListener<RealmResults<OrderEntity>> ordersChangeListener = new RealmChangeListener<RealmResults<OrderEntity>>() {
        // The query already filters waiting orders; this re-query picks the first, which is the
        // newest because results are sorted by id descending.
        @Override
        public void onChange(RealmResults<OrderEntity> element) {
            final OrderEntity orderEntity = element.where().equalTo("status", OrderManager.Status.WAITING_DRIVER.ordinal()).findFirst();

            // Only a resumed fragment opens the order screen, so orders that change while the
            // screen is in the background do not open it.
            if (orderEntity != null && isResumed()) {
                // Opens the order screen after 500 ms, then re-checks that the fragment is
                // attached and the order still exists, since it may be accepted or deleted
                // meanwhile.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isAdded() || !orderEntity.isValid())
                            return;
                        Order order = new Order();
                        // The order is copied out of Realm before building the Order, so the JSON
                        // passed on does not depend on the live Realm object.
                        order.getFromOrderEntity(orderEntity.getRealm().copyFromRealm(orderEntity));

                        Intent intent = NewOrderActivity.getStartIntent(getActivity(), new Gson().toJson(order));
                        startActivity(intent);
                    }
                }, 500);
            }
        }
    };

    /*
     * Shows the connecting indicator while working and disconnected.
     * */
    private final BroadcastReceiver mConnectionStatusReceiver = new BroadcastReceiver() {
        // Maps connection status to the connecting indicator: connecting and connected hide it,
        // and disconnected shows it only while working.
        @Override
        public void onReceive(Context context, Intent intent) {
            CentrifugeManager.Status status = (CentrifugeManager.Status) intent.getSerializableExtra("USER_ONLINE");

            // The status comes from the "USER_ONLINE" extra as a CentrifugeManager.Status value.
            switch (status) {
                case Connecting:
                case Connected:
                    mBinding.textConnecting.connecting.setVisibility(View.GONE);
                    break;
                case Disconnected:
                    if (mWorking)
                        mBinding.textConnecting.connecting.setVisibility(View.VISIBLE);
                    break;
            }
        }
    };

    /**
     * Registers for the DataService action; setOnline alone does not register, so callers pair it
     * with stopListeningLocation in onStop.
     */
    public void startListeningLocation() {
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(locationReceiver,
                new IntentFilter("com.evdevo.services.DataService"));
    }

    public void stopListeningLocation() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(locationReceiver);
    }

    /**
     * Registered on every onStart that gets past the permission check and released in onStop.
     */
    private void startListeningConnection() {
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(mConnectionStatusReceiver,
                new IntentFilter("USER_ONLINE"));
    }

    private void stopListeningConnection() {
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(mConnectionStatusReceiver);
    }


    /**
     * The online animation starts 300 ms after going online.
     */
    private void playOnlineAnimation() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.onlineAnimation.setVisibility(View.VISIBLE);
                mBinding.onlineAnimation.playAnimation();
            }
        }, 300);
    }

    @Override
    public void onDestroyView() {
        // Listeners are removed before the Realm is closed because the results belong to that
        // instance.
        super.onDestroyView();
        Log.d(TAG, "onDestroyView: ");
        if (orders != null)
            orders.removeAllChangeListeners();
        if (mRealm != null)
            mRealm.close();

        if (mockSnackbar != null && mockSnackbar.isShown()) {
            mockSnackbar.dismiss();
        }
    }


    @Override
    public void onCameraMove() {
        // Each move cancels the pending lookup, so the car query runs only 500 ms after the camera
        // stops, e.g. a two-second pan makes one request instead of dozens.
        if (cameraMoveDelay != null)
            cameraMoveDelay.removeCallbacksAndMessages(null);
        else
            cameraMoveDelay = new Handler();

        cameraMoveDelay.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The lookup uses the camera centre, so panning shows cars around the viewed area
                // rather than around the driver.
                CameraPosition cameraPosition = mGoogleMap.getCameraPosition();
                Location visibleLocation = new Location("googleMap");
                visibleLocation.setLatitude(cameraPosition.target.latitude);
                visibleLocation.setLongitude(cameraPosition.target.longitude);

                getNearestCars(visibleLocation);
            }
        }, 500);

        // While online, any camera movement shows the button that re-centres on the driver.
        if (mWorking)
            mBinding.showMyLocationBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Animates to the point over 800 ms at zoom 16 with the given bearing; tilt is 0 while online
     * and 60 while offline, and nothing happens before the map is ready.
     */
    final void moveCamera(LatLng latLng, float bearing) {
        CameraPosition cameraPosition = new CameraPosition.Builder().target(latLng).zoom(16).tilt(mWorking ? 0 : 60).bearing(bearing).build();
        if (mGoogleMap != null)
            mGoogleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), 800, null);

    }

    /**
     * Only shows the GPS dialog when the provider is off; unlike showGpsSettingsDialog it never
     * dismisses an open one.
     */
    private void checkIfGpsEnabled() {
        if (isAdded()) {
            final LocationManager manager = (LocationManager) requireContext().getSystemService(Context.LOCATION_SERVICE);
            boolean enabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);

            if (!enabled) {
                showGpsSettingsDialog();
            }
        }
    }

    /*
     * Working mode
     * */
    private void setOnline() {
        // Set before any UI work so later readers such as onMapReady and moveCamera see online
        // mode even if the binding is gone.
        mWorking = true;

        if (mBinding != null) {
            // Hides the join button and shows the online group, then loads today's income into it.
            groupOffline(false);

            mBinding.groupOnline.setVisibility(View.VISIBLE);
            loadTodayIncome();
        }

        // Flattens the camera onto the last fix when both map and fix exist.
        if (mGoogleMap != null && mLastLocation != null) {
            CameraPosition cameraPosition = new CameraPosition.Builder().target(new LatLng(mLastLocation.getLatitude(), mLastLocation.getLongitude())).tilt(0).zoom(16).build();
            mGoogleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        }

        // The app-level network receiver runs only while offline; setOffline registers it again.
        try {
            App.getInstance().unregisterNetworkReceiver();
        } catch (Exception e) {
            Loger.LogException(e);
        }

        // Going online also asks for exemption from battery optimisation, at most once per
        // instance.
        try {
            checkIsIgnoringBatteryOptimizations();
        } catch (Exception e) {
            Loger.LogException(e);
        }
    }

    /**
     * The offline group is only the join button, shown or removed from layout.
     */
    private void groupOffline(boolean isVisible) {
        int state = isVisible ? View.VISIBLE : View.GONE;

        mBinding.joinBtn.setVisibility(state);
    }

    /**
     * Reverses setOnline: clears the flag, swaps the groups, drops the income tooltip and
     * re-registers the app network receiver.
     */
    private void setOffline() {
        mWorking = false;

        if (mBinding != null) {
            mBinding.groupOnline.setVisibility(View.GONE);

            groupOffline(true);
        }
        if (mTooltipIncome != null) {
            mTooltipIncome.dismiss(false);
        }

        try {
            App.getInstance().registerNetworkReceiver();
        } catch (Exception e) {
            Loger.LogException(e);
        }
    }

    /**
     * On API 23 and up, an app still under battery optimisation is sent once to the exemption
     * request; otherwise, or on later calls, power-save mode shows the settings prompt. The result
     * returns to onActivityResult with BATTERY_OPTIMIZATION_REQUEST_CODE.
     */
    private void checkIsIgnoringBatteryOptimizations() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent intent = new Intent();
            try {
                String packageName = requireActivity().getPackageName();
                PowerManager pm = (PowerManager) requireActivity().getSystemService(Context.POWER_SERVICE);
                if (!pm.isIgnoringBatteryOptimizations(packageName) && !isOptimizeBatteryCalled) {
                    isOptimizeBatteryCalled = true;
                    intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                    intent.setData(Uri.parse("package:" + packageName));

                    startActivityForResult(intent, BATTERY_OPTIMIZATION_REQUEST_CODE);
                } else if (pm.isPowerSaveMode()) {
                    showAlertDisableBatteryUsage();
                }


            } catch (ActivityNotFoundException e) {
                Loger.LogException(e);
            }
        }
    }

    /**
     * The loader belongs to the host activity; it is skipped when the activity is gone or
     * finishing.
     */
    private void showLoader() {
        BaseActivity baseActivity = (BaseActivity) getActivity();

        if (baseActivity != null && !baseActivity.isFinishing()) {
            baseActivity.showDialog("");
        }
    }

    private void closeLoader() {
        BaseActivity baseActivity = (BaseActivity) getActivity();

        if (baseActivity != null && !baseActivity.isFinishing()) {
            baseActivity.hideDialog();
        }
    }


    /**
     * Stores today's income locally, then shows it; a failure leaves the view unchanged.
     */
    private void loadTodayIncome() {
        UpdateData.getInstance().getTodayIncome(new UpdateData.CallbackTodayIncome() {
            @Override
            public void onTodayIncome(final TodayIncome todayIncome) {
                Realm realm = Realm.getDefaultInstance();

                realm.executeTransaction(realm1 -> realm1.copyToRealmOrUpdate(todayIncome.getData()));
                realm.close();

                updateIncomeView(todayIncome);
            }

            @Override
            public void onFailure() {

            }
        });
    }

    private void updateIncomeView(TodayIncome todayIncome) {
        if (getActivity() == null) return;

        // toHexString gives the colour as eight hex digits with alpha first; dropping two digits
        // leaves RRGGBB for the HTML font tag, e.g. "ff4caf50" becomes "4caf50".
        String color = Integer.toHexString(ContextCompat.getColor(getActivity(), R.color.greenColor)).substring(2);
        // Formatted amount followed by the currency code in the green colour.
        String incomeText = StringFormatter.priceFormatNoCurrency(todayIncome.getData().getAmount()) + " <font color=#" + color + ">" + todayIncome.getData().getCurrencyCode() + "</font>";
        mBinding.textIncome.setText(Html.fromHtml(incomeText));
        mBinding.textIncome.setVisibility(View.VISIBLE);

        if (mTooltipIncome != null) {
            mTooltipIncome.dismiss(false);
        }

        // The income tooltip is shown until the driver taps it, and any older one is dismissed
        // first so only one is on screen.
        if (SystemUtils.showTooltipIncome()) {
            mTooltipIncome = TooltipUtil.showTooltipBelow(getActivity(), (ViewGroup) mBinding.getRoot(), mBinding.textIncome, getString(R.string.tooltip_income), view -> SystemUtils.setShowTooltipIncome(false));
        }
    }

    private void updateCarTypes() {
        // Car types arrive asynchronously into the binding; the warning button reads them back
        // from the binding when tapped.
        UpdateData.getInstance().getCarTypes(response -> mBinding.setCarTypesList(response));

        mBinding.buttonUncheckedCarTypes.setOnClickListener(v -> {
            List<?> unchecked = mBinding.getCarTypesList().getUncheckedCarTypes();
            // Unchecked types become one parenthesised list, e.g. "(Comfort, Van)"; with none the
            // callback gets null.
            String warning = !unchecked.isEmpty() ? "(" + TextUtils.join(", ", unchecked) + ")" : null;
            fragmentWorkingCallbacks.warningPressed(warning);
        });
    }

    /**
     * Redraws high-demand areas: earlier polygons are removed from the map, then each area is
     * filled red with no outline.
     */
    @Override
    public void showHighDemands(List<HighDemand> highDemandList) {
        for (Polygon polygon : mHighDemandPolygons) {
            polygon.remove();
        }

        for (HighDemand demand : highDemandList) {
            LatLng[] latLngs = demand.getLatLngPoints();
            // Opacity grows with the multiplier above 1, e.g. 1.5 gives alpha (int)(0.5 × 255) =
            // 127.
            double multiplier = demand.getMultiplier() - 1;
            int transparent = 0;
            int alpha = (int) (multiplier * 255);

            int color = Color.argb(alpha, 255, 0, 0);

            Polygon polygon = mGoogleMap.addPolygon(new PolygonOptions()
                    .add(latLngs)
                    .strokeColor(transparent)
                    .fillColor(color));

            mHighDemandPolygons.add(polygon);
        }

    }

    /**
     * Forwards results to Permissions, which lets the annotated join method run again after
     * request 125 is granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        Permissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }

    /**
     * Builds a non-cancellable dialog once, then shows it while GPS is off and dismisses it once
     * GPS is on; its button opens location settings, whose result returns under
     * ENABLE_GPS_REQUEST_CODE.
     */
    private void showGpsSettingsDialog() {
        if (gpsSettingsDialog == null && getContext() != null)
            gpsSettingsDialog = new MaterialAlertDialogBuilder(getContext())
                    .setMessage(R.string.gps_error)
                    .setPositiveButton(R.string.ok, (dialog, which) -> {
                        try {
                            // If no activity can open location settings, the dialog is simply
                            // dismissed.
                            startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), ENABLE_GPS_REQUEST_CODE);
                        } catch (Exception e) {
                            dialog.dismiss();
                        }
                    })
                    .setCancelable(false)
                    .create();

        try {
            final LocationManager manager = (LocationManager) requireContext().getSystemService(Context.LOCATION_SERVICE);
            boolean enabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);

            if (!enabled) {
                if (!gpsSettingsDialog.isShowing())
                    gpsSettingsDialog.show();
            } else {
                if (gpsSettingsDialog.isShowing())
                    gpsSettingsDialog.dismiss();
            }
        } catch (Exception e) {
            Log.e(TAG, "showGpsSettingsDialog: ", e);
        }
    }

    /**
     * Returns true only when notifications are enabled, the orders channel exists, its importance
     * is high and it has a sound.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private boolean isOrdersChannelHasSound(Context context) {
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager mNotificationManager =
                        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                // A one-element array lets the transaction callback hand the channel id back to
                // this method.
                final String[] channelIdSuffix = new String[1];

                Realm realm = Realm.getDefaultInstance();
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // Creates a NotificationChannelId record if none is stored, so the id
                        // below can always be built.
                        NotificationChannelId notificationChannelId = realm.where(NotificationChannelId.class).findFirst();
                        if (notificationChannelId == null) {
                            notificationChannelId = new NotificationChannelId(1, 0);
                            realm.copyToRealmOrUpdate(notificationChannelId);
                        }
                        // The channel id is the orders prefix from FcmListener followed by the
                        // stored channel number.
                        channelIdSuffix[0] = FcmListener.ORDERS_CHANNEL_ID + notificationChannelId.getChannelIdNumber();
                    }
                });
                realm.close();
                NotificationChannel ordersChannel = mNotificationManager.getNotificationChannel(channelIdSuffix[0]);

                if (ordersChannel != null) {
                    if (ordersChannel.getImportance() != NotificationManager.IMPORTANCE_HIGH) {
                        return false;
                    } else return ordersChannel.getSound() != null;
                } else return false;
            } else return true;
        } else {
            return false;
        }
    }

    /**
     * Mostly transparent fill (alpha 0x33) with a mostly opaque outline (alpha 0xCC), eight pixels
     * wide.
     */
    private void stylePolygon(Polygon polygon) {
        polygon.setFillColor(COLOR_BLUE_ARGB);
        polygon.setStrokeColor(COLOR_BLUE_STROKE);
        polygon.setStrokeWidth(POLYGON_STROKE_WIDTH_PX);
    }

    private void onRegistrationClicked() {
    }

    /**
     * Implemented by the host activity, as onAttach requires; it handles menu, gift and warning
     * taps and the result of the online request.
     */
    public interface FragmentWorkingCallbacks {
        void giftPressed();

        void isWorking(ApiError result);

        void menuPressed();

        void warningPressed(String text);

        void onSetWorkingError(int errorCode);
    }


}
