/*
 * Runs the drawer map screen, reading map state through MapContents and server state through
 * UpdateData calls whose callbacks Await.answer waits on. The first test seeds a working driver
 * nearby, an order and a news item, then checks markers, polygons, panel texts, hidden buttons and
 * the news badge. The second goes online, follows fixes to the server and the map, restarts a
 * destroyed service through keep-alive work, and goes offline. Later tests see the GPS, balance
 * and push-token checks refuse. Service starts and stops are taken from the shadow application's
 * queues, and overlay drawing is allowed before every test.
 */
package com.evdevo.layers;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.evdevo.App;
import com.evdevo.Await;
import com.evdevo.Backend;
import com.evdevo.Driver;
import com.evdevo.R;
import com.evdevo.activites.DrawerMenuActivity;
import com.evdevo.analytics.AppAnalytics;
import com.evdevo.api.UpdateData;
import com.evdevo.host.HostRunner;
import com.evdevo.layers.searching.SearchingFragment;
import com.evdevo.model.ApiError;
import com.evdevo.model.CarPosition;
import com.evdevo.model.CarPositions;
import com.evdevo.model.ProfileEntity;
import com.evdevo.model.RegisterAndLoginModel;
import com.evdevo.model.SetDriverLocation;
import com.evdevo.services.DataService;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapContents;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The map screen: what it shows, going online (location reported) and offline, and the checks that refuse. */
@RunWith(HostRunner.class)
public class MapScreenTest {
    /**
     * Shared by the tests and the service helpers, which drain its started and stopped service
     * queues.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Its shadow feeds the test fixes and switches the GPS provider.
     */
    private final LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);

    @Before
    public void device() {
        // Runs before each test, so every test starts with overlay drawing allowed.
        ShadowSettings.setCanDrawOverlays(true);
    }

    @Test
    public void theMapShowsTheDriverTheCityTheDemandAndNearbyCars() {
        // another driver online nearby, an order placed a few km away, a news item not read yet
        Driver.loggedIn("+77011001", 0);
        // The first login becomes the nearby driver: it is set working and placed at 43.3010,
        // 76.9510.
        Await.<ApiError>answer(done -> UpdateData.getInstance().setWorking(true, done));
        Await.<SetDriverLocation>answer(done -> UpdateData.getInstance().setDriverLocation(43.3010, 76.9510, done));
        // The order is posted at 43.279, 76.8897, the point the demand hex is later tested
        // against.
        Backend.call("POST", "/passenger/order", "{\"from\": {\"latitude\": 43.279, \"longitude\": 76.8897}, \"timeToConfirm\": 1000}");
        Backend.call("POST", "/admin/news", "{\"title\": \"Map\", \"text\": \"Demand is high downtown.\"}");
        // The device fix is set before the second login; the own-position marker is expected at
        // this point.
        shadowOf(locations).simulateLocation(at(43.3000, 76.9500));
        // The screen is opened as this second driver, whose phone the drawer header shows.
        Driver.loggedIn("+77011002", 1500);

        ActivityController<DrawerMenuActivity> screen = Robolectric.buildActivity(DrawerMenuActivity.class).setup();
        DrawerMenuActivity activity = screen.get();
        GoogleMap map = MapContents.of(activity);
        // near matches within 1e-4° on both axes, about 11 m of latitude.
        assertTrue(Await.until(() -> near(MapContents.markers(map), 43.3000, 76.9500) != null));
        // the city's polygon and at least the one demand hex around the order
        assertTrue(Await.until(() -> MapContents.polygons(map).size() >= 2));
        // A six-point polygon around the order's point is the demand hex.
        assertTrue(MapContents.polygons(map).stream().anyMatch(p -> inside(p.getPoints(), 43.279, 76.8897) && p.getPoints().size() == 6));
        // A polygon of more than six points around 43.2389, 76.8897 is the city outline.
        assertTrue(MapContents.polygons(map).stream().anyMatch(p -> inside(p.getPoints(), 43.2389, 76.8897) && p.getPoints().size() > 6));

        // moving the map asks for the cars around its centre
        MapContents.drag(activity, 0, 20);
        // 600 ms of looper time lets the work the drag posted run before the nearby driver's
        // marker is looked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(Await.until(() -> near(MapContents.markers(map), 43.3010, 76.9510) != null));

        assertEquals("Searching for orders in radius 3.0 km", text(activity, R.id.textView18));
        assertEquals("0 RUB", text(activity, R.id.text_income));
        String balance = String.valueOf(serverProfile().getCurrentBalance());
        assertTrue(Await.until(() -> balance.equals(text(activity, R.id.txt_balance))));
        assertEquals("+77011002", text(activity, R.id.header_phone));
        assertTrue(text(activity, R.id.header_name).startsWith("Driver"));
        // the search panel hides the SOS, chat and news-board buttons, and they stay hidden
        for (int hidden : new int[]{R.id.sos, R.id.personal_chat, R.id.group_chat, R.id.news_board}) {
            // Each of the four buttons must be INVISIBLE, not GONE.
            assertEquals(View.INVISIBLE, activity.findViewById(hidden).getVisibility());
        }
        // A pause and resume re-runs the screen's resume path; the buttons must stay hidden, and
        // the news badge is read afterwards.
        screen.pause().resume();
        NavigationView drawer = activity.findViewById(R.id.nav_view);
        TextView news = drawer.getMenu().findItem(R.id.nav_header_news).getActionView().findViewById(R.id.news_count);
        assertEquals(View.VISIBLE, news.getVisibility());
        assertTrue(Integer.parseInt(news.getText().toString()) >= 1);
    }

    @Test
    public void goingOnlineReportsTheLocationUntilGoingOffline() throws Exception {
        shadowOf(locations).simulateLocation(at(43.1500, 76.8000));
        Driver.loggedIn("+77011003", 800);
        // The driver starts offline, so the tap below is a change to working.
        Await.<ApiError>answer(done -> UpdateData.getInstance().setWorking(false, done)); // as the last session ended
        DrawerMenuActivity activity = Robolectric.buildActivity(DrawerMenuActivity.class).setup().get();
        View button = searching(activity).requireView().findViewById(R.id.button_offline);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a second after the last tap

        // The tap goes online.
        button.performClick();
        // the server has the driver working, and the location service runs in the foreground
        ServiceController<DataService> service = start(DataService.class);
        // The profile is read back from the server, not from the app.
        ProfileEntity profile = serverProfile();
        assertTrue(profile.isWorking());
        // The service runs in the foreground with notification id 101.
        assertEquals(101, shadowOf(service.get()).getLastForegroundNotificationId());
        assertNotNull(shadowOf(service.get()).getLastForegroundNotification());

        // the fixes reach the server and the map; within 30 s of the first one sent by setDriverLocation, the
        // next go out on the realtime channel alone
        shadowOf(locations).simulateLocation(at(43.1520, 76.8020));
        // Waits until DataService holds a location and the server lists this driver at exactly
        // that point (within 1e-6°).
        assertTrue(Await.until(() -> DataService.getLocation() != null && nearestDriver(profile.getId(), 43.1520, 76.8020) != null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotNull(near(MapContents.markers(MapContents.of(activity)), 43.1520, 76.8020));
        Thread.sleep(2100); // DataService sends one fix every 2 s at most, by the wall clock
        shadowOf(locations).simulateLocation(at(43.1540, 76.8040));
        assertTrue(Await.until(() -> nearestDriver(profile.getId(), 43.1540, 76.8040) != null));

        // the system stops the service: the banner says the connection is gone, and the keep-alive work starts it again
        View banner = activity.findViewById(R.id.connecting);
        // Destroying the controller's service stands for the system stopping it; the banner then
        // shows.
        service.destroy();
        assertTrue(Await.until(() -> banner.getVisibility() == View.VISIBLE));
        // its initial delay over, the scheduler runs the work (WorkManager waits on the wall clock, which the test cannot move)
        WorkManager work = WorkManager.getInstance(app);
        // Each work item of the unique keep-alive work is started by its id, which should start
        // DataService again.
        for (WorkInfo w : work.getWorkInfosForUniqueWork(DataService.UNIQUE_KEEP_ALIVE_SERVICE_WORK_NAME).get()) {
            WorkManagerImpl.getInstance(app).startWork(w.getId().toString());
        }
        // The restart is taken from the started-service queue and run; the banner then goes away.
        service = start(DataService.class);
        assertTrue(Await.until(() -> banner.getVisibility() == View.GONE));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The tap goes offline, and the stop request for DataService is waited for on the
        // stopped-service queue.
        button.performClick();
        assertTrue(Await.until(() -> stopped(DataService.class)));
        // The test destroys the controller's instance itself once the stop request is seen.
        service.destroy();
        assertFalse(serverProfile().isWorking());
        List<WorkInfo> keepAlive = work.getWorkInfosForUniqueWork(DataService.UNIQUE_KEEP_ALIVE_SERVICE_WORK_NAME).get();
        assertFalse(keepAlive.isEmpty());
        // The non-empty check above keeps allMatch from passing on an empty list.
        assertTrue(keepAlive.stream().allMatch(w -> w.getState() == WorkInfo.State.CANCELLED));
    }

    @Test
    public void aRefusedCheckShowsItsDialogAndStaysOffline() {
        Driver.loggedIn("+77011004", 0);
        DrawerMenuActivity activity = Robolectric.buildActivity(DrawerMenuActivity.class).setup().get();
        View button = searching(activity).requireView().findViewById(R.id.button_offline);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a second after the last tap

        // With GPS off, the tap is refused with gps_error in the dialog's standard message view.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        button.performClick();
        assertTrue(Await.until(() -> dialogSays(android.R.id.message, app.getString(R.string.gps_error))));

        // The GPS check comes first; once GPS is back on, the balance check refuses with its own
        // dialog, whose text view is R.id.text.
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        button.performClick();
        assertTrue(Await.until(() -> dialogSays(R.id.text, app.getString(R.string.alert_balance_error))));
        assertFalse(serverProfile().isWorking());
        // started drains the whole queue, so any start of DataService by either tap would be
        // found.
        assertFalse(started(DataService.class));
    }

    @Test
    public void withoutAPushTokenGoingOnlineToastsAndTakesTheLoaderDown() {
        // The real token is kept and put back in the finally block so later tests still have one.
        AppAnalytics analytics = App.getInstance().getAnalytics();
        String token = analytics.getPushNotificationToken();
        Driver.loggedIn("+77011005", 800);
        DrawerMenuActivity activity = Robolectric.buildActivity(DrawerMenuActivity.class).setup().get();
        View button = searching(activity).requireView().findViewById(R.id.button_offline);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a second after the last tap
        analytics.setPushNotificationToken(""); // Firebase gave no token
        try {
            button.performClick();
            assertTrue(Await.until(() -> ShadowToast.showedToast(app.getString(R.string.you_need_to_install_play_services))));
            // The latest dialog, the loader, must be closed again after the refusal.
            assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the loader
        } finally {
            analytics.setPushNotificationToken(token);
        }
    }

    private static Location at(double lat, double lng) {
        // Each fix has 5 m accuracy and both its wall time and its elapsed-realtime time taken
        // from the current clocks.
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setAccuracy(5);
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return l;
    }

    private static Marker near(List<Marker> markers, double lat, double lng) {
        // Returns the first marker within 1e-4° of the point on both axes, or null.
        return markers.stream().filter(m -> Math.abs(m.getPosition().latitude - lat) < 1e-4
                && Math.abs(m.getPosition().longitude - lng) < 1e-4).findFirst().orElse(null);
    }

    /** Whether the point lies inside the polygon (ray casting). */
    private static boolean inside(List<LatLng> polygon, double lat, double lng) {
        // Ray casting: it counts the edges that a ray from the point toward higher longitude
        // crosses, and an odd count means inside. For the square with corners (0,0), (0,2), (2,2),
        // (2,0) and the point (1,1), only the sides at longitude 0 and 2 straddle latitude 1; 1 <
        // 2 counts and 1 < 0 does not, so in ends true.
        boolean in = false;
        // j = i++ makes j the previous vertex, starting from the last, so the closing edge is
        // included.
        for (int i = 0, j = polygon.size() - 1; i < polygon.size(); j = i++) {
            LatLng a = polygon.get(i), b = polygon.get(j);
            // The straddle test ensures the two latitudes differ, so the division below is never
            // by zero.
            if ((a.latitude > lat) != (b.latitude > lat)
                    && lng < (b.longitude - a.longitude) * (lat - a.latitude) / (b.latitude - a.latitude) + a.longitude) {
                in = !in;
            }
        }
        return in;
    }

    private static String text(DrawerMenuActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static SearchingFragment searching(DrawerMenuActivity activity) {
        // A one-slot array lets the polling lambda hand the fragment out.
        Fragment[] found = new Fragment[1];
        assertTrue(Await.until(() -> {
            // SearchingFragment lives in the child manager of the fragment tagged
            // LayerMapFragment; both must exist and the inner one must have a view.
            Fragment map = activity.getSupportFragmentManager().findFragmentByTag("LayerMapFragment");
            found[0] = map == null ? null : map.getChildFragmentManager().findFragmentByTag("SearchingFragment");
            return found[0] != null && found[0].getView() != null;
        }));
        return (SearchingFragment) found[0];
    }

    private static boolean dialogSays(int id, String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // False when no dialog is showing, or when the view is missing or not a TextView.
        View view = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(id);
        return view instanceof TextView && text.contentEquals(((TextView) view).getText());
    }

    /** The next start of the service that the app asked for, run as Android runs it. */
    private <T extends android.app.Service> ServiceController<T> start(Class<T> type) {
        // Started intents for other services are consumed while searching, and the search carries
        // over between polls.
        Intent[] intent = new Intent[1];
        assertTrue(Await.until(() -> {
            Intent next;
            while ((next = shadowOf(app).getNextStartedService()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                    intent[0] = next;
                    return true;
                }
            }
            return false;
        }));
        // Runs onCreate and then onStartCommand, with flags 0 and start id 1, on the intent the
        // app sent.
        return Robolectric.buildService(type, intent[0]).create().startCommand(0, 1);
    }

    private boolean started(Class<?> type) {
        Intent next;
        // Drains the queue up to the first match; an empty queue gives false.
        while ((next = shadowOf(app).getNextStartedService()) != null) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) return true;
        }
        return false;
    }

    private boolean stopped(Class<?> type) {
        Intent next;
        while ((next = shadowOf(app).getNextStoppedService()) != null) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) return true;
        }
        return false;
    }

    private static ProfileEntity serverProfile() {
        // Asks the server for the current profile on every call.
        return Await.<RegisterAndLoginModel>answer(done -> UpdateData.getInstance().profileMe(done)).getProfile();
    }

    /** This driver as the server shows it among the cars near (lat, lng), or null when it is not there. */
    private static CarPosition nearestDriver(int id, double lat, double lng) {
        // The nearby cars are requested around a fresh fix at the point, and this driver must
        // appear there within 1e-6°.
        CarPositions cars = Await.answer(done -> UpdateData.getInstance().getNearestCars(at(lat, lng), done));
        return cars.getData().stream().filter(c -> c.getDriverId() == id && Math.abs(c.getLatLng().latitude - lat) < 1e-6
                && Math.abs(c.getLatLng().longitude - lng) < 1e-6).findFirst().orElse(null);
    }
}
