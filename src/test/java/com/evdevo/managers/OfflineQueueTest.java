/*
 * Checks that ride progress made without network is kept locally and sent later. acceptedOrder
 * puts a driver online, places a passenger order through the backend and accepts it with
 * OrderManager; a RideDataManager then walks the order through arrival, start and end while the
 * network is down, and the invoice screen adds a rating comment. status reads the local order,
 * queued counts the seven local queues, and onServer reads the order back once the network
 * returns.
 */
package com.evdevo.managers;

import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.evdevo.Await;
import com.evdevo.Backend;
import com.evdevo.Network;
import com.evdevo.OnlineDriver;
import com.evdevo.R;
import com.evdevo.activites.InvoiceActivity;
import com.evdevo.host.HostRunner;
import com.evdevo.interfaces.OrderManagerListener;
import com.evdevo.model.EndOrderLogModel;
import com.evdevo.model.InvoiceCommentModel;
import com.evdevo.model.LogDriverCameModel;
import com.evdevo.model.LogRouteDriverCameModel;
import com.evdevo.model.LogRouteEndTripModel;
import com.evdevo.model.LogRouteInProcessModel;
import com.evdevo.model.LogStartTripModel;
import com.evdevo.model.Order;
import com.evdevo.model.OrderEntity;
import com.evdevo.model.Trip;
import com.evdevo.ride.data.RideDataManager;
import com.evdevo.ride.interfaces.RideDataManagerInterface;

import io.realm.Realm;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
public class OfflineQueueTest {

    /**
     * Restores the network after each test, so one that fails while offline leaves later tests
     * online.
     */
    @After
    public void networkBack() {
        Network.up();
    }

    /** A driver who has accepted a passenger's order; returns its id. */
    private static int acceptedOrder(String phone) {
        OnlineDriver.start(phone, 43.18, 76.74);
        // The passenger's phone is the driver's with 0 appended, a number distinct from the
        // driver's, and the pickup lies next to the driver's position.
        String placed = Backend.call("POST", "/passenger/order", "{\"from\": {\"address\": \"Raiymbek 300\", \"latitude\": 43.181, \"longitude\": 76.74},"
                + " \"to\": {\"address\": \"Sairan\", \"latitude\": 43.24, \"longitude\": 76.86}, \"passenger\": {\"name\": \"Anna\", \"phone\": \"" + phone + "0\"}}");
        // The greedy leading .* makes this take the last "id" in the response; for {"id": 57} it
        // yields 57, while a response with no id stays unchanged and parseInt throws.
        int id = Integer.parseInt(placed.replaceAll("(?s).*\"id\":\\s*(\\d+).*", "$1"));
        // A one-element array lets the anonymous listener set the flag that the wait below polls.
        boolean[] accepted = {false};
        new OrderManager().submitOrder(id, new OrderManagerListener() {
            @Override
            public void doneWithSuccess(Order order) {
                accepted[0] = true;
            }

            @Override
            public void doneWithError(String errorInfo, int responseCode) {
                // A refused acceptance becomes an AssertionError carrying the server's message.
                throw new AssertionError(errorInfo);
            }
        });
        assertTrue(Await.until(() -> accepted[0]));
        return id;
    }

    private static int status(int id) {
        try (Realm realm = Realm.getDefaultInstance()) {
            // Throws if the order is not stored locally.
            return realm.where(OrderEntity.class).equalTo("id", id).findFirst().getStatus();
        }
    }

    private static String onServer(int id) {
        return Backend.call("GET", "/passenger/order/" + id, null);
    }

    /**
     * Zero means every queued log and comment has been sent and removed.
     */
    private static int queued() {
        return InvoiceCommentModel.getAll().size() + LogDriverCameModel.getAll().size() + LogRouteDriverCameModel.getAll().size()
                + LogStartTripModel.getAll().size() + LogRouteInProcessModel.getAll().size() + EndOrderLogModel.getAll().size()
                + LogRouteEndTripModel.getAll().size();
    }

    @Test
    public void aRideDoneOfflineIsSavedAndSentWhenTheNetworkReturns() {
        int id = acceptedOrder(OnlineDriver.phone(12, 21));
        // Going offline after acceptance makes each following step save its log locally instead of
        // reaching the server.
        Network.down();
        RideDataManager ride = new RideDataManager(new RideDataManagerInterface() {
            public void tripStarted() { }
            public void tripEnd() { }
            public void driverCame() { }
            public void orderCanceledByPassenger() { }
            public void orderCanceled() { }
        }, id);
        // Each call advances one stage: the first to DRIVER_CAME, the second to IN_PROCESS, the
        // third, given a Trip, to SUCCESS; each wait also checks that the stage's log was queued
        // exactly once.
        ride.updateOrderStatus(null, false);
        assertTrue(Await.until(() -> status(id) == OrderManager.Status.DRIVER_CAME.ordinal() && LogDriverCameModel.getAll().size() == 1));
        ride.updateOrderStatus(null, false);
        assertTrue(Await.until(() -> status(id) == OrderManager.Status.IN_PROCESS.ordinal() && LogStartTripModel.getAll().size() == 1));
        ride.updateOrderStatus(new Trip(), false);
        assertTrue(Await.until(() -> status(id) == OrderManager.Status.SUCCESS.ordinal() && EndOrderLogModel.getAll().size() == 1));

        ActivityController<InvoiceActivity> invoice = Robolectric.buildActivity(InvoiceActivity.class,
                InvoiceActivity.getStartIntent(RuntimeEnvironment.getApplication(), id, new Trip())).setup();
        ((RatingBar) invoice.get().findViewById(R.id.ratingBar)).setRating(5);
        ((EditText) invoice.get().findViewById(R.id.comment)).setText("Polite passenger");
        // The rating 5 and its comment are queued as one InvoiceCommentModel while offline.
        invoice.get().findViewById(R.id.submit_rating_button).performClick();
        assertTrue(Await.until(() -> InvoiceCommentModel.getAll().size() == 1));
        // the invoice screen replayed the queue on resume, still offline: nothing was lost, nor moved to another stage
        assertTrue(Await.until(Network::noCallRunning));
        // The route logs for arrival and trip in progress must also remain, one each.
        assertTrue(Await.until(() -> LogDriverCameModel.getAll().size() == 1 && LogStartTripModel.getAll().size() == 1
                && LogRouteDriverCameModel.getAll().size() == 1 && LogRouteInProcessModel.getAll().size() == 1));

        // Once online, the queues must drain to zero and the server must show the order as success
        // with the comment.
        Network.up();
        assertTrue(Await.until(() -> queued() == 0));
        assertTrue(Await.until(() -> onServer(id).contains("\"statusName\": \"success\"")));
        assertTrue(onServer(id).contains("\"ratingComment\": \"Polite passenger\""));
    }

    @Test
    public void anInvoiceForAnOrderNotStoredOpensWithoutAPrice() {
        ActivityController<InvoiceActivity> invoice = Robolectric.buildActivity(InvoiceActivity.class,
                InvoiceActivity.getStartIntent(RuntimeEnvironment.getApplication(), 999999, new Trip())).setup();
        // Order 999999 is not stored locally, so the screen opens with an empty price field
        // instead of failing.
        assertEquals("", ((TextView) invoice.get().findViewById(R.id.price_tv)).getText().toString());
        invoice.pause().stop().destroy(); // closed, so that it hears no other test's orders
    }
}
