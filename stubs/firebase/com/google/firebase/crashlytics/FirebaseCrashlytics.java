// Stand-in for Firebase's FirebaseCrashlytics (firebase-crashlytics). No crash-report service
// here: messages and exceptions are written to the log.
package com.google.firebase.crashlytics;

import android.util.Log;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    private static final String TAG = "FirebaseCrashlytics";
    private volatile String userId;

    private FirebaseCrashlytics() { }

    public static FirebaseCrashlytics getInstance() { return INSTANCE; }

    public void setUserId(String id) { userId = id; }

    public void log(String message) { Log.i(TAG, "[" + userId + "] " + message); }

    public void recordException(Throwable throwable) { Log.w(TAG, "[" + userId + "] non-fatal", throwable); }
}
