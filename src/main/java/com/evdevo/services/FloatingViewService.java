/*
 * Runs a foreground service that draws a floating overlay window over other apps. Inside one
 * data-bound layout it switches between three panels: a small connection indicator, an
 * incoming-order offer with accept and cancel buttons, and a running trip counter. A Realm change
 * listener on all OrderEntity rows picks the panel: a WAITING_DRIVER order shows the offer,
 * otherwise an IN_PROCESS order shows the counter, otherwise the small view. Broadcast receivers
 * feed in connection status, a visibility flag, counter totals and the offer timer. A process
 * lifecycle observer shows the overlay when the app goes to the background and hides it when the
 * app returns. onStartCommand may run again on the same instance, so it first tears down what an
 * earlier call attached, and onDestroy releases all of it.
 */
package com.evdevo.services;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdevo.App;
import com.evdevo.R;
import com.evdevo.activites.DrawerMenuActivity;
import com.evdevo.adapters.AdapterRoutePoints;
import com.evdevo.api.UpdateData;
import com.evdevo.audio.SoundManager;
import com.evdevo.counter.Utils;
import com.evdevo.counter.services.LocationService;
import com.evdevo.databinding.FloatingWidgetBinding;
import com.evdevo.flavor.Flavor;
import com.evdevo.interfaces.OrderManagerListener;
import com.evdevo.layers.MainRepository;
import com.evdevo.managers.CentrifugeManager;
import com.evdevo.managers.OrderManager;
import com.evdevo.model.ApiError;
import com.evdevo.model.LogRouteInProcessModel;
import com.evdevo.model.LogStartTripModel;
import com.evdevo.model.Order;
import com.evdevo.model.OrderAddressModel;
import com.evdevo.model.OrderEntity;
import com.evdevo.model.OrderWithError;
import com.evdevo.model.RoutesModel;
import com.evdevo.model.Trip;
import com.evdevo.model.WayPoint;
import com.evdevo.utils.DragAndClickListener;
import com.evdevo.utils.Loger;
import com.evdevo.utils.Permissions;
import com.evdevo.utils.SettingsUtils;
import com.evdevo.utils.SystemUtils;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Implements LifecycleObserver so that the annotated ON_START and ON_STOP methods below are called
 * once onStartCommand registers this instance with ProcessLifecycleOwner.
 */
public class FloatingViewService extends Service implements LifecycleObserver {

    private static final String TAG = "FloatingViewService";

    /**
     * Layout params of the overlay window. showOrder briefly centres it, while the small and
     * counter panels move it back to the height saved in mLastY.
     */
    private WindowManager.LayoutParams mParams;
    private WindowManager mWindowManager;
    /**
     * True only while mBinding's root is attached to mWindowManager. It is checked before removing
     * or re-adding, so the same view is not added twice.
     */
    private boolean isAdded = false;

    private FloatingWidgetBinding mBinding;

    private Trip mTripModel;
    private OrderEntity mActiveOrderEntity;

    /**
     * Vertical window position saved by hideAllViews before each panel switch. The small and
     * counter panels reapply it, so they return to where the window was rather than where the
     * centred offer put it.
     */
    private int mLastY;

    /**
     * Shared with other code through these statics. shouldBeVisible combines the user setting with
     * overlay permission and is overwritten by the show_floating_window broadcast. isActive is
     * true from onStartCommand until onDestroy. isVisible is set when onStartCommand adds the
     * view.
     */
    public static boolean shouldBeVisible;
    public static boolean isActive;
    public static boolean isVisible;

    private RealmResults<OrderEntity> mOrders;

    /**
     * The order currently offered in the order panel. While it is non-null, the accept and cancel
     * buttons act on it and a tap on the window does not open the app. hideAllViews clears it on
     * every panel switch.
     */
    private OrderEntity mLastOrder;

    private DragAndClickListener mDragAndClickListener;

    private HomeWatcher homeWatcher;

    /**
     * One-element array so that the anonymous home listener and showIllusion can share a mutable
     * flag. It becomes true after the first accept and stays true, which lets a Home press remove
     * illusionView.
     */
    private final boolean[] clicked = {false};
    public static View illusionView;

    private DisplayMetrics mDisplayMetrics;

