/*
 * Checks two ways a logged-in driver is signed out: the profile screen's exit item with its
 * confirmation dialog, with or without a stored profile, and a token the server refuses when the
 * map screen opens. Each test expects MainActivity to start afterwards; the tests check, as they
 * go, that the token is cleared, the stored profile is gone, DataService is stopped and the driver
 * is no longer working on the server.
 */
package com.evdevo.login;

import android.app.Application;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.evdevo.Await;
import com.evdevo.Backend;
import com.evdevo.Driver;
import com.evdevo.R;
import com.evdevo.Screens;
import com.evdevo.activites.DrawerMenuActivity;
import com.evdevo.activites.SelectedActivity;
import com.evdevo.activites.main.MainActivity;
import com.evdevo.api.UpdateData;
import com.evdevo.host.HostRunner;
import com.evdevo.model.ApiError;
import com.evdevo.model.ProfileEntity;
import com.evdevo.model.RegisterAndLoginModel;
import com.evdevo.services.DataService;
import com.evdevo.utils.SystemUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(HostRunner.class)
public class SignOutTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /**
     * Returns the first stored profile or null; the tests use it only to test for null, as the
     * Realm is closed on return.
     */
    private static ProfileEntity stored() {
        try (Realm realm = Realm.getDefaultInstance()) {
            return realm.where(ProfileEntity.class).findFirst();
        }
    }

    /** The started screen of this class, passing over others started first (such as the battery prompt). */
    private static Intent started(Class<?> type) {
        Intent next;
        // Skips started intents of other classes and returns null once none is left, so a missing
        // screen fails the caller's assertion instead of looping.
        do next = Await.nextActivity(); while (next != null && !type.getName().equals(next.getComponent().getClassName()));
        return next;
    }

    @Test
    public void theProfileScreenSignsOutToTheLoginChoice() {
        String token = Driver.loggedIn("+77010900031", 0);
        SelectedActivity profile = Screens.fromMenu(R.id.nav_header_profile, SelectedActivity.class);
        assertTrue(Await.until(() -> stored() != null));
        // Marks the driver as working on the server before sign-out, so the check at the end shows
        // that sign-out switched it off.
        Await.answer((UpdateData.CallbackGeneric<ApiError> c) -> UpdateData.getInstance().setWorking(true, c));

        shadowOf(profile).clickMenuItem(R.id.button_exit);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        assertTrue(started(MainActivity.class) != null);
        assertEquals("", SystemUtils.getToken());
        assertNull(stored());
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(DataService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // Signing out cleared the token, so the saved one is put back to ask the server for the
        // profile.
        SystemUtils.setToken(token);
        RegisterAndLoginModel me = Await.answer((UpdateData.CallbackGeneric<RegisterAndLoginModel> c) -> UpdateData.getInstance().profileMe(c));
        assertFalse(me.getProfile().isWorking());
    }

    @Test
    public void theProfileScreenSignsOutWithNoProfileStored() {
        Driver.loggedIn("+77010900033", 0);
        SelectedActivity profile = Screens.fromMenu(R.id.nav_header_profile, SelectedActivity.class);
        assertTrue(Await.until(() -> stored() != null));
        // Deleting the profile after it loaded covers sign-out with nothing stored; the screen
        // must still finish and open the login choice.
        Realm.getDefaultInstance().executeTransaction(realm -> realm.delete(ProfileEntity.class));

        shadowOf(profile).clickMenuItem(R.id.button_exit);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        assertTrue(started(MainActivity.class) != null);
        assertEquals("", SystemUtils.getToken());
        assertTrue(profile.isFinishing());
    }

    @Test
    public void aTokenRefusedOnTheMapScreenSignsOut() {
        String phone = "+77010900032";
        Driver.loggedIn(phone, 0);
        Screens.drawer();
        assertTrue(Await.until(() -> stored() != null));
        String old = SystemUtils.getToken();
        Driver.loggedIn(phone, 0); // the same driver logs in on another phone: the old token is refused with 403
        // Puts the first, now refused token back so the map screen's request is answered with 403.
        SystemUtils.setToken(old);

        // Opening the map screen is enough: the refused token must lead to MainActivity, an empty
        // store and DataService stopped.
        org.robolectric.Robolectric.buildActivity(DrawerMenuActivity.class).setup();
        assertTrue(started(MainActivity.class) != null);
        assertNull(stored());
        assertEquals(DataService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
    }
}
