/*
 * Drives one order through its ride stages against the server, mirrors each stage into the local
 * Realm database and reports outcomes to a RideDataManagerInterface listener. The constructor
 * polls the active order at once. Callers then use updateOrderStatus or updateOrderStatusOffline,
 * which read the stored status and pick driverCame, startTrip or endTrip. Each stage calls the
 * server, updates the stored entity, notifies the listener and uploads the recorded route; when no
 * reply arrives, the stage and route are saved as log models and the stored entity is still
 * advanced. The order id given at construction is used by every call.
 */
package com.evdevo.ride.data;

import com.evdevo.api.UpdateData;
import com.evdevo.counter.Utils;
import com.evdevo.managers.OrderManager;
import com.evdevo.model.ApiError;
import com.evdevo.model.EndOrderLogModel;
import com.evdevo.model.LogDriverCameModel;
import com.evdevo.model.LogRouteDriverCameModel;
import com.evdevo.model.LogRouteEndTripModel;
import com.evdevo.model.LogRouteInProcessModel;
import com.evdevo.model.LogStartTripModel;
import com.evdevo.model.OrderEntity;
import com.evdevo.model.OrderInfo;
import com.evdevo.model.OrderWithError;
import com.evdevo.model.Trip;
import com.evdevo.ride.interfaces.RideDataManagerInterface;
import com.evdevo.services.DataService;
import com.evdevo.utils.Loger;
import com.evdevo.utils.SystemUtils;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.concurrent.TimeUnit;

public class RideDataManager {

    /**
     * Receives every outcome; its methods are called from inside the UpdateData response
     * callbacks.
     */
    private final RideDataManagerInterface rideDataManagerInterface;
    private final int orderId;

    private static final String TAG = "RideDataManager";

    /**
     * Calls updateOrder right away, so the listener can learn of a cancellation before any stage
     * change is requested.
     */
    public RideDataManager(RideDataManagerInterface rideDataManagerInterface, int orderId) {
        this.rideDataManagerInterface = rideDataManagerInterface;
        this.orderId = orderId;
        updateOrder();
    }

    public void updateOrder() {
        UpdateData.getInstance().getActiveOrder(new UpdateData.CallbackActiveOrder() {
            @Override
            public void onResult(OrderWithError result) {
                // The active order's status decides the callback: DISCARD means the passenger
                // cancelled, and SUCCESS is reported as orderCanceled. Any other status leaves the
                // listener untouched.
                if (result.getOrder().getStatus() == OrderManager.Status.DISCARD.ordinal()) {
                    rideDataManagerInterface.orderCanceledByPassenger();
                } else if (result.getOrder().getStatus() == OrderManager.Status.SUCCESS.ordinal()) {
                    rideDataManagerInterface.orderCanceled();
                }
            }

            @Override
            public void onError(ApiError apiError) {
                // Only the exact "No active orders" description counts as a passenger
                // cancellation, and it is also logged as an exception; other errors are ignored.
                if (apiError.getDescription().equals("No active orders")) {
                    rideDataManagerInterface.orderCanceledByPassenger();
                    Loger.LogException(new Exception("Update order [onError]"));
                }
            }
        });
    }

    public void updateActiveNextOrder() {

        UpdateData.getInstance().getNextActiveOrder(new UpdateData.CallbackGeneric<OrderWithError>() {
            @Override
            public void onSuccess(OrderWithError orderWithError) {
                // A reply flagged as error is routed to onError with code 0, so both failure paths
                // share the same cleanup. A successful reply does nothing.
                if (orderWithError.isError()) {
                    onError(orderWithError.getDescription(), 0);
                }
            }

            @Override
            public void onError(String errorDescription, int code) {
                if (errorDescription.equals("No active orders")) {
                    try (Realm realm = Realm.getDefaultInstance()) {
                        // Realm's between is inclusive, so this counts stored orders whose status
                        // ordinal lies from SUBMITTED to IN_PROCESS, both ends included.
                        RealmResults<OrderEntity> realmResults = realm.where(OrderEntity.class)
                                .between("status", OrderManager.Status.SUBMITTED.ordinal(), OrderManager.Status.IN_PROCESS.ordinal()).findAll();
                        // Cleanup runs only when more than one such order is stored. Example: one
                        // SUBMITTED and one IN_PROCESS entity give size 2, so the first SUBMITTED
                        // entity is deleted. With one or none, nothing changes.
                        if (realmResults.size() > 1) {
                            try {
                                OrderEntity orderEntity = realm.where(OrderEntity.class)
                                        .equalTo("status", OrderManager.Status.SUBMITTED.ordinal()).findFirst();

                                if (orderEntity != null) {
                                    Loger.Log("activeNextOrderAddressStart: " + orderEntity.getAddressStart());
                                    // deleteFromRealm must run inside a write transaction; the
                                    // try-with-resources then closes the Realm.
                                    realm.executeTransaction(realm1 -> orderEntity.deleteFromRealm());
                                }
                            } catch (Exception ex) {
                                Loger.LogException(ex);
                            }
                        }
                    }
                }
            }
        });
    }

