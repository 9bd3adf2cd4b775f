/*
 * Drives a new driver's car step against the test backend: a fresh phone is logged in through
 * LoginTest's helpers, the car setup fragment is opened in SelectedActivity from the intent it
 * starts, and the car number and spinners are filled. One test confirms, reads the car stored in
 * Realm, uploads one photo and checks the dialog listing the missing ones. The other leaves the
 * screen while the car is being sent and checks that the car is still stored.
 */
package com.evdevo.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevo.Await;
import com.evdevo.Backend;
import com.evdevo.Network;
import com.evdevo.R;
import com.evdevo.activites.DrawerMenuActivity;
import com.evdevo.activites.SelectedActivity;
import com.evdevo.activites.main.MainActivity;
import com.evdevo.fragments.FragmentSetupCarPhotos;
import com.evdevo.host.HostRunner;
import com.evdevo.model.ProfileEntity;
import com.evdevo.registration.car.SetupCarFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(HostRunner.class)
public class CarSetupTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /**
     * Reads whichever fragment fills the activity's container, so the same helper sees the car
     * step and, after confirming, the photos step.
     */
    private static Fragment shown(SelectedActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container_selected_activity);
    }

    /** A new driver's car step, filled in, as the map screen's search panel opens it for a driver in state 5. */
    private static ActivityController<SelectedActivity> filledCarStep(int test) {
        // The test number feeds the phone, so tests 21 and 22 get different drivers; a driver
        // without a profile lands on the car photos first, which is awaited before the step is
        // opened.
        String phone = LoginTest.newPhone(test);
        MainActivity main = LoginTest.enterPhone(phone);
        LoginTest.typeCode(main, Backend.smsCode(phone));
        assertTrue(Await.until(() -> LoginTest.current(main) instanceof FragmentSetupCarPhotos));

        Bundle bundle = new Bundle();
        bundle.putBoolean(SetupCarFragment.ARG_IS_FROM_BACK_STACK, false);
        // The flag false marks the step as opened directly rather than returned to; the activity
        // is then built from the intent this call started.
        SelectedActivity.startActivityWithFragment(main, SetupCarFragment.class, bundle);
        Intent intent = Await.nextActivity();
        ActivityController<SelectedActivity> step = Robolectric.buildActivity(SelectedActivity.class, intent).setup();
        View car = shown(step.get()).requireView();
        Spinner brand = car.findViewById(R.id.spinner_car_brand), model = car.findViewById(R.id.spinner_car_model),
                color = car.findViewById(R.id.spinner_car_colors);
        // The lists come from the server, so selecting before they hold more than one entry would
        // pick nothing; the model list is awaited only after a brand has been selected.
        assertTrue(Await.until(() -> brand.getCount() > 1 && color.getCount() > 1));
        ((EditText) car.findViewById(R.id.car_number)).setText("B456CD");
        // Passing false selects without animation; brand 2 and model 1 are the choices later
        // expected back as "Hyundai Accent".
        brand.setSelection(2, false);
        assertTrue(Await.until(() -> model.getCount() > 1));
        model.setSelection(1, false);
        color.setSelection(2, false);
        return step;
    }

    /**
     * Returns the car of the first stored profile and throws if none has been saved, so it is
     * called only after the save is awaited.
     */
    private static String storedCar() {
        try (Realm realm = Realm.getDefaultInstance()) {
            return realm.where(ProfileEntity.class).findFirst().getCar();
        }
    }

    @Test
    public void aNewDriverSetsUpTheCarUploadsAPhotoAndIsToldWhatIsMissing() {
        SelectedActivity activity = filledCarStep(21).get();
        shown(activity).requireView().findViewById(R.id.btn_confirm).performClick();

        // Confirming replaces the car step with the photos step in the same activity; only then is
        // the profile's car read.
        assertTrue(Await.until(() -> shown(activity) instanceof FragmentSetupCarPhotos));
        assertEquals("Hyundai Accent", storedCar());
        View photos = shown(activity).requireView();
        RecyclerView list = photos.findViewById(R.id.rv_car_photos);
        // Four photo slots must be bound and at least one row laid out before getChildAt(0) can be
        // clicked.
        assertTrue(Await.until(() -> list.getAdapter().getItemCount() == 4 && list.getChildCount() > 0));
        list.getChildAt(0).findViewById(R.id.iv_photo).performClick();
        ListView sources = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Item 1 of the source dialog is the second choice offered for the first slot.
        sources.performItemClick(sources.getChildAt(1), 1, 1);
        // Picasso hands the picked picture on after a batching delay: time passes, as on a device.
        assertTrue(Await.until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return list.getChildAt(0).findViewById(R.id.iv_loaded).getVisibility() == View.VISIBLE;
        }));

        // With one of four slots filled, confirming opens a dialog naming what is missing: the
        // licence is not named, the three car photos are, one per line.
        photos.findViewById(R.id.btn_confirm).performClick();
        AlertDialog missing = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = ((TextView) missing.findViewById(android.R.id.message)).getText().toString();
        assertFalse(message.contains("Driver's licence"));
        assertTrue(message.contains("Car, front\nCar, back\nCar, inside"));
        // Accepting the dialog moves on to the map screen even with photos missing.
        missing.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(DrawerMenuActivity.class.getName(), Await.nextActivity().getComponent().getClassName());
    }

    @Test
    public void backWhileTheCarIsSentLeavesTheStepAndTheCarIsStored() {
        ActivityController<SelectedActivity> step = filledCarStep(22);
        // Back is pressed and the activity torn down right after confirm, while the car request is
        // still running.
        shown(step.get()).requireView().findViewById(R.id.btn_confirm).performClick();
        step.get().onBackPressed();
        step.pause().stop().destroy();
        // Waits for the request to end, then idles the main looper so its result handler runs
        // before the stored car is read; the car must be saved even though the screen is gone.
        assertTrue(Await.until(Network::noCallRunning));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Hyundai Accent", storedCar());
    }
}
