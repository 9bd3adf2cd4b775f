/*
 * Drives the ride flow end to end against the backend. Each test gets an order into the accepted
 * or offered state for its own driver phone, opens the screen that hosts the ride, then taps,
 * swipes and answers dialogs while moving the clock on with seconds(). It checks both the widgets'
 * text and the order as serverOrder() reads it back by the id that acceptedOrder or offeredOrder
 * returned. services() is called after the screen opens and after the arrive, start and end steps,
 * before the counter is read; after an end or a cancel the inherited counter field must be null.
 */
package com.evdevo.ride;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevo.Await;
import com.evdevo.Backend;
import com.evdevo.R;
import com.evdevo.activites.CustomerInfoActivity;
import com.evdevo.activites.DrawerMenuActivity;
import com.evdevo.activites.InvoiceActivity;
import com.evdevo.activites.OrderDetailsActivity;
import com.evdevo.host.HostRunner;
import com.evdevo.layers.neworder.NewOrderFragment;
import com.evdevo.layers.ride.RideFragment;
import com.google.android.gms.maps.MapContents;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The ride after an accepted order, on the map screen (RideFragment) and on RideActivity: navigation,
 * arrival, waiting, the taximeter, the end and the invoice; cancels, the passenger's changes, the queue,
 * the order's details and the passenger's reviews. The app's own classes run on the device's clock
 * (the taximeter counts time with System.currentTimeMillis).
 */
