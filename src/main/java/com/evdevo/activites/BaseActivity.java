/*
 * Shared screen behaviour for the app's activities. It pins the font scale, keeps one reusable
 * progress dialog, locks or frees rotation, and sends the user to the right screen for an order.
 * hasOrder reads the local Realm store and opens a new-order, ride or invoice screen depending on
 * the order's status. checkOrderOnServer asks the server for an active order, stores it locally
 * and then opens the ride screen. startLocationUpdates starts the location DataService only for a
 * working profile or an active order, and asks for fine location first when it is missing.
 */
package com.evdevo.activites;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.evdevo.App;
import com.evdevo.R;
import com.evdevo.api.UpdateData;
import com.evdevo.counter.services.BaseLocationServiceModel;
import com.evdevo.layers.MainRepository;
import com.evdevo.managers.KeepServiceAliveWorker;
import com.evdevo.managers.OrderManager;
import com.evdevo.model.ApiError;
import com.evdevo.model.Order;
import com.evdevo.model.OrderEntity;
import com.evdevo.model.OrderWithError;
import com.evdevo.model.ProfileEntity;
import com.evdevo.ride.RideActivity;
import com.evdevo.services.DataService;
import com.evdevo.utils.Loger;
import com.evdevo.utils.Permissions;
import com.evdevo.utils.SettingsUtils;
import com.evdevo.utils.SystemUtils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;

import io.realm.Realm;

import pub.devrel.easypermissions.AfterPermissionGranted;

public class BaseActivity extends AbstractActivity {
    /**
     * One progress dialog shared by showDialog and hideDialog. It is created the first time it is
     * shown and dismissed in onDestroy.
     */
    private AlertDialog progressDialog;
    /**
     * Detached copy of the stored profile. checkOrderOnServer replaces it, and sets it to null
     * when no profile is stored.
     */
    protected ProfileEntity baseProfileEntity = new ProfileEntity();
    public Order order;
    private static final String TAG = "BaseActivity";

    @Override
    protected void attachBaseContext(Context baseContext) {
        super.attachBaseContext(baseContext);
        // Copies the current configuration with the font scale forced to 1, so text renders at the
        // same size whatever the system font size setting is.
        Configuration overrideConfiguration = new Configuration(baseContext.getResources().getConfiguration());
        overrideConfiguration.fontScale = 1;
        applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog window from outliving the activity.
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each start records the internet status as available through SystemUtils.
        SystemUtils.saveInternetStatus(this, true);

    }

    public void showDialog(String content) {
        try {
            // The dialog is built only on the first call; later calls reuse it and only swap the
            // message. Any exception from building or showing it is ignored.
            if (progressDialog == null)
                progressDialog = new MaterialAlertDialogBuilder(this)
                        .setView(R.layout.progressdialog)
                        .setMessage(content)
                        .setCancelable(true)
                        .show();
            progressDialog.setMessage(content);
            progressDialog.show();
        } catch (Exception e) {
        }
    }

    public void hideDialog() {
        try {
            if (progressDialog != null)
                progressDialog.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    public void disableRotation() {
        // Locks to the sensor variant of the current orientation. The screen can still flip 180
        // degrees but cannot switch between portrait and landscape until enableRotation clears the
        // request.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
    }

    @Override
    public void enableRotation() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    /**
     * Checks the local store in a fixed priority and opens the first matching screen. A
     * waiting-driver order wins over a running one, and a running one wins over a successful one.
     * Returns true when a screen was started and false when no order has any of these statuses.
     */
    protected boolean hasOrder(Realm realm) {
        OrderEntity orderEntity = realm.where(OrderEntity.class)
                .equalTo("status", OrderManager.Status.WAITING_DRIVER.ordinal())
                .findFirst();

        if (orderEntity != null) {
            Order order = new Order();
            // The order is built from a detached copy of the entity and handed to NewOrderActivity
            // as a Gson JSON string.
            order.getFromOrderEntity(realm.copyFromRealm(orderEntity));
            Intent intent = NewOrderActivity.getStartIntent(BaseActivity.this,
                    new Gson().toJson(order));
            startActivity(intent);
            return true;
        }

        orderEntity = realm.where(OrderEntity.class)
                .beginGroup()
                .equalTo("status", OrderManager.Status.SUBMITTED.ordinal()).or()
                .equalTo("status", OrderManager.Status.DRIVER_CAME.ordinal()).or()
                .equalTo("status", OrderManager.Status.IN_PROCESS.ordinal())
                .endGroup()
                .findFirst();

        if (orderEntity != null) {
            Order order = new Order();
            order.getFromOrderEntity(orderEntity);
            Log.d(TAG, "hasOrder: " + (order.getStatus() == OrderManager.Status.DISCARD.ordinal()));
            // The ride screen opens after a 500 ms delay on the main thread, but the method
            // returns true at once. Callers therefore treat the order as handled before the screen
            // starts.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                Intent intent = RideActivity.getStartIntent(BaseActivity.this, order.getId(), false);
                startActivity(intent);
            }, 500);


            return true;
        }

        orderEntity = realm.where(OrderEntity.class)
                .equalTo("status", OrderManager.Status.SUCCESS.ordinal())
                .findFirst();
        if (orderEntity != null) {
            // The invoice screen gets the order id together with the trip data held by
            // BaseLocationServiceModel.
            Intent intent = InvoiceActivity.getStartIntent(BaseActivity.this, orderEntity.getId(), BaseLocationServiceModel.getTripForInvoice());
            startActivity(intent);
            return true;
        }

        return false;
    }

