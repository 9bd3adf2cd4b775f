/*
 * Drives the ride screen's controls from one order, looked up by id in Realm's default instance.
 * refreshView sets the swipe button's text, tag and colour and the counter's visibility from the
 * order's status, and the constructor calls it once after wiring the counter click. resumeRideView
 * shows a blinking notification when more than one order is active, and shouldLoadMap keeps or
 * removes the embedded map view depending on the map the user picked. Counter clicks are forwarded
 * to the listener passed to the constructor.
 */
package com.evdevo.ride.views;

import android.view.View;
import android.view.ViewManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.content.ContextCompat;

import com.evdevo.App;
import com.evdevo.R;
import com.evdevo.databinding.RideActivityBinding;
import com.evdevo.managers.OrderManager;
import com.evdevo.model.OrderEntity;
import com.evdevo.utils.Loger;
import com.evdevo.utils.MapUtil;

import io.realm.Realm;
import io.realm.RealmResults;

public class RideView {
    private final RideActivityBinding mBinding;
    private final int orderId;
    private OnCounterClickListener mOnCounterClickListener;
    private OrderEntity orderEntity;

    public RideView(RideActivityBinding binding, int orderId, OnCounterClickListener onCounterClickListener) {
        mBinding = binding;
        this.orderId = orderId;
        mOnCounterClickListener = onCounterClickListener;
        Realm realm = Realm.getDefaultInstance();
        orderEntity = realm.where(OrderEntity.class).equalTo("id", orderId).findFirst();

        // onCounterClick is a field initializer, so it already exists when the constructor body
        // runs and passes it here.
        binding.itemCounter.setOnCounterClick(onCounterClick);

        refreshView();

    }

    /**
     * Reads mOnCounterClickListener at click time, so the listener passed to the constructor must
     * not be null.
     */
    private final View.OnClickListener onCounterClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            mOnCounterClickListener.onCounterClicked();
        }
    };

    public void refreshView() {
        // Each call opens its own Realm instance and re-queries by id so the buttons follow the
        // stored status; it is closed in finally.
        Realm realm = Realm.getDefaultInstance();
        orderEntity = realm.where(OrderEntity.class).equalTo("id", orderId).findFirst();

        try {
            // If no order has this id, getStatus throws, the exception is logged and the views
            // stay as they were.
            if (orderEntity.getStatus() == OrderManager.Status.SUBMITTED.ordinal()) {
                mBinding.swipeBtn.setText(App.getInstance().getString(R.string.arrived_title));
                // The tag gets the same string as the text in every branch.
                mBinding.swipeBtn.setTag(App.getInstance().getString(R.string.arrived_title));
                mBinding.itemCounter.counter.setVisibility(View.GONE);
            } else if (orderEntity.getStatus() == OrderManager.Status.DRIVER_CAME.ordinal()) {
                mBinding.swipeBtn.setText(App.getInstance().getString(R.string.start_trip_title));
                mBinding.swipeBtn.setTag(App.getInstance().getString(R.string.start_trip_title));
                mBinding.itemCounter.counter.setVisibility(View.GONE);
            } else if (orderEntity.getStatus() == OrderManager.Status.IN_PROCESS.ordinal()) {
                mBinding.swipeBtn.setText(App.getInstance().getString(R.string.stop_trip));
                mBinding.swipeBtn.setTag(App.getInstance().getString(R.string.stop_trip));
                // Only this branch sets a background colour; the other statuses leave the
                // background unchanged.
                mBinding.swipeBtn.setBackgroundColor(ContextCompat.getColor(mBinding.swipeBtn.getContext(), R.color.red));
                mBinding.itemCounter.counter.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Loger.LogException(e);
        } finally {
            realm.close();
        }
    }

    public void resumeRideView() {
        Realm realm = Realm.getDefaultInstance();
        orderEntity = realm.where(OrderEntity.class).equalTo("id", orderId).findFirst();
        if (orderEntity != null) {
            if (orderEntity.getStatus() == OrderManager.Status.IN_PROCESS.ordinal()) {
                // Realm's between is inclusive, so this counts every order whose status ordinal
                // lies from SUBMITTED to IN_PROCESS, the current one included.
                RealmResults<OrderEntity> orderEntities = realm.where(OrderEntity.class)
                        .between("status", OrderManager.Status.SUBMITTED.ordinal(), OrderManager.Status.IN_PROCESS.ordinal())
                        .findAll();
                int numberOfOrders = orderEntities.size();
                // More than one means another active order exists; one IN_PROCESS order plus one
                // SUBMITTED gives 2 and shows the hint. The views are not hidden again here.
                if (numberOfOrders > 1) {
                    mBinding.btnOrderNotification.setVisibility(View.VISIBLE);
                    mBinding.bottomView.tvNextOrder.setVisibility(View.VISIBLE);
                    mBinding.bottomView.imageNextOrder.setVisibility(View.VISIBLE);
                    Animation animation = AnimationUtils.loadAnimation(mBinding.getRoot().getContext(), R.anim.blink);
                    mBinding.btnOrderNotification.startAnimation(animation);
                }
            }
            int ordinal = orderEntity.getStatus();
            int ordinal1 = OrderManager.Status.IN_PROCESS.ordinal();
        }
        realm.close();
    }

    public interface OnCounterClickListener {
        void onCounterClicked();
    }
    public boolean shouldLoadMap () {
        boolean shouldIt = true;
        // IN_APP keeps the map; GOOGLE_MAP, MAPSME and every other value hide the map view, detach
        // it from the root layout and return false.
        switch (MapUtil.getUsedMap(App.getInstance())) {
            case IN_APP: {
                shouldIt = true; // В этом случае точно загружаем GoogleMap
                break;
            }
            case GOOGLE_MAP:
            case MAPSME: {
                mBinding.mapView.setVisibility(View.GONE);
                ((ViewManager) mBinding.getRoot()).removeView(mBinding.mapView);
                shouldIt = false;
                break;
            }
            default: {
                mBinding.mapView.setVisibility(View.GONE);
                ((ViewManager) mBinding.getRoot()).removeView(mBinding.mapView);
                shouldIt = false;
                break;
            }
        }
        return shouldIt;
    }
}
