/*
 * Exercises the floating widget that FloatingViewService puts on the window manager for an online
 * driver: the status dot, the offer card with its countdown, declining and accepting, the price
 * counter fed by LocationService's broadcast, and hiding while DrawerMenuActivity is in front.
 * online() takes the widget's start intent from the services the app started and runs the service
 * by hand. widget() then finds the widget among the views added to the window manager by its
 * green_circle child. Orders are placed through the backend next to LAT, LNG, and the server's
 * copy is read back to check the refusal and the acceptance.
 */
package com.evdevo.services;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evdevo.Await;
import com.evdevo.Backend;
import com.evdevo.OnlineDriver;
import com.evdevo.R;
import com.evdevo.activites.DrawerMenuActivity;
import com.evdevo.counter.services.BaseLocationServiceModel;
import com.evdevo.counter.services.LocationService;
import com.evdevo.host.HostRunner;
import com.evdevo.ride.data.RideDataManager;
import com.evdevo.ride.interfaces.RideDataManagerInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(HostRunner.class)
public class FloatingWidgetTest {
    /** Where this test's driver works (other tests place their orders elsewhere). */
    private static final double LAT = 43.36, LNG = 76.72;

    /** Starts the widget that DataService starts for an online driver with the overlay permission. */
    private static void online(String phone) {
        Application app = RuntimeEnvironment.getApplication();
        // The overlay permission is granted before the driver goes online, so the widget can be
        // started.
        ShadowSettings.setCanDrawOverlays(true);
        OnlineDriver.start(phone, LAT, LNG);
        Intent started;
        // Started services are taken from the queue one at a time until the widget's turns up;
        // other services are skipped, and null means the queue ran out.
        do {
            started = shadowOf(app).getNextStartedService();
        } while (started != null && (started.getComponent() == null
                || !started.getComponent().getClassName().equals(FloatingViewService.class.getName())));
        assertTrue("DataService starts the widget", started != null);
        // The service is created and given a start command with the intent the app sent.
        Robolectric.buildService(FloatingViewService.class, started).create().startCommand(0, 1);
    }

    private static View widget() {
        WindowManager wm = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        // The shadow window manager lists the views added to it; the widget is the one that holds
        // green_circle.
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
        for (View v : views) if (v.findViewById(R.id.green_circle) != null) return v;
        throw new AssertionError("widget not on screen");
    }

    private static int dotColor(View widget) {
        // The dot's colour is read from the PorterDuff colour filter on its image.
        return ((PorterDuffColorFilter) ((ImageView) widget.findViewById(R.id.green_circle)).getColorFilter()).getColor();
    }

    private static String offer(String passengerPhone) {
        // The pickup is 0.001 degrees north of the driver. The 30000 timeToConfirm is what the
        // card's timer maximum must equal.
        String placed = Backend.call("POST", "/passenger/order", "{\"from\": {\"address\": \"Tole bi 200\", \"latitude\": " + (LAT + 0.001)
                + ", \"longitude\": " + LNG + "}, \"to\": {\"address\": \"Sairan\", \"latitude\": 43.24, \"longitude\": 76.86}, \"timeToConfirm\": 30000,"
                + " \"passenger\": {\"name\": \"Anna\", \"phone\": \"" + passengerPhone + "\"}}");
        // The order id is the number after the last "id": in the reply, since the leading .* is
        // greedy.
        return placed.replaceAll("(?s).*\"id\":\\s*(\\d+).*", "$1");
    }

    private static String onServer(String id) {
        return Backend.call("GET", "/passenger/order/" + id, null);
    }

    @Test
    public void theWidgetShowsTheDotTheOfferAndTheCounterAndHidesWhileTheAppIsInFront() {
        Application app = RuntimeEnvironment.getApplication();
        online(OnlineDriver.phone(12, 1));
        View widget = widget();
        // A green dot means online; it is polled because the state arrives later.
        assertTrue(Await.until(() -> dotColor(widget) == ContextCompat.getColor(app, R.color.greenColor)));

        String declined = offer("+770500012011");
        View card = widget.findViewById(R.id.taking_order_card);
        assertTrue(Await.until(card::isShown));
        ProgressBar timer = widget.findViewById(R.id.pb_timer);
        assertEquals(30000, timer.getMax());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // After 10 s of a 30 000 ms window, 20 000 ms remain, so progress must lie in (15 000, 20
        // 000]: the bar counts the time left, with slack below.
        assertTrue("counts down: " + timer.getProgress(), timer.getProgress() > 15000 && timer.getProgress() <= 20000);
        widget.findViewById(R.id.cancel_button).performClick();
        // the card goes once the server has taken the refusal
        assertTrue(Await.until(() -> !card.isShown() && widget.findViewById(R.id.green_circle).isShown()));
        // A non-empty declinedBy shows the server recorded the refusal.
        assertFalse(onServer(declined).contains("\"declinedBy\": []"));

        String id = offer("+770500012012");
        assertTrue(Await.until(card::isShown));
        widget.findViewById(R.id.accept_button).performClick();
        // Accepting opens DrawerMenuActivity; that intent is kept so the screen can be built from
        // it later.
        Intent opened = Await.nextActivity();
        assertEquals(DrawerMenuActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(onServer(id).contains("\"statusName\": \"submitted\""));

        boolean[] came = {false};
        // A RideDataManager for the accepted order, with callbacks that only flag the arrival,
        // moves the order on. The first update must bring driverCame, and after the second the
        // widget's price counter must appear.
        RideDataManager ride = new RideDataManager(new RideDataManagerInterface() {
            public void tripStarted() { }
            public void tripEnd() { }
            public void driverCame() {
                came[0] = true;
            }
            public void orderCanceledByPassenger() { }
            public void orderCanceled() { }
        }, Integer.parseInt(id));
        ride.updateOrderStatus(null, true);
        assertTrue(Await.until(() -> came[0]));
        ride.updateOrderStatus(null, true);
        TextView counter = widget.findViewById(R.id.tv_price);
        assertTrue(Await.until(counter::isShown));
        // sent starts at -1, so a missing broadcast or a missing PRICE extra fails the > 0 check.
        float[] sent = {-1};
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                sent[0] = intent.getFloatExtra(BaseLocationServiceModel.PRICE, -1);
            }
        }, new IntentFilter(BaseLocationServiceModel.ACTION_BROADCAST));
        // LocationService is started for the order. After 3 s its broadcast price must be positive
        // and shown on the widget rounded to a whole number with " ₽"; for example, 512.6 shows as
        // "513 ₽".
        Robolectric.buildService(LocationService.class, new Intent(app, LocationService.class).putExtra("order_id", Integer.parseInt(id)))
                .create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(sent[0] > 0);
        assertEquals(String.format(Locale.getDefault(), "%.0f ₽", sent[0]), counter.getText().toString());

        ActivityController<DrawerMenuActivity> screen = Robolectric.buildActivity(DrawerMenuActivity.class, opened).setup();
        // While DrawerMenuActivity is resumed the widget is GONE. After pause, stop and a second
        // of looper time it is visible again, with the counter still shown.
        assertEquals(View.GONE, widget.getVisibility());
        screen.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, widget.getVisibility());
        assertTrue(counter.isShown());
    }
}
