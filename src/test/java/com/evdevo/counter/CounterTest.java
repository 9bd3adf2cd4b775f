/*
 * Drives the trip counter screen that Screens.open shows for NewCounterFragment. counterOn waits
 * for three tariffs and selects one. startedCounter takes the LocationService intent the screen
 * started from the shadow application and runs that service as Android would. The first test runs
 * a comfort trip on three GPS fixes sent to DataService, then stops and resets it and enables
 * queue orders. The second reopens the screen while a trip runs, expects the stop button and a
 * locked tariff, and sees the stop turn queue orders off. The last test checks that calculatePrice
 * returns a plain set price.
 */
package com.evdevo.counter;

import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evdevo.Await;
import com.evdevo.Driver;
import com.evdevo.R;
import com.evdevo.Screens;
import com.evdevo.activites.SelectedActivity;
import com.evdevo.counter.services.LocationService;
import com.evdevo.fragments.counter.NewCounterFragment;
import com.evdevo.model.Trip;
import com.evdevo.host.HostRunner;
import com.evdevo.services.DataService;
import com.evdevo.utils.SystemUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(HostRunner.class)
public class CounterTest {

    /** Runs the main looper for this long (frames, the counter's ticks). */
    private static void runFor(long ms) {
        // idleFor moves the main looper's clock forward by ms and runs whatever falls due in that
        // time, so the counter's ticks fire without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The counter screen with its tariffs loaded, the one at this position chosen. */
    private static SelectedActivity counterOn(int tariff) {
        SelectedActivity counter = Screens.open(NewCounterFragment.class);
        Spinner tariffs = counter.findViewById(R.id.spinner_tariff);
        // All three tariffs must be in the adapter before a position is picked; positions 0 and 1
        // are used below.
        assertTrue(Await.until(() -> tariffs.getAdapter() != null && tariffs.getAdapter().getCount() == 3));
        runFor(100);
        // false asks for no animation; the 100 ms runs on either side let work posted around the
        // selection run.
        tariffs.setSelection(tariff, false);
        runFor(100);
        return counter;
    }

    /** The counter service as Android starts it from the intent that the screen sent. */
    private static Intent startedCounter() {
        Intent intent;
        // Services started before LocationService are taken off the queue and skipped, so each
        // call consumes everything up to the next LocationService start.
        do intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (intent.getComponent() == null || !intent.getComponent().getClassName().equals(LocationService.class.getName()));
        // create and then startCommand with flags 0 and start id 1 run the service's onCreate and
        // onStartCommand on the screen's intent.
        Robolectric.buildService(LocationService.class, intent).create().startCommand(0, 1);
        return intent;
    }

    private static String text(SelectedActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theCounterCountsATripOnTheChosenTariffAndSwitchesTheQueue() throws Exception {
        Driver.loggedIn("+77011801", 0);
        SelectedActivity counter = counterOn(1);
        counter.findViewById(R.id.btn_start_trip).performClick();
        // Tariff position 1 goes out as car_type "comfort" in the start intent.
        assertEquals("comfort", startedCounter().getStringExtra("car_type"));
        DataService location = Robolectric.buildService(DataService.class).create().get();
        for (int i = 0; i < 3; i++) {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            // Each fix is 0.001° of latitude further north (43.238949, 43.239949, 43.240949),
            // about 111 m apart.
            fix.setLatitude(43.238949 + i * 0.001);
            fix.setLongitude(76.889709);
            fix.setTime(System.currentTimeMillis());
            location.onLocationChanged(fix);
            // The sleep moves the wall clock one second and runFor moves the looper one second, so
            // both clocks advance between fixes.
            Thread.sleep(1000);
            runFor(1000);
        }
        // A running trip means the elapsed time has left 00:00:00.
        assertNotEquals("00:00:00", text(counter, R.id.full_time).trim());

        counter.findViewById(R.id.btn_stop_trip).performClick();
        runFor(100);
        // Stopping the trip must stop LocationService, read from the shadow's stopped-service
        // queue.
        assertEquals(LocationService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
        assertEquals(View.VISIBLE, counter.findViewById(R.id.btn_start_trip).getVisibility());
        // The stopped trip keeps a price until reset, which brings price and time back to zero.
        assertNotEquals("0 ₽", text(counter, R.id.current_price));
        counter.findViewById(R.id.btn_reset_trip).performClick();
        runFor(100);
        assertEquals("0 ₽", text(counter, R.id.current_price));
        assertEquals("00:00:00", text(counter, R.id.full_time).trim());

        // The queue button opens a confirmation dialog, and its positive button enables queue
        // orders.
        counter.findViewById(R.id.button_receive_orders_in_queue).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        runFor(100);
        assertTrue(SystemUtils.getEnabledQueueOrders());
    }

    @Test
    public void aReopenedScreenShowsTheRunningTripAndItsStopEndsTheQueue() {
        Driver.loggedIn("+77011802", 0);
        // Queue orders are on before the trip so the stop can be seen turning them off.
        SystemUtils.setEnabledQueueOrders(true);
        counterOn(0).findViewById(R.id.btn_start_trip).performClick();
        startedCounter();

        // A second screen is opened while the trip started from the first is still running in the
        // service.
        SelectedActivity again = counterOn(0);
        assertEquals(View.VISIBLE, again.findViewById(R.id.btn_stop_trip).getVisibility());
        // While a trip runs, the tariff cannot be changed.
        assertFalse(again.findViewById(R.id.spinner_tariff).isEnabled());
        again.findViewById(R.id.btn_stop_trip).performClick();
        // Checked straight after the click, with no looper run between.
        assertFalse(SystemUtils.getEnabledQueueOrders());
    }

    @Test
    public void aPriceWithoutWaitingGetsNoExtraCent() {
        Trip trip = new Trip();
        // 100.3f widens to about 100.30000305 as a double, which the 0.001 tolerance absorbs.
        trip.setPrice(100.3f);
        assertEquals(100.3, trip.calculatePrice(), 0.001);
    }
}
