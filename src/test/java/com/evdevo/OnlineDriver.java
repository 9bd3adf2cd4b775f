package com.evdevo;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

import androidx.lifecycle.MutableLiveData;

import com.evdevo.api.UpdateData;
import com.evdevo.layers.MainRepository;
import com.evdevo.model.ApiError;
import com.evdevo.model.ProfileEntity;
import com.evdevo.model.SetDriverLocation;
import com.evdevo.services.DataService;

import io.realm.Realm;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A driver whose app is online as the map screen makes it: logged in, profile stored, DataService started.
 */
public final class OnlineDriver {
    private OnlineDriver() {
    }

    /** A phone number of its own for the given job and test, new on each run (the server keeps its state). */
    public static String phone(int job, int test) {
        return String.format("+7701%02d%02d%05d", job, test, System.currentTimeMillis() % 100000);
    }

    /** Online in the app only: the server offers this driver nothing over the realtime channel. */
    public static void start(String phone) {
        loggedIn(phone);
        startDataService();
    }

    /**
     * Online and working at the given place: the server offers the orders placed near it (and only those,
     * as other tests place theirs elsewhere) over the realtime channel.
     */
    public static void start(String phone, double lat, double lng) {
        loggedIn(phone);
        Await.<SetDriverLocation>answer(done -> UpdateData.getInstance().setDriverLocation(lat, lng, done));
        Await.<ApiError>answer(done -> UpdateData.getInstance().setWorking(true, done));
        startDataService();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        assertTrue(Await.until(() -> DataService.getLocation() != null));
    }

    private static void loggedIn(String phone) {
        Driver.loggedIn(phone, 10000);
        MainRepository.INSTANCE.updateLocalProfile(new MutableLiveData<>());
        assertTrue(Await.until(() -> {
            try (Realm realm = Realm.getDefaultInstance()) {
                return realm.where(ProfileEntity.class).findFirst() != null;
            }
        }));
    }

    private static void startDataService() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildService(DataService.class, DataService.getStartIntent(app)).create().startCommand(0, 1);
    }
}
