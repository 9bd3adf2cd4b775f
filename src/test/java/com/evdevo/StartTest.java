/*
 * Checks where the splash screen leads; each test builds SplashActivity and reads the next started
 * activity or the dialog it shows. A refused stored token is cleared and leads to MainActivity. A
 * logged-in driver goes to DrawerMenuActivity, which then puts a ProfileEntity in the default
 * Realm. A minimum version set above the app's shows the update dialog and starts nothing, and
 * denied location shows a dialog and starts nothing. The backend is started once for the whole
 * class.
 */
package com.evdevo;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;

import com.evdevo.activites.DrawerMenuActivity;
import com.evdevo.activites.SplashActivity;
import com.evdevo.activites.main.MainActivity;
import com.evdevo.host.HostRunner;
import com.evdevo.model.ProfileEntity;
import com.evdevo.utils.SystemUtils;

import io.realm.Realm;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(HostRunner.class)
public class StartTest {

    @BeforeClass
    public static void backend() {
        // Runs once for the class rather than before each test, so all four tests share one
        // backend.
        Backend.start();
    }

    @Test
    public void aRefusedTokenSignsOutToTheLoginChoice() {
        // This token is expected to be refused, so the test checks both where the splash goes and
        // that the stored token was emptied.
        SystemUtils.setToken("no-longer-valid");
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = Await.nextActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", SystemUtils.getToken());
    }

    @Test
    public void aValidTokenOpensTheMapScreen() {
        Driver.loggedIn("+77010000101", 100);
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = Await.nextActivity();
        assertEquals(DrawerMenuActivity.class.getName(), next.getComponent().getClassName());
        // The drawer screen is built from the intent the splash sent, so it gets the same extras
        // the app would pass it.
        Robolectric.buildActivity(DrawerMenuActivity.class, next).setup();
        assertTrue(Await.until(() -> Realm.getDefaultInstance().where(ProfileEntity.class).findFirst() != null));
    }

    @Test
    public void aForcedUpdateShowsItsDialogAndGoesNoFurther() {
        // A minimum of 9999 forces the update; the finally block puts it back to 0 so the other
        // tests in the class are not stopped by it.
        Backend.call("POST", "/admin/version", "{\"min\": 9999}");
        try {
            Robolectric.buildActivity(SplashActivity.class).setup();
            assertTrue(Await.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
            assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.update_now) != null);
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        } finally {
            Backend.call("POST", "/admin/version", "{\"min\": 0}");
        }
    }

    @Test
    public void withoutLocationPermissionTheSplashExplainsAndWaits() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION); // the user took location back
        Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        // The dialog is already showing right after setup, with no wait, and no next activity
        // follows it.
        assertNull(Await.nextActivity());
    }
}
