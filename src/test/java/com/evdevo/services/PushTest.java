/*
 * Tests how the app's Firebase messaging service handles pushes, driving it as Robolectric would
 * when Firebase delivers a message intent. Each order test places a passenger order on the test
 * backend, reads it back through the app's own API client and pushes it as JSON in the "body"
 * extra. Once the service has stopped itself, the test checks three things: what Realm holds for
 * the order, whether the backend's copy of the order gained a "notification" field, and which
 * notification and channel the NotificationManager shadow shows. The order tests each start an
 * online driver with a distinct OnlineDriver.phone and use a distinct passenger phone. Info and
 * new-token pushes are checked the same way, through the info channel, the admin driver endpoint
 * and analytics.
 */
package com.evdevo.services;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.evdevo.App;
import com.evdevo.Await;
import com.evdevo.Backend;
import com.evdevo.Driver;
import com.evdevo.OnlineDriver;
import com.evdevo.api.UpdateData;
import com.evdevo.host.HostRunner;
import com.evdevo.managers.OrderManager;
import com.evdevo.model.Order;
import com.evdevo.model.OrderEntity;
import com.evdevo.model.OrderWithError;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.gson.Gson;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(HostRunner.class)
public class PushTest {

    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Delivers a push as Firebase does (an intent to the app's messaging service) and waits until it is handled. */
    private static void push(Intent message) {
        Application app = RuntimeEnvironment.getApplication();
        // Every push, token pushes included, is sent with the messaging-event action and the app's
        // package, so callers only fill in the extras.
        message.setAction(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setPackage(app.getPackageName());
        // Start id 1 is passed so the next line can tell when the service is done: it waits until
        // the shadow records stopSelf with that same id.
        FcmListener service = Robolectric.buildService(FcmListener.class, message).create().startCommand(0, 1).get();
        assertTrue(Await.until(() -> shadowOf(service).getStopSelfId() == 1));
    }

    /** A passenger's order (placed where no other test's driver works), as the server sends it in an "order" push. */
    private static Order placed(String passengerPhone) {
        // These from and to addresses are the ones the first test expects as notification text,
        // joined as "Tole bi 300 - Sairan".
        String answer = Backend.call("POST", "/passenger/order", "{\"from\": {\"address\": \"Tole bi 300\", \"latitude\": 43.40, \"longitude\": 76.60},"
                + " \"to\": {\"address\": \"Sairan\", \"latitude\": 43.24, \"longitude\": 76.86},"
                + " \"passenger\": {\"name\": \"Anna\", \"phone\": \"" + passengerPhone + "\"}}");
        // The greedy (?s).* makes this keep the digits after the last "id" key in the answer, so
        // {"id": 57} gives 57; an answer with no such key stays unchanged, and parseInt then
        // throws NumberFormatException.
        int id = Integer.parseInt(answer.replaceAll("(?s).*\"id\":\\s*(\\d+).*", "$1"));
        // A one-element array lets the callback, which runs later, hand the order back to this
        // method.
        Order[] order = new Order[1];
        UpdateData.getInstance().getOrderById(id, new Callback<OrderWithError>() {
            @Override
            public void onResponse(Call<OrderWithError> call, Response<OrderWithError> response) {
                order[0] = response.body().getOrder();
            }

            @Override
            public void onFailure(Call<OrderWithError> call, Throwable t) {
                throw new AssertionError(t);
            }
        });
        // The order is returned only after the callback has filled the slot; if Await.until gives
        // up first, the assertion fails instead.
        assertTrue(Await.until(() -> order[0] != null));
        return order[0];
    }

    private static OrderEntity stored(int id) {
        // copyFromRealm detaches the row, so the caller can still read it after try-with-resources
        // closes the Realm; a missing id gives null.
        try (Realm realm = Realm.getDefaultInstance()) {
            OrderEntity order = realm.where(OrderEntity.class).equalTo("id", id).findFirst();
            return order == null ? null : realm.copyFromRealm(order);
        }
    }

    private static String resourceName(Uri sound) {
        // Expects a sound Uri whose last path segment is a numeric resource id and turns it into
        // that resource's entry name; a Uri ending in a name would make parseInt throw.
        return RuntimeEnvironment.getApplication().getResources().getResourceEntryName(Integer.parseInt(sound.getLastPathSegment()));
    }

    @Test
    public void anOrderPushIsAcknowledgedHandedOnAndNotifiedWhileTheAppIsInTheBackground() {
        OnlineDriver.start(OnlineDriver.phone(12, 11));
        Order order = placed("+770500012101");
        push(new Intent().putExtra("category", "order").putExtra("body", new Gson().toJson(order)));
        // The stored status is an int, so it is compared with the enum constant's ordinal.
        assertEquals(OrderManager.Status.WAITING_DRIVER.ordinal(), stored(order.getId()).getStatus());
        // The acknowledgement reaches the backend asynchronously, so the test polls the order
        // until its JSON contains a "notification" key.
        assertTrue(Await.until(() -> Backend.call("GET", "/passenger/order/" + order.getId(), null).contains("\"notification\"")));

        // The notification is posted under the order id, so it is looked up by that id.
        Notification shown = shadowOf(notifications()).getNotification(order.getId());
        assertEquals(FcmListener.ORDERS_CHANNEL_ID, shown.getChannelId());
        assertEquals("Tole bi 300 - Sairan", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        NotificationChannel channel = notifications().getNotificationChannel(FcmListener.ORDERS_CHANNEL_ID);
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());
        assertEquals("taxi_order2", resourceName(channel.getSound()));
    }

    @Test
    public void anOrderOlderThanFifteenMinutesIsAcknowledgedButDropped() {
        OnlineDriver.start(OnlineDriver.phone(12, 12));
        Order order = placed("+770500012102");
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        // The date is in UTC and shifted 16 * 60 * 1000 = 960000 ms into the past, one minute
        // beyond the fifteen-minute limit named in the test.
        order.setDate(utc.format(new Date(System.currentTimeMillis() - 16 * 60 * 1000)));
        push(new Intent().putExtra("category", "order").putExtra("body", new Gson().toJson(order)));
        // The stale order must still be acknowledged to the backend, although nothing is stored
        // and nothing is shown.
        assertTrue(Await.until(() -> Backend.call("GET", "/passenger/order/" + order.getId(), null).contains("\"notification\"")));
        assertNull(stored(order.getId()));
        assertNull(shadowOf(notifications()).getNotification(order.getId()));
    }

    @Test
    public void anOrderPushWithADateInAnotherFormatIsStillOffered() {
        OnlineDriver.start(OnlineDriver.phone(12, 15));
        Order order = placed("+770500012105");
        // The date is given in ISO form with "T" and "Z", unlike the space-separated form the
        // other tests send.
        order.setDate("2024-01-01T10:00:00Z");
        push(new Intent().putExtra("category", "order").putExtra("body", new Gson().toJson(order)));
        assertEquals(OrderManager.Status.WAITING_DRIVER.ordinal(), stored(order.getId()).getStatus());
    }

    @Test
    public void anInfoPushIsNotifiedOnTheInfoChannel() {
        // An info push carries no order, and its notification is found under id 0.
        push(new Intent().putExtra("category", "info").putExtra("title", "The airport road is closed"));
        Notification shown = shadowOf(notifications()).getNotification(0);
        assertEquals(App.INFO_CHANNEL_ID, shown.getChannelId());
        assertEquals("The airport road is closed", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("incoming_order", resourceName(notifications().getNotificationChannel(App.INFO_CHANNEL_ID).getSound()));
    }

    @Test
    public void aNewTokenIsSentToTheServer() {
        String phone = OnlineDriver.phone(12, 14);
        // A driver is logged in first so that the token has a driver to belong to on the server.
        Driver.loggedIn(phone, 0);
        push(new Intent().putExtra(FirebaseMessagingService.EXTRA_NEW_TOKEN, "push-token-" + phone));
        // The upload happens asynchronously, so the test polls the admin driver record until it
        // shows this driver's mobileToken.
        assertTrue(Await.until(() -> Backend.call("POST", "/admin/driver", "{\"phone\": \"" + phone + "\"}")
                .contains("\"mobileToken\": \"push-token-" + phone + "\"")));
        assertEquals("push-token-" + phone, App.getInstance().getAnalytics().getPushNotificationToken());
    }
}
