/*
 * Runs the configuration screen against the backend. The first test raises the latest version,
 * declines the newer-version dialog and expects the screen to finish with RESULT_OK, then posts
 * the saved version settings back. The second denies location, waits until the screen has
 * requested a permission, then grants location and calls the screen's result handler to see it
 * finish.
 */
package com.evdevo.configuration;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.evdevo.Await;
import com.evdevo.Backend;
import com.evdevo.R;
import com.evdevo.Screens;
import com.evdevo.activites.configuration.ConfigurationActivity;
import com.evdevo.host.HostRunner;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The configuration screen, started by intent: the version check, then the location permissions. */
@RunWith(HostRunner.class)
public class ConfigurationTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Test
    public void aNewerVersionIsOfferedAndDeclinedThenTheScreenIsDone() {
        // Keeps from the response only a brace-delimited object with no nested braces that
        // contains "latest"; the greedy leading .* makes it the last such object. For a body like
        // {"v": {"min": 0, "latest": 5}} this leaves {"min": 0, "latest": 5}. If nothing matches,
        // replaceAll returns the whole body, and that is what the finally block posts back.
        String published = Backend.call("POST", "/admin/version", "{}").replaceAll("(?s).*(\\{[^{}]*\"latest\"[^{}]*\\}).*", "$1");
        Backend.call("POST", "/admin/version", "{\"latest\": 9999}");
        try {
            ConfigurationActivity screen = Robolectric.buildActivity(ConfigurationActivity.class).setup().get();
            // The newer-version dialog counts as shown once the latest dialog's message equals
            // alert_newer_version.
            assertTrue(Await.until(() -> screen.getString(R.string.alert_newer_version).equals(Screens.dialogMessage())));
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            // Idling the main looper lets the work posted by the negative click run before
            // finishing is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(screen.isFinishing());
            // Declining still ends the screen as done, with RESULT_OK.
            assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        } finally {
            Backend.call("POST", "/admin/version", published);
        }
    }

    @Test
    public void withoutLocationItAsksAndGoesOnOnceGranted() {
        String[] location = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION};
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(location); // the user took location back
        ConfigurationActivity screen = Robolectric.buildActivity(ConfigurationActivity.class).setup().get();
        // Only that some permission was requested is checked, not which one.
        assertTrue(Await.until(() -> shadowOf(screen).getLastRequestedPermission() != null));
        assertFalse(screen.isFinishing());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(location); // and allows it when asked
        // The result reaches the screen through a direct call to its handler, with request code 1
        // and a grant for the fine permission alone. Both permissions were granted on the shadow
        // just before.
        screen.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(screen.isFinishing());
    }
}
