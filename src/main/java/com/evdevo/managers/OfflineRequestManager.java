/*
 * Replays work queued while the device was offline: stored comments, offline orders, driver-came,
 * start-trip and end-order events, and their route logs. Each is read back from local storage and
 * sent through UpdateData. uploadRequests starts them in a fixed sequence, but every send is
 * asynchronous, so requests can reach the server in a different order. For most queues the stored
 * record is removed right after the request is issued, and a copy made beforehand is saved again
 * if the request fails, so failed items remain queued for the next upload. Comments are removed
 * only on success.
 */
package com.evdevo.managers;

import android.util.Log;

import com.evdevo.api.UpdateData;
import com.evdevo.counter.services.BaseLocationServiceModel;
import com.evdevo.model.ApiError;
import com.evdevo.model.EndOrderLogModel;
import com.evdevo.model.InvoiceCommentModel;
import com.evdevo.model.LogDriverCameModel;
import com.evdevo.model.LogRouteDriverCameModel;
import com.evdevo.model.LogRouteEndTripModel;
import com.evdevo.model.LogRouteInProcessModel;
import com.evdevo.model.LogStartTripModel;
import com.evdevo.model.OrderEntity;
import com.evdevo.model.OrderWithError;
import com.evdevo.ride.data.RideDataManager;
import com.evdevo.ride.interfaces.RideDataManagerInterface;
import com.evdevo.utils.Loger;

import io.realm.Realm;

import java.util.List;

public class OfflineRequestManager {
    private final static String TAG = "OfflineRequestManager";

    /**
     * RideDataManager needs a listener, but a replay has no screen to update, so every event is
     * ignored.
     */
    private final RideDataManagerInterface rideDataManagerInterface = new RideDataManagerInterface() {
        @Override
        public void tripEnd() {
        }

        @Override
        public void orderCanceled() {
        }

        @Override
        public void tripStarted() {
        }

        @Override
        public void orderCanceledByPassenger() {
        }

        @Override
        public void driverCame() {
        }
    };

    /**
     * Each step only starts its requests and returns, so this call finishes before any server
     * reply arrives.
     */
    public void uploadRequests() {
        sendComments();

        resendOrder();

        sendDriverCame();

        sendDriverCameRoute();

        sendStartTripRequest();

        sendStartTripRoute();

        sendOrderEndRequests();

        sendOrderEndTripRouteRequest();
    }

    /**
     * Every order flagged isOffline gets a fresh RideDataManager that rebuilds and sends its
     * status request. The Realm stays open for the whole loop because the results are live managed
     * objects.
     */
    private void resendOrder() {
        Realm realm = Realm.getDefaultInstance();
        List<OrderEntity> orderEntities = realm.where(OrderEntity.class).equalTo("isOffline", true).findAll();
        for (final OrderEntity orderEntity : orderEntities) {
            // Regenerate request
            RideDataManager rideDataManager = new RideDataManager(rideDataManagerInterface, orderEntity.getId());
            rideDataManager.updateOrderStatusOffline(null, true);
        }
        realm.close();
    }

    /**
     * Unlike the other queues, a comment is removed only in onSuccess; on error it is logged and
     * left in storage for the next upload.
     */
    private void sendComments() {
        final List<InvoiceCommentModel> invoiceCommentModels = InvoiceCommentModel.getAll();
        invoiceCommentModels.size();
        Log.d(TAG, "invoiceCommentModels size" + invoiceCommentModels.size());
        for (final InvoiceCommentModel invoiceCommentModel : invoiceCommentModels) {
            UpdateData.getInstance().leaveComment(
                    invoiceCommentModel.getId(),
                    invoiceCommentModel.getRating(),
                    invoiceCommentModel.getComment(),
                    new UpdateData.CallbackGeneric<ApiError>() {
                        @Override
                        public void onSuccess(ApiError object) {
                            invoiceCommentModel.remove();
                        }

                        @Override
                        public void onError(String error, int code) {
                            Loger.LogException(new Exception(error));
                        }
                    });
        }
    }

    private void sendDriverCame() {
        Log.d(TAG, "sendDriverCame: ");
        final List<LogDriverCameModel> logDriverCameModels = LogDriverCameModel.getAll();
        for (final LogDriverCameModel logDriverCameModel : logDriverCameModels) {
            // The copy is built before the call because the original is removed below, possibly
            // before the callback runs, so the failure handler must not depend on it.
            final LogDriverCameModel logDriverCameModelCopy = new LogDriverCameModel(
                    logDriverCameModel.getOrderId(),
                    logDriverCameModel.getOrderStatus());
            UpdateData.getInstance().driverCame(
                    logDriverCameModel.getOrderId(),
                    new UpdateData.OrderComplete() {
                        // An error response is neither logged nor queued again; only failed() puts
                        // the event back in storage.
                        @Override
                        public void completeWithError(OrderWithError orderWithError) {
                        }

                        @Override
                        public void failed() {
                            logDriverCameModelCopy.save();
                            Loger.Log("Failed to send DRIVER CAME request from stack");
                        }
                    });
            // Removed whether or not the send later succeeds; a failure adds the saved copy back.
            logDriverCameModel.remove();
        }
    }

