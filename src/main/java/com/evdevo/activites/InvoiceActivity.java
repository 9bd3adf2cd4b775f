/*
 * Shows the end-of-trip invoice for one order and collects the passenger's rating and comment.
 * onCreate loads the order from Realm by the id in the launch intent, links a stored tariff if the
 * order has none, and shows the waypoints, price and trip. The order's Realm change listener and a
 * local "MESSAGE_RECEIVED" broadcast both lead to onOrderUpdated, which rebinds a fresh snapshot
 * of the order. Submitting sends the rating through UpdateData: on success, local data for an
 * online order is cleared and the drawer menu is shown; on failure, the comment is saved locally.
 * The Realm instance opened in onCreate is closed in onDestroy.
 */
package com.evdevo.activites;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdevo.App;
import com.evdevo.R;
import com.evdevo.adapters.ConfirmationWaypointsAdapter;
import com.evdevo.api.UpdateData;
import com.evdevo.counter.services.BaseLocationServiceModel;
import com.evdevo.databinding.InvoiceActivityBinding;
import com.evdevo.managers.OrderManager;
import com.evdevo.model.ApiError;
import com.evdevo.model.InvoiceCommentModel;
import com.evdevo.model.Order;
import com.evdevo.model.OrderEntity;
import com.evdevo.model.OrderInfo;
import com.evdevo.model.TariffEntity;
import com.evdevo.model.Trip;
import com.evdevo.utils.StringFormatter;
import com.evdevo.utils.SystemUtils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.RealmObject;

import java.lang.ref.WeakReference;

public class InvoiceActivity extends BaseActivity {

    private static final String EXTRA_ORDER_ID = "orderId";
    private static final String EXTRA_TRIP = "trip";
    private Realm realm;
    private OrderEntity orderEntity;
    private InvoiceActivityBinding mBinding;
    /**
     * Holds 0 when the launch intent has no id; later code treats 0 as "no order id".
     */
    private Integer orderId;
    private Trip trip;

    /**
     * The Trip goes in as a Serializable extra, which is how onCreate reads it back with
     * getSerializableExtra.
     */
    public static Intent getStartIntent(Context context, int orderId, Trip trip) {
        final Intent i = new Intent(context, InvoiceActivity.class);
        i.putExtra(EXTRA_ORDER_ID, orderId);
        i.putExtra(EXTRA_TRIP, trip);
        return i;
    }

    private static final String TAG = "InvoiceActivity";

