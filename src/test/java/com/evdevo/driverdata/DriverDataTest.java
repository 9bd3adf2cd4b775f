/*
 * Opens the profile screen from the drawer and finds, by class, the tab fragment under test. The
 * profile tests save a new email and a gallery photo, and check that an empty, malformed or
 * already-taken email is stopped. The car tab shows the car and dials the curator, and the photos
 * tab uploads a missing car photo while refusing to change the first. The stored side is read each
 * time as the first ProfileEntity in the default Realm.
 */
package com.evdevo.driverdata;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevo.Await;
import com.evdevo.Backend;
import com.evdevo.Driver;
import com.evdevo.R;
import com.evdevo.Screens;
import com.evdevo.activites.SelectedActivity;
import com.evdevo.fragments.driverData.addCarPhotos.AddCarPhotosFragment;
import com.evdevo.fragments.driverData.profile.FragmentProfile;
import com.evdevo.fragments.driverData.yourCar.NewYourCarFragment;
import com.evdevo.host.HostRunner;
import com.evdevo.model.ProfileEntity;

import io.realm.Realm;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(HostRunner.class)
public class DriverDataTest {

    /** The profile and car screen from the drawer, and the view of its tab that shows this fragment. */
    private static View tab(Class<? extends Fragment> page) {
        SelectedActivity screen = Screens.fromMenu(R.id.nav_header_profile, SelectedActivity.class);
        // A one-slot array lets the lambda record a fragment. peek records each match before
        // anyMatch tests it, and anyMatch stops at the first match that has a view, so found[0]
        // ends up holding that fragment.
        Fragment[] found = new Fragment[1];
        assertTrue(Await.until(() -> screen.getSupportFragmentManager().getFragments().stream()
                .filter(page::isInstance).peek(f -> found[0] = f).anyMatch(f -> f.getView() != null)));
        return found[0].getView();
    }

    /** Picks "Choose from gallery" in the photo source dialog that shows. */
    private static void pickFromGallery() {
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Passes no view, position 1 and id 1, the gallery entry of the dialog's list.
        items.performItemClick(null, 1, 1);
    }

