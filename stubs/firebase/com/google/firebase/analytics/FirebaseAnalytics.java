// Stand-in for Firebase's FirebaseAnalytics (firebase-analytics). No analytics service here:
// events are written to the log and kept nowhere.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    private String userId;

    public static final class Param {
        public static final String ITEM_ID = "item_id";

        private Param() { }
    }

    private FirebaseAnalytics() { }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void logEvent(String name, Bundle params) { Log.i("FirebaseAnalytics", "event " + name + " " + params + " user " + userId); }

    public void setUserId(String id) { userId = id; }
}