@RunWith(HostRunner.class)
@Config(instrumentedPackages = "com.evdevo")
public class RideTest extends RideDevice {
    /**
     * Follows one order through every stage: in-app navigation to the pickup, arrival, free then
     * paid waiting, the trip on the taximeter, the swipe that ends it, the invoice, and the
     * driver's rating of the passenger.
     */
    @Test
    public void theRideFromThePickupToTheRatedInvoice() {
        int id = acceptedOrder("+77011101");
        DrawerMenuActivity screen = open(DrawerMenuActivity.class, null);
        View ride = rideScreen(screen).getView();
        services();
        // in-app navigation to the pickup: the route on the map, its distance and time
        ride.findViewById(R.id.navigate_button).performClick();
        // The route comes back asynchronously, so the duration is polled rather than read at once;
        // the distance is read only after the duration shows.
        assertTrue(Await.until(() -> text(ride, R.id.duration).equals("2 min")));
        assertEquals("1.1 km", text(ride, R.id.distance));
        List<Polyline> lines = MapContents.polylines(MapContents.of(screen));
        // The last point of the first polyline must be the pickup at 43.246, 76.905, so the route
        // ends at the passenger.
        assertEquals(new LatLng(43.246, 76.905), lines.get(0).getPoints().get(lines.get(0).getPoints().size() - 1));

        seconds(70, 15);
        arrive(ride, id);
        services();
        // free waiting counts down on the button; when it is over, paid waiting is offered
        seconds(10, 0);
        // Ten seconds into the wait the button shows 02:50 left, which makes the free wait three
        // minutes: 180 − 10 = 170 s.
        assertEquals("Start the trip 02:50", text(ride, R.id.tv_btnText));
        // 175 more seconds bring the total to 185 s, past the 180 s of free waiting, so the
        // paid-waiting question has to be up.
        seconds(175, 0);
        dialog("Start paid waiting?").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // One minute of paid waiting, which appears below as the 1 in tv_stay_time and as the
        // single 30 in the price.
        seconds(60, 0);

        start(ride, id);
        services();
        // Starting the trip while paid waiting still runs brings up this question; confirming
        // stops the waiting.
        dialog("Stop paid waiting?").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // the taximeter: five minutes at 54 km/h
        seconds(300, 15);
        // Full time is in whole minutes, so 300 s shows as 5.
        assertEquals("5", text(ride, R.id.tv_full_time));
        assertEquals("1", text(ride, R.id.tv_stay_time));
        float km = Float.parseFloat(text(ride, R.id.tv_distance));
        // At 54 km/h, or 15 m/s, 300 s cover 4.5 km; the check allows 4.4 ± 0.1. km is kept as
        // read from the screen, so the price check below uses the same figure: at 4.4 km it
        // expects 500 + 440 + 5 × 20 + 30 = 1070, give or take 10.
        assertEquals(4.4, km, 0.1);
        // economy tariff: minimum 500, 100 a km, 20 a minute; paid waiting 30 a minute
        assertEquals(500 + km * 100 + 5 * 20 + 30, Float.parseFloat(text(ride, R.id.tv_price)), 10);
        // the counter dialog shows the same trip
        ride.findViewById(R.id.item_counter).performClick();
        // The counter dialog's fields are not in the ride view, so they are looked up in the
        // latest dialog's decor view.
        View counterDialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The dialog shows times as HH:MM:SS with a leading space: the 300 s trip gives 00:05:00
        // and the 60 s of paid waiting 00:01:00. Its distance must be the exact figure the ride
        // screen showed, followed by " km".
        assertEquals(List.of(" 00:05:00", " 00:01:00", km + " km"),
                List.of(text(counterDialog, R.id.textView41), text(counterDialog, R.id.textView4), text(counterDialog, R.id.textView45)));
        // The dialog's total must begin with the ride screen's price; anything after it is not
        // checked.
        assertTrue(text(counterDialog, R.id.textView48).startsWith(text(ride, R.id.tv_price)));
        ShadowDialog.getLatestDialog().dismiss();

        swipe(ride.findViewById(R.id.swipe_btn));
        // Swiping the slide button ends the trip, and the next activity started must be the
        // invoice; its intent is kept to open that screen below.
        Intent invoice = next(InvoiceActivity.class);
        String ended = serverOrder(id);
        // The server's JSON is the assertion's message, so a failed status check prints what the
        // server holds.
        assertTrue(ended, ended.contains("\"statusName\": \"success\""));
        // Keeps only the digits and dots after "cost": in the server's JSON. The leading .* is
        // greedy, so the last such field wins if there are several.
        String cost = ended.replaceAll("(?s).*\"cost\": ([\\d.]+).*", "$1");
        services();
        // After the end and services(), the inherited counter field must be cleared.
        assertNull(counter);
        InvoiceActivity invoiceScreen = open(InvoiceActivity.class, invoice);
        // The invoice must show the server's cost to two decimals followed by ₽. Locale.US makes
        // the expected decimal separator a dot whatever the default locale is.
        assertEquals(String.format(Locale.US, "%.2f₽", Double.parseDouble(cost)), text(invoiceScreen.getWindow().getDecorView(), R.id.price_tv));

        // rating: four stars need a comment of three words
        RatingBar stars = invoiceScreen.findViewById(R.id.ratingBar);
        EditText comment = invoiceScreen.findViewById(R.id.comment);
        // Four stars with the two-word comment "ok thanks" fall short of the three words required,
        // so submitting shows the comment-required alert instead of sending.
        stars.setRating(4);
        comment.setText("ok thanks");
        invoiceScreen.findViewById(R.id.submit_rating_button).performClick();
        dialog(invoiceScreen.getString(R.string.alert_comment_required)).dismiss();
        // A rating of zero is not kept: the bar falls back to one star.
        stars.setRating(0);
        assertEquals(1, stars.getRating(), 0);
        // Five stars go through with the same two-word comment, so the word rule holds for four
        // stars but not for five.
        stars.setRating(5);
        invoiceScreen.findViewById(R.id.submit_rating_button).performClick();
        next(DrawerMenuActivity.class);
        // The server records the driver's rating of the passenger as 5.0.
        assertTrue(serverOrder(id).contains("\"ratingByDriver\": {\"rating\": 5.0"));
        // the way driven was logged to the server at each step
        assertTrue(driverCall("GET", "/new/user/driver/history/get", null).contains("\"routes\": [{\"latitude\""));
    }

