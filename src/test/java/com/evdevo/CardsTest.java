/*
 * Robolectric tests that drive the cards screen, the add-card page, the payment page and the
 * drawer menu through clicks, touch events and the WebView bridge. Each test logs in a driver
 * under its own phone number and seeds cards by posting straight to the backend. It then waits
 * with Await.until for the list and dialogs to settle before checking dialog messages, row texts
 * and what the server stores. The network switch is shared between tests, so it is restored after
 * each one.
 */
package com.evdevo;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.evdevo.activites.AddCardActivity;
import com.evdevo.activites.CardsActivity;
import com.evdevo.activites.DrawerMenuActivity;
import com.evdevo.activites.PaymentActivity;
import com.evdevo.activites.SplashActivity;
import com.evdevo.api.UpdateData;
import com.evdevo.host.HostRunner;
import com.evdevo.model.LoginResp;
import com.evdevo.model.SubmitCodeResponse;
import com.evdevo.model.Transaction;
import com.evdevo.model.UserCardResponse;
import com.evdevo.utils.SystemUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Bank cards, top-ups and the payment page. */
@RunWith(HostRunner.class)
public class CardsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void networkBack() {
        // A test may take the network down with Network.down; bringing it back after every test
        // keeps the next one online, even when the test fails.
        Network.up();
    }

    /** The app started as the driver starts it; the splash stores the driver's profile. */
    private void appStarted() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        HistoryTest.profileStored();
        // Drains every intent the splash left queued, so later next-started-activity lookups only
        // see what the test itself caused.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the screen the splash went on to
        }
    }

    /** A card that the driver entered on the bank's page (the page posts its form so). */
    private static void cardEntered(String number) {
        // Posts the same form the bank page would, with the stored session token and a fixed
        // expiry and CVV; the assertion prints the server's answer if it reports an error.
        String answer = Backend.call("POST", "/new/payment/addcc", "{\"token\": \"" + SystemUtils.getToken()
                + "\", \"number\": \"" + number + "\", \"exp\": \"12/39\", \"cvv\": \"123\"}");
        assertTrue(answer, answer.contains("\"error\": false"));
    }

    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static RecyclerView listed(Activity cards, int rows) {
        RecyclerView list = cards.findViewById(R.id.list_cards);
        // Requires the adapter count and the laid-out children to match and the loading spinner to
        // be gone, so rows are read only once the list has settled; in these tests rows are the
        // stored cards plus the empty card.
        assertTrue(Await.until(() -> list.getAdapter().getItemCount() == rows && list.getChildCount() == rows
                && cards.findViewById(R.id.progress_loading).getVisibility() == View.GONE));
        return list;
    }

    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder all = new StringBuilder();
        // Walks the tree depth first, one text per line, so a whole row's texts can be searched
        // with contains.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i))).append('\n');
        }
        return all.toString();
    }

    private static boolean checked(View card) {
        return card.findViewById(R.id.card_checked).getVisibility() == View.VISIBLE;
    }

    /** Swipes the first row of the list away to the right, as a finger does. */
    private static void swipeAway(RecyclerView list) {
        View card = list.getChildAt(0);
        long t = 0;
        float y = card.getTop() + card.getHeight() / 2f;
        // A down at x 10, ten moves each a tenth of the width further along, and an up at the
        // right edge; the one-second idle lets the swipe animation and its callbacks finish.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(0, t += 10, MotionEvent.ACTION_MOVE, 10 + i * list.getWidth() / 10f, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(0, t + 10, MotionEvent.ACTION_UP, list.getWidth(), y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void inThisFlavorTheMenuOpensTheReplenishPage() {
        Driver.loggedIn(HistoryTest.phone(4), 0);
        Intent intent = DrawerMenu.pick(R.id.nav_header_my_cards);
        // In this build the cards menu entry yields a view intent for the replenish URL, not the
        // cards screen; the last check fetches that page from the backend by stripping the
        // backend's base URL.
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        String url = app.getString(R.string.replenish_balance_url);
        assertEquals(url, intent.getDataString());
        assertTrue(Backend.call("GET", url.substring(Backend.URL.length()), null).contains("Top up"));
    }

    @Test
    public void aCardAddedOnTheWebPageIsListedSelectedAndToppedUpOnceInThreeMinutes() throws InterruptedException {
        Driver.loggedIn(HistoryTest.phone(5), 0);
        appStarted();
        ActivityController<CardsActivity> controller = Robolectric.buildActivity(CardsActivity.class).setup();
        CardsActivity cards = controller.get();
        RecyclerView list = listed(cards, 1);
        cards.findViewById(R.id.button_charge).performClick();
        // With no cards stored, the only row is the empty card, so charging is refused.
        assertEquals(app.getString(R.string.alert_payment_no_cards), message(ShadowDialog.getLatestDialog()));

        list.getChildAt(0).performClick(); // the empty card
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AddCardActivity add = Screens.next(AddCardActivity.class);
        WebView page = add.findViewById(R.id.web_view);
        // The add-card page loads from the new host, with the session token passed as an extra
        // header.
        assertEquals(app.getString(R.string.host_new_url) + "payment/addcc", shadowOf(page).getLastLoadedUrl());
        assertEquals(SystemUtils.getToken(), shadowOf(page).getLastAdditionalHttpHeaders().get("token"));
        // Two cards are stored as the page would store them before the bridge reports success.
        cardEntered("4242424242424242");
        cardEntered("5555555555554444");
        AddCardActivity.OnAddCardCallback bridge = (AddCardActivity.OnAddCardCallback) shadowOf(page).getJavascriptInterface("OnAddCardCallback");
        // The bridge runs on another thread and the main looper is idled afterwards, so the
        // success dialog must be posted to the main thread to appear.
        Thread script = new Thread(bridge::onAddCardSuccess); // the WebView calls the bridge off the main thread
        script.start();
        script.join();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(add.isFinishing());

        // Stopping and restarting makes the cards screen reload: two cards plus the empty row,
        // with the first row still the chosen one.
        controller.pause().stop().restart().start().resume(); // back on the cards
        list = listed(cards, 3);
        assertTrue(texts(list.getChildAt(1)).contains("**** **** **** 4444"));
        assertTrue(checked(list.getChildAt(0)));
        list.getChildAt(1).performClick();
        // The 300 ms idle lets the selection change settle before the check marks are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(checked(list.getChildAt(0)));
        assertTrue(checked(list.getChildAt(1)));

        cards.findViewById(R.id.button_charge).performClick();
        MaterialDialog amounts = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Item 1 of the amount list is 200; choosing it and confirming charges the chosen card,
        // and the newest transaction then shows 200.0 with that card's last digits in its comment.
        assertEquals("200", amounts.getListView().getAdapter().getItem(1).toString());
        amounts.getListView().performItemClick(null, 1, 1);
        amounts.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(Await.until(() -> ShadowDialog.getLatestDialog() != amounts));
        assertEquals(app.getString(R.string.alert_charge_success), message(ShadowDialog.getLatestDialog()));
        Transaction[] done = new Transaction[1];
        UpdateData.getInstance().getTransactions(HistoryTest.answer(result -> done[0] = result));
        assertTrue(Await.until(() -> done[0] != null));
        assertEquals("200.0", done[0].getData().get(0).getTransactionValue());
        assertEquals("Top-up from card 4444", done[0].getData().get(0).getComment());

        cards.findViewById(R.id.button_charge).performClick();
        // A second charge straight after is refused with a message naming minutes, the wait the
        // test name speaks of.
        assertTrue(message(ShadowDialog.getLatestDialog()).contains(" " + app.getString(R.string.min) + " "));
    }

    @Test
    public void aSwipedCardIsDeleted() {
        Driver.loggedIn(HistoryTest.phone(6), 0);
        cardEntered("4242424242424242");
        appStarted();
        CardsActivity cards = Robolectric.buildActivity(CardsActivity.class).setup().get();
        // One card plus the empty row; after the swipe only the empty row is left, and the server
        // then lists no cards either.
        RecyclerView list = listed(cards, 2);
        swipeAway(list);
        listed(cards, 1);
        UserCardResponse[] left = new UserCardResponse[1];
        UpdateData.getInstance().getUserCards(new UpdateData.CallbackUserCards() {
            @Override
            public void onUserCardsLoaded(UserCardResponse response) {
                left[0] = response;
            }

            @Override
            public void onFailed() {
                throw new AssertionError();
            }
        });
        assertTrue(Await.until(() -> left[0] != null));
        assertEquals(0, left[0].getData().size());
    }

    @Test
    public void aCardTappedThenSwipedAwayLeavesNoCardStored() {
        Driver.loggedIn(HistoryTest.phone(16), 0);
        cardEntered("4242424242424242");
        cardEntered("5555555555554444");
        appStarted();
        CardsActivity cards = Robolectric.buildActivity(CardsActivity.class).setup().get();
        RecyclerView list = listed(cards, 3);
        // The first swipe removes the first card, which is no longer chosen, and the second
        // removes the card just chosen.
        list.getChildAt(1).performClick(); // the first card is the chosen one already
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        swipeAway(list);
        listed(cards, 2);
        swipeAway(list);
        listed(cards, 1);

        Network.down(); // reopened offline: the list comes from the store
        CardsActivity again = Robolectric.buildActivity(CardsActivity.class).setup().get();
        listed(again, 1);
        // Charging then reports no cards, so neither deleted card is left in the store.
        again.findViewById(R.id.button_charge).performClick();
        assertEquals(app.getString(R.string.alert_payment_no_cards), message(ShadowDialog.getLatestDialog()));
    }

    @Test
    public void noTopUpWhileTheBalanceIsAboveFifty() {
        // A balance of 51, one above the 50 that the refusal message is formatted with, together
        // with the currency sign.
        Driver.loggedIn(HistoryTest.phone(7), 51);
        cardEntered("4242424242424242");
        appStarted();
        CardsActivity cards = Robolectric.buildActivity(CardsActivity.class).setup().get();
        listed(cards, 2);
        cards.findViewById(R.id.button_charge).performClick();
        assertEquals(String.format(app.getString(R.string.alert_cant_be_replenished), 50f, "\u20bd"), message(ShadowDialog.getLatestDialog()));
    }

    @Test
    public void noTopUpForAnAccountNotYetActivated() {
        String phone = HistoryTest.phone(8); // logged in by phone only, not set up by an operator
        Backend.start();
        String[] session = new String[1];
        // Logs in by phone and SMS code: the code is read from the backend's admin endpoint, and
        // the session token is stored for the app's later calls.
        UpdateData.getInstance().login(phone, "1", "35", "host", "hash",
                HistoryTest.<LoginResp>answer(result -> session[0] = result.getCode().getSessionId()));
        assertTrue(Await.until(() -> session[0] != null));
        UpdateData.getInstance().submitCode(Backend.smsCode(phone), session[0],
                HistoryTest.<SubmitCodeResponse>answer(result -> SystemUtils.setToken(result.getData().getSessionToken())));
        assertTrue(Await.until(() -> SystemUtils.getToken() != null && !SystemUtils.getToken().isEmpty()));
        appStarted();
        CardsActivity cards = Robolectric.buildActivity(CardsActivity.class).setup().get();
        // Only the empty row is listed, and charging reports that the account is not active.
        listed(cards, 1);
        cards.findViewById(R.id.button_charge).performClick();
        assertEquals(app.getString(R.string.alert_payment_is_not_active), message(ShadowDialog.getLatestDialog()));
    }

    @Test
    public void thePaymentPageOpensForItsAmountAndTakesOverTheStartUntilClosed() {
        Driver.loggedIn(HistoryTest.phone(9), 0);
        Intent intent = new Intent(app, PaymentActivity.class).putExtra("amount", 500);
        ActivityController<PaymentActivity> controller = Robolectric.buildActivity(PaymentActivity.class, intent).setup();
        WebView page = controller.get().findViewById(R.id.web_view);
        // The amount extra, 500, becomes the last path segment of the payment URL.
        assertEquals(UpdateData.BASE_URL + "/api/payment/index/amount/500", shadowOf(page).getLastLoadedUrl());
        assertEquals(SystemUtils.getToken(), shadowOf(page).getLastAdditionalHttpHeaders().get("token"));
        // The check runs on the WebView of the recreated instance, so the client must be set again
        // on every creation.
        PaymentActivity payment = controller.recreate().get(); // turned: the page's links still open in it
        WebView turned = payment.findViewById(R.id.web_view);
        assertTrue(shadowOf(turned).getWebViewClient().shouldOverrideUrlLoading(turned, UpdateData.BASE_URL + "/api/payment/done"));

        Robolectric.buildActivity(DrawerMenuActivity.class).setup(); // the app started again meanwhile
        boolean reopened = false;
        // All started intents are drained and scanned, because the reopened payment page need not
        // be the first one.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            reopened |= next.getComponent() != null && PaymentActivity.class.getName().equals(next.getComponent().getClassName());
        }
        assertTrue(reopened);

        payment.onBackPressed();
        assertTrue(payment.isFinishing());
        // getBoolean defaults to true, so the check fails unless closing the page actually wrote
        // paymentOpen as false in preferences X.
        assertFalse(app.getSharedPreferences("X", Activity.MODE_PRIVATE).getBoolean("paymentOpen", true));
    }
}
