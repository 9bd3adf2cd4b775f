/*
 * Turning on the floating window switch in settings must ask for the overlay permission and start
 * FloatingViewService only once that permission comes back granted. A ContextWrapper captures the
 * intent that startActivityWithFragment builds for SettingsFragment, and the SelectedActivity
 * under test is built from that intent. The main looper is run after each tap so the dialog and
 * the activity start have happened before they are read.
 */
package com.evdevo.services;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.evdevo.Driver;
import com.evdevo.OnlineDriver;
import com.evdevo.R;
import com.evdevo.activites.SelectedActivity;
import com.evdevo.fragments.settings.SettingsFragment;
import com.evdevo.host.HostRunner;
import com.suke.widget.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(HostRunner.class)
public class FloatingWidgetSettingsTest {

    @Test
    public void theSettingsStartTheWidgetOnceTheOverlayPermissionIsGranted() {
        Application app = RuntimeEnvironment.getApplication();
        // The driver is logged in before the settings screen is built.
        Driver.loggedIn(OnlineDriver.phone(12, 4), 0);
        Intent[] sent = new Intent[1];
        // The anonymous wrapper keeps the intent instead of launching it, so the test builds the
        // activity itself.
        SelectedActivity.startActivityWithFragment(new ContextWrapper(app) {
            @Override
            public void startActivity(Intent intent) {
                sent[0] = intent;
            }
        }, SettingsFragment.class, null);
        SelectedActivity settings = Robolectric.buildActivity(SelectedActivity.class, sent[0]).setup().get();
        ((SwitchButton) settings.findViewById(R.id.floating_window_switch)).toggle();
        // One second on the main looper lets the confirmation dialog appear after the toggle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming must start the system overlay permission screen for a result.
        Intent asked = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.getAction());

        // The service must not have started before the permission result arrives.
        assertFalse(widgetStarted(app));
        // The permission is granted before the result is delivered, so the screen finds it granted
        // when it handles the result.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(settings).receiveResult(asked, Activity.RESULT_OK, null);
        assertTrue(widgetStarted(app));
    }

    /**
     * Scans every service start the app made, not just the next one, for FloatingViewService by
     * class name; intents with no component are skipped.
     */
    private static boolean widgetStarted(Application app) {
        return shadowOf(app).getAllStartedServices().stream().anyMatch(started -> started.getComponent() != null
                && started.getComponent().getClassName().equals(FloatingViewService.class.getName()));
    }
}
