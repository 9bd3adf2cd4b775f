// Stand-in for Firebase's FirebaseInstanceId (firebase-iid). No Firebase server here: the id and
// push token are made on this device (random UUIDs), kept in SharedPreferences, and a new token is
// announced to the app's FirebaseMessagingService (onNewToken), as the real library does.
package com.google.firebase.iid;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.UUID;

public class FirebaseInstanceId {
    private static FirebaseInstanceId instance;
    private final Context context;

    private FirebaseInstanceId(Context context) { this.context = context; }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) instance = new FirebaseInstanceId(FirebaseApp.getInstance().getApplicationContext());
        return instance;
    }

    public Task<InstanceIdResult> getInstanceId() {
        SharedPreferences prefs = context.getSharedPreferences("com.google.firebase.iid", Context.MODE_PRIVATE);
        String id = prefs.getString("id", null), token = prefs.getString("token", null);
        if (token == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            token = id + ":" + UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("id", id).putString("token", token).apply();
            Intent announce = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setPackage(context.getPackageName())
                    .putExtra(FirebaseMessagingService.EXTRA_NEW_TOKEN, token);
            try {
                context.startService(announce);
            } catch (RuntimeException noServiceOrBackground) {
                // no messaging service declared, or the app may not start services right now
            }
        }
        String finalId = id, finalToken = token;
        return Tasks.forResult(new InstanceIdResult() {
            @Override public String getId() { return finalId; }
            @Override public String getToken() { return finalToken; }
        });
    }
}
