/*
 * Tests the driver's support screens against the test backend, each test with its own logged-in
 * driver phone. From the menu, the first support item opens a WebView page, which the test then
 * fetches from the backend directly, and the second opens a form; a sent form must show the
 * success dialog and be stored on the backend, and the form's phone button must start a dial
 * intent. An invalid email keeps the form from sending, and a blank message leads to the failure
 * dialog. A form destroyed right after sending must still reach the backend, and the test checks
 * that the late reply can be handled without errors.
 */
package com.evdevo.support;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evdevo.Await;
import com.evdevo.Backend;
import com.evdevo.Driver;
import com.evdevo.Network;
import com.evdevo.R;
import com.evdevo.Screens;
import com.evdevo.activites.SelectedActivity;
import com.evdevo.fragments.FragmentSupportService;
import com.evdevo.host.HostRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(HostRunner.class)
public class SupportTest {

    /**
     * Fills every field of the support form, then presses send; only the email and message differ
     * between calls.
     */
    private static void fill(SelectedActivity form, String email, String message) {
        ((EditText) form.findViewById(R.id.text_name)).setText("Ann");
        ((EditText) form.findViewById(R.id.text_email)).setText(email);
        ((EditText) form.findViewById(R.id.text_phone)).setText("+77011401");
        ((EditText) form.findViewById(R.id.text_message)).setText(message);
        form.findViewById(R.id.button_send).performClick();
    }

    @Test
    public void theSupportMenuOpensTheInstructionsAndTheFormThatReachesSupport() {
        Driver.loggedIn("+77011401", 0);
        SelectedActivity menu = Screens.fromMenu(R.id.nav_header_support, SelectedActivity.class);
        RecyclerView list = menu.findViewById(R.id.list_support);
        // The RecyclerView creates no child views until it is laid out, so without this getChildAt
        // would return null.
        list.layout(0, 0, 1080, 1920);

        list.getChildAt(0).performClick();
        WebView web = Screens.next(SelectedActivity.class).findViewById(R.id.web_view);
        String page = shadowOf(web).getLastLoadedUrl();
        assertTrue(page, page.endsWith("?cityId=1"));
        // Strips the backend base URL to fetch the same page directly and check that its content
        // is instructions.
        assertTrue(Backend.call("GET", page.substring(Backend.URL.length()), null).contains("How to work"));

        list.getChildAt(1).performClick();
        SelectedActivity form = Screens.next(SelectedActivity.class);
        fill(form, "ann@example.org", "The map does not move");
        // The reply arrives asynchronously, so the test waits until the shown dialog carries the
        // success text.
        assertTrue(Await.until(() -> form.getString(R.string.alert_support_success).equals(Screens.dialogMessage())));
        assertTrue(Backend.call("GET", "/admin/support", null).contains("The map does not move"));

        form.findViewById(R.id.phone).performClick();
        Intent[] dial = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the lambda keeps it in dial[0]
        // rather than asking twice.
        assertTrue(Await.until(() -> (dial[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        assertEquals(Intent.ACTION_DIAL, dial[0].getAction());
        assertEquals("tel:+77000000001", dial[0].getDataString());
    }

    @Test
    public void aBadEmailStopsTheFormAndARefusedRequestIsReported() {
        Driver.loggedIn("+77011402", 0);
        SelectedActivity form = Screens.open(FragmentSupportService.class);

        // The latest dialog is remembered so the assertSame below can prove that sending with
        // "ann@example" opened no new dialog.
        Dialog shown = ShadowDialog.getLatestDialog();
        fill(form, "ann@example", "Hello");
        assertNotNull(((EditText) form.findViewById(R.id.text_email)).getError());
        assertSame(shown, ShadowDialog.getLatestDialog());

        // A message of spaces is sent and refused, which must produce the failure dialog.
        fill(form, "ann@example.org", "   ");
        assertTrue(Await.until(() -> form.getString(R.string.alert_support_failure).equals(Screens.dialogMessage())));
    }

    @Test
    public void theFormLeftBeforeSupportAnswersClosesQuietly() {
        Driver.loggedIn("+77011403", 0);
        SelectedActivity.startActivityWithFragment(Screens.drawer().get(), FragmentSupportService.class, null);
        // The activity is rebuilt from the intent the drawer started, so the test holds a
        // controller that can drive its lifecycle.
        ActivityController<SelectedActivity> form = Robolectric.buildActivity(SelectedActivity.class, Await.nextActivity()).setup();
        fill(form.get(), "ann@example.org", "Sent on the way out");
        // The activity is torn down while the support request may still be running.
        form.pause().stop().destroy();
        assertTrue(Await.until(Network::noCallRunning));
        // Once no call is running, idling the main looper runs the late reply against the
        // destroyed activity; the test fails if that throws.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Backend.call("GET", "/admin/support", null).contains("Sent on the way out"));
    }
}
