/*
 * Runs order history and balance screens end to end against the backend: each test logs in a new
 * driver, produces orders through the app's own API calls, then opens a screen from the drawer
 * menu and reads its views. The helpers turn UpdateData's callbacks into waits and assertions, and
 * Await.until polls a condition until it holds or times out. A driver must be logged in before
 * completedOrders or online run, because the app's calls use the stored token. online(true) must
 * come before an order is placed, because only then is the order offered to this driver.
 */
package com.evdevo;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evdevo.activites.OrdersHistoryActivity;
import com.evdevo.activites.SelectedActivity;
import com.evdevo.activites.balance.BalanceActivity;
import com.evdevo.api.UpdateData;
import com.evdevo.host.HostRunner;
import com.evdevo.model.ApiError;
import com.evdevo.model.OrderWithError;
import com.evdevo.model.ProfileEntity;
import com.evdevo.utils.SystemUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.function.Consumer;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Order history and balance, opened from the drawer menu, with orders that the driver ran. */
@RunWith(HostRunner.class)
public class HistoryTest {

    /** A driver unique to this run (the server keeps its state between runs). */
    static String phone(int test) {
        // Example: test 1 with currentTimeMillis ending in 12345 gives "+7701130112345"; %02d and
        // %05d keep leading zeros, so the length is always the same.
        return String.format("+770113%02d%05d", test, System.currentTimeMillis() % 100000);
    }

    /**
     * Adapts a Consumer to the app's success/error callback; an error reply is thrown as an
     * AssertionError carrying the server's message.
     */
    static <T> UpdateData.CallbackGeneric<T> answer(Consumer<T> use) {
        return new UpdateData.CallbackGeneric<T>() {
            @Override
            public void onSuccess(T result) {
                use.accept(result);
            }

            @Override
            public void onError(String message, int code) {
                throw new AssertionError(message);
            }
        };
    }

    private static void online(boolean working) {
        // A one-element array lets the lambda set the flag, since a captured local must be
        // effectively final.
        boolean[] done = new boolean[1];
        UpdateData.getInstance().setWorking(working, HistoryTest.<ApiError>answer(result -> done[0] = true));
        assertTrue(Await.until(() -> done[0]));
    }

    /** A passenger's order, offered to the online drivers (this one has sent no position, so it is offered it). */
    private static int placed(int price) {
        // The regex lazily skips to the first "id" key and replaces the whole reply with its
        // digits, so '{"id": 42, "price": 3000}' becomes "42"; (?s) lets the skip cross newlines,
        // and a reply with no id is left whole and fails in parseInt.
        return Integer.parseInt(Backend.call("POST", "/passenger/order", "{\"from\": {\"address\": \"Abaya 10\", "
                + "\"latitude\": 50.45, \"longitude\": 30.52}, \"to\": {\"address\": \"Airport\", \"latitude\": 50.41, "
                + "\"longitude\": 30.45}, \"price\": " + price + "}").replaceAll("(?s).*?\"id\":\\s*(\\d+).*", "$1"));
    }

    /** Passengers' orders (prices from firstPrice up), each taken and ended by this driver through the app's calls. */
    static void completedOrders(int count, int firstPrice) {
        // Working must be on before placing, or the backend offers the orders to no one.
        online(true);
        int[] ended = new int[1];
        for (int i = 0; i < count; i++) {
            // Prices rise by one per order: count 3 from 1000 places 1000, 1001 and 1002, so the
            // first order is the cheapest.
            int id = placed(firstPrice + i);
            // The count before this order is kept so that the wait below passes only once this
            // order has ended, which keeps the orders one after another.
            int before = ended[0];
            // The order is ended only inside the success callback of submitOrder, so it is taken
            // before it is ended.
            UpdateData.getInstance().submitOrder(order -> UpdateData.getInstance().endOrder(id, null, null, 600,
                    new UpdateData.OrderComplete() {
                        @Override
                        public void completeWithError(OrderWithError order) {
                            // Only this callback raises the counter, and failed throws instead, so
                            // a wait that passes means the end call returned here.
                            ended[0]++;
                        }

                        @Override
                        public void failed() {
                            throw new AssertionError("order " + id + " not ended");
                        }
                    }), SystemUtils.getToken(), id);
            assertTrue(Await.until(() -> ended[0] > before));
        }
        // Leaves the driver not working once the orders are done.
        online(false);
    }

    /** Waits until the map screen has stored the driver's profile, as the splash does before it. */
    static void profileStored() {
        assertTrue(Await.until(() -> {
            // Each poll opens and closes its own Realm instance through try-with-resources.
            try (Realm realm = Realm.getDefaultInstance()) {
                ProfileEntity profile = realm.where(ProfileEntity.class).findFirst();
                // The token check makes a profile left by an earlier driver not count.
                return profile != null && SystemUtils.getToken().equals(profile.getSessionToken());
            }
        }));
    }