    /**
     * Handles the local USER_ONLINE broadcast. It reapplies the small panel's visibility from the
     * stored setting and shouldBeVisible, then tints the status circle green for Connected and red
     * for any other status. The extra is dereferenced without a null check, so senders need to
     * include it.
     */
    private final BroadcastReceiver connectionStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            CentrifugeManager.Status status = (CentrifugeManager.Status) intent.getSerializableExtra("USER_ONLINE");
            if (SystemUtils.getIsFloatingSmallWidgetVisible() && shouldBeVisible) {
                mBinding.small.getRoot().setVisibility(View.VISIBLE);
            } else {
                mBinding.small.getRoot().setVisibility(View.GONE);
            }
            if (status.equals(CentrifugeManager.Status.Connected)) {
                mBinding.small.greenCircle.setColorFilter(ContextCompat.getColor(getBaseContext(), R.color.greenColor));
            } else {
                mBinding.small.greenCircle.setColorFilter(ContextCompat.getColor(getBaseContext(), R.color.red));
            }
        }
    };
    /**
     * Only stores the flag and does not touch the window. The new value takes effect at the next
     * setVisible call or connection broadcast, and a missing extra counts as visible.
     */
    private final BroadcastReceiver visibilityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            shouldBeVisible = intent.getBooleanExtra("visible", true);
        }
    };

    /**
     * Copies counter totals and tariff fields from the location-service broadcast into the shared
     * Trip model, then rebinds it to the counter panel. Missing numeric extras read as 0, except
     * isInCity, which defaults to true.
     */
    private final BroadcastReceiver counterReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();

            mTripModel.setFullTime(bundle.getInt("full_time", 0));
            mTripModel.setStopTime(bundle.getInt("stop_time", 0));
            mTripModel.setDistance(bundle.getFloat("distance", 0));

            mTripModel.setPrice(bundle.getFloat("price", 0));
            mTripModel.setCarType(bundle.getString("carType"));
            mTripModel.setPricePerKm(bundle.getFloat("inCity"));
            mTripModel.setPriceOutCity(bundle.getFloat("outCity", 0));
            mTripModel.setPriceMinimum(bundle.getFloat("minimum", 0));
            mTripModel.setPricePerMinute(bundle.getFloat("perMin", 0));
            mTripModel.setInCity(bundle.getBoolean("isInCity", true));
            mTripModel.setCurrencySymbol(bundle.getString("currencySymbol", ""));
            mBinding.counter.setTrip(mTripModel);
            // In the background under the isGoGo flavor, this also starts the trip once the free
            // waiting time runs out. The first broadcast only loads the active order; later
            // broadcasts do the time check.
            if (Flavor.getInstance().isGoGo() && !App.isInForeground()) {
                if (mActiveOrderEntity == null) {
                    mActiveOrderEntity = MainRepository.INSTANCE.getActiveOrder();
                } else if (mActiveOrderEntity.getTariff() != null) {
                    // The tariff's free waiting time is multiplied by 1000 and compared directly
                    // with full_time. For example, 120 gives 120000, so any full_time of 120000 or
                    // more reaches the reload below.
                    mTimeToWait = mActiveOrderEntity.getTariff().getFreeWaitingTime();
                    mTimeToWait *= 1000;
                    if (mTimeToWait - bundle.getInt("full_time", 0) <= 0) {
                        // The order is reloaded, and the trip starts only if it is still
                        // DRIVER_CAME. Once startTrip records IN_PROCESS, later reloads no longer
                        // match.
                        mActiveOrderEntity = MainRepository.INSTANCE.getActiveOrder();
                        if (mActiveOrderEntity != null && mActiveOrderEntity.getStatus() == OrderManager.Status.DRIVER_CAME.ordinal()) {
                            startTrip(mActiveOrderEntity.getId());
                            hideAllViews();
                            showCounter(mActiveOrderEntity);
                        }
                    }
                }
            }
        }
    };
    /**
     * Drives the offer's progress bar from action_timer broadcasts. showOrder sets the bar's
     * maximum to the order's time to confirm, and a missing extra shows as 15000.
     */
    private final BroadcastReceiver timerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            long timeLeft = intent.getLongExtra("time_left", 15000);
            mBinding.order.takingOrder.pbTimer.setProgress((int)timeLeft);

        }
    };
    /**
     * Starts at two minutes in milliseconds, but counterReceiver overwrites it from the tariff
     * before each use.
     */
    private int mTimeToWait = 2 * 60 * 1000;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForeground(101, DataService.getNotification());
        // Recomputed on every start command from the stored setting and the current overlay
        // permission.
        shouldBeVisible = SystemUtils.getShowFloatingWindow(this) && Permissions.canDrawOverlays(this);
        isActive = true;
        mTripModel = new Trip();
        // The new Trip is used only to call get(), and get()'s result is what the counter panel is
        // bound to.
        mTripModel = mTripModel.get();

        LayoutInflater inflater = LayoutInflater.from(this);
        // A repeated start command reuses this instance, so the old root is removed first.
        // Otherwise the new binding would be added on top of an attached one.
        if (mBinding != null && isAdded) {
            try {
                mWindowManager.removeView(mBinding.getRoot());
            } catch (Exception e) {
                Loger.LogException(e);
            }
            isAdded = false;
        }
        // inflate the layout using data binding
        mBinding = DataBindingUtil.inflate(inflater, R.layout.floating_widget, null, false);

        illusionView = View.inflate(this, R.layout.illusion_view, null);

        // From API 26, overlay windows must use TYPE_APPLICATION_OVERLAY; older releases use
        // TYPE_PHONE.
        int LAYOUT_FLAG;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_PHONE;
        }

        WindowManager.LayoutParams illusionView_LAYOUT = new WindowManager.LayoutParams(LAYOUT_FLAG,
                WindowManager.LayoutParams.FLAG_DIM_BEHIND | WindowManager.LayoutParams.FLAG_BLUR_BEHIND | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                PixelFormat.TRANSLUCENT);

        // WRAP_CONTENT sizing with FLAG_NOT_FOCUSABLE lets the window take touches on itself while
        // key input and touches outside it still reach the app underneath.
        mParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                LAYOUT_FLAG,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
        );

        // Default position, 50 px from the left and 100 px from the top. showOrder writes these
        // values back after centring an offer.
        mParams.gravity = Gravity.TOP | Gravity.START;
        mParams.x = 50;
        mParams.y = 100;

        //Add the view to the window
        mWindowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // From API 29 the view is added only when shouldBeVisible is true. Below that, overlay
        // permission alone is enough, even if the user turned the window off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if(shouldBeVisible){
                mWindowManager.addView(mBinding.getRoot(), mParams);
                isAdded = true;
                isVisible = true;
            }
        } else if (Permissions.canDrawOverlays(this)) {
            mWindowManager.addView(mBinding.getRoot(), mParams);
            isAdded = true;
            isVisible = true;
        }
        mDisplayMetrics = new DisplayMetrics();
        mWindowManager.getDefaultDisplay().getMetrics(mDisplayMetrics);

        // Stops the watcher from an earlier start before replacing it, so only one home listener
        // stays registered.
        if (homeWatcher != null) homeWatcher.stopWatch();
        homeWatcher = new HomeWatcher(this);
        homeWatcher.setOnHomePressedListener(new OnHomePressedListener() {
            @Override
            public void onHomePressed() {
                // A Home press removes the dimmed illusionView only after an accept has been
                // tapped. removeView throws if the timer already removed it, hence the ignored
                // exception.
                if(clicked[0]) {
                    try {
                        mWindowManager.removeView(illusionView);
                    }catch (Exception ignored){

                    }
                }

            }

            @Override
            public void onHomeLongPressed() {

            }
        });
        homeWatcher.startWatch();
        // One listener handles both dragging the window and taps. A tap opens the main activity
        // only when no offer is showing, so tapping an offer does not leave it.
        mDragAndClickListener = new DragAndClickListener(mBinding.getRoot(), mParams, 800, new DragAndClickListener.ClickListener() {
            @Override
            public void clicked() {
                if(mLastOrder == null){

                    launchActivity();
                }

            }

            @Override
            public void longPressed() {

            }
        });
        //Drag and move chat head using user's touch action.
        mBinding.getRoot().setOnTouchListener(mDragAndClickListener);

        // With an offer present, accept covers the screen with illusionView and then submits. With
        // no offer, the button just opens the app.
        mBinding.order.takingOrder.acceptButton.setOnClickListener(view -> {
            if(mLastOrder != null) {
                showIllusion();
                acceptOrder(mLastOrder);
            }
            else launchActivity();
        });

        mBinding.order.takingOrder.cancelButton.setOnClickListener(view -> {
            if(mLastOrder != null) cancelOrder(mLastOrder);
        });

        // USER_ONLINE and show_floating_window go through LocalBroadcastManager, while counter and
        // timer updates arrive as non-exported app-context broadcasts. onDestroy unregisters each
        // one from the same source it was registered with.
        LocalBroadcastManager.getInstance(this).registerReceiver(connectionStatusReceiver, new IntentFilter("USER_ONLINE"));
        LocalBroadcastManager.getInstance(this).registerReceiver(visibilityReceiver, new IntentFilter("show_floating_window"));

        ContextCompat.registerReceiver(App.getInstance().getApplicationContext(), counterReceiver, new IntentFilter("com.evdevo.services.locationupdatesforegroundservice.broadcast"), ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(App.getInstance().getApplicationContext(), timerReceiver, new IntentFilter("action_timer"), ContextCompat.RECEIVER_NOT_EXPORTED);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        // Sets the initial indicator colour, because connectionStatusReceiver only runs when a
        // later status broadcast arrives.
        if (CentrifugeManager.Companion.isRun()) {
            mBinding.small.greenCircle.setColorFilter(ContextCompat.getColor(this, R.color.greenColor));
        } else {
            mBinding.small.greenCircle.setColorFilter(ContextCompat.getColor(this, R.color.red));
        }

        // On a repeated start, closes the Realm behind the old results before opening a new query,
        // so each start leaves one listener and one open instance.
        if (mOrders != null) {
            mOrders.removeChangeListener(mOrdersChangeListener);
            mOrders.getRealm().close();
        }
        // Live query over every OrderEntity. mOrdersChangeListener runs after changes to these
        // results and decides which panel to show.
        mOrders = Realm.getDefaultInstance().where(OrderEntity.class).findAll();
        mOrders.addChangeListener(mOrdersChangeListener);
        // START_STICKY asks the system to recreate the service after it is killed, which calls
        // onStartCommand again.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The window manager is fetched again in case onStartCommand never ran. Removal is wrapped
        // because it throws when the root was never attached.
        mWindowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        try {
            mWindowManager.removeView(mBinding.getRoot());
        } catch (Exception e) {
            Loger.LogException(e);
        }

        // Each unregister has its own try block, so one receiver that was never registered does
        // not stop the rest from being released.
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(connectionStatusReceiver);
        } catch (Exception e) {

        }
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(visibilityReceiver);
        } catch (Exception e) {

        }
        try {
            App.getInstance().getApplicationContext().unregisterReceiver(counterReceiver);
        } catch (Exception e) {

        }
        try {
            App.getInstance().getApplicationContext().unregisterReceiver(timerReceiver);
        } catch (Exception e) {

        }
        // the listener is attached to the results created in onStartCommand
        if (mOrders != null) {
            mOrders.removeChangeListener(mOrdersChangeListener);
            mOrders.getRealm().close();
        }
        // Without this, the annotated lifecycle methods would keep firing against a destroyed
        // service.
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(this);

        isActive = false;
        try {
            homeWatcher.stopWatch();
        }catch (Exception e){
            Loger.LogException(e);
        }
        // stopForeground(false) removes foreground status but leaves the notification in place.
        stopForeground(false);
        stopSelf();
    }

    /**
     * Asks the server to start the trip for order id, and in most outcomes also starts the local
     * counter. On a non-error reply, the Realm order becomes IN_PROCESS and the collected route
     * log is sent. On failure, the start request and route are saved as log models, the order is
     * marked IN_PROCESS with true as the last argument, and the counter starts anyway.
     */
    private void startTrip(int id) {
        Loger.Log("Start trip");
        UpdateData.getInstance().startTrip(id, new UpdateData.OrderComplete() {
            @Override
            public void completeWithError(OrderWithError orderWithError) {
                // A null reply is handled the same way as a failed request.
                if (orderWithError == null) {
                    failed();
                } else {
                    // An error reply neither updates the order nor starts the counter.
                    if (!orderWithError.isError()) {
                        OrderManager.updateOrderEntity(Realm.getDefaultInstance(), id, OrderManager.Status.IN_PROCESS, false);
                        startCounter();
                        String json = Utils.getJsonLogs();
                        UpdateData.getInstance().sendRoute(json, id, OrderManager.Status.IN_PROCESS.ordinal(), new UpdateData.CallbackGeneric<ApiError>() {
                            @Override
                            public void onSuccess(ApiError r) {

                            }

                            @Override
                            public void onError(String errorString, int errorCode) {
                                // If sending the route fails, the same JSON is stored so it is not
                                // lost.
                                new LogRouteInProcessModel(json, id, OrderManager.Status.IN_PROCESS.ordinal()).save();
                            }
                        });
                    }
                }
                try {
                    if (orderWithError.getOrder().getStatus() == OrderManager.Status.DISCARD.ordinal()) {
                    }
                } catch (Exception e) {
                    Loger.LogException(e);
                }
            }

            @Override
            public void failed() {
                LogStartTripModel log = new LogStartTripModel(id, OrderManager.Status.IN_PROCESS.ordinal());
                log.save();
                String json = Utils.getJsonLogs();
                LogRouteInProcessModel logRouteInProcessModel = new LogRouteInProcessModel(json, id, OrderManager.Status.IN_PROCESS.ordinal());
                logRouteInProcessModel.save();
                OrderManager.updateOrderEntity(Realm.getDefaultInstance(), id, OrderManager.Status.IN_PROCESS, true);
                startCounter();

            }
        });
    }

    /**
     * Stops LocationService and then starts it again through App, so any counter already running
     * is replaced by a fresh start.
     */
    public void startCounter() {
        Loger.Log("Start counter");
        try {
            Intent locationIntent = new Intent(getApplicationContext(), LocationService.class);
            getApplicationContext().stopService(locationIntent);
            App.getInstance().startService(getApplicationContext(), locationIntent);
            Loger.Log("Start counter successful");
        } catch (Exception e) {
            Loger.LogException(e);
        }
    }

    /**
     * The priority order is WAITING_DRIVER, then IN_PROCESS, then neither, and only the first
     * match of a status is used. Matches are copied out of Realm so that the panels hold plain
     * objects that stay readable after the rows change.
     */
    private RealmChangeListener<RealmResults<OrderEntity>> mOrdersChangeListener = new RealmChangeListener<RealmResults<OrderEntity>>() {
        @Override
        public void onChange(RealmResults<OrderEntity> orderEntities) {
            Realm realm = orderEntities.getRealm();
            OrderEntity waitingDriverOrder = orderEntities.where().equalTo("status", OrderManager.Status.WAITING_DRIVER.ordinal()).findFirst();
            if (waitingDriverOrder != null) {
                OrderEntity waitingDriverCopy = realm.copyFromRealm(waitingDriverOrder);

                    hideAllViews();
                    showOrder(waitingDriverCopy);

            } else {

                OrderEntity counterOrder = orderEntities.where().equalTo("status",OrderManager.Status.IN_PROCESS.ordinal()).findFirst();
                if(counterOrder != null){
                    OrderEntity counterOrderCopy = realm.copyFromRealm(counterOrder);
                    hideAllViews();
                    showCounter(counterOrderCopy);
                } else {
                    hideAllViews();
                    showSmallView();
                }
            }
        }
    };

    /**
     * Fills the offer panel and remembers the order in mLastOrder for the buttons. The route list
     * is the start address, then each waypoint in order, then the finish; two waypoints give four
     * rows.
     */
    private void showOrder(OrderEntity order){
        // In the foreground the overlay is normally hidden, so it is forced visible and the sound
        // is played only while the counter fragment is active. In the background, the sound is
        // played at the end instead.
        if(App.isInForeground() && Permissions.canDrawOverlays(this) && App.isCounterFragmentActive()) {
            setVisible(true);
            SoundManager.Companion.playSound();
        }
        mLastOrder = order;
        //set route points
        List<OrderAddressModel> routePointsModel = new ArrayList<>();
        routePointsModel.add(new OrderAddressModel(order.getAddressStartWithPorch()));
        for (WayPoint point : order.getWaypoints()) {
            routePointsModel.add(new OrderAddressModel(point.getAddress()));
        }
        routePointsModel.add(new OrderAddressModel(order.formattedAddressFinish()));

        AdapterRoutePoints adapterRoutePoints = new AdapterRoutePoints(routePointsModel, null, mDragAndClickListener);
        mBinding.order.takingOrder.routePointsContainer.setAdapter(adapterRoutePoints);
        mBinding.order.takingOrder.routePointsContainer.setLayoutManager(new LinearLayoutManager(this));
        // The same RecyclerView is reused for every offer, so the divider is added only once.
        if (mBinding.order.takingOrder.routePointsContainer.getItemDecorationCount() == 0) {
            mBinding.order.takingOrder.routePointsContainer.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        }
        mBinding.order.takingOrder.setOrder(mLastOrder);
        //set full view
        mBinding.order.getRoot().setVisibility(View.VISIBLE);
        // Centres the window and applies it, then writes the default top-left values back into
        // mParams. Later layout updates therefore return to that position unless a panel sets y
        // from mLastY. If the root is not attached, the centred values remain in mParams.
        mParams.y = 0;
        mParams.x = 0;
        mParams.gravity = Gravity.CENTER;
        if (mBinding.getRoot().isAttachedToWindow()) {
            mWindowManager.updateViewLayout(mBinding.getRoot(), mParams);
            mParams.gravity = Gravity.TOP | Gravity.START;
            mParams.x = 50;
            mParams.y = 100;
        }

        // The bar's maximum is the time to confirm, and timerReceiver supplies the current
        // progress.
        mBinding.order.takingOrder.pbTimer.setMax((int) mLastOrder.getTimeToConfirm());
        // Clears the previous offer's distances so they do not show while the route request runs.
        mBinding.order.takingOrder.feedDistance.setText("");
        mBinding.order.takingOrder.feededDistance.setText("");

        Location location = DataService.getLocation();

        // Requests a route from the last known location to pickup only when both are known. A
        // start latitude or longitude of exactly 0 counts as unknown.
        if (location != null && mLastOrder.getLatitudeStart() != 0 && mLastOrder.getLongitudeStart() != 0) {
            UpdateData.getInstance().getRoute(location.getLatitude(), location.getLongitude(), order.getLatitudeStart(), order.getLongitudeStart(), new UpdateData.CallbackRoute() {
                @Override
                public void onRouteSuccess(RoutesModel model) {
                    if (!model.getRoutes().isEmpty()) {
                        RoutesModel.RoutesBean route = model.getRoutes().get(0);
                        // Metres become kilometres with one decimal, and seconds become whole
                        // minutes. For example, 3480 m and 410 s show as 3.5 (with the locale's
                        // separator) and 7.
                        mBinding.order.takingOrder.feedDistance.setText(String.format(Locale.getDefault(), "%.1f", route.getDistance() / 1000.0));
                        mBinding.order.takingOrder.feededDistance.setText(String.format(Locale.getDefault(), "%.1f", route.getDistance() / 1000.0));
                        mBinding.order.takingOrder.feedTime.setText(String.format(Locale.getDefault(), "%.0f", route.getDuration() / 60.0));

                        try {
                            if (Flavor.getInstance().isGoGo()) {
                                mBinding.order.takingOrder.multiplierIcon1.setImageDrawable(getResources().getDrawable(R.drawable.ic_bolt_multipiller_blue));
                                mBinding.order.takingOrder.tariffInfoTv.setTextColor(Color.WHITE);
                            }

                            // A payment method containing cash shows the cash icon; any other
                            // method shows the promo icon.
                            if (mLastOrder.getPaymentMethod().contains("cash"))
                                mBinding.order.takingOrder.paymentMethodImg.setImageDrawable(getResources().getDrawable(R.drawable.ic_payment_cash));
                            else
                                mBinding.order.takingOrder.paymentMethodImg.setImageDrawable(getResources().getDrawable(R.drawable.ic_promo));
                            // Multiplier bands: 1 and below is yellow with black text, above 1 up
                            // to 1.2 is red_light, above 1.2 below 1.5 is red. Everything else is
                            // red_hard, from 1.5 up.
                            if (mLastOrder.getPriceMultiplier() <= 1) {
                                mBinding.order.takingOrder.cardCoffContainer.getBackground().setTint(getResources().getColor(R.color.yellow_light));
                                mBinding.order.takingOrder.coefficientValue1.setTextColor(Color.BLACK);
                                mBinding.order.takingOrder.xTv.setTextColor(Color.BLACK);
                            } else if (mLastOrder.getPriceMultiplier() > 1 && mLastOrder.getPriceMultiplier() <= 1.2) {
                                mBinding.order.takingOrder.cardCoffContainer.getBackground().setTint(getResources().getColor(R.color.red_light));
                            } else if (mLastOrder.getPriceMultiplier() > 1.2 && mLastOrder.getPriceMultiplier() < 1.5) {
                                mBinding.order.takingOrder.cardCoffContainer.getBackground().setTint(getResources().getColor(R.color.red));
                            } else {
                                mBinding.order.takingOrder.cardCoffContainer.getBackground().setTint(getResources().getColor(R.color.red_hard));
                            }
                            // Any exception in this block is logged, so a failure here leaves the
                            // remaining styling unapplied but still keeps the distances already
                            // shown.
                            inflateCommissionContainer(mLastOrder.getEstimatedPrice());
                            setRouteLength(route.getDistance());
                        } catch (Exception e) {
                            Loger.LogException(e);
                        }
                    }
                }

                @Override
                public void onRouteFailed() {

                }
            });
        }
        // In the background, the alert sound plays only if the window is allowed to show.
        if (!App.isInForeground() && shouldBeVisible) {
            SoundManager.Companion.playSound();
        }
    }

    private void setRouteLength(double distanceInMeters) {
    }

    /**
     * A fixed-price order shows only the small panel instead of the running counter. Otherwise the
     * counter panel is bound to the order and the window returns to the saved height. The touch
     * listener is reattached in both cases.
     */
    private void showCounter(OrderEntity order){
        try {
            if(order.isFixedPrice()){
                showSmallView();
            } else {
                mBinding.counter.getRoot().setVisibility(View.VISIBLE);
                mBinding.counter.setOrder(order);
                mParams.y = mLastY;
                mParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                // This call is not guarded by an attachment check. When the root is not in the
                // window it throws, and the catch below logs it.
                mWindowManager.updateViewLayout(mBinding.getRoot(), mParams);
            }

            mBinding.getRoot().setOnTouchListener(mDragAndClickListener);
        } catch (Exception e){
            Loger.LogException(e);
        }
    }

    /**
     * Only updates the layout when attached, so it can run safely before the window is added; the
     * saved height then applies at the next add.
     */
    private void showSmallView(){
        mBinding.small.getRoot().setVisibility(View.VISIBLE);
        mParams.y = mLastY;
        mParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        if (mBinding.getRoot().isAttachedToWindow()) {
            mWindowManager.updateViewLayout(mBinding.getRoot(), mParams);
        }
        mBinding.getRoot().setOnTouchListener(mDragAndClickListener);
    }

    /**
     * Every panel switch in this class calls this first. It hides all three panels, saves the
     * current y into mLastY and clears mLastOrder. The sound is stopped only while the app is in
     * the background.
     */
    private void hideAllViews(){
        if(!App.isInForeground()) {
            SoundManager.Companion.stopSound();
        }
        mBinding.small.getRoot().setVisibility(View.GONE);
        mBinding.order.getRoot().setVisibility(View.GONE);
        mBinding.counter.getRoot().setVisibility(View.GONE);
        mLastY = mParams.y;
        mLastOrder = null;
    }

    /**
     * NEW_TASK is required to start an activity from a service context. CLEAR_TASK makes
     * DrawerMenuActivity the only activity in that task.
     */
    private void launchActivity(){
        Intent intentLaunch = new Intent(this, DrawerMenuActivity.class);
        intentLaunch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intentLaunch);
        if(App.isInForeground() && Permissions.canDrawOverlays(this) && App.isCounterFragmentActive()) setVisible(false);
    }

    /**
     * Submits the order through OrderManager. On success it stops DataService's order timer and
     * opens the app. On error it shows the message and deletes the waiting order locally, which
     * makes the Realm listener switch away from the offer.
     */
    private void acceptOrder(OrderEntity order){
        if(App.isInForeground() && Permissions.canDrawOverlays(this) && App.isCounterFragmentActive()) setVisible(false);
        new OrderManager().submitOrder(order.getId(), new OrderManagerListener() {
            @Override
            public void doneWithSuccess(Order order) {
                DataService.getInstance().getOrderTimer().stop();
                launchActivity();

            }

            @Override
            public void doneWithError(String errorString, int errorCode) {
                Toast.makeText(FloatingViewService.this, errorString, Toast.LENGTH_LONG).show();
                removeOrder();

            }
        });
    }

    /**
     * Deletes the first WAITING_DRIVER row in one transaction. The change triggers
     * mOrdersChangeListener, which picks the next panel, and try-with-resources closes this Realm
     * instance.
     */
    private void removeOrder(){
        try(Realm realm = Realm.getDefaultInstance()){
            realm.executeTransaction(realm1 -> {
                OrderEntity orderEntity = realm1.where(OrderEntity.class).equalTo("status", OrderManager.Status.WAITING_DRIVER.ordinal()).findFirst();
                if(orderEntity != null){
                    orderEntity.deleteFromRealm();
                }
            });
        }

        if(App.isInForeground() && Permissions.canDrawOverlays(this) && App.isCounterFragmentActive()) setVisible(false);
    }

    /**
     * Stops the sound and clears the order's notification right away, each in its own guard so a
     * failure does not block the server call. The local row is removed only after the server
     * confirms. An error only shows a toast, and the offer stays on screen.
     */
    private void cancelOrder(OrderEntity order){
        try {
            SoundManager.Companion.stopSound();
        } catch (Exception e){
            Loger.LogException(e);
        }
        try {
            FcmListener.removeNotification(order.getCopy());
        } catch (Exception e){
            Loger.LogException(e);
        }
        UpdateData.getInstance().cancelOrder(order.getId(), new UpdateData.CallbackGeneric<ApiError>() {
            @Override
            public void onSuccess(ApiError apiError) {
                removeOrder();
            }

            @Override
            public void onError(String errorString, int errorCode) {
                Toast.makeText(FloatingViewService.this, errorString, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void inflateCommissionContainer(double value) {

    }

    /**
     * ProcessLifecycleOwner sends ON_STOP once no activity of the app is started, so the overlay
     * shows while the app is in the background.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private void onAppBackgrounded() {
        setVisible(true);
    }

    /**
     * ON_START arrives when the first activity starts again, so the overlay hides while the app is
     * in front.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private void onAppForegrounded() {
        setVisible(false);
    }

    /**
     * On API 29 and above, attaches the root lazily when permission holds, because onStartCommand
     * skipped adding it when shouldBeVisible was false. Showing still requires shouldBeVisible.
     * Hiding only sets GONE and leaves the window attached.
     */
    private void setVisible(boolean visible) {

        if ((visible && !isAdded) && Permissions.canDrawOverlays(this)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                addView();
            }

        }
        mBinding.getRoot().setVisibility(visible && shouldBeVisible ? View.VISIBLE : View.GONE);
    }

    private void addView() {
        mWindowManager.addView(mBinding.getRoot(), mParams);
        isAdded = true;
    }

    /**
     * Adds illusionView as a full-screen, dimmed, blurred overlay and schedules its removal after
     * five seconds. A Home press can remove it earlier once clicked[0] is set. Adding a view that
     * is already attached throws IllegalStateException, which is logged.
     */
    private void showIllusion(){


        int LAYOUT_FLAG;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_PHONE;
        }

        WindowManager.LayoutParams za_LAYOUT_FLAG = new WindowManager.LayoutParams(LAYOUT_FLAG,
                WindowManager.LayoutParams.FLAG_DIM_BEHIND | WindowManager.LayoutParams.FLAG_BLUR_BEHIND | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                PixelFormat.TRANSLUCENT);
        za_LAYOUT_FLAG.gravity = Gravity.CENTER;
        try {
            mWindowManager.addView(illusionView, za_LAYOUT_FLAG);
        }catch (java.lang.IllegalStateException e){
            Log.e(TAG, "clicked: ", e);

        }


        // Only onFinish does work; the one-second ticks are ignored.
        new CountDownTimer(5000, 1000) {

            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
                try {
                    // On devices whose name contains the checked string, the view stays after the
                    // timer, and only a Home press removes it.
                    if (!SettingsUtils.getDeviceName().contains("xiaomi")){
                        mWindowManager.removeView(illusionView);
                    }
                }catch (Exception e){
                    Log.e(TAG, "onFinish: ", e);
                }
            }
        }.start();

        clicked[0] = true;
    }

    /**
     * Started-only service: binding is not supported, so this returns null.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