    /**
     * Cancelling from the ride screen with a reason and force-close ticked sends both to the
     * server and puts the driver back to searching.
     */
    @Test
    public void aCancelWithAReasonClosesTheOrder() {
        int id = acceptedOrder("+77011102");
        DrawerMenuActivity screen = open(DrawerMenuActivity.class, null);
        View ride = rideScreen(screen).getView();
        services();
        ride.findViewById(R.id.image_discard).performClick();
        AlertDialog reasons = (AlertDialog) ShadowDialog.getLatestDialog();
        ((CheckBox) reasons.findViewById(R.id.should_force_close)).setChecked(true);
        // Tapping a reason row is what sends the cancel; no other step comes before searching() is
        // checked.
        reasons.findViewById(R.id.passenger_no_respond_tv).performClick();
        searching(screen);
        // Both the new status and the driver's reason with forceClose true must be on the server;
        // serverOrder is fetched again for each part and once more for the message.
        assertTrue(serverOrder(id), serverOrder(id).contains("\"statusName\": \"discard_by_driver\"")
                && serverOrder(id).contains("\"driverCancel\": {\"reason\": \"The passenger does not respond\", \"forceClose\": true}"));
        services();
        assertNull(counter);
    }

    /**
     * A change and a cancel made by the passenger through the backend must reach the open ride
     * screen with no action from the driver.
     */
    @Test
    public void theScreenFollowsThePassengersChangeAndCancel() {
        int id = acceptedOrder("+77011103");
        DrawerMenuActivity screen = open(DrawerMenuActivity.class, null);
        View ride = rideScreen(screen).getView();
        services();
        // Clicking R.id.view brings up the route points list that the passenger's change has to
        // update.
        ride.findViewById(R.id.view).performClick();
        View points = ride.findViewById(R.id.route_points_container);
        Backend.call("POST", "/passenger/order/" + id + "/change",
                "{\"to\": {\"address\": \"Railway station\", \"latitude\": 43.27, \"longitude\": 76.94}}");
        // The list keeps the pickup and shows the new destination in place of the old one; it is
        // polled until the change arrives.
        assertTrue(Await.until(() -> texts(points).equals(List.of("Abaya 10", "Railway station"))));

        Backend.call("POST", "/passenger/order/" + id + "/cancel", null);
        // The passenger's cancel reaches the screen as the discard alert. Confirming it returns
        // the driver to searching, and the counter is then gone.
        dialog(app.getString(R.string.discard_alert)).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        searching(screen);
        services();
        assertNull(counter);
    }