    protected void checkOrderOnServer() {
        // The profile is copied out so it stays readable after this Realm instance closes at the
        // end of the block.
        try (Realm profileRealm = Realm.getDefaultInstance()) {
            ProfileEntity profile = profileRealm.where(ProfileEntity.class).findFirst();
            baseProfileEntity = profile != null ? profileRealm.copyFromRealm(profile) : null;
        }
        if (baseProfileEntity != null) {
            // The server is queried only when a profile exists and is marked working; otherwise
            // the method does nothing.
            if (baseProfileEntity.isWorking()) {
                UpdateData.getInstance().getActiveOrder(new UpdateData.CallbackActiveOrder() {
                    @Override
                    public void onResult(OrderWithError orderWithError) {
                        if (orderWithError.getOrder() != null) {
                            Loger.Log("checkOrderOnServer orderId " + orderWithError.getOrder().getId());
                            // The server's order is upserted into the local store before the ride
                            // screen is opened with its id, so the local copy matches the server.
                            try (Realm realm = Realm.getDefaultInstance()) {
                                        realm.executeTransaction(new Realm.Transaction() {
                                            @Override
                                            public void execute(Realm realm) {
                                                OrderEntity orderEntity = new OrderEntity();
                                                orderEntity.initOrderEntity(orderWithError.getOrder());
                                                realm.copyToRealmOrUpdate(orderEntity);
                                            }
                                        });
                            }
                            Intent intent = RideActivity.getStartIntent(BaseActivity.this, orderWithError.getOrder().getId(), false);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onError(ApiError error) {
                        Loger.Log("checkOrderOnServer " + error.getDescription());
                    }
                });
            }
        }
    }

    /**
     * easypermissions runs this method again once the permission requested with code 125 is
     * granted. The request below uses that same code.
     */
    @AfterPermissionGranted(125)
    protected void startLocationUpdates() {
        try (Realm realm = Realm.getDefaultInstance()){
            ProfileEntity profile = realm.where(ProfileEntity.class).findFirst();
            // Location tracking is needed only while the profile is marked working or
            // MainRepository holds an active order.
            if (profile.isWorking() || MainRepository.INSTANCE.getActiveOrder() != null) {
                if (Permissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    // The service is started only when it is not already running, so repeated
                    // calls do not start it again.
                    if (!KeepServiceAliveWorker.isServiceRunning(getApplicationContext(), DataService.class)) {
                        App.getInstance().startService(getApplicationContext(), DataService.getStartIntent(getApplicationContext()));
                    }
                } else {
                    // Ask for one permission
                    Permissions.requestPermissions(this, 125, Manifest.permission.ACCESS_FINE_LOCATION);
                }
            }
        } catch (Exception e) {
            // Any exception in the check, including one from a missing profile, is logged rather
            // than thrown.
            Loger.LogException(e);
        }
    }

    public void checkFloatingWindowPermission() {
        // The "Permission" preferences hold displayedTime, the last time the prompt was shown, and
        // showAlert, which becomes false once the user picks do-not-show-again.
        SharedPreferences sharedPreferences = getSharedPreferences("Permission", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        long lastDisplayedTime = sharedPreferences.getLong("displayedTime", 0);
        boolean canShowAlertCount = sharedPreferences.getBoolean("showAlert",true);

        // Devices whose name contains this vendor string get a prompt that leads to the app's
        // system details screen instead of the overlay permission request.
        if(SettingsUtils.getDeviceName().contains("xiaomi")) {
            // The prompt shows when more than three days (259,200,000 ms) have passed since it was
            // last shown and the user has not opted out. It also shows whenever overlay drawing is
            // not permitted, regardless of both. For example, a prompt shown yesterday appears
            // again if the permission is still missing.
            if ((lastDisplayedTime < (System.currentTimeMillis() - (24 * 60 * 60 * 1000 * 3)) && canShowAlertCount) || !Permissions.canDrawOverlays(BaseActivity.this)) {
                // The timestamp is saved before the dialog appears, so it counts even if the
                // dialog is dismissed.
                editor.putLong("displayedTime", System.currentTimeMillis());
                editor.apply();
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", this.getPackageName(), null));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                new MaterialAlertDialogBuilder(this)
                        .setMessage(R.string.alert_permission_draw_overlays_xiaomi)
                        .setPositiveButton(R.string.alert_yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                startActivity(intent);
                            }
                        })
                        .setNeutralButton(R.string.do_not_show_again, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // This only clears showAlert. The prompt still appears while
                                // overlay drawing is not permitted.
                                editor.putBoolean("showAlert",false);
                                editor.apply();
                            }
                        })
                        .setNegativeButton(R.string.alert_no, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        })
                        .create()
                        .show();
                }
            } else {
            // On Android 6.0 and later, other devices get the prompt whenever overlay drawing is
            // not permitted, with no time limit and no opt-out.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                if (!Permissions.canDrawOverlays(this)) {
                    Log.d(TAG, "checkFloatingWindowPermission: ");
                    new MaterialAlertDialogBuilder(this)
                            .setMessage(R.string.alert_permission_draw_overlays)
                            .setPositiveButton(R.string.alert_yes, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    Permissions.requestDrawOverPermission(BaseActivity.this);
                                }
                            })
                            .setNegativeButton(R.string.alert_no, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                }
                            })
                            .create()
                            .show();
                }
            }
        }

    //Permissions
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // After the default handling, the results are also passed to Permissions with this
        // activity as the receiver.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Permissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
