package com.evdevo;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;

import com.evdevo.activites.DrawerMenuActivity;
import com.evdevo.activites.SplashActivity;
import com.evdevo.activites.main.MainActivity;
import com.evdevo.host.HostRunner;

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
        Backend.start();
    }

    private static void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    }

    @Test
    public void withoutATokenTheSplashOpensTheLoginChoice() {
        grantLocation();
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = Await.nextActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void withoutLocationPermissionTheSplashExplainsAndWaits() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        assertNull(Await.nextActivity());
    }
}