    /**
     * With a trip under way, turning the queue off keeps new orders from being offered to this
     * driver. Turning it back on lets a second order be offered and accepted. The ride then links
     * to a preview of the queued order, which can't be started while the first is active.
     */
    @Test
    public void aQueuedOrderIsPreviewedBesideTheRide() {
        int first = acceptedOrder("+77011104");
        DrawerMenuActivity screen = open(DrawerMenuActivity.class, null);
        View ride = rideScreen(screen).getView();
        services();
        arrive(ride, first);
        start(ride, first);
        services();

        // no orders in queue: the next order is not offered
        ride.findViewById(R.id.button_disable_orders_in_queue).performClick();
        // The server's queue flag is polled until it is false before the next order is placed, so
        // the order is not raced against the setting.
        dialog(app.getString(R.string.do_you_want_to_stop_receiving_orders_in_queue)).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(Await.until(() -> !queueOnServer()));
        String other = Backend.call("POST", "/passenger/order", ORDER.replace("+77050000001", "+77050000002"));
        // The regex looks for driverId as a whole number inside the offeredTo array, before its
        // closing bracket; the server's reply is the message on failure.
        assertFalse(other, other.matches("(?s).*\"offeredTo\": \\[[^]]*\\b" + driverId + "\\b.*"));
        // orders in queue again: the next order is offered and accepted on the offer screen
        ride.findViewById(R.id.button_disable_orders_in_queue).performClick();
        dialog(app.getString(R.string.do_you_want_to_start_receiving_orders_in_queue)).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The flag is polled again until it is true, so the second order is placed only after the
        // setting has reached the server.
        assertTrue(Await.until(RideTest::queueOnServer));
        // The second order has its own pickup and passenger, so its address identifies it in the
        // preview.
        int second = offeredOrder(ORDER.replace("Abaya 10", "Dostyk 5").replace("+77050000001", "+77050000003"));
        // A one-slot array lets the lambda keep the fragment it finds. The offer is looked up by
        // its class's simple name as a tag among the child fragments of the first top-level
        // fragment, and it must be resumed before its button is clicked.
        Fragment[] offer = new Fragment[1];
        assertTrue(Await.until(() -> (offer[0] = screen.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager()
                .findFragmentByTag(NewOrderFragment.class.getSimpleName())) != null && offer[0].isResumed()));
        offer[0].requireView().findViewById(R.id.accept_button).performClick();
        // Accepting the queued offer makes the second order submitted while the first trip goes
        // on.
        assertTrue(Await.until(() -> serverOrder(second).contains("\"statusName\": \"submitted\"")));

        // the ride stays on the active order and leads to a preview of the queued one
        ride = showing(screen, first).requireView();
        // The ride view is fetched anew through showing() for the first order, and it must show
        // the next-order container and button.
        assertEquals(View.VISIBLE, ride.findViewById(R.id.nextOrderContainer).getVisibility());
        assertEquals(app.getString(R.string.next_order), text(ride, R.id.next_order_btn));
        ride.findViewById(R.id.next_order_btn).performClick();
        RideFragment preview = showing(screen, second);
        // The queued order opens as a preview, flagged by the PREVIEW_ONLY argument. It shows its
        // own pickup, and its button now leads back to the previous order.
        assertTrue(preview.requireArguments().getBoolean("PREVIEW_ONLY"));
        assertEquals("Dostyk 5", text(preview.requireView(), R.id.tv_address));
        assertEquals(app.getString(R.string.previous_order), text(preview.requireView(), R.id.next_order_btn));
        // the queued order can't be started before the active one ends
        swipe(preview.requireView().findViewById(R.id.swipe_btn));
        // Swiping to start the preview is refused. The alert names the queued pickup and the
        // active order's destination, Airport, and OK leads back to the first order, while the
        // second stays submitted.
        dialog(app.getString(R.string.have_to_finish_previous, "Dostyk 5", "Airport")).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        showing(screen, first);
        assertTrue(serverOrder(second).contains("\"statusName\": \"submitted\""));
    }