    /** The pull-down gesture: the layout shows its spinner and calls the listener the screen set. */
    static void pullToRefresh(SwipeRefreshLayout layout) throws Exception {
        // The listener is held in SwipeRefreshLayout's private mListener field, so it is read by
        // reflection and called directly instead of sending touch events.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // The spinner is set first, as a real pull shows it before the listener runs.
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    private static String shown(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String shown(Activity screen, int id) {
        return shown(screen.getWindow().getDecorView(), id);
    }

    /** The order rows of the day at this position of the history list. */
    private static RecyclerView day(RecyclerView days, int position) {
        // Scrolling makes the list bind a holder for this position, which is awaited before it is
        // read.
        days.scrollToPosition(position);
        Await.until(() -> days.findViewHolderForAdapterPosition(position) != null);
        return days.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.orders_history_details);
    }

    @Test
    public void theMenuOpensTheHistoryWithItsHeaderAndAnOwnOrderOpensItsDetails() throws Exception {
        Driver.loggedIn(phone(1), 0);
        completedOrders(1, 3000);
        OrdersHistoryActivity history = Screens.fromMenu(R.id.nav_header_order_history, OrdersHistoryActivity.class);
        // The first order, priced 3000, gives one successful order and an income of 3000.
        assertTrue(Await.until(() -> "1".equals(shown(history, R.id.tv_orders_successful))));
        assertEquals("3000", shown(history, R.id.current_income));

        completedOrders(1, 2500);
        // The second order ended after the screen loaded, so it appears only after the refresh.
        pullToRefresh(history.findViewById(R.id.swipeRefreshLayout));
        assertTrue(Await.until(() -> "2".equals(shown(history, R.id.tv_orders_successful))));
        // Position 1 is the day row holding both orders; the day's own list then has two rows.
        RecyclerView orders = day(history.findViewById(R.id.orders_history_list), 1);
        assertEquals(2, orders.getAdapter().getItemCount());
        View row = orders.getChildAt(1);
        assertEquals("2500", shown(row, R.id.order_price));

        // Tapping one of the driver's completed orders must start SelectedActivity showing its
        // price.
        row.performClick();
        SelectedActivity details = Screens.next(SelectedActivity.class);
        assertTrue(shown(details, R.id.text_price).contains("2500"));
    }

    @Test
    public void anOfferLetPassIsListedAsSkippedAndOpensNothing() {
        Driver.loggedIn(phone(16), 0);
        online(true);
        boolean[] declined = new boolean[1];
        // Cancelling an offer the driver was given counts in history as a skipped order, not a
        // successful one.
        UpdateData.getInstance().cancelOrder(placed(1500), HistoryTest.<ApiError>answer(result -> declined[0] = true));
        assertTrue(Await.until(() -> declined[0]));
        online(false);
        OrdersHistoryActivity history = Screens.fromMenu(R.id.nav_header_order_history, OrdersHistoryActivity.class);
        assertTrue(Await.until(() -> "1".equals(shown(history, R.id.tv_orders_skipped))));
        View row = day(history.findViewById(R.id.orders_history_list), 1).getChildAt(0);
        assertEquals(history.getString(R.string.status_order_skipped), shown(row, R.id.status));
        row.performClick();
        // The main looper is run empty first, so any screen start the tap posted would be recorded
        // before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(history.getApplication()).getNextStartedActivity());
    }

    @Test
    public void scrollingDownLoadsTheNextPagesUntilTheFirstOrder() {
        Driver.loggedIn(phone(2), 0);
        // With 20 orders a page, 45 orders take three pages (20, 20 and 5).
        completedOrders(45, 1000); // a page holds 20
        OrdersHistoryActivity history = Screens.fromMenu(R.id.nav_header_order_history, OrdersHistoryActivity.class);
        RecyclerView days = history.findViewById(R.id.orders_history_list);
        // Each poll scrolls to the last day again, which asks for the next page, until the bottom
        // row shows 1000, the price of the first order placed.
        assertTrue(Await.until(() -> {
            int last = days.getAdapter().getItemCount() - 1;
            RecyclerView orders = day(days, last);
            View oldest = orders.getChildAt(orders.getChildCount() - 1);
            return oldest != null && "1000".equals(shown(oldest, R.id.order_price));
        }));
    }

    @Test
    public void theBalanceShowsAnOrdersPaymentAndFeeTogether() {
        Driver.loggedIn(phone(3), 0);
        completedOrders(1, 2000);
        Intent intent = DrawerMenu.pick(R.id.nav_header_balance);
        // The balance screen is built only after the profile is stored, the order in which the app
        // reaches it.
        profileStored();
        BalanceActivity balance = Robolectric.buildActivity(BalanceActivity.class, intent).setup().get();
        // The driver started at balance 0, so -100.0 is the fee alone: the 2000 payment shown
        // below does not change the balance.
        assertEquals("-100.0", shown(balance, R.id.current_income));
        RecyclerView days = balance.findViewById(R.id.listView);
        assertTrue(Await.until(() -> days.getAdapter().getItemCount() == 2)); // the month's header and one day
        RecyclerView orders = day(days, 1);
        assertEquals(1, orders.getAdapter().getItemCount());
        View order = orders.getChildAt(0);
        assertEquals("Abaya 10", shown(order, R.id.address_start));
        RecyclerView lines = order.findViewById(R.id.transaction_detail_list);
        assertEquals(2, lines.getAdapter().getItemCount());
        // The payment line comes first and the fee second within the order's lines.
        assertEquals("+2000.0", shown(lines.getChildAt(0), R.id.transaction_value));
        assertEquals("-100.0", shown(lines.getChildAt(1), R.id.transaction_value));
    }
}