    public void discardOrder(String discardReason, String discardComment) {
        // Local state changes only inside the server callback: the entity is marked DISCARD with
        // flag false, then the listener gets orderCanceled.
        UpdateData.getInstance().discardOrder(SystemUtils.getToken(), orderId, discardReason, discardComment, discard -> {
            OrderManager.updateOrderEntity(Realm.getDefaultInstance(), orderId, OrderManager.Status.DISCARD, false);
            rideDataManagerInterface.orderCanceled();
        });
    }

    public void updateOrderStatus(Trip trip, boolean needPayment) {

        Realm realm = Realm.getDefaultInstance();
        // Precondition: an entity with this id is stored, since its status is read directly from
        // the findFirst result.
        OrderEntity orderEntity = realm.where(OrderEntity.class).equalTo("id", orderId).findFirst();

        // Picks the next stage from the stored status: SUBMITTED leads to driverCame, DRIVER_CAME
        // to startTrip and IN_PROCESS to endTrip. Other statuses do nothing.
        if (orderEntity.getStatus() == OrderManager.Status.SUBMITTED.ordinal()) {

            driverCame();

        } else if (orderEntity.getStatus() == OrderManager.Status.DRIVER_CAME.ordinal()) {

            startTrip(needPayment);

        } else if (orderEntity.getStatus() == OrderManager.Status.IN_PROCESS.ordinal()) {

            endTrip(trip);
        }

        realm.close();
    }

    public void updateOrderStatusOffline(Trip trip, boolean needPayment) {

        Realm realm = Realm.getDefaultInstance();
        OrderEntity orderEntity = realm.where(OrderEntity.class).equalTo("id", orderId).findFirst();

        // Each branch tests the status its step itself writes, one stage later than
        // updateOrderStatus. An entity already at DRIVER_CAME resends driverCame, IN_PROCESS
        // resends startTrip and SUCCESS resends endTrip.
        if (orderEntity.getStatus() == OrderManager.Status.DRIVER_CAME.ordinal()) {

            driverCame();

        } else if (orderEntity.getStatus() == OrderManager.Status.IN_PROCESS.ordinal()) {

            startTrip(needPayment);

        } else if (orderEntity.getStatus() == OrderManager.Status.SUCCESS.ordinal()) {

            endTrip(trip);
        }

        realm.close();
    }

