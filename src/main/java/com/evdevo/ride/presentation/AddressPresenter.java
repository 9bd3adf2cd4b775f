/*
 * Shows the order's current address and a tappable list of route points: the start with porch,
 * each waypoint, then the finish. Each refresh loads the OrderEntity from Realm by id and keeps it
 * in a field that the click handler and placeSelected use. When waypoint changing has been
 * enabled, tapping a row stores how many waypoints count as passed and notifies RideActivity.
 * placeSelected writes a picked place as the new finish address and then rebinds the view.
 */
package com.evdevo.ride.presentation;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdevo.App;
import com.evdevo.adapters.AdapterRoutePoints;
import com.evdevo.databinding.ItemAddressBinding;
import com.evdevo.model.OrderAddressModel;
import com.evdevo.model.OrderEntity;
import com.evdevo.model.WayPoint;
import com.evdevo.ride.RideActivity;
import com.evdevo.utils.Loger;
import com.google.android.gms.location.places.Place;

import io.realm.Realm;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AddressPresenter {
    private static final String TAG = "AddressPresenter";
    private final WeakReference<ItemAddressBinding> addressBinding;
    private OrderEntity orderEntity;
    private final int orderId;
    private AdapterRoutePoints adapterRoutePoints;
    private final WeakReference<Activity> activity;
    /**
     * Starts false, and row taps are ignored until setWayPointChangeable(true) is called.
     */
    private boolean isWayPointChangeable;

    private final AdapterRoutePoints.AddressButtonOnClickListener onAddressClick = new AdapterRoutePoints.AddressButtonOnClickListener() {
        @Override
        public void addressOnClickListener(int position) {
            if (orderEntity == null)
                return;

            changeNextWaypoint(position);
        }
    };

    public AddressPresenter(Activity activity, ItemAddressBinding addressBinding, int orderId) {
        this.activity = new WeakReference<>(activity);
        this.addressBinding = new WeakReference<>(addressBinding);
        this.orderId = orderId;
        this.isWayPointChangeable = false;
        // refreshWaypoints builds the list, then refreshView binds the address. Both re-read the
        // order into the orderEntity field.
        refreshWaypoints();
        refreshView();
    }

    public void placeSelected(final Place place) {
        Realm realm = Realm.getDefaultInstance();

        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // The entity is changed inside the write transaction, because Realm allows
                    // managed objects to be modified only there.
                    orderEntity.setAddressFinish(place.getName().toString());
                    orderEntity.setLongitudeFinish(place.getLatLng().longitude);
                    orderEntity.setLatitudeFinish(place.getLatLng().latitude);
                    realm.copyToRealmOrUpdate(orderEntity);
                }
            });
        }
        catch (Exception ex){
            Loger.LogException(ex);
        }
        finally {
            // Runs even when the transaction failed, re-reading the order so the view shows what
            // is stored.
            refreshView();
            realm.close();
        }
    }

    public void refreshView() {
        Realm realm = Realm.getDefaultInstance();
        orderEntity = realm.where(OrderEntity.class).equalTo("id", orderId).findFirst();
        // A missing order is reported to analytics and leaves the binding as it was.
        if (orderEntity == null) {
            App.getInstance().getAnalytics().logException(new Exception("Order with id " + orderId + " is null"));
            return;
        }
        addressBinding.get().setItem(orderEntity.getAddress());
    }

    public void refreshWaypoints() {
        try (Realm realm = Realm.getDefaultInstance()) {
            // With no matching order, the first access below throws, and the catch only logs it,
            // so the list keeps whatever adapter it had.
            orderEntity = realm.where(OrderEntity.class).equalTo("id", orderId).findFirst();
            List<OrderAddressModel> waypoints = new ArrayList<>();

            waypoints.add(new OrderAddressModel(orderEntity.getAddressStartWithPorch()));
            for (WayPoint p : orderEntity.getWaypoints()) {
                waypoints.add(new OrderAddressModel(p.getAddress()));
            }
            waypoints.add(new OrderAddressModel(orderEntity.formattedAddressFinish()));

            // Row positions: 0 is the start, 1 to n are the n waypoints, and n+1 is the finish.
            // changeNextWaypoint relies on this layout.
            adapterRoutePoints = new AdapterRoutePoints(waypoints, onAddressClick, null);
            addressBinding.get().routePointsContainer.setAdapter(adapterRoutePoints);
            addressBinding.get().routePointsContainer.setLayoutManager(new LinearLayoutManager(activity.get()));
        } catch (Exception e) {
            Loger.LogException(e);
        }
    }

    private void changeNextWaypoint(int i) {
        // Row i stores i-1 as the passed count. Example with three waypoints: tapping row 2 stores
        // 1, so the first waypoint is passed and the second is next, and tapping the finish row 4
        // stores 3. Row 0, and the row matching the current count, do nothing.
        if (isWayPointChangeable && orderEntity.getWaypoints() != null && i > 0 && i - 1 != orderEntity.getWaypointsPassed()) {
            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction(r -> {
                    // The activity is told only after the transaction commits, and the cast
                    // requires the host to be a RideActivity.
                    orderEntity.setWaypointsPassed(i - 1);
                    r.copyToRealmOrUpdate(orderEntity);
                });
            }
            ((RideActivity) activity.get()).onWayPointChanged();
            ((RideActivity) activity.get()).closeWaypointsList();
        }
    }

    public void setWayPointChangeable(boolean isWayPointChangeable) {
        this.isWayPointChangeable = isWayPointChangeable;
    }
}
