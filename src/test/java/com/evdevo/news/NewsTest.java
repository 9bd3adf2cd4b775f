/*
 * Checks driver news. A news item posted on the server is stored in Realm, and the drawer shows a
 * badge counting the stored items. Opening an item from the news list shows its text and title and
 * lowers the badge by one. A second test makes a news call with a token the server refuses and
 * checks that the stored news stays as it was.
 */
package com.evdevo.news;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdevo.Await;
import com.evdevo.Backend;
import com.evdevo.Driver;
import com.evdevo.Network;
import com.evdevo.R;
import com.evdevo.Screens;
import com.evdevo.activites.DrawerMenuActivity;
import com.evdevo.activites.SelectedActivity;
import com.evdevo.api.UpdateData;
import com.evdevo.host.HostRunner;
import com.evdevo.model.DriverNewsEntity;
import com.evdevo.utils.SystemUtils;
import com.google.android.material.navigation.NavigationView;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(HostRunner.class)
public class NewsTest {

    private static String badge(DrawerMenuActivity drawer) {
        NavigationView nav = drawer.findViewById(R.id.nav_view);
        TextView count = nav.getMenu().findItem(R.id.nav_header_news).getActionView().findViewById(R.id.news_count);
        // Returns an empty string while the badge is hidden, so no unread items compares as "".
        return count.getVisibility() == View.VISIBLE ? count.getText().toString() : "";
    }

    @Test
    public void newsAreKeptWithAnUnreadBadgeAndAnOpenedItemIsMarkedRead() {
        Driver.loggedIn("+77011501", 0);
        // The title is made unique with nanoTime, so this item can be picked out among news kept
        // by the server from earlier runs.
        String title = "Airport " + System.nanoTime();
        Backend.call("POST", "/admin/news", "{\"title\": \"" + title + "\", \"text\": \"A new queue at the airport\"}");
        ActivityController<DrawerMenuActivity> drawer = Screens.drawer();
        Realm realm = Realm.getDefaultInstance();
        assertTrue(Await.until(() -> realm.where(DriverNewsEntity.class).equalTo("title", title).findFirst() != null));
        // Every stored item is expected to count as unread at this point, so the stored count is
        // the badge value.
        int stored = realm.where(DriverNewsEntity.class).findAll().size();
        // Pausing and resuming the drawer makes it read the count again.
        drawer.pause().resume();
        assertEquals(String.valueOf(stored), badge(drawer.get()));

        SelectedActivity news = Screens.tap(drawer.get(), R.id.nav_header_news, SelectedActivity.class);
        RecyclerView list = news.findViewById(R.id.recycle_view_driver_news);
        // Laying the list out at 1080 by 1920 makes it create its rows. Only rows that fit are
        // searched, and row stays null (failing on click) if the title is not among them.
        list.layout(0, 0, 1080, 1920);
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.news_title)).getText().toString().equals(title)) row = list.getChildAt(i);
        }
        row.performClick();
        SelectedActivity item = Screens.next(SelectedActivity.class);
        assertEquals("A new queue at the airport", ((TextView) item.findViewById(R.id.description_news_item)).getText().toString());
        assertEquals(title, item.getTitle().toString());

        drawer.pause().resume();
        // Opening the item marked it read, so the badge is one lower.
        assertEquals(String.valueOf(stored - 1), badge(drawer.get()));
    }

    @Test
    public void aRefusedNewsCallKeepsTheStoredNews() {
        Driver.loggedIn("+77011502", 0);
        UpdateData.getInstance().getDriverNews();
        Realm realm = Realm.getDefaultInstance();
        assertTrue(Await.until(() -> realm.where(DriverNewsEntity.class).findFirst() != null));
        int stored = realm.where(DriverNewsEntity.class).findAll().size();

        SystemUtils.setToken("expired"); // the server answers 403
        UpdateData.getInstance().getDriverNews();
        // Waits until the refused call has returned, then runs main-thread work so any handling of
        // the failure has finished before the count is compared.
        assertTrue(Await.until(Network::noCallRunning));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(stored, realm.where(DriverNewsEntity.class).findAll().size());
    }
}