    private void driverCame() {

        UpdateData.getInstance().driverCame(orderId, new UpdateData.OrderComplete() {
            @Override
            public void completeWithError(OrderWithError orderWithError) {

                // A null reply is handled by failed(). A reply flagged as error skips both
                // branches and goes straight to the discard check.
                if (orderWithError == null) {
                    failed();
                } else if (!orderWithError.isError()) {

                    // After a confirmed reply the entity is advanced with flag false and the
                    // listener is told; the route is then uploaded and saved locally only if that
                    // upload fails.
                    OrderManager.updateOrderEntity(Realm.getDefaultInstance(), orderId,
                            OrderManager.Status.DRIVER_CAME, false);
                    rideDataManagerInterface.driverCame();

                    final String route = Utils.getJsonLogs();

                    UpdateData.getInstance().sendRoute(route, orderId,
                            OrderManager.Status.DRIVER_CAME.ordinal(), new UpdateData.CallbackGeneric<ApiError>() {
                                @Override
                                public void onSuccess(ApiError result) {
                                }

                                @Override
                                public void onError(String errorDescription, int code) {
                                    new LogRouteDriverCameModel(route, orderId,
                                            OrderManager.Status.DRIVER_CAME.ordinal()).save();
                                }
                            });
                }

                // The returned order may already be DISCARD. Any exception while reading it, such
                // as a reply without an order, is logged instead of thrown.
                try {

                    if (orderWithError.getOrder().getStatus() == OrderManager.Status.DISCARD.ordinal()) {
                        rideDataManagerInterface.orderCanceledByPassenger();
                    }

                } catch (Exception ex) {
                    Loger.LogException(ex);
                }
            }

            @Override
            public void failed() {

                // No-reply path: both the stage change and the route are stored as log models, and
                // the entity is advanced with flag true. The listener still gets driverCame, so
                // the ride goes on without the server.
                new LogDriverCameModel(orderId,
                        OrderManager.Status.DRIVER_CAME.ordinal()).save();

                final String route = Utils.getJsonLogs();

                new LogRouteDriverCameModel(route, orderId,
                        OrderManager.Status.DRIVER_CAME.ordinal()).save();

                OrderManager.updateOrderEntity(Realm.getDefaultInstance(), orderId,
                        OrderManager.Status.DRIVER_CAME, true);

                rideDataManagerInterface.driverCame();
            }
        });

    }

    private void startTrip(boolean needPayment) {

        Loger.Log("Start trip");

        // Follows the same pattern as driverCame, with IN_PROCESS as the target status and
        // tripStarted as the notification.
        UpdateData.getInstance().startTrip(orderId, new UpdateData.OrderComplete() {
            @Override
            public void completeWithError(OrderWithError orderWithError) {
                if (orderWithError == null) {
                    failed();
                } else if (!orderWithError.isError()) {
                    OrderManager.updateOrderEntity(Realm.getDefaultInstance(), orderId,
                            OrderManager.Status.IN_PROCESS, false);
                    rideDataManagerInterface.tripStarted();

                    final String route = Utils.getJsonLogs();
                    UpdateData.getInstance().sendRoute(route, orderId,
                            OrderManager.Status.IN_PROCESS.ordinal(), new UpdateData.CallbackGeneric<ApiError>() {
                                @Override
                                public void onSuccess(ApiError result) {
                                }

                                @Override
                                public void onError(String errorDescription, int code) {
                                    new LogRouteInProcessModel(route, orderId,
                                            OrderManager.Status.IN_PROCESS.ordinal()).save();
                                }
                            });
                }

                try {
                    if (orderWithError.getOrder().getStatus() == OrderManager.Status.DISCARD.ordinal()) {
                        rideDataManagerInterface.orderCanceledByPassenger();
                    }
                } catch (Exception ex) {
                    Loger.LogException(ex);
                }
            }

            @Override
            public void failed() {

                // Stores the start-trip log and the route before marking the entity IN_PROCESS
                // with flag true.
                new LogStartTripModel(orderId,
                        OrderManager.Status.IN_PROCESS.ordinal()).save();

                final String route = Utils.getJsonLogs();

                new LogRouteInProcessModel(route, orderId,
                        OrderManager.Status.IN_PROCESS.ordinal()).save();

                OrderManager.updateOrderEntity(Realm.getDefaultInstance(), orderId,
                        OrderManager.Status.IN_PROCESS, true);

                rideDataManagerInterface.tripStarted();
            }
        });
    }