    private static boolean showsText(View view, String text) {
        // Depth-first over the view tree; a TextView matches only on its whole text, and the first
        // hit ends the search.
        if (view instanceof TextView) return text.equals(((TextView) view).getText().toString());
        if (!(view instanceof ViewGroup)) return false;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            if (showsText(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static ProfileEntity stored() {
        // Opens the default Realm on each call and returns the first profile, or null when none is
        // stored.
        return Realm.getDefaultInstance().where(ProfileEntity.class).findFirst();
    }

    @Test
    public void theProfileTabSavesANewEmailAndPhoto() {
        Driver.loggedIn("+77011701", 0);
        View profile = tab(FragmentProfile.class);
        ImageView photo = profile.findViewById(R.id.profile_image);
        // The phone number showing marks the profile as loaded before the other fields are read.
        assertTrue(Await.until(() -> "+77011701".equals(((TextView) profile.findViewById(R.id.phoneNumber)).getText().toString())));
        // With limit 2, only the first space splits, so any later spaces stay in the surname part.
        String[] name = stored().getName().split(" ", 2); // "Driver <n>"
        assertEquals(List.of(name[0], name[1]), List.of(((TextView) profile.findViewById(R.id.name)).getText().toString(),
                ((TextView) profile.findViewById(R.id.surname)).getText().toString()));
        photo.performClick();
        pickFromGallery();
        // The gallery pick counts as done once the image shows a bitmap 480 pixels wide.
        assertTrue(Await.until(() -> photo.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth() == 480));
        ((TextView) profile.findViewById(R.id.email)).setText("driver11701@example.org");
        profile.findViewById(R.id.save).performClick();
        // The save is confirmed first by the profileUpdated dialog and then by the new email and
        // an uploads/ photo path in Realm.
        assertTrue(Await.until(() -> profile.getContext().getString(R.string.profileUpdated).equals(Screens.dialogMessage())));
        assertTrue(Await.until(() -> stored() != null && "driver11701@example.org".equals(stored().getEmail())
                && stored().getPhoto().startsWith("uploads/")));
    }

    @Test
    public void anEmptyEmailIsNotSentAndAnEmailThatTheServerRefusesIsMarked() {
        // This class has no @BeforeClass, so this test starts the backend itself.
        Backend.start();
        // Another driver is given the address first, so the server refuses it for this one.
        Backend.call("POST", "/admin/driver", "{\"phone\": \"+77011702\", \"email\": \"taken11702@example.org\"}");
        Driver.loggedIn("+77011703", 0);
        View profile = tab(FragmentProfile.class);
        EditText email = profile.findViewById(R.id.email);
        assertTrue(Await.until(() -> !((TextView) profile.findViewById(R.id.phoneNumber)).getText().toString().isEmpty()));
        email.setText("");
        // The dialog showing before the save is kept; assertSame later proves no new dialog
        // appeared, so nothing was sent.
        Dialog shown = ShadowDialog.getLatestDialog();
        profile.findViewById(R.id.save).performClick();
        assertEquals(profile.getContext().getString(R.string.errorEmptyField), email.getError().toString());
        assertSame(shown, ShadowDialog.getLatestDialog());
        // With no '@' the address is malformed: the field error and the toast both carry
        // field_email.
        email.setText("ivan.example.org");
        profile.findViewById(R.id.save).performClick();
        assertEquals(List.of(profile.getContext().getString(R.string.field_email), profile.getContext().getString(R.string.field_email)),
                List.of(email.getError().toString(), ShadowToast.getTextOfLatestToast()));
        assertSame(shown, ShadowDialog.getLatestDialog());

        email.setText("taken11702@example.org");
        profile.findViewById(R.id.save).performClick();
        // The server's refusal is shown as a field error that mentions another driver.
        assertTrue(Await.until(() -> email.getError() != null && email.getError().toString().contains("another driver")));
        // The refused address is not stored, so the stored email stays empty.
        assertEquals("", stored().getEmail());
    }

    @Test
    public void theCarTabShowsTheCarAndCallsTheCurator() {
        Driver.loggedIn("+77011704", 0);
        View car = tab(NewYourCarFragment.class);
        assertTrue(Await.until(() -> showsText(car, "Toyota Camry")));
        car.findViewById(R.id.call_curator).performClick();
        Intent dial = Await.nextActivity();
        assertEquals("tel:+77000000001", dial.getDataString());
    }

    @Test
    public void thePhotosTabUploadsAMissingCarPhoto() {
        Driver.loggedIn("+77011705", 0);
        // Marks this driver as having no car photos, so the grid has a slot to fill.
        Backend.call("POST", "/admin/driver", "{\"phone\": \"+77011705\", \"photos\": false}");
        RecyclerView grid = tab(AddCarPhotosFragment.class).findViewById(R.id.rv_car_photos);
        // The grid is ready once its adapter holds 4 items.
        assertTrue(Await.until(() -> grid.getAdapter().getItemCount() == 4));
        // An explicit layout with a size makes the RecyclerView create its child views, which
        // getChildAt reads.
        grid.layout(0, 0, 1080, 1920);
        grid.getChildAt(1).findViewById(R.id.iv_photo).performClick();
        pickFromGallery();
        // Each poll idles, lays the grid out again and re-reads the second slot's loaded mark.
        assertTrue(Await.until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)); // Picasso delivers its results in timed batches
            grid.layout(0, 0, 1080, 1920);
            return grid.getChildAt(1).findViewById(R.id.iv_loaded).getVisibility() == View.VISIBLE;
        }));

        // The first slot cannot be changed and answers with the cant_change_image toast.
        grid.getChildAt(0).findViewById(R.id.iv_photo).performClick();
        assertEquals(grid.getContext().getString(R.string.cant_change_image), ShadowToast.getTextOfLatestToast());
    }
}
