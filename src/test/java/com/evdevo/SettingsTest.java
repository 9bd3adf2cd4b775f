/*
 * Tests the car type screens and the settings screen against the backend. Screens start either
 * from the drawer menu or from an intent caught before it is sent, and the effect of each tap is
 * checked twice: on the views, and on the server read back through UpdateData (carTypes,
 * savedRadius). Each test logs in its own driver with a test number (10 to 17) that HistoryTest
 * does not use, so the phone numbers do not collide.
 */
package com.evdevo;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevo.activites.DrawerMenuActivity;
import com.evdevo.activites.SelectedActivity;
import com.evdevo.activites.TariffsActivity;
import com.evdevo.api.UpdateData;
import com.evdevo.fragments.settings.SettingsFragment;
import com.evdevo.host.HostRunner;
import com.evdevo.model.RegisterAndLoginModel;
import com.evdevo.model.u421arTypesResponse;
import com.evdevo.services.FcmListener;
import com.evdevo.tariffs.TariffsFragment;
import com.suke.widget.SwitchButton;
import com.google.android.gms.maps.MapContents;
import com.warkiz.tickseekbar.TickSeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Tariffs (car types) and settings. */
@RunWith(HostRunner.class)
public class SettingsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The settings screen, started with the intent that the map screen's searching panel sends for it. */
    private SelectedActivity settings() {
        // The ContextWrapper records the intent instead of starting anything, and the activity is
        // then built from that same intent.
        Intent[] sent = new Intent[1];
        SelectedActivity.startActivityWithFragment(new ContextWrapper(app) {
            @Override
            public void startActivity(Intent intent) {
                sent[0] = intent;
            }
        }, SettingsFragment.class, null);
        return Robolectric.buildActivity(SelectedActivity.class, sent[0]).setup().get();
    }

    private static RecyclerView rows(View screen, int id, int count) {
        RecyclerView list = screen.findViewById(id);
        // The wait counts laid-out child rows, not adapter items, so it passes only once the
        // expected rows are on screen.
        assertTrue(Await.until(() -> list.getAdapter() != null && list.getChildCount() == count));
        return list;
    }

    private static u421arTypesResponse carTypes() {
        u421arTypesResponse[] got = new u421arTypesResponse[1];
        // Each call asks the server again, so the polling waits below see each new server state.
        UpdateData.getInstance().getCarTypes(response -> got[0] = response);
        assertTrue(Await.until(() -> got[0] != null));
        return got[0];
    }

    private static void touch(TickSeekBar bar, float x) {
        // A press and release 10 ms later at the same x makes a tap; x equal to the bar's width
        // hits the right end and x 0 the left end.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 1, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, 1, 0));
    }

    @Test
    public void theMenuOpensTheCarTypesWhichPullToRefreshUpdates() throws Exception {
        Driver.loggedIn(HistoryTest.phone(10), 0);
        SelectedActivity screen = Screens.fromMenu(R.id.nav_header_tariffs, SelectedActivity.class);
        View view = screen.getWindow().getDecorView();
        // Three car types, shown two to a row in the grid.
        RecyclerView grid = rows(view, R.id.tariffs_recycler, 3);
        assertEquals(app.getString(R.string.nav_header_tariffs), screen.getTitle().toString());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals("Economy", ((TextView) grid.getChildAt(0).findViewById(R.id.tariff_title)).getText().toString());
        // A hidden mask marks a car type that is switched on; the mask shows once a type is
        // switched off.
        assertEquals(View.GONE, grid.getChildAt(0).findViewById(R.id.is_available_mask).getVisibility());

        TariffsActivity types = Robolectric.buildActivity(TariffsActivity.class).setup().get(); // the driver turns economy off
        CheckBox economy = rows(types.getWindow().getDecorView(), R.id.list_tariffs, 3).getChildAt(0).findViewById(R.id.cb_enabled);
        assertTrue(economy.isChecked());
        // Switching economy off on the other screen is confirmed by the profileUpdated toast.
        economy.performClick();
        assertTrue(Await.until(() -> app.getString(R.string.profileUpdated).equals(ShadowToast.getTextOfLatestToast())));

        HistoryTest.pullToRefresh(view.findViewById(R.id.swipe_refresh_layout));
        // Only the refresh brings the change to the grid, where the first type is masked and the
        // second stays unmasked.
        assertTrue(Await.until(() -> grid.getChildAt(0).findViewById(R.id.is_available_mask).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, grid.getChildAt(1).findViewById(R.id.is_available_mask).getVisibility());
    }

    @Test
    public void aPullAfterAFailedFirstLoadShowsTheCarTypes() throws Exception {
        Driver.loggedIn(HistoryTest.phone(17), 0);
        // With the network down before the screen opens, its first load fails.
        Network.down();
        SelectedActivity screen = Screens.fromMenu(R.id.nav_header_tariffs, SelectedActivity.class);
        // Waiting until no call is running makes sure the failed load has returned before the
        // network comes back.
        assertTrue(Await.until(Network::noCallRunning)); // the first load failed
        Network.up();
        View view = screen.getWindow().getDecorView();
        HistoryTest.pullToRefresh(view.findViewById(R.id.swipe_refresh_layout));
        // The pull alone must load the three types, with no new screen.
        assertEquals("Economy", ((TextView) rows(view, R.id.tariffs_recycler, 3).getChildAt(0).findViewById(R.id.tariff_title)).getText().toString());
    }

    @Test
    public void aCarTypeSwitchedOffIsSwitchedOnAgain() {
        Driver.loggedIn(HistoryTest.phone(11), 0);
        // The third type is switched off through the API with empty callbacks; the poll below
        // re-reads the server until it reports the change.
        UpdateData.getInstance().updateCarType(carTypes().getData().get(2).getId(), false, () -> { }, () -> { });
        assertTrue(Await.until(() -> !carTypes().getData().get(2).isEnabled()));
        TariffsActivity types = Robolectric.buildActivity(TariffsActivity.class).setup().get();
        CheckBox business = rows(types.getWindow().getDecorView(), R.id.list_tariffs, 3).getChildAt(2).findViewById(R.id.cb_enabled);
        assertFalse(business.isChecked());
        // One click on the unchecked box must switch the type back on at the server.
        business.performClick();
        assertTrue(Await.until(() -> carTypes().getData().get(2).isEnabled()));
    }

    @Test
    public void theSearchRadiusKeepsToTheFlavorsBoundsAndIsSaved() {
        Driver.loggedIn(HistoryTest.phone(12), 0);
        SelectedActivity screen = settings();
        TextView radius = screen.findViewById(R.id.current_radius_value);
        // The radius starts at 3 km.
        assertTrue(Await.until(() -> app.getString(R.string.n_km, 3).equals(radius.getText().toString())));
        TickSeekBar bar = screen.findViewById(R.id.radius_seekbar);
        // The far right end gives 50 km, and the far left end below gives 3 km again, the bounds
        // seen in this test.
        touch(bar, bar.getWidth()); // as far right as it goes
        assertTrue(Await.until(() -> app.getString(R.string.n_km, 50).equals(radius.getText().toString())));
        // The server stores the radius the bar set.
        assertEquals(50, savedRadius(), 0);
        touch(bar, 0);
        assertTrue(Await.until(() -> app.getString(R.string.n_km, 3).equals(radius.getText().toString())));

        // unlimited: the server keeps the app's unlimited value until a radius is set again
        CompoundButton unlimited = screen.findViewById(R.id.infinite_search_radius);
        // Switching unlimited on disables the bar, and the server then holds 999.9.
        unlimited.performClick();
        assertTrue(Await.until(() -> app.getString(R.string.successfully_changed_radius_unlimited).equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(bar.isEnabled());
        assertEquals(999.9, savedRadius(), 0.001);
        // Switching it off saves the bar's current 3 km again, announced by its own toast with
        // 3.0.
        unlimited.performClick();
        assertTrue(Await.until(() -> app.getString(R.string.successfully_changed_radius, 3.0).equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(3, savedRadius(), 0);
    }

    private static double savedRadius() {
        // A boxed Double stays null until the profile call answers, which the wait relies on.
        Double[] saved = new Double[1];
        UpdateData.getInstance().profileMe(HistoryTest.<RegisterAndLoginModel>answer(result -> saved[0] = result.getProfile().getRadius()));
        assertTrue(Await.until(() -> saved[0] != null));
        return saved[0];
    }

    @Test
    public void theChosenThemeIsAppliedAndKept() throws Exception {
        Driver.loggedIn(HistoryTest.phone(13), 0);
        // Clearing AppCompatDelegate's static set of delegates makes a night mode change act only
        // on screens made in this test.
        Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        delegates.setAccessible(true);
        ((Collection<?>) delegates.get(null)).clear(); // the screens of earlier tests, which Robolectric leaves alive
        // in the settings panel of the map screen (offline), which the new theme recreates
        ActivityController<DrawerMenuActivity> map = Screens.drawer();
        DrawerMenuActivity before = map.get();
        // The night button is awaited, as the panel holding it is not there at once.
        assertTrue(Await.until(() -> before.findViewById(R.id.button_night) != null));
        before.findViewById(R.id.button_night).performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // The map screen must be recreated (its controller holds a new activity) and its map
        // contents present again.
        assertTrue(Await.until(() -> map.get() != before && MapContents.of(map.get()) != null));
        SelectedActivity again = settings();
        // A new settings screen shows the night choice as kept.
        assertTrue(((CompoundButton) again.findViewById(R.id.button_night)).isChecked());
        again.findViewById(R.id.button_day).performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        // A further new screen switches to auto, which maps to MODE_NIGHT_AUTO_TIME.
        settings().findViewById(R.id.button_auto).performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_AUTO_TIME, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void theFloatingWindowSwitchAsksForTheOverlayPermissionOnlyWithoutIt() {
        Driver.loggedIn(HistoryTest.phone(14), 0);
        List<Boolean> shown = new ArrayList<>();
        // The receiver records each "visible" extra of the app's local show_floating_window
        // broadcasts, in order.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                shown.add(intent.getBooleanExtra("visible", false));
            }
        }, new IntentFilter("show_floating_window"));
        SwitchButton floating = settings().findViewById(R.id.floating_window_switch);
        assertFalse(floating.isChecked());
        floating.toggle();
        // One second of main looper time lets delayed work after the toggle run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(List.of(true), shown);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Await.nextActivity().getAction());

        ShadowSettings.setCanDrawOverlays(true); // granted there
        // The dialog shown so far is kept, to check later that no new one follows.
        Dialog asked = ShadowDialog.getLatestDialog();
        floating = settings().findViewById(R.id.floating_window_switch);
        // A new settings screen shows the switch as on.
        assertTrue(floating.isChecked());
        floating.toggle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // With the permission granted, toggling off and on sends false and then true.
        assertEquals(List.of(true, false), shown);
        floating.toggle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(List.of(true, false, true), shown);
        // With the permission granted, no new dialog was shown.
        assertSame(asked, ShadowDialog.getLatestDialog()); // not asked again
    }

    @Test
    public void theNotificationAndTariffRowsOpenTheirScreens() {
        Driver.loggedIn(HistoryTest.phone(15), 0);
        SelectedActivity screen = settings();
        ((CheckBox) screen.findViewById(R.id.notifications_switch)).performClick();
        // The notifications switch opens the system settings of the app's orders channel.
        Intent channel = Await.nextActivity();
        assertEquals(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS, channel.getAction());
        assertEquals(FcmListener.ORDERS_CHANNEL_ID, channel.getStringExtra(Settings.EXTRA_CHANNEL_ID));
        screen.findViewById(R.id.tariffs_container).performClick();
        // The tariffs row starts SelectedActivity with TariffsFragment named in its fragment_class
        // extra.
        assertEquals(TariffsFragment.class.getName(), Await.nextActivity().getStringExtra("fragment_class"));
    }
}
