/*
 * Declares the analytics contract: logging events in three forms, reporting exceptions, getting
 * and setting the push token, and a setup hook that takes the Application.
 */
package com.evdevo.analytics;

import android.app.Application;
import android.os.Bundle;

public interface AppAnalytics {

    void logEvent(String event, Bundle bundle);

    void logEvent(String event);

    void logEvent(String event, String message);

    void logException(Throwable throwable);

    String getPushNotificationToken();

    void setPushNotificationToken(String token);

    void onApplicationCreate(Application application);
}
