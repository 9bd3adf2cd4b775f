package com.evdevo.ride;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evdevo.Await;
import com.evdevo.Backend;
import com.evdevo.Driver;
import com.evdevo.R;
import com.evdevo.activites.DrawerMenuActivity;
import com.evdevo.api.UpdateData;
import com.evdevo.counter.services.LocationService;
import com.evdevo.interfaces.OrderManagerListener;
import com.evdevo.layers.ride.RideFragment;
import com.evdevo.layers.searching.SearchingFragment;
import com.evdevo.managers.CentrifugeManager;
import com.evdevo.managers.OrderManager;
import com.evdevo.model.ApiError;
import com.evdevo.model.Order;
import com.evdevo.model.RegisterAndLoginModel;
import com.evdevo.model.centrifug.SettingsCentrifuge;
import com.evdevo.services.DataService;
import com.evdevo.utils.SingletonHolder;
import com.evdevo.utils.SystemUtils;

import io.realm.Realm;
import kotlin.jvm.functions.Function1;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystem;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * For the ride tests: the device (screens, GPS fixes, the clock, the services the app starts), the
 * server (an online driver, a passenger's order), and the driver's gestures on the ride screen.
 */
abstract class RideDevice {
    final Application app = RuntimeEnvironment.getApplication();
    ServiceController<DataService> dataService;
    ServiceController<LocationService> counter;
    final List<ActivityController<?>> screens = new ArrayList<>();
    double lat = 43.236, lng = 76.905;
    int driverId;

    /**
     * A new process for each test, as for the app on a device: the realtime client is a process-wide
     * singleton that keeps the settings (the driver) it was first made with.
     */
    @Before
    public void freshProcess() throws Exception {
        // the device plays the app's sounds
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        Field instance = SingletonHolder.class.getDeclaredField("instance");
        Field creator = SingletonHolder.class.getDeclaredField("creator");
        instance.setAccessible(true);
        creator.setAccessible(true);
        instance.set(CentrifugeManager.Companion, null);
        creator.set(CentrifugeManager.Companion, (Function1<SettingsCentrifuge, CentrifugeManager>) CentrifugeManager::new);
        CentrifugeManager.Companion.setRun(false);
    }

    @After
    public void close() {
        for (int i = screens.size() - 1; i >= 0; i--) screens.get(i).close();
        if (counter != null) counter.destroy();
        if (dataService != null) dataService.destroy();
    }

    /** Starts a screen as Android does for this intent (null: the screen's plain start). */
    <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent);
        screens.add(screen);
        return screen.setup().get();
    }

    /** A fix from the GPS, as the device reports it while the driver moves north by metres. */
    void drive(double metres) {
        lat += metres / 111_000;
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setAccuracy(5);
        l.setTime(ShadowSystem.currentTimeMillis());
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(l);
    }

    /** Android's part for the taximeter: it runs the LocationService that the app starts and stops. */
    void services() {
        while (shadowOf(app).getNextStoppedService() != null) {
            if (counter != null) counter.destroy();
            counter = null;
        }
        Intent started;
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            if (started.getComponent() != null && LocationService.class.getName().equals(started.getComponent().getClassName())) {
                if (counter != null) counter.destroy();
                counter = Robolectric.buildService(LocationService.class, started).create().startCommand(0, 1);
            }
        }
    }

    /** Seconds pass on the device's clock, with a GPS fix each second. */
    void seconds(int n, double metresEach) {
        for (int i = 0; i < n; i++) {
            drive(metresEach);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    /** A driver as the app leaves one after login (profile and tariffs stored), gone online. */
    void loggedIn(String phone) {
        // the server keeps its state while it runs: a fresh driver for each run
        Driver.loggedIn(phone + (System.nanoTime() / 1000 % 100000), 10000);
        boolean[] tariffs = {false};
        UpdateData.getInstance().updateTariff(error -> tariffs[0] = true);
        RegisterAndLoginModel me = Await.answer(done -> UpdateData.getInstance().profileMe(done));
        driverId = me.getProfile().getId();
        Realm.getDefaultInstance().executeTransaction(r -> r.insertOrUpdate(me.getProfile()));
        Await.<ApiError>answer(done -> UpdateData.getInstance().setWorking(true, done));
        assertTrue(Await.until(() -> tariffs[0]));
    }

    /** The app's location and realtime service runs, as the map screen starts it for an online driver. */
    void connect() {
        dataService = Robolectric.buildService(DataService.class, DataService.getStartIntent(app)).create().startCommand(0, 1);
        drive(0);
        assertTrue(Await.until(() -> DataService.getLocation() != null && CentrifugeManager.Companion.isRun()));
    }

    /** A passenger's order, offered to the driver over the realtime channel. */
    int offeredOrder(String json) {
        String placed = Backend.call("POST", "/passenger/order", json);
        int id = Integer.parseInt(placed.replaceAll("(?s).*\"id\":\\s*(\\d+).*", "$1"));
        assertTrue(Await.until(() -> serverOrder(id).contains("\"" + driverId + "\": \"socket\"")));
        return id;
    }

    /** The driver accepts the order, as the offer screen does. */
    void accept(int id) {
        Order[] accepted = new Order[1];
        new OrderManager().submitOrder(id, new OrderManagerListener() {
            @Override
            public void doneWithSuccess(Order order) {
                accepted[0] = order;
            }

            @Override
            public void doneWithError(String errorInfo, int responseCode) {
                throw new AssertionError(errorInfo);
            }
        });
        assertTrue(Await.until(() -> accepted[0] != null));
    }

    static final String ORDER = "{\"from\": {\"address\": \"Abaya 10\", \"latitude\": 43.246, \"longitude\": 76.905},"
            + " \"waypoints\": [], \"to\": {\"address\": \"Airport\", \"latitude\": 43.26, \"longitude\": 76.95}, \"passenger\": {\"name\": \"Anna\", \"phone\": \"+77050000001\"}}";

    /** An online driver with a passenger's order that the driver accepted. */
    int acceptedOrder(String phone) {
        loggedIn(phone);
        connect();
        int id = offeredOrder(ORDER);
        accept(id);
        return id;
    }

    String serverOrder(int id) {
        return Backend.call("GET", "/passenger/order/" + id, null);
    }

    RideFragment rideScreen(DrawerMenuActivity screen) {
        RideFragment[] ride = new RideFragment[1];
        assertTrue(Await.until(() -> !screen.getSupportFragmentManager().getFragments().isEmpty()
                && (ride[0] = (RideFragment) screen.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager()
                .findFragmentByTag(RideFragment.class.getSimpleName())) != null && ride[0].getView() != null));
        return ride[0];
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The next activity of this class that the app starts (others, such as system screens, are skipped). */
    static Intent next(Class<?> type) {
        Intent intent;
        do {
            intent = Await.nextActivity();
            assertNotNull("no " + type.getSimpleName() + " started", intent);
        } while (intent.getComponent() == null || !intent.getComponent().getClassName().equals(type.getName()));
        return intent;
    }

    /** The dialog on the screen, once it shows this message. */
    static AlertDialog dialog(String message) {
        AlertDialog[] shown = new AlertDialog[1];
        assertTrue(message, Await.until(() -> (shown[0] = (AlertDialog) ShadowDialog.getLatestDialog()) != null && shown[0].isShowing()
                && shown[0].findViewById(android.R.id.message) != null
                && message.equals(((TextView) shown[0].findViewById(android.R.id.message)).getText().toString())));
        return shown[0];
    }

    SearchingFragment searching(DrawerMenuActivity screen) {
        SearchingFragment[] found = new SearchingFragment[1];
        assertTrue(Await.until(() -> (found[0] = (SearchingFragment) screen.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().findFragmentByTag(SearchingFragment.class.getSimpleName())) != null));
        return found[0];
    }

    /** Whether the server offers this driver orders in queue. */
    static boolean queueOnServer() {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(Backend.URL + "/new/user/driver/me").openConnection();
            c.setRequestProperty("token", SystemUtils.getToken());
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("\"queue\": true");
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    RideFragment showing(DrawerMenuActivity screen, int orderId) {
        RideFragment[] ride = new RideFragment[1];
        assertTrue(Await.until(() -> (ride[0] = rideScreen(screen)).getArguments().getInt("ORDER_ID_ARG") == orderId && ride[0].isResumed()));
        return ride[0];
    }

    /** What the driver's own app calls on the server (with the driver's token). */
    static String driverCall(String method, String path, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(Backend.URL + path).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("token", SystemUtils.getToken());
            if (form != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(form.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static View withText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && !((TextView) view).getText().toString().isEmpty()) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return texts;
    }

    /** Swipes "arrived" and waits for the screen to follow. */
    void arrive(View ride, int id) {
        swipe(ride.findViewById(R.id.swipe_btn));
        assertTrue(Await.until(() -> text(ride, R.id.tv_btnText).startsWith("Start the trip")));
        assertTrue(serverOrder(id).contains("\"statusName\": \"driver_came\""));
    }

    /** Swipes "start" and waits for the screen to follow. */
    void start(View ride, int id) {
        swipe(ride.findViewById(R.id.swipe_btn));
        assertTrue(Await.until(() -> text(ride, R.id.tv_btnText).equals("Finish the trip")));
        assertTrue(serverOrder(id).contains("\"statusName\": \"in_process\""));
    }

    static void swipe(View b) {
        long t = SystemClock.uptimeMillis();
        b.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 10, 0));
        b.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, b.getWidth(), 10, 0));
        b.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, b.getWidth(), 10, 0));
    }
}