    private void sendDriverCameRoute() {
        final List<LogRouteDriverCameModel> logRouteDriverCameModels = LogRouteDriverCameModel.getAll();
        for (final LogRouteDriverCameModel logRouteDriverCameModel : logRouteDriverCameModels) {
            final LogRouteDriverCameModel logRouteDriverCameModelCopy = new LogRouteDriverCameModel(
                    logRouteDriverCameModel.getRoute(),
                    logRouteDriverCameModel.getOrderId(),
                    logRouteDriverCameModel.getOrderStatus());
            UpdateData.getInstance().sendRoute(
                    logRouteDriverCameModel.getRoute(),
                    logRouteDriverCameModel.getOrderId(),
                    logRouteDriverCameModel.getOrderStatus(),
                    new UpdateData.CallbackGeneric<ApiError>() {
                        // Nothing to do on success, because the record was already removed after
                        // the request was issued.
                        @Override
                        public void onSuccess(ApiError object) {
                        }

                        @Override
                        public void onError(String error, int code) {
                            logRouteDriverCameModelCopy.save();
                            Loger.LogException(new Exception(error));
                        }
                    });
            logRouteDriverCameModel.remove();
        }
    }

    private void sendStartTripRequest() {
        final List<LogStartTripModel> logStartTripModels = LogStartTripModel.getAll();
        for (final LogStartTripModel logStartTripModel : logStartTripModels) {
            final LogStartTripModel logStartTripModelCopy = new LogStartTripModel(
                    logStartTripModel.getOrderId(),
                    logStartTripModel.getOrderStatus());
            UpdateData.getInstance().startTrip(
                    logStartTripModel.getOrderId(),
                    new UpdateData.OrderComplete() {
                        @Override
                        public void completeWithError(OrderWithError orderWithError) {
                        }

                        @Override
                        public void failed() {
                            logStartTripModelCopy.save();
                            Loger.Log("Failed to send START TRIP request from stack");
                        }
                    });
            logStartTripModel.remove();
        }
    }

    private void sendStartTripRoute() {
        final List<LogRouteInProcessModel> logRouteInProcessModels = LogRouteInProcessModel.getAll();
        for (final LogRouteInProcessModel logRouteInProcessModel : logRouteInProcessModels) {
            final LogRouteInProcessModel logRouteInProcessModelCopy = new LogRouteInProcessModel(
                    logRouteInProcessModel.getRoute(),
                    logRouteInProcessModel.getOrderId(),
                    logRouteInProcessModel.getOrderStatus());
            UpdateData.getInstance().sendRoute(
                    logRouteInProcessModel.getRoute(),
                    logRouteInProcessModel.getOrderId(),
                    logRouteInProcessModel.getOrderStatus(),
                    new UpdateData.CallbackGeneric<ApiError>() {
                        @Override
                        public void onSuccess(ApiError object) {
                        }

                        @Override
                        public void onError(String error, int code) {
                            logRouteInProcessModelCopy.save();
                            Loger.LogException(new Exception(error));
                        }
                    });
            logRouteInProcessModel.remove();
        }
    }

    private void sendOrderEndRequests() {
        final List<EndOrderLogModel> endOrderLogModels = EndOrderLogModel.getAll();
        for (final EndOrderLogModel endOrderLogModel : endOrderLogModels) {
            // Entries without an order entity are skipped and left in storage unchanged, so they
            // are met again on every upload.
            if (endOrderLogModel.getOrderEntity() != null) {
                final EndOrderLogModel endOrderLogModelCopy = new EndOrderLogModel(
                        endOrderLogModel.getOrderId(),
                        endOrderLogModel.getOrderEntity(),
                        endOrderLogModel.getTimeStamp());
                // Trip data is taken from BaseLocationServiceModel at upload time rather than
                // stored with the log, so every queued end in one run sends the same current trip.
                UpdateData.getInstance().endOrder(
                        endOrderLogModel.getOrderId(),
                        endOrderLogModel.getOrderEntity(),
                        BaseLocationServiceModel.getTripForInvoice(),
                        endOrderLogModel.getTimeStamp(),
                        new UpdateData.OrderComplete() {
                            @Override
                            public void completeWithError(OrderWithError orderWithError) {
                            }

                            @Override
                            public void failed() {
                                // Failure saves the copy back and logs it as an exception.
                                endOrderLogModelCopy.save();
                                Loger.LogException(new Exception("Failed to send order end request from stack"));
                            }
                        });
                endOrderLogModel.remove();
            }
        }
    }

    private void sendOrderEndTripRouteRequest() {
        final List<LogRouteEndTripModel> logRouteEndTripModels = LogRouteEndTripModel.getAll();
        for (final LogRouteEndTripModel logRouteEndTripModel : logRouteEndTripModels) {
            final LogRouteEndTripModel logRouteEndTripModelCopy = new LogRouteEndTripModel(
                    logRouteEndTripModel.getRoute(),
                    logRouteEndTripModel.getOrderId(),
                    logRouteEndTripModel.getOrderStatus());
            UpdateData.getInstance().sendRoute(
                    logRouteEndTripModel.getRoute(),
                    logRouteEndTripModel.getOrderId(),
                    logRouteEndTripModel.getOrderStatus(),
                    new UpdateData.CallbackGeneric<ApiError>() {
                        @Override
                        public void onSuccess(ApiError object) {
                        }

                        // Only a fixed message is logged; the server error text is not kept.
                        @Override
                        public void onError(String error, int code) {
                            logRouteEndTripModelCopy.save();
                            Loger.Log("Failed to send ORDER END ROUTE request from stack");
                        }
                    });
            logRouteEndTripModel.remove();
        }
    }
}
