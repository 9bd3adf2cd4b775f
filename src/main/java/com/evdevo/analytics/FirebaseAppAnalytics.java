/*
 * Sends events to Firebase Analytics and exceptions to Crashlytics, and keeps in a field the push
 * token that Firebase Instance ID fetches. onApplicationCreate must run before any logEvent call,
 * because it creates the analytics instance those calls use; until then firebaseAnalytics is null.
 */
package com.evdevo.analytics;

import android.app.Application;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.iid.FirebaseInstanceId;

public class FirebaseAppAnalytics implements AppAnalytics {

    private static final String TAG = "FirebaseAppAnalytics";

    private FirebaseAnalytics firebaseAnalytics;
    private Application application;
    /**
     * Set asynchronously by retrieveToken's success listener or directly by
     * setPushNotificationToken, and whichever writes last wins.
     */
    private String fcmToken;

    @Override
    public void onApplicationCreate(Application application) {
        this.application = application;
        firebaseAnalytics = FirebaseAnalytics.getInstance(application);
        retrieveToken();
    }

    @Override
    public void logEvent(String event, Bundle bundle) {
        Log.d(TAG, "logEvent: " + event + ", " + bundle);
        firebaseAnalytics.logEvent(event, bundle);
    }

    @Override
    public void logEvent(String event) {
        // Uses the event name as both bundle key and value, so logEvent("login") logs a bundle
        // {login=login}.
        logEvent(event, event);
    }

    @Override
    public void logEvent(String event, String message) {
        Bundle bundle = new Bundle();
        bundle.putString(event, message);
        logEvent(event, bundle);
    }

    @Override
    public void logException(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    @Override
    public String getPushNotificationToken() {
        // A missing token only starts a new asynchronous fetch, so this call still returns null
        // and only a later call can see the result.
        if (fcmToken == null){
            retrieveToken();
        }

        return fcmToken;
    }

    @Override
    public void setPushNotificationToken(String fcmToken) {
        Log.d(TAG, "setPushNotificationToken: " + fcmToken);
        this.fcmToken = fcmToken;
    }

    private void retrieveToken() {
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(instanceIdResult -> {
                    Log.d(TAG, "FCM token: " + instanceIdResult.getToken());
                    fcmToken = instanceIdResult.getToken();
                })
                .addOnFailureListener(e -> Toast.makeText(application, e.getMessage(), Toast.LENGTH_LONG).show());
    }
}
