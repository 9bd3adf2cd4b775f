/*
 * Logs drivers in by phone and SMS code from the launcher onward, and exposes the steps as package
 * helpers that the other login tests chain: newPhone makes an unused number, enterPhone reaches
 * the code screen, typeCode fills its four cells and current reads the shown fragment. The tests
 * cover an activated driver reaching the map screen, a driver without a profile sent to the car
 * photos, and a wrong code rejected on the spot.
 */
package com.evdevo.login;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.evdevo.Await;
import com.evdevo.Backend;
import com.evdevo.R;
import com.evdevo.activites.DrawerMenuActivity;
import com.evdevo.activites.SplashActivity;
import com.evdevo.activites.main.MainActivity;
import com.evdevo.fragments.FragmentSetupCarPhotos;
import com.evdevo.fragments.login.confirmation.PhoneConfirmationFragment;
import com.evdevo.host.HostRunner;
import com.evdevo.utils.SystemUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(HostRunner.class)
public class LoginTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** The start (launcher) → the login choice → log in → the phone → the code screen, the session of that phone's SMS. */
    static MainActivity enterPhone(String phone) {
        // Starts from the app package's launch intent, as a launcher tap would, and expects the
        // splash screen to start MainActivity next.
        Context app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(SplashActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        Intent choice = Await.nextActivity();
        assertEquals(MainActivity.class.getName(), choice.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, choice).setup().get();
        // The click posts the switch to the login form, so the main looper is idled before its
        // views are looked up.
        activity.findViewById(R.id.btn_enter).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        EditText field = activity.findViewById(R.id.phone_number);
        Button login = activity.findViewById(R.id.btn_login);
        // The field starts with a "+" prefix and the button stays disabled until a number is
        // typed.
        assertTrue(field.getText().toString().startsWith("+"));
        assertFalse(login.isEnabled());
        field.setText(phone);
        assertTrue(login.isEnabled());
        login.performClick();
        assertTrue(Await.until(() -> current(activity) instanceof PhoneConfirmationFragment));
        return activity;
    }

    /** A phone number the server has not seen yet (it keeps its drivers between test runs). */
    static String newPhone(int test) {
        // Two digits of the test number and the last three of the clock; for test 21 at a
        // millisecond count ending in 347 the number is +77010921347.
        return String.format("+770109%02d%03d", test, System.currentTimeMillis() % 1000);
    }

    static Fragment current(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /**
     * Puts one character into each of the four cells; the code must have at least four characters
     * or substring throws.
     */
    static void typeCode(MainActivity activity, String code) {
        int[] cells = {R.id.text_code1, R.id.text_code2, R.id.text_code3, R.id.text_code4};
        for (int i = 0; i < 4; i++) ((EditText) activity.findViewById(cells[i])).setText(code.substring(i, i + 1));
    }

    @Test
    public void anActivatedDriverLogsInByPhoneAndCodeToTheMapScreen() {
        String phone = "+77010900001";
        // The admin call creates the driver beforehand with balance 0, so the login goes straight
        // to the map screen and leaves a token saved.
        Backend.call("POST", "/admin/driver", "{\"phone\": \"" + phone + "\", \"balance\": 0}");
        MainActivity activity = enterPhone(phone);
        typeCode(activity, Backend.smsCode(phone));
        Intent next = Await.nextActivity();
        assertEquals(DrawerMenuActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(SystemUtils.getToken().isEmpty());
    }

    @Test
    public void aDriverWithoutProfileGoesOnToTheCarPhotos() {
        // This number is never created through the admin call, so the driver has no profile.
        String phone = "+77010900003";
        MainActivity activity = enterPhone(phone);
        typeCode(activity, Backend.smsCode(phone));
        assertTrue(Await.until(() -> current(activity) instanceof FragmentSetupCarPhotos));
    }

    @Test
    public void aWrongCodeShowsTheServersErrorAndStays() {
        String phone = "+77010900002";
        MainActivity activity = enterPhone(phone);
        String code = Backend.smsCode(phone);
        // Picks a code that surely differs from the sent one: 1111 when the real code is 0000,
        // 0000 otherwise.
        typeCode(activity, code.equals("0000") ? "1111" : "0000");
        assertTrue(Await.until(() -> "Wrong code".equals(ShadowToast.getTextOfLatestToast())));
        // The submit button must stay enabled after the error so the driver can try again.
        assertTrue(activity.findViewById(R.id.btn_submit_code).isEnabled());
    }
}
