package com.evdevo;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evdevo.activites.DrawerMenuActivity;
import com.evdevo.activites.SelectedActivity;
import com.google.android.material.navigation.NavigationView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Starts the screens that the app asks for, from the intents that it sent; reads its dialogs. */
public final class Screens {
    private Screens() {
    }

    /** The map screen with its drawer menu; what it started by itself is passed over. */
    public static ActivityController<DrawerMenuActivity> drawer() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<DrawerMenuActivity> drawer = Robolectric.buildActivity(DrawerMenuActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // such as the battery optimisation prompt
        }
        return drawer;
    }

    /** Taps a drawer menu item and starts the screen that it opens. */
    public static <T extends Activity> T tap(DrawerMenuActivity drawer, int itemId, Class<T> type) {
        ((NavigationView) drawer.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(itemId, 0);
        return next(type);
    }

    /** The screen that a drawer menu item opens. */
    public static <T extends Activity> T fromMenu(int itemId, Class<T> type) {
        return tap(drawer().get(), itemId, type);
    }

    /** A screen (fragment) in SelectedActivity, opened from the map screen as its menu opens one. */
    public static SelectedActivity open(Class<? extends Fragment> fragment) {
        SelectedActivity.startActivityWithFragment(drawer().get(), fragment, null);
        return next(SelectedActivity.class);
    }

    /** The next screen that the app started, which must be of this type. */
    public static <T extends Activity> T next(Class<T> type) {
        return start(Await.nextActivity(), type);
    }

    private static <T extends Activity> T start(Intent intent, Class<T> type) {
        assertNotNull("no screen started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The message of the dialog shown last, or null when none shows one. */
    public static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }
}