    private void endTrip(Trip trip) {

        // This Realm stays open until one of the endOrder callbacks closes it. orderEntity belongs
        // to it and is passed to the request, and the success path saves through it.
        final Realm realm = Realm.getDefaultInstance();
        OrderEntity orderEntity = realm.where(OrderEntity.class).equalTo("id", orderId).findFirst();

        // A given trip is written into the entity as SUCCESS, with flag true, before the request
        // is sent.
        if (trip != null)
            OrderManager.updateOrderEntity(Realm.getDefaultInstance(), orderId, trip,
                    OrderManager.Status.SUCCESS, true);

        // The end point is reset first. It is then set to the current location when DataService
        // has one, otherwise to the order's stored finish coordinates.
        SystemUtils.deleteEndTripLatLng();

        if (DataService.getLocation() == null) {
            SystemUtils.setEndTripLatLng(orderEntity.getLatitudeFinish(), orderEntity.getLongitudeFinish());
        } else {
            SystemUtils.setEndTripLatLng(DataService.getLocation().getLatitude(), DataService.getLocation().getLongitude());
        }

        // Without a trip argument, the trip stored in OrderInfo for this order is used, or an
        // empty Trip when none exists, so endOrder always receives a trip.
        if (trip == null) {
            OrderInfo orderInfo = realm.where(OrderInfo.class).equalTo("orderId", orderId).findFirst();
            if (orderInfo != null)
                trip = orderInfo.getTrip();
            if (trip == null)
                trip = new Trip();
        }

        // trip is reassigned above, so the anonymous callback needs this final copy to reach it in
        // failed().
        final Trip finalTrip = trip;

        // Taken before the request is sent; failed() stores this copy in EndOrderLogModel.
        OrderEntity copyOrderEntity = orderEntity.getOrderEntityCopy();

        UpdateData.getInstance().endOrder(orderId, orderEntity, trip, getTimeStamp(System.currentTimeMillis()), new UpdateData.OrderComplete() {
            @Override
            public void completeWithError(OrderWithError orderWithError) {

                if (orderWithError == null) {
                    // The return keeps the discard check and the second realm.close() from running
                    // after failed() has already closed the Realm.
                    failed();
                    return;
                } else if (!orderWithError.isError()) {

                    // The server's order is saved through the still-open Realm before the entity
                    // is set to SUCCESS with flag false.
                    OrderManager.saveOrder(realm, orderWithError.getOrder());

                    OrderManager.updateOrderEntity(Realm.getDefaultInstance(), orderId,
                            OrderManager.Status.SUCCESS, false);

                    rideDataManagerInterface.tripEnd();

                    final String route = Utils.getJsonLogs();
                    UpdateData.getInstance().sendRoute(route, orderId,
                            OrderManager.Status.SUCCESS.ordinal(), new UpdateData.CallbackGeneric<ApiError>() {
                                @Override
                                public void onSuccess(ApiError result) {
                                }

                                @Override
                                public void onError(String errorDescription, int code) {
                                    // A failed route upload is logged and the route is kept as a
                                    // LogRouteEndTripModel.
                                    Loger.LogException(new Exception(errorDescription));
                                    Loger.Log("Failed to send route. Save it");
                                    new LogRouteEndTripModel(route, orderId,
                                            OrderManager.Status.SUCCESS.ordinal()).save();
                                }
                            });
                }

                try {

                    if (orderWithError.getOrder().getStatus() == OrderManager.Status.DISCARD.ordinal()) {
                        rideDataManagerInterface.orderCanceledByPassenger();
                    }

                } catch (Exception ex) {
                    Loger.LogException(ex);
                }

                // Closes the Realm opened at the start of endTrip, on both the success path and
                // the error-flagged path.
                realm.close();
            }

            @Override
            public void failed() {

                Loger.Log("Failed end trip");
                final String route = Utils.getJsonLogs();

                new LogRouteEndTripModel(route, orderId,
                        OrderManager.Status.SUCCESS.ordinal()).save();

                if (copyOrderEntity != null) {
                    // The end-order request is saved with the copied entity and a fresh seconds
                    // timestamp, which may differ from the one sent to endOrder.
                    new EndOrderLogModel(orderId, copyOrderEntity, getTimeStamp(System.currentTimeMillis())).save();
                }

                // The trip is written as SUCCESS with flag true and the listener gets tripEnd, so
                // the ride ends locally even without a reply.
                OrderManager.updateOrderEntity(Realm.getDefaultInstance(), orderId,
                        finalTrip, OrderManager.Status.SUCCESS, true);

                rideDataManagerInterface.tripEnd();

                realm.close();
            }
        });
    }

    /**
     * Converts milliseconds to whole seconds by truncation: 5999 ms gives 5.
     */
    private long getTimeStamp(long dateTime) {
        return TimeUnit.MILLISECONDS.toSeconds(dateTime);
    }
}
