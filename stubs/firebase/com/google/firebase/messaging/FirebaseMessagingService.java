// Stand-in for Firebase's FirebaseMessagingService (firebase-messaging). No Firebase server here:
// a push is an intent with action ACTION_MESSAGING_EVENT sent to the app's service (declared with
// that intent filter); its string extras become the RemoteMessage data, and an EXTRA_NEW_TOKEN
// extra is a new token (onNewToken). Each intent is handled on a worker thread, as the real one.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class FirebaseMessagingService extends Service {
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    public static final String EXTRA_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    public void onMessageReceived(RemoteMessage message) { }

    public void onNewToken(String token) { }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        worker.execute(() -> {
            try {
                if (intent != null && intent.hasExtra(EXTRA_NEW_TOKEN)) onNewToken(intent.getStringExtra(EXTRA_NEW_TOKEN));
                else if (intent != null) onMessageReceived(new RemoteMessage(intent.getExtras()));
            } finally {
                stopSelf(startId);
            }
        });
        return START_NOT_STICKY;
    }

    @Override public IBinder onBind(Intent intent) { return null; }

    @Override public void onDestroy() { worker.shutdown(); super.onDestroy(); }
}
