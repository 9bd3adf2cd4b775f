package com.evdevo.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.evdevo.R;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Checks and requests runtime permissions. Below API 23 permissions are granted at install, so
 * every check returns true.
 */
public class Permissions {

    /**
     * Request codes must be distinct among the codes handled by one onRequestPermissionsResult;
     * the 10–15 and 123–125 ranges do not overlap.
     */
    private static final int REQUEST_CODE_ASK_PERMISSIONS_CALL_PHONE = 13;
    private static final int REQUEST_CODE_ASK_PERMISSIONS_CALL_CAMERA = 14;
    public static final int REQUEST_CODE_ASK_PERMISSIONS_PHOTO = 10;
    public static final int REQUEST_CODE_ASK_PERMISSIONS_LOCATION = 11;
    public static final int REQUEST_CODE_ASK_PERMISSIONS_DRAW_OVER = 15;

    /**
     * Returns true only when storage write access is already granted. False means a request was
     * started and its result arrives with code 10.
     */
    public static boolean requestPhotoPermissions(Activity context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                context.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        REQUEST_CODE_ASK_PERMISSIONS_PHOTO);
                return false;
            } else {
                // Access is granted at this point, so the wrapper returns true without requesting
                // again.
                return insertDummyImageWrapper(context);
            }
        } else {
            return true;
        }
    }

    /**
     * Requests storage write access if it is missing and returns false while that request is
     * pending.
     */
    private static boolean insertDummyImageWrapper(Activity context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int hasWriteExternalStoragePermission = context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (hasWriteExternalStoragePermission != PackageManager.PERMISSION_GRANTED) {
                if (!context.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    context.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            REQUEST_CODE_ASK_PERMISSIONS_PHOTO);
                } else {
                    context.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            REQUEST_CODE_ASK_PERMISSIONS_PHOTO);
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Asks only for fine location; the result arrives with code 11.
     */
    public static boolean requestLocationPermissions(Activity context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            context.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    REQUEST_CODE_ASK_PERMISSIONS_LOCATION);
            return false;
        }
        return true;
    }

    /**
     * The result arrives with code 13.
     */
    public static boolean requestCallPermissions(Activity context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                context.checkSelfPermission(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            context.requestPermissions(new String[]{Manifest.permission.CALL_PHONE},
                    REQUEST_CODE_ASK_PERMISSIONS_CALL_PHONE);
            return false;
        }
        return true;
    }

    /**
     * The result arrives with code 14.
     */
    public static boolean requestCameraPermissions(Activity context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && context.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            context.requestPermissions(new String[]{Manifest.permission.CAMERA},
                    REQUEST_CODE_ASK_PERMISSIONS_CALL_CAMERA);
            return false;
        }
        return true;
    }

    /**
     * Overlay access is a settings toggle, not a dialog, so this opens the system screen for this
     * package. The outcome comes back through onActivityResult with code 15.
     */
    public static void requestDrawOverPermission(Activity context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !canDrawOverlays(context)) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()));
            context.startActivityForResult(intent, REQUEST_CODE_ASK_PERMISSIONS_DRAW_OVER);
        }
    }

    public static final int RC_CAMERA_PERM = 123;
    public static final int RC_STORAGE_PERM = 124;
    public static final int RC_LOCATION_PERM = 125;


    /**
     * From API 27 the settings check is used as is. On API 23–26, Settings.canDrawOverlays may
     * report false, so a probe view is added instead.
     */
    public static boolean canDrawOverlays(@NonNull Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            return Settings.canDrawOverlays(context);
        } else {
            if (Settings.canDrawOverlays(context)) return true;
            // Settings.canDrawOverlays may report false here, so try adding an overlay view directly
            try {
                WindowManager mgr = (WindowManager) context
                        .getSystemService(Context.WINDOW_SERVICE);
                if (mgr == null) return false; //getSystemService might return null
                View viewToAdd = new View(context);
                // Zero size, not focusable and not touchable, so the probe is invisible and takes
                // no input.
                WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                        0,
                        0,
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                                : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        PixelFormat.TRANSPARENT);
                viewToAdd.setLayoutParams(params);
                // Success of addView is the proof. The view is removed at once, and any failure is
                // logged and yields false.
                mgr.addView(viewToAdd, params);
                mgr.removeView(viewToAdd);
                return true;
            } catch (Exception e) {
                Loger.LogException(e);
                return false;
            }
        }
    }

    /**
     * Return true if the application has already requested and received permission
     * to use the given permission.
     *
     * @param context     context
     * @param permissions permissions
     * @return {@code true} if permissions have already been granted
     */
    public static boolean hasPermissions(@NonNull Context context, @NonNull String... permissions) {
        return EasyPermissions.hasPermissions(context, permissions);
    }

    /**
     * Request a set of permissions, showing rationale if the system requests it.
     *
     * @param activity       activity
     * @param requestCode    requestCode that will be returned in
     *                       {@link Activity#onRequestPermissionsResult(int, String[], int[])}
     * @param perms          perms
     */
    public static void requestPermissions(@NonNull Activity activity, int requestCode, @NonNull String... perms) {
        // The rationale text comes from R.string.grant_permission.
        EasyPermissions.requestPermissions(activity, activity.getString(R.string.grant_permission), requestCode, perms);
    }

    /**
     * Request a set of permissions, showing rationale if the system requests it.
     *
     * @param activity       activity
     * @param requestCode    requestCode that will be returned in
     *                       {@link Activity#onRequestPermissionsResult(int, String[], int[])}
     * @param perms          perms
     */
    public static void requestPermissions(@NonNull Fragment activity, int requestCode, @NonNull String... perms) {
        EasyPermissions.requestPermissions(activity, activity.getString(R.string.grant_permission), requestCode, perms);
    }

    /**
     * Handle the result of a call to {@link Activity#onRequestPermissionsResult(int, String[], int[])}
     * in an Activity or Fragment.
     *
     * @param requestCode  requestCode argument to permission result callback
     * @param permissions  permissions argument to permission result callback
     * @param grantResults grantResults argument to permission result callback
     * @param object       Activity or Fragment to receive permissions results
     */
    public static void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                                  @NonNull int[] grantResults, @NonNull Object object) {
        // Call this from the Activity's or Fragment's own onRequestPermissionsResult so
        // EasyPermissions can pass the result on to that object.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, object);
    }
}
