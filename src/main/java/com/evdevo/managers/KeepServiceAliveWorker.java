/*
 * A WorkManager job that restarts DataService when the driver counts as online and the service is
 * not among the running services. The driver counts as online when the stored profile is working,
 * or when no profile exists. After the check, doWork reports success.
 */
package com.evdevo.managers;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.evdevo.model.ProfileEntity;
import com.evdevo.services.DataService;

import io.realm.Realm;

public class KeepServiceAliveWorker extends Worker {
    private static final String TAG = "KeepServiceAliveWorker";

    public KeepServiceAliveWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);

    }

    @NonNull
    @Override
    public Result doWork() {
        Log.d(TAG, "doWork: ALOHA");
        checkIsServiceEnabled();
        return Result.success();
    }

    private void checkIsServiceEnabled() {

        boolean isOnline;
        // Try-with-resources closes the Realm before any service calls are made.
        try (Realm realm = Realm.getDefaultInstance()) {
            ProfileEntity profile = realm.where(ProfileEntity.class).findFirst();
            if (profile != null) {
                isOnline = profile.isWorking();
            } else {
                // With no stored profile the driver is treated as online, so the service is
                // restarted.
                isOnline = true;
            }
        }

        //если водитель онлайн, а сервиса DataService нет - её запускаем
        if (isOnline && !isServiceRunning(getApplicationContext(), DataService.class)) {
            try {
                // Stops any stale instance before starting a new one. Any failure is only printed,
                // and the start still follows.
                getApplicationContext().stopService(DataService.getStartIntent(getApplicationContext()));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            startService(getApplicationContext(), DataService.getStartIntent(getApplicationContext()));
            Log.d(TAG, "RESTART DataService");
        }

    }

    //начиная с Android O сервис запускается через startForegroundService
    public void startService(Context context, Intent intent) {
        // On Android O and later, the started service must call startForeground soon after
        // starting, or the system stops it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }

    }

    public static boolean isServiceRunning(Context context, Class<?> serviceClass) {
        try {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // getRunningServices is limited to the caller's own services on newer Android
            // versions, which is enough to find DataService.
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                if (serviceClass.getName().equals(service.service.getClassName())) {
                    return true;
                }
            }
            return false;
        } catch (Exception ex) {
            // Any failure counts as not running, which makes the worker restart the service.
            return false;
        }
    }

}