    /**
     * RideActivity opened from its own start intent runs the same stages as the map screen, down
     * to the invoice, and finishes itself after the end.
     */
    @Test
    public void theRideScreenStartedByIntentRunsItsOrder() {
        int id = acceptedOrder("+77011105");
        RideActivity screen = open(RideActivity.class, RideActivity.getStartIntent(app, id, false));
        View ride = screen.getWindow().getDecorView();
        services();
        assertEquals("Abaya 10", text(ride, R.id.tv_address));
        arrive(ride, id);
        services();
        // the counter reaches this screen too: the free waiting counts down on the button
        seconds(10, 0);
        // The same three-minute free wait as on the map screen: 180 − 10 = 170 s, shown as 02:50.
        assertEquals("Start the trip 02:50", text(ride, R.id.tv_btnText));
        start(ride, id);
        services();
        // At 54 km/h, two minutes cover 1.8 km; the check accepts 1.7 within 0.1.
        seconds(120, 15);
        assertEquals("2", text(ride, R.id.tv_full_time));
        assertEquals(1.7, Float.parseFloat(text(ride, R.id.tv_distance)), 0.1);
        swipe(ride.findViewById(R.id.swipe_btn));
        Intent invoice = next(InvoiceActivity.class);
        // The invoice intent carries the order id as the int extra orderId.
        assertEquals(id, invoice.getIntExtra("orderId", 0));
        assertTrue(serverOrder(id).contains("\"statusName\": \"success\""));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theRideScreenForAnOrderNotStoredCloses() {
        // No order with id 999999 exists for this driver, so RideActivity must finish during
        // create(). The controller is added to screens alongside the test's other activities.
        ActivityController<RideActivity> screen = Robolectric.buildActivity(RideActivity.class, RideActivity.getStartIntent(app, 999_999, false));
        screens.add(screen);
        assertTrue(screen.create().get().isFinishing()); // no resume: Android resumes no activity that finished in onCreate
    }

    /**
     * Builds a history of twelve rated trips for a new passenger, then accepts an order from that
     * passenger. It checks the order details screen and its call, SMS and passenger links, and
     * then the passenger's rating and paged reviews opened from the ride screen.
     */
    @Test
    public void orderDetailsAndThePassengersReviews() {
        loggedIn("+77011106");
        // twelve earlier trips of this passenger, each rated by the driver
        String passenger = "+7705" + (System.nanoTime() / 1000 % 10_000_000);
        for (int i = 1; i <= 12; i++) {
            String placed = Backend.call("POST", "/passenger/order", ORDER.replace("+77050000001", passenger).replace("Anna", "Boris"));
            // The trip's id is the number after the last "id": in the reply, since the leading .*
            // is greedy.
            String trip = placed.replaceAll("(?s).*\"id\":\\s*(\\d+).*", "$1");
            driverCall("PUT", "/new/order/submit/" + trip, "");
            driverCall("PUT", "/new/order/start/" + trip, "");
            driverCall("POST", "/api/driver/endOrder/id/" + trip, "cost=500");
            // Ratings alternate through i % 2 + 4: odd i gives 5 and even i gives 4. Six of each
            // average 4.5 over 12 trips, and the comments run from "Trip 1" to "Trip 12".
            driverCall("POST", "/api/order/AddRatingCustomer", "id=" + trip + "&rating=" + (i % 2 + 4) + "&ratingComment=Trip+" + i);
        }
        connect();
        int id = offeredOrder(ORDER.replace("+77050000001", passenger).replace("Anna", "Boris"));
        accept(id);
        // the order details screen, as the app starts it
        OrderDetailsActivity details = open(OrderDetailsActivity.class, new Intent(app, OrderDetailsActivity.class).putExtra("orderId", id));
        View page = details.getWindow().getDecorView();
        // Index 2 of order_statuses is the status the screen must show for the accepted order.
        assertEquals(app.getResources().getStringArray(R.array.order_statuses)[2], text(page, R.id.text_status));
        assertEquals("Boris", text(page, R.id.textView12));
        assertEquals(List.of("Abaya 10", "Airport"), texts(page.findViewById(R.id.additional_points_address)));
        assertEquals("Cash", texts(page.findViewById(R.id.layout_payment)).get(0));
        withText(page, app.getString(R.string.call)).performClick();
        // The call and SMS buttons start intents whose data is tel: and smsto: followed by the
        // passenger's phone.
        assertEquals("tel:" + passenger, shadowOf(app).getNextStartedActivity().getDataString());
        withText(page, "SMS").performClick();
        assertEquals("smsto:" + passenger, shadowOf(app).getNextStartedActivity().getDataString());
        ((View) page.findViewById(R.id.layout_passenger_detail).getParent()).performClick();
        assertEquals(id, next(CustomerInfoActivity.class).getIntExtra("orderId", 0));
        // the screen's own start intent, which is given the order as JSON
        assertEquals("Boris", open(CustomerInfoActivity.class, CustomerInfoActivity.Companion.getStartIntent(app, "{\"id\": " + id + "}"))
                .getSupportActionBar().getTitle());

        // the passenger's rating and reviews, from the ride screen, a page of ten at a time
        DrawerMenuActivity screen = open(DrawerMenuActivity.class, null);
        // The ride screen's bottom sheet item opens the passenger's info for the current order.
        rideScreen(screen).requireView().findViewById(R.id.bottom_view_bottom_sheet_5).performClick();
        CustomerInfoActivity info = open(CustomerInfoActivity.class, next(CustomerInfoActivity.class));
        // "4.5 (12)" comes from the six 5s and six 4s given above.
        assertEquals("4.5 (12)", text(info.getWindow().getDecorView(), R.id.text_rating));
        // the passenger's photo from the server (48 px) in place of the placeholder
        ImageView photo = info.findViewById(R.id.image_photo);
        // The wait ends once the image's drawable is a bitmap 48 pixels wide, the photo the server
        // sends.
        assertTrue(Await.until(() -> ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth() == 48));
        RecyclerView comments = info.findViewById(R.id.list_comments);
        // The first page holds ten reviews. The newest, for Trip 12 by this driver, comes first,
        // and scrolling to position 9, the last on the page, loads the other two for 12 in all.
        assertTrue(Await.until(() -> comments.getAdapter().getItemCount() == 10));
        assertEquals(List.of("Driver " + driverId, "Trip 12"), texts(comments.getChildAt(0)));
        comments.smoothScrollToPosition(9);
        assertTrue(Await.until(() -> comments.getAdapter().getItemCount() == 12));
    }

    /**
     * An order with the waypoints Mall and Park shows Mall as the next stop after the start.
     * Picking Park from the points list skips Mall, and finishing with a waypoint left asks first.
     * The invoice lists both waypoints.
     */
    @Test
    public void theDriverPicksTheNextWaypoint() {
        loggedIn("+77011107");
        connect();
        int id = offeredOrder(ORDER.replace("\"waypoints\": []", "\"waypoints\": [{\"address\": \"Mall\", \"latitude\": 43.25, "
                + "\"longitude\": 76.92}, {\"address\": \"Park\", \"latitude\": 43.255, \"longitude\": 76.93}]"));
        accept(id);
        DrawerMenuActivity screen = open(DrawerMenuActivity.class, null);
        View ride = rideScreen(screen).getView();
        services();
        arrive(ride, id);
        start(ride, id);
        services();
        assertEquals("Mall", text(ride, R.id.tv_address));
        ride.findViewById(R.id.view).performClick();
        RecyclerView points = ride.findViewById(R.id.route_points_container);
        // The list runs pickup, waypoints in order, then the destination.
        assertTrue(Await.until(() -> texts(points).equals(List.of("Abaya 10", "Mall", "Park", "Airport"))));
        // the driver skips the mall
        points.getChildAt(2).performClick();
        assertTrue(Await.until(() -> text(ride, R.id.tv_address).equals("Park")));
        // Picking a point also hides the list.
        assertEquals(View.GONE, points.getVisibility());
        // a waypoint is left: the finish asks first
        swipe(ride.findViewById(R.id.swipe_btn));
        dialog(app.getString(R.string.waypoints_left)).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        InvoiceActivity invoice = open(InvoiceActivity.class, next(InvoiceActivity.class));
        // Mall is still listed on the invoice though it was skipped.
        assertEquals(List.of("Mall", "Park"), texts(invoice.findViewById(R.id.waypointsRecycler)));
        assertTrue(serverOrder(id).contains("\"statusName\": \"success\""));
        // OK with no star tapped rates the passenger as the stars show and closes the invoice
        invoice.findViewById(R.id.submit_rating_button).performClick();
        next(DrawerMenuActivity.class);
        // The server's 5.0 is the bar's five stars, sent with no comment required.
        assertTrue(serverOrder(id).contains("\"ratingByDriver\": {\"rating\": 5.0"));
    }
}
