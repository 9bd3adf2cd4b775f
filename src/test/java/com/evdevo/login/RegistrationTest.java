/*
 * Drives the registration form in MainActivity against the test backend. fill opens the form,
 * waits for the city, brand and colour lists, types name, phone and car number, selects position 1
 * of each list and ticks the agreement; the tests then confirm. A full registration goes through
 * the avatar picker and the SMS code to the map screen and checks the stored profile, while an
 * empty name and a form without loaded lists are refused and the form stays.
 */
package com.evdevo.login;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import com.evdevo.Await;
import com.evdevo.Backend;
import com.evdevo.Network;
import com.evdevo.R;
import com.evdevo.activites.DrawerMenuActivity;
import com.evdevo.activites.main.MainActivity;
import com.evdevo.fragments.login.confirmation.PhoneConfirmationFragment;
import com.evdevo.host.HostRunner;
import com.evdevo.model.ProfileEntity;
import com.evdevo.registration.FragmentRegistrationStep2;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
public class RegistrationTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** MainActivity → register → the form filled in (name as given). */
    private static MainActivity fill(String name, String phone) {
        // Built without an intent, unlike LoginTest.enterPhone, which comes through the splash
        // screen.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.btn_reg).performClick();
        assertTrue(Await.until(() -> LoginTest.current(activity) instanceof FragmentRegistrationStep2));
        Spinner city = activity.findViewById(R.id.city), brand = activity.findViewById(R.id.marka),
                model = activity.findViewById(R.id.model), color = activity.findViewById(R.id.car_color);
        // Selections need the server lists loaded; more than one entry means they arrived.
        assertTrue(Await.until(() -> city.getCount() > 1 && brand.getCount() > 1 && color.getCount() > 1));
        ((EditText) activity.findViewById(R.id.name)).setText(name);
        ((EditText) activity.findViewById(R.id.phone_et)).setText(phone);
        ((EditText) activity.findViewById(R.id.car_number_et)).setText("A123BC");
        city.setSelection(1, false);
        // The model list is awaited only after a brand has been selected.
        brand.setSelection(1, false);
        assertTrue(Await.until(() -> model.getCount() > 1));
        model.setSelection(1, false);
        color.setSelection(1, false);
        ((CheckBox) activity.findViewById(R.id.check_i_agree)).setChecked(true);
        return activity;
    }

    private static void confirm(MainActivity activity) {
        activity.findViewById(R.id.btnConfirm).performClick();
    }

    @Test
    public void aNewDriverRegistersConfirmsTheCodeAndReachesTheMapScreen() {
        // Test number 11 gives a phone that differs from those of the other tests.
        String phone = LoginTest.newPhone(11);
        MainActivity activity = fill("Anna Lee", phone);
        ImageView avatar = activity.findViewById(R.id.avatar);
        // Kept to compare by reference: a different drawable afterwards shows the picked picture
        // was set.
        Drawable placeholder = avatar.getDrawable();
        avatar.performClick();
        ListView sources = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Item 1 of the source dialog is clicked with a null view; its result must appear as a
        // file named cropped in the cache directory.
        sources.performItemClick(null, 1, 1);
        File cropped = new File(activity.getCacheDir(), "cropped");
        assertTrue(Await.until(() -> cropped.exists() && avatar.getDrawable() != placeholder));
        confirm(activity);
        // Confirming sends the form and switches to the code screen, whose cells are filled the
        // same way as in a login.
        assertTrue(Await.until(() -> LoginTest.current(activity) instanceof PhoneConfirmationFragment));
        LoginTest.typeCode(activity, Backend.smsCode(phone));
        Intent next = Await.nextActivity();
        assertEquals(DrawerMenuActivity.class.getName(), next.getComponent().getClassName());
        // Once the map screen has started, the profile in Realm must hold the typed name and the
        // brand chosen at position 1, "Toyota".
        try (Realm realm = Realm.getDefaultInstance()) {
            ProfileEntity profile = realm.where(ProfileEntity.class).findFirst();
            assertEquals("Anna Lee", profile.getName());
            assertEquals("Toyota", profile.getCar());
        }
    }

    @Test
    public void anEmptyNameIsRefusedWithItsMessage() {
        // An empty name with an otherwise full form isolates the name check.
        MainActivity activity = fill("", "+77010900012");
        confirm(activity);
        EditText name = activity.findViewById(R.id.name);
        assertEquals(activity.getString(R.string.errorEmptyField), String.valueOf(name.getError()));
        assertTrue(LoginTest.current(activity) instanceof FragmentRegistrationStep2);
        // The admin SMS endpoint reports no code for this phone, showing the refused form never
        // asked for one.
        assertTrue(Backend.call("GET", "/admin/sms/+77010900012", null).contains("No code sent"));
    }

    @Test
    public void withoutTheListsConfirmAsksForACityAndStays() {
        // The network is down while the form opens so its list requests fail; it comes back only
        // after no call is running, so the lists stay empty.
        Network.down();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.btn_reg).performClick();
        assertTrue(Await.until(() -> LoginTest.current(activity) instanceof FragmentRegistrationStep2));
        assertTrue(Await.until(Network::noCallRunning)); // the lists failed
        Network.up();
        ((EditText) activity.findViewById(R.id.name)).setText("Anna Lee");
        ((EditText) activity.findViewById(R.id.phone_et)).setText("+77010900013");
        ((EditText) activity.findViewById(R.id.car_number_et)).setText("A123BC");
        ((CheckBox) activity.findViewById(R.id.check_i_agree)).setChecked(true);
        // Text fields and agreement are filled but no city could be selected, so confirm stops at
        // the city check with a toast and the form stays.
        confirm(activity);
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.please_select_city)));
        assertTrue(LoginTest.current(activity) instanceof FragmentRegistrationStep2);
    }
}
