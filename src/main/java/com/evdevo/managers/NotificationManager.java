/*
 * Builds the ongoing, low-priority notification for the data service; tapping it opens
 * DrawerMenuActivity.
 */
package com.evdevo.managers;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.evdevo.App;
import com.evdevo.R;
import com.evdevo.activites.DrawerMenuActivity;

public class NotificationManager {

    public static Notification createDataServiceNotification() {
        Notification notification;

        Intent intent = new Intent(App.getInstance(), DrawerMenuActivity.class);
        // FLAG_CANCEL_CURRENT cancels any existing PendingIntent with request code 1 and an equal
        // Intent, then creates a new one.
        PendingIntent pendingIntent = PendingIntent.getActivity(App.getInstance(), 1, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        Bitmap icon = BitmapFactory.decodeResource(App.getInstance().getResources(), R.mipmap.ic_launcher);

        // On Android O and later the notification is posted to the "channel_working" channel,
        // which must already exist for it to show; older versions ignore the empty id.
        String channelId = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelId = "channel_working";
        }

        // setOngoing(true) stops the user from swiping the notification away; setChannelId repeats
        // the id given to the constructor.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(App.getInstance(), channelId)
                .setContentTitle(App.getInstance().getResources().getString(R.string.location_tracker))
                .setTicker(App.getInstance().getResources().getString(R.string.app_name))
                .setContentText(App.getInstance().getResources().getString(R.string.app_name))
                .setSmallIcon(R.mipmap.ic_mipmap_launcher)
                .setLargeIcon(icon)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setContentIntent(pendingIntent)
                .setChannelId(channelId)
                .setOngoing(true);

        notification = builder.build();

        return notification;
    }
}