    /**
     * Back presses are swallowed, so the screen is left through the submit flow, whose success
     * path calls finish().
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        realm = Realm.getDefaultInstance();

        Intent intent = getIntent();
        orderId = intent.getIntExtra(EXTRA_ORDER_ID, 0);
        orderEntity = realm.where(OrderEntity.class).equalTo("id", orderId).findFirst();

        Trip trip = (Trip) intent.getSerializableExtra(EXTRA_TRIP);

        // Linking the tariff runs inside a transaction because a managed Realm object can only be
        // modified in a write transaction.
        if (orderEntity != null && orderEntity.getTariff() == null) {
            TariffEntity tariffEntity = realm.where(TariffEntity.class).equalTo("orderId", orderId).findFirst();
            if (tariffEntity != null) realm.executeTransaction(r -> orderEntity.setTariff(tariffEntity));
        }

        mBinding = DataBindingUtil.setContentView(this, R.layout.invoice_activity);

        if (orderEntity != null && orderEntity.getWaypoints() != null && orderEntity.getWaypoints().size() > 0) {
            // The adapter is given the waypoint copy from getWaypointsCopy, not the managed list.
            ConfirmationWaypointsAdapter confirmationWaypointsAdapter = new ConfirmationWaypointsAdapter(orderEntity.getWaypointsCopy());
            mBinding.waypointsRecycler.setLayoutManager(new LinearLayoutManager(this));
            mBinding.waypointsRecycler.setAdapter(confirmationWaypointsAdapter);
        }

        // The rating can't go below one star
        mBinding.ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            // Logged on every change, including the reset below, because setRating calls this
            // listener again (with fromUser false).
            App.getInstance().getAnalytics().logEvent("Order_pass_rating");
            if (rating < 1) {
                ratingBar.setRating(1);
            }
        });

        bindEvents();

        // With an order id, the trip from the intent is persisted as JSON. Without one, the trip
        // comes from the location service model instead. This local trip also prices the order
        // below.
        if (orderId != 0) {
            saveTrip(trip);
        } else {
            trip = getTrip();
        }

        if (orderEntity != null) {
            // The price uses the local trip, while the binding further down may use the trip from
            // the stored OrderInfo.
            double fullPrice = orderEntity.calculatePrice(trip);

            mBinding.priceTv.setText(StringFormatter.priceFormatShort(fullPrice) + getString(R.string.currency));
        }

        if (orderEntity != null) {
            // Fires only while orderEntity is a managed object. onDestroy removes it by querying
            // the managed object again.
            orderEntity.addChangeListener((entity, changeSet) -> {
                onOrderUpdated();
            });

            OrderInfo orderInfo = realm.where(OrderInfo.class).equalTo("orderId", orderId).findFirst();
            // The intent or location-model trip is the default; a stored OrderInfo for this order
            // overrides it.
            this.trip = trip;
            if (orderInfo != null) {
                this.trip = orderInfo.getTrip();
            }
            mBinding.setTrip(this.trip);
            mBinding.setOrder(orderEntity);
            mBinding.isPaid.setOrder(orderEntity);
            if (orderEntity.getIsPayed()) {
                mBinding.isPaid.getRoot().setVisibility(View.VISIBLE);
            }
        }
    }

    private Trip getTrip() {
        return BaseLocationServiceModel.getTripForInvoice();
    }

    private void saveTrip(Trip trip) {
        SharedPreferences preferencesTrip = App.getInstance().getSharedPreferences("trip", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferencesTrip.edit();
        editor.putString("trip", new Gson().toJson(trip));
        editor.apply();
    }

    private final BroadcastReceiver mNotificationBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            Log.d(TAG, "BroadcastReceiver: order updated");
            Gson gson = new Gson();

            Order order = gson.fromJson(intent.getStringExtra("data"), Order.class);

            // onOrderUpdated replaces the field with an unmanaged copy, so the managed object is
            // fetched again before it is written in the transaction.
            if (orderEntity == null || !RealmObject.isManaged(orderEntity)) {
                orderEntity = realm.where(OrderEntity.class).equalTo("id", order.getId()).findFirst();
            }

            // Only the payment error is taken from the pushed order; the rest of the screen is
            // refreshed from Realm afterwards.
            realm.executeTransaction(realm -> {
                if (order != null && orderEntity != null) {
                    orderEntity.setPaymentError(order.getPaymentError());
                }
            });

            onOrderUpdated();
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with unregisterReceiver in onStop, so pushed updates reach this screen only
        // between onStart and onStop.
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(mNotificationBroadcastReceiver, new IntentFilter("MESSAGE_RECEIVED"));
    }

    @Override
    protected void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(mNotificationBroadcastReceiver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Queried again because the field may hold an unmanaged copy, and listeners live on the
        // managed object. This must run before realm.close().
        orderEntity = realm.where(OrderEntity.class).equalTo("id", orderId).findFirst();
        if (orderEntity != null) {
            orderEntity.removeAllChangeListeners();
        }
        realm.close();
    }

    private void hideKeyboard() {
        try {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // When no view has focus, getCurrentFocus() returns null, and the resulting exception
            // is caught and logged below.
            inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindEvents() {
        mBinding.setOnGoOnlineClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String comment = mBinding.comment.getText().toString();
                float rating = mBinding.ratingBar.getRating();

                // A rating of 4 or lower needs a comment of at least three words. For example, 4
                // stars with "too slow" (2 words) opens the dialog, while 4.5 stars is sent even
                // with an empty comment.
                if (rating <= 4 && countWords(comment) < 3) {
                    showCommentRequiredDialog();
                } else {
                    // The binding field is checked for null before use, as in both callbacks
                    // below.
                    if (mBinding.submitRatingButton != null) {
                        mBinding.submitRatingButton.startLoading();
                    }
                    UpdateData.getInstance().leaveComment(orderId, rating, comment, new UpdateData.CallbackGeneric<ApiError>() {
                        @Override
                        public void onSuccess(ApiError result) {
                            if (mBinding.submitRatingButton != null) {
                                mBinding.submitRatingButton.cancelLoading();
                            }
                            // A fresh managed lookup. Offline orders keep their trip, order and
                            // OrderInfo data after a successful submit.
                            OrderEntity orderEntity = realm.where(OrderEntity.class).equalTo("id", orderId).findFirst();
                            if (orderEntity != null && !orderEntity.isOffline()) {
                                BaseLocationServiceModel.removeTrip();
                                OrderManager.removeOrder(Realm.getDefaultInstance(), orderId);
                                OrderInfo.removeOrderInfo(orderId);
                            }
                            // FLAG_ACTIVITY_CLEAR_TOP reuses an existing DrawerMenuActivity in the
                            // task and clears activities above it.
                            finish();
                            Intent intent = new Intent(InvoiceActivity.this, DrawerMenuActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }

                        @Override
                        public void onError(String error, int code) {
                            WeakReference<InvoiceActivity> mContext = new WeakReference<>(InvoiceActivity.this);

                            Toast.makeText(mContext.get(), error, Toast.LENGTH_SHORT).show();

                            // The failed rating and comment are saved locally under the order id,
                            // and the screen stays open so the user can retry.
                            InvoiceCommentModel invoice = new InvoiceCommentModel();
                            invoice.setComment(comment);
                            invoice.setRating(rating);
                            invoice.setId(orderId);
                            invoice.save();

                            if (mBinding.submitRatingButton != null) {
                                mBinding.submitRatingButton.cancelLoading();
                            }
                        }
                    });
                }
            }
        });

        mBinding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
            }
        });
    }

    /**
     * Splits on runs of whitespace after trimming, so "  a   b " counts 2. The empty check is
     * needed because "".split(...) returns one element, which would count 1.
     */
    private int countWords(String s) {
        s = s.trim();
        if (s.isEmpty()) {
            return 0;
        }
        return s.split("\\s+").length;
    }

    private void showCommentRequiredDialog() {
        new MaterialAlertDialogBuilder(InvoiceActivity.this)
                .setTitle(R.string.commentRequired)
                .setMessage(R.string.alert_comment_required)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    // Sends the user straight to the comment field with the keyboard open, so they
                    // can add the required words.
                    mBinding.comment.requestFocus();
                    SystemUtils.showKeyboard();
                })
                .create()
                .show();
    }

    private void onOrderUpdated() {
        try {
            // Rebinds an unmanaged snapshot of the latest order. If the order no longer exists,
            // copyFromRealm fails on null and the exception is caught and logged.
            orderEntity = realm.where(OrderEntity.class).equalTo("id", orderId).findFirst();
            orderEntity = realm.copyFromRealm(orderEntity);

            // The paid panel is only ever made visible here, never hidden again.
            if (orderEntity.getIsPayed()) {
                mBinding.isPaid.getRoot().setVisibility(View.VISIBLE);
                mBinding.isPaid.setOrder(orderEntity);
            }
            mBinding.setOrder(orderEntity);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
