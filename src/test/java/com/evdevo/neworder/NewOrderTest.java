/*
 * Checks an order offer from end to end against a running backend, from the driver's side. A test
 * first puts the driver online with online() and usually opens the map screen. It then places a
 * passenger order with place() and reads the result in three places: the resumed child fragment of
 * the map layer, the Realm store, and the passenger's view of the order on the server. The helpers
 * share the token and screen fields, so online() must run before serverOrder(), and mapScreen()
 * before shown() or offer(). The sound checks rely on sound() registering the order tone and
 * collecting each created player before every test.
 */
package com.evdevo.neworder;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevo.Await;
import com.evdevo.Backend;
import com.evdevo.Driver;
import com.evdevo.Network;
import com.evdevo.R;
import com.evdevo.activites.DrawerMenuActivity;
import com.evdevo.activites.NewOrderActivity;
import com.evdevo.api.UpdateData;
import com.evdevo.audio.SoundManager;
import com.evdevo.host.HostRunner;
import com.evdevo.layers.map.LayerMapFragment;
import com.evdevo.layers.neworder.NewOrderFragment;
import com.evdevo.layers.ride.RideFragment;
import com.evdevo.layers.searching.SearchingFragment;
import com.evdevo.managers.CentrifugeManager;
import com.evdevo.managers.OrderManager;
import com.evdevo.model.ApiError;
import com.evdevo.model.OrderEntity;
import com.evdevo.model.ProfileEntity;
import com.evdevo.model.RegisterAndLoginModel;
import com.evdevo.services.DataService;
import com.evdevo.services.FcmListener;
import com.google.android.gms.maps.MapContents;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The order offer: it comes on the realtime channel or as a push message, the map screen shows it with
 * its countdown and sound, and the driver accepts or declines it. One driver for the whole class (a new
 * one each run), so that the realtime channel (one connection for the app's life) stays that driver's.
 */
@RunWith(HostRunner.class)
public class NewOrderTest {
    /**
     * Seconds since the epoch modulo 100000, padded to five digits, so the number comes round
     * again only after about 28 hours. Being static, it is fixed once per run and shared by all
     * tests in the class.
     */
    private static final String PHONE = String.format("+7701115%05d", System.currentTimeMillis() / 1000 % 100000); // new each run
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Filled by the create listener in sound(). soundPlays() looks only at the newest player, so
     * an older player that is still playing does not count.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    /**
     * Set by online() and sent as the token header by serverOrder(). It stays null until online()
     * has run.
     */
    private String token;
    /**
     * Set by mapScreen() and dereferenced by shown(), so a test that never opens the map screen
     * must not call shown() or offer().
     */
    private DrawerMenuActivity screen;

    @Before
    public void sound() {
        // Gives the order tone's resource URI a 60000 ms duration, so the shadow player has media
        // info to prepare and play it. The background test's 61-second wait is measured against
        // this length.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse("android.resource://" + app.getPackageName() + "/"
                + R.raw.taxi_order2)), new ShadowMediaPlayer.MediaInfo(60000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    /** The driver online at (lat, lng): working on the server, DataService running with a location fix, the realtime channel up. */
    private void online(double lat, double lng) {
        // Logs in with the class-wide phone, so every test reuses the same server-side driver and
        // the realtime channel stays bound to it.
        token = Driver.loggedIn(PHONE, 10000);
        // Await.answer waits for the callback and hands back its value. Here the driver is
        // switched to working on the server before the profile is read.
        Await.answer((UpdateData.CallbackGeneric<ApiError> c) -> UpdateData.getInstance().setWorking(true, c));
        ProfileEntity profile = Await.answer((UpdateData.CallbackGeneric<RegisterAndLoginModel> c) -> UpdateData.getInstance().profileMe(c)).getProfile();
        Realm.getDefaultInstance().executeTransaction(r -> r.insertOrUpdate(profile)); // as the app's start stores it
        // startCommand(0, 1) delivers the start intent as a started service with start id 1. This
        // is the service that takes the location fix and brings up the channel.
        Robolectric.buildService(DataService.class, DataService.getStartIntent(app)).create().startCommand(0, 1);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setAccuracy(5);
        // Both the wall-clock time and the elapsed-realtime stamp are set to now, so the fix is
        // current by either clock.
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(l);
        // Offers on the channel need both the stored location and the running realtime client, so
        // the test goes on only once both are set.
        assertTrue(Await.until(() -> DataService.getLocation() != null && CentrifugeManager.Companion.isRun()));
    }

    private void mapScreen() {
        // setup() runs create, start and resume, so the map layer is attached when this returns.
        screen = Robolectric.buildActivity(DrawerMenuActivity.class).setup().get();
    }

    /** A passenger's order from (lat, lng) to the airport, as the passenger's app places it; its id. */
    private static int place(double lat, double lng, String more) {
        // The more argument is pasted in just before the closing brace and must start with a
        // comma, e.g. ", \"timeToConfirm\": 60000". A key repeated in it, such as "to" or "price",
        // ends up twice in the body.
        String placed = Backend.call("POST", "/passenger/order", "{\"from\": {\"address\": \"Satpayev 30\", \"latitude\": " + lat
                + ", \"longitude\": " + lng + "}, \"to\": {\"address\": \"Airport\", \"latitude\": 43.35, \"longitude\": 77.04},"
                + " \"price\": 3000, \"passenger\": {\"name\": \"Dana\", \"phone\": \"+77050001151\"}" + more + "}");
        // Keeps only the digits after a leading {"id": in the reply, so {"id": 42, ...} gives 42.
        // A reply of any other shape is left whole, and parseInt then throws.
        return Integer.parseInt(placed.replaceAll("(?s)^\\{\"id\":\\s*(\\d+).*", "$1"));
    }

    private static String passengerSees(int id) {
        return Backend.call("GET", "/passenger/order/" + id, null);
    }

    /** The order as the server sends it to a driver (the body of a push message). */
    private String serverOrder(int id) throws Exception {
        // Reads the order through the driver-side endpoint, authorised by the driver's token
        // header, instead of the passenger endpoint.
        HttpURLConnection c = (HttpURLConnection) new URL(Backend.URL + "/new/order/get/" + id).openConnection();
        c.setRequestProperty("token", token);
        String body = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // Returns only the data member, written back out as JSON text by Gson. This is the form
        // used as the push body and as NewOrderActivity's start extra.
        return JsonParser.parseString(body).getAsJsonObject().get("data").toString();
    }

    /** Frees the driver of an accepted order for the other tests, once the app has heard of it. */
    private static void passengerCancels(int id) {
        Backend.call("POST", "/passenger/order/" + id + "/cancel", null);
        // Waits for the app's own stored copy to reach DISCARD, not just the server's, so the next
        // test finds the driver free in the app as well.
        assertTrue(Await.until(() -> Realm.getDefaultInstance().where(OrderEntity.class).equalTo("id", id)
                .equalTo("status", OrderManager.Status.DISCARD.ordinal()).findFirst() != null));
    }

    private Fragment shown(Class<? extends Fragment> type) {
        LayerMapFragment map = (LayerMapFragment) screen.getSupportFragmentManager().findFragmentByTag(LayerMapFragment.class.getSimpleName());
        Fragment f = map == null ? null : map.getChildFragmentManager().findFragmentByTag(type.getSimpleName());
        // A fragment that is attached but not resumed counts as not shown, so a layer on its way
        // out is never taken for the current one.
        return f != null && f.isResumed() ? f : null;
    }

    private View offer() {
        // Fails the test if the offer layer never resumes within Await.until's wait.
        assertTrue(Await.until(() -> shown(NewOrderFragment.class) != null));
        return shown(NewOrderFragment.class).requireView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private boolean stored(int id) {
        return Realm.getDefaultInstance().where(OrderEntity.class).equalTo("id", id).findFirst() != null;
    }

    private boolean soundPlays() {
        // Returns false before any player has been created.
        return !players.isEmpty() && players.get(players.size() - 1).isReallyPlaying();
    }

    /**
     * The channel path: the pick-up at 43.205, 76.856 is near enough to the driver at 43.20, 76.85
     * to be offered over the realtime channel. A long timeToConfirm keeps the offer open while the
     * test checks it.
     */
    @Test
    public void anOfferOnTheChannelShowsItsTripAndAcceptOpensTheRide() {
        online(43.20, 76.85);
        mapScreen();
        int id = place(43.205, 76.856, ", \"timeToConfirm\": 60000"); // time for a slow host to accept
        View offer = offer();
        // The distance text is filled in after the view appears, so the test waits for it and for
        // the tone together before reading any values.
        assertTrue(Await.until(() -> !text(offer, R.id.feed_distance).isEmpty() && soundPlays()));
        // The pick-up is 0.005° north (about 555 m) and 0.006° east (about 486 m at this
        // latitude). That is about 0.74 km, shown to one decimal as 0.7.
        assertEquals("0.7", text(offer, R.id.feed_distance));
        assertEquals("1", text(offer, R.id.feed_time));
        assertTrue(text(offer, R.id.text_estimated_price).contains("3000"));
        RecyclerView addresses = offer.findViewById(R.id.route_points_container);
        // One row for the pick-up and one for the airport destination.
        assertEquals(2, addresses.getAdapter().getItemCount());
        assertEquals(1, addresses.getItemDecorationCount());
        // The route is also drawn on the map as at least one polyline.
        assertFalse(MapContents.polylines(MapContents.of(screen)).isEmpty());
        ProgressBar countdown = offer.findViewById(R.id.pb_timer);
        int left = countdown.getProgress();
        // Moves the main looper's clock on by 3 s. The bar holds milliseconds left, so it should
        // fall by 3000, within 50.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(left - 3000, countdown.getProgress(), 50);

        offer.findViewById(R.id.accept_button).performClick();
        assertTrue(Await.until(() -> shown(RideFragment.class) != null));
        // The server now holds the accept as submitted, and accepting has also stopped the tone.
        assertTrue(passengerSees(id).contains("\"statusName\": \"submitted\""));
        assertFalse(soundPlays());
        // The driver is freed, since the class shares one driver across its tests.
        passengerCancels(id);
    }

    /**
     * The push path: the order is handed to FcmListener as a messaging-event intent whose body is
     * the driver-side JSON from serverOrder(). The pick-up is placed so the channel cannot offer
     * it first.
     */
    @Test
    public void anOfferByPushShowsAndDeclineGoesBackToSearching() throws Exception {
        online(43.30, 76.95);
        mapScreen();
        int id = place(43.26, 76.95, ""); // 4.5 km away: out of the driver's radius, so the channel does not offer it
        Intent push = new Intent(FcmListener.ACTION_MESSAGING_EVENT).putExtra("category", "order").putExtra("body", serverOrder(id));
        // Runs the listener service directly on that intent, with start id 1.
        Robolectric.buildService(FcmListener.class, push).create().startCommand(0, 1);
        offer().findViewById(R.id.cancel_button).performClick();
        assertTrue(Await.until(() -> shown(SearchingFragment.class) != null));
        // A declined offer leaves no stored order.
        assertFalse(stored(id));
        // The pattern requires a declinedBy array holding exactly one number. The server may
        // record the decline after the layer changes, hence the wait.
        assertTrue(Await.until(() -> passengerSees(id).matches("(?s).*\"declinedBy\": \\[\\d+].*")));
    }

    /**
     * Two ways an offer closes without the driver acting; both end on the searching layer with
     * nothing stored and no tone.
     */
    @Test
    public void theOfferClosesWhenTheCountdownEndsOrThePassengerCancels() {
        online(43.20, 76.85);
        mapScreen();
        int first = place(43.205, 76.856, "");
        offer();
        // Sixteen seconds of looper time let the countdown of an order placed without
        // timeToConfirm run out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        assertTrue(Await.until(() -> shown(SearchingFragment.class) != null));
        assertFalse(stored(first));

        int second = place(43.205, 76.856, ", \"comment\": \"second\"");
        offer();
        // The cancel goes to the server only. The test then waits for the app to close the offer
        // on its own.
        Backend.call("POST", "/passenger/order/" + second + "/cancel", null);
        assertTrue(Await.until(() -> shown(SearchingFragment.class) != null));
        assertFalse(soundPlays());
    }

    /**
     * With 1000 ms to confirm, the server times the order out before the tap, so the accept gets
     * an error reply that the screen shows as a dialog.
     */
    @Test
    public void aServerErrorOnAcceptShowsItsDialog() {
        online(43.20, 76.85);
        mapScreen();
        int id = place(43.205, 76.856, ", \"timeToConfirm\": 1000");
        View offer = offer();
        // Waits for the server's timeout status, so the tap is certain to come too late.
        assertTrue(Await.until(() -> passengerSees(id).contains("\"statusName\": \"timeout\"")));
        offer.findViewById(R.id.accept_button).performClick();
        assertTrue(Await.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("The order is no longer available", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Confirming the dialog returns to searching, and no ride layer opens.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(Await.until(() -> shown(SearchingFragment.class) != null));
        assertNull(shown(RideFragment.class));
    }

    /**
     * NewOrderActivity started from the order's JSON, without the map screen. It counts down,
     * plays the tone, and accepts on a touch of the card.
     */
    @Test
    public void newOrderActivityStartedWithItsOrderCountsDownAndAccepts() throws Exception {
        online(43.20, 76.85);
        int id = place(43.205, 76.856, ", \"timeToConfirm\": 60000"); // time for a slow host to accept
        // The channel offer reaches the Realm store first. The activity is then built from the
        // same order's JSON.
        assertTrue(Await.until(() -> stored(id)));
        NewOrderActivity activity = Robolectric.buildActivity(NewOrderActivity.class, NewOrderActivity.getStartIntent(app, serverOrder(id)))
                .setup().get();
        RecyclerView addresses = activity.findViewById(R.id.route_points_container);
        assertEquals(2, addresses.getAdapter().getItemCount());
        ProgressBar countdown = activity.findViewById(R.id.pb_timer);
        int left = countdown.getProgress();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(left - 3000, countdown.getProgress(), 50);
        assertTrue(soundPlays());

        View card = activity.findViewById(R.id.item_new_order);
        // A single ACTION_DOWN on the card is the gesture that accepts here. The second of looper
        // time that follows lets the accept go out.
        card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The activity finishing is the sign that the accept went through.
        assertTrue(Await.until(activity::isFinishing));
        assertTrue(passengerSees(id).contains("\"statusName\": \"submitted\""));
        assertFalse(soundPlays());
        passengerCancels(id);
    }

    /**
     * Same start as above, but the touch on the card is followed by ACTION_CANCEL.
     */
    @Test
    public void aCancelledTouchOnTheOfferAcceptsNothing() throws Exception {
        online(43.20, 76.85);
        int id = place(43.205, 76.856, ", \"timeToConfirm\": 60000");
        assertTrue(Await.until(() -> stored(id)));
        NewOrderActivity activity = Robolectric.buildActivity(NewOrderActivity.class, NewOrderActivity.getStartIntent(app, serverOrder(id)))
                .setup().get();
        View card = activity.findViewById(R.id.item_new_order);
        card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_CANCEL, 10, 10, 0)); // the gesture was taken away
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(Await.until(Network::noCallRunning)); // an accept sent is back
        assertFalse(activity.isFinishing());
        // The order never reached submitted, so the test cancels it directly rather than through
        // passengerCancels.
        assertFalse(passengerSees(id).contains("\"statusName\": \"submitted\""));
        Backend.call("POST", "/passenger/order/" + id + "/cancel", null);
    }

    /**
     * An order with no destination and no price gets an estimate from the tariff minimum, shown
     * with the "from" prefix.
     */
    @Test
    public void anOfferWithNoDestinationShowsTheTariffMinimumBeforeAPercentDiscount() throws Exception {
        online(43.20, 76.85);
        int id = place(43.205, 76.856, ", \"to\": null, \"price\": null, \"timeToConfirm\": 60000");
        assertTrue(Await.until(() -> stored(id)));
        // The server sends no discount here, so the JSON text is edited to a 10 % percentage
        // discount. Each replace needs the exact spelling "discount":0.0 or "isPercentage":false,
        // and does nothing otherwise.
        String order = serverOrder(id).replace("\"discount\":0.0", "\"discount\":10.0").replace("\"isPercentage\":false", "\"isPercentage\":true");
        // 800 divided by 0.9 is 888.9, shown rounded as 889 after the localised "from" prefix.
        NewOrderActivity activity = Robolectric.buildActivity(NewOrderActivity.class, NewOrderActivity.getStartIntent(app, order)).setup().get();
        // the economy minimum: 500 + 2 km at 100 + 5 min at 20 = 800, shown as before 10 % off
        assertEquals(app.getString(R.string.from) + " 889", text(activity.getWindow().getDecorView(), R.id.text_estimated_price));
        Backend.call("POST", "/passenger/order/" + id + "/cancel", null);
    }

    /** The app comes to the foreground or goes to the background, as the process's lifecycle tells it. */
    private static void foreground(boolean in) {
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).handleLifecycleEvent(in ? Lifecycle.Event.ON_START : Lifecycle.Event.ON_STOP);
        // Runs queued main-thread work, so lifecycle observers have acted before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Audio focus is taken when the tone starts in the foreground and given back when it is
     * stopped or ends. The tone also still plays after the app has gone to the background.
     */
    @Test
    public void theOrderSoundGivesBackAudioFocusAndSoundsAgainInTheBackground() {
        AudioManager manager = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        ShadowAudioManager audio = shadowOf(manager);
        manager.setStreamVolume(AudioManager.STREAM_NOTIFICATION, 5, 0); // both channels audible
        manager.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        SoundManager.Companion.stopSound(); // no player left from an earlier offer
        foreground(true);
        SoundManager.Companion.playSound();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(soundPlays());
        // Keeps the exact request object, so the later release can be matched by identity.
        AudioFocusRequest held = audio.getLastAudioFocusRequest().audioFocusRequest;
        foreground(false);
        SoundManager.Companion.stopSound();
        // The same request is released on stop, even though the app went to the background in
        // between.
        assertSame(held, audio.getLastAbandonedAudioFocusRequest());

        foreground(true);
        SoundManager.Companion.playSound();
        shadowOf(Looper.getMainLooper()).idle();
        held = audio.getLastAudioFocusRequest().audioFocusRequest;
        // Sixty-one seconds run past the 60000 ms duration registered in sound().
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61)); // the sound plays to its end
        assertFalse(soundPlays());
        // Ending on its own releases the focus just as stopping does.
        assertSame(held, audio.getLastAbandonedAudioFocusRequest());

        foreground(false);
        SoundManager.Companion.playSound(); // the next alert, in the background
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(soundPlays());
        // Stops the background tone so no player is left playing.
        SoundManager.Companion.stopSound();
    }
}
