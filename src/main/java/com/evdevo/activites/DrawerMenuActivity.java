/*
 * Runs the driver's main screen: a navigation drawer around a map fragment, with a header showing
 * the cached profile and menu badges for today's orders and unread news. The profile is kept in
 * Realm. `onResume` reads the first stored `ProfileEntity` into a field, and several `profileMe`
 * requests rewrite that store, so the header and badges follow the last server response. The
 * hosted fragments talk back in two ways: through fragment-result keys registered in
 * `showMapFragment`, and through the `FragmentWorking` callbacks. The `isWorking` callback starts
 * location updates when the online switch succeeds. A 403 from the server deletes the stored
 * profile, stops `DataService` and returns to `MainActivity`. Battery-optimisation and
 * location-permission checks open system settings screens, and their results come back through
 * `onActivityResult`.
 */
package com.evdevo.activites;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;

import com.afollestad.materialdialogs.MaterialDialog;
import com.evdevo.App;
import com.evdevo.R;
import com.evdevo.activites.balance.BalanceActivity;
import com.evdevo.activites.main.MainActivity;
import com.evdevo.api.UpdateData;
import com.evdevo.databinding.ActivityDrawerBinding;
import com.evdevo.flavor.Flavor;
import com.evdevo.fragments.FragmentDriverNews;
import com.evdevo.fragments.FragmentPromo;
import com.evdevo.fragments.FragmentWorking;
import com.evdevo.fragments.InvestorFragment;
import com.evdevo.fragments.counter.NewCounterFragment;
import com.evdevo.fragments.driverData.FragmentDriverData;
import com.evdevo.fragments.driverData.yourCar.NewYourCarFragment;
import com.evdevo.fragments.settings.SettingsFragment;
import com.evdevo.fragments.support.SupportListFragment;
import com.evdevo.gps.GPSHelper;
import com.evdevo.layers.ParentFragment;
import com.evdevo.layers.map.LayerMapFragment;
import com.evdevo.model.ApiError;
import com.evdevo.model.DriverNewsEntity;
import com.evdevo.model.ProfileEntity;
import com.evdevo.model.RegisterAndLoginModel;
import com.evdevo.model.SetDriverLocation;
import com.evdevo.services.DataService;
import com.evdevo.services.FloatingViewService;
import com.evdevo.tariffs.TariffsFragment;
import com.evdevo.utils.Loger;
import com.evdevo.utils.Permissions;
import com.evdevo.utils.SystemUtils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class DrawerMenuActivity extends BaseActivity
        implements NavigationView.OnNavigationItemSelectedListener,
        FragmentWorking.FragmentWorkingCallbacks {

    static {
        // Lets vector drawables from resources be used through AppCompat on older platforms, and
        // it applies process-wide once the class is loaded.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    TextView userName;
    TextView userSurname;
    TextView userPhoneNumber;
    TextView balance;
    ImageButton backBtn;
    /**
     * Visibility of the built-in counter menu item is set in three places: from the flavor in
     * `onCreate`, from the `SET_WORKING` fragment result, and from the working flag in the
     * `cacheProfile` response.
     */
    MenuItem counter;
    ImageView imageView;
    ProgressBar progressBar;
    public static final String SHOW_FLOATING_WINDOW = "show_floating_window";
    /**
     * Request keys for fragment results; hosted fragments call `setFragmentResult` with these and
     * `showMapFragment` routes them to drawer, promo or counter actions.
     */
    public static final String OPEN_PROMO_KEY = "OPEN_PROMO_KEY";
    public static final String OPEN_DRAWER_KEY = "OPEN_DRAWER_KEY";
    public static final String SET_WORKING = "SET_WORKING";
    public static final String ARG_IS_WORKING = "ARG_IS_WORKING";
    /**
     * Request codes that `onActivityResult` uses to tell apart results from the update flow, the
     * battery-optimisation request and the app-settings screen.
     */
    public static final int UPDATE_REQUEST_CODE = 103;
    public static final int BATTERY_OPTIMIZATION_REQUEST_CODE = 104;
    private static final int REQUEST_PERMISSION_SETTINGS = 186;

    private static final String TAG = DrawerMenuActivity.class.getSimpleName();

    private DrawerLayout mDrawerLayout;
    /**
     * Opened in `onCreate` and closed in `onDestroy`; network callbacks check `isClosed()` before
     * writing because they can arrive after the activity is gone.
     */
    private Realm realm;
    /**
     * Reloaded from Realm on every `onResume` and replaced by `updateProfile`; it can be null
     * before the first profile is stored, which the try/catch blocks in `loadHeader` and
     * `setTodayCount` absorb.
     */
    private ProfileEntity profileEntity;

    /**
     * Only set by `showForceLocationDialog`, and dismissed once `onActivityResult` sees the
     * location permissions granted.
     */
    private AlertDialog forceLocationDialog;
    /**
     * Limits the system battery-optimisation request to one time per activity instance; a
     * recreated activity starts again with false.
     */
    private boolean isOptimizeBatteryCalled = false;

    private ActivityDrawerBinding binding;
    private AppUpdateManager appUpdateManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
            // Removes the overlay view left by `FloatingViewService` when the app comes to the
            // foreground; any exception, for example when no overlay is attached, is swallowed so
            // `onCreate` carries on.
            wm.removeView(FloatingViewService.illusionView);
        } catch (Exception e) {

        }

        // The binding and the default Realm must exist before `showMapFragment`, `cacheProfile`
        // and the header lookups below use them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_drawer);
        realm = Realm.getDefaultInstance();
        startLocationUpdates();

        // `finish()` does not return early, so the rest of `onCreate` still runs;
        // `showMapFragment` checks `isFinishing()` and skips the fragment transaction in that
        // case.
        if (getSharedPreferences("X", MODE_PRIVATE).getBoolean("paymentOpen", false)) {
            startActivity(new Intent(DrawerMenuActivity.this, PaymentActivity.class));
            finish();
        }

        // Creates instance of the manager.
        appUpdateManager = AppUpdateManagerFactory.create(this);

        // Registers the fragment-result listeners before the map fragment is added, so results it
        // sends are not missed.
        showMapFragment();
        try {
            // Only whether a token exists is logged, never its value; failures here are logged and
            // do not stop start-up.
            Log.d(TAG, "TOKEN present: " + (SystemUtils.getToken() != null));

            Log.d(TAG, "DriverId: " + SystemUtils.getId(this));

        } catch (Exception e) {
            Loger.LogException(e);
        }
        // Fetches the profile from the server and upserts it into Realm; the header is filled
        // later from `onResume`.
        cacheProfile();

        mDrawerLayout = findViewById(R.id.drawer_layout);
        // All header views come from the first header of the `NavigationView`; they must be
        // assigned before `onResume` calls `loadHeader`.
        userName = binding.navView.getHeaderView(0).findViewById(R.id.header_name);
        userSurname = binding.navView.getHeaderView(0).findViewById(R.id.header_surname);
        userPhoneNumber = binding.navView.getHeaderView(0).findViewById(R.id.header_phone);
        balance = binding.navView.getHeaderView(0).findViewById(R.id.txt_balance);

        backBtn = binding.navView.getHeaderView(0).findViewById(R.id.back_btn);
        imageView = binding.navView.getHeaderView(0).findViewById(R.id.imageView);
        progressBar = binding.navView.getHeaderView(0).findViewById(R.id.image_progress);

        counter = binding.navView.getMenu().findItem(R.id.nav_header_counter);
        // Starting visibility comes from the flavor alone; the working state refines it once the
        // profile or a `SET_WORKING` result arrives.
        counter.setVisible(Flavor.getInstance().isBuiltInCounterAvailable());

        backBtn.setOnClickListener(view -> {
            binding.drawerLayout.closeDrawer(Gravity.START);
        });

        balance.setOnClickListener(view -> {
            startActivityBalance();
        });

        // Tapping the avatar, the name or the phone number opens the driver-data screen inside
        // `SelectedActivity`.
        imageView.setOnClickListener(view -> SelectedActivity.startActivityWithFragment(DrawerMenuActivity.this, FragmentDriverData.class, null));
        userName.setOnClickListener(view -> SelectedActivity.startActivityWithFragment(DrawerMenuActivity.this, FragmentDriverData.class, null));
        userPhoneNumber.setOnClickListener(v -> SelectedActivity.startActivityWithFragment(DrawerMenuActivity.this, FragmentDriverData.class, null));

        // Without a toolbar the toggle only tracks the drawer state; `syncState` aligns it with
        // the current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, mDrawerLayout, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        mDrawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.getMenu().findItem(R.id.nav_header_investor).setVisible(
                Flavor.getInstance().isInvestorMenuItemEnabled()
        );
        navigationView.getMenu().findItem(R.id.nav_header_investor).setVisible(false);

        navigationView.getMenu().findItem(R.id.nav_header_settigns).setVisible(false);

        navigationView.setNavigationItemSelectedListener(this);
        // The version label lives in the action view of a menu item, so it is found through
        // `getActionView()` rather than through the binding.
        TextView versionCodeText = binding.navView.getMenu().findItem(R.id.nav_header_version_code).getActionView().findViewById(R.id.tv_text);
        String versionCode = String.format(getString(R.string.version_draw_menu), SystemUtils.appVersion());

        versionCodeText.setText(versionCode);
        versionCodeText.setTextColor(SystemUtils.getTextColor(getApplicationContext()));

        MenuItem cardPayment = binding.navView.getMenu().findItem(R.id.nav_header_my_cards);


        // The same flavor flag decides in `onNavigationItemSelected` whether this item opens
        // `CardsActivity` or a recharge URL, so title and action stay in step.
        if (Flavor.getInstance().isPaymentByCreditCardEnabled()) {
//          Payment by credit card enabled
            cardPayment.setTitle(R.string.my_cards);
        } else {
            cardPayment.setTitle(R.string.recharge_balance2);
        }

        // Runs once per creation; the outcome may come back through `onActivityResult` with
        // `BATTERY_OPTIMIZATION_REQUEST_CODE`.
        checkIsIgnoringBatteryOptimizations();

    }

    private void showMapFragment() {
        // Skipped when `onCreate` has already called `finish()` for the payment redirect, so no
        // listeners or fragment are added to a closing activity.
        if (!isFinishing()) {

            // Listeners are bound to this activity's lifecycle and are replaced if registered
            // again under the same key.
            getSupportFragmentManager().setFragmentResultListener(OPEN_DRAWER_KEY, this, new FragmentResultListener() {
                @Override
                public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                    mDrawerLayout.openDrawer(Gravity.START);
                }
            });

            getSupportFragmentManager().setFragmentResultListener(OPEN_PROMO_KEY, this, new FragmentResultListener() {
                @Override
                public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                    SelectedActivity.startActivityWithFragment(DrawerMenuActivity.this, FragmentPromo.class, null);
                }
            });

            getSupportFragmentManager().setFragmentResultListener(SET_WORKING, this, new FragmentResultListener() {
                @Override
                public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                    // A missing `ARG_IS_WORKING` reads as false, which hides the counter; flavors
                    // without a counter never change the item here.
                    boolean isWorking = result.getBoolean(ARG_IS_WORKING);

                    if (Flavor.getInstance().isBuiltInCounterAvailable()) {
                        counter.setVisible(isWorking);
                    }
                }
            });

            // `commitAllowingStateLoss` lets the transaction run even after state has been saved,
            // at the cost of the transaction being lost if the activity is restored.
            getSupportFragmentManager().beginTransaction().replace(R.id.drawer_container, new LayerMapFragment(), LayerMapFragment.class.getSimpleName()).commitAllowingStateLoss();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        // `findFirst()` returns null when no profile has been stored yet, for example on the first
        // start before `cacheProfile` answers.
        profileEntity = realm.where(ProfileEntity.class).findFirst();

        // `loadHeader` and `setTodayCount` show the cached profile at once, while `updateProfile`
        // fetches a fresh one that redraws the header and the order badge when it arrives.
        loadHeader();
        updateProfile();
        setTodayCount();

        // Unlike in `onCreate`, the payment screen is opened on each resume while the flag is set,
        // but this activity is not finished.
        if (getSharedPreferences("X", MODE_PRIVATE).getBoolean("paymentOpen", false)) {
            startActivity(new Intent(DrawerMenuActivity.this, PaymentActivity.class));
        }
        // Counts unread news from Realm and may request the news list from the server.
        setCountNews();
    }

    /**
     * Asks to ignore battery optimisations once, otherwise warns when power save mode is on
     */
    private void checkIsIgnoringBatteryOptimizations() {
        // `isIgnoringBatteryOptimizations` and `ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS` exist
        // only from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent intent = new Intent();
            try {
                String packageName = getPackageName();
                PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
                // Example: the app is not exempt and this is the first call, so the system request
                // opens. The app is already exempt and power save is on, so the settings alert is
                // shown instead. Both are false, so nothing happens.
                if (!powerManager.isIgnoringBatteryOptimizations(packageName) &&
                        !isOptimizeBatteryCalled) {

                    // Set before launching the intent so a later call in the same instance goes to
                    // the power-save branch.
                    isOptimizeBatteryCalled = true;
                    intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                    intent.setData(Uri.parse("package:" + packageName));
                    startActivityForResult(intent, BATTERY_OPTIMIZATION_REQUEST_CODE);

                } else if (powerManager.isPowerSaveMode()) {
                    showAlertDisableBatteryUsage();
                }
            } catch (ActivityNotFoundException e) {
                Loger.LogException(e);
            }
        }
    }

    /**
     * Fetches the profile, upserts it by primary key, and sets the counter item from the working
     * flag.
     */
    private void cacheProfile() {
        UpdateData.getInstance().profileMe(new UpdateData.CallbackGeneric<RegisterAndLoginModel>() {
            @Override
            public void onSuccess(RegisterAndLoginModel response) {
                // The callback can arrive after `onDestroy` has closed the Realm; writing to a
                // closed Realm would throw.
                if (realm.isClosed()) {
                    return;
                }
                realm.executeTransaction(realm -> realm.copyToRealmOrUpdate(response.getProfile()));
                //        Setting working, controlling menu counter item
                if (response.getProfile().isWorking()) {
                    if (Flavor.getInstance().isBuiltInCounterAvailable()) {
                        counter.setVisible(true);
                    }
                } else {
                    counter.setVisible(false);
                }
            }

            @Override
            public void onError(String errorMessage, int errorCode) {
                Loger.LogException(new Exception(errorMessage));
            }
        });
    }

    /**
     * Same request and upsert as `cacheProfile` but without touching the menu; `updateProfile`
     * calls it from inside its transaction.
     */
    private void state() {
        UpdateData.getInstance().profileMe(new UpdateData.CallbackGeneric<RegisterAndLoginModel>() {
            @Override
            public void onSuccess(RegisterAndLoginModel response) {
                if (realm.isClosed()) {
                    return;
                }
                realm.executeTransaction(realm -> realm.copyToRealmOrUpdate(response.getProfile()));
            }

            @Override
            public void onError(String errorMessage, int errorCode) {
                Loger.LogException(new Exception(errorMessage));
            }
        });
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        // Each case opens a screen, and some first log an analytics event; ids with no case only
        // close the drawer below.
        switch (id) {
            case R.id.nav_header_order_history:
                App.getInstance().getAnalytics().logEvent("Order_history_button");
                startOrdersHistoryActivity();
                break;
            case R.id.nav_header_balance:
                App.getInstance().getAnalytics().logEvent("Balance_button");

                startActivityBalance();
                break;
            case R.id.nav_header_my_cards:
                // Opens the in-app cards screen, or otherwise views the recharge URL from
                // resources through an `ACTION_VIEW` intent.
                if (Flavor.getInstance().isPaymentByCreditCardEnabled()) {
                    Intent intent = new Intent(DrawerMenuActivity.this, CardsActivity.class);
                    startActivity(intent);
                } else {
                    String url = getResources().getString(R.string.replenish_balance_url);
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    startActivity(i);
                }
                break;
            case R.id.nav_header_support:
                App.getInstance().getAnalytics().logEvent("Support_button");

                SelectedActivity.startActivityWithFragment(DrawerMenuActivity.this, SupportListFragment.class, null);
                break;
            case R.id.nav_header_settigns:
                showSettings();
                break;
            case R.id.nav_header_counter:
                App.getInstance().getAnalytics().logEvent("Counter_button");

                SelectedActivity.startActivityWithFragment(DrawerMenuActivity.this, NewCounterFragment.class, null);

                break;

            case R.id.nav_header_tariffs:
                SelectedActivity.startActivityWithFragment(DrawerMenuActivity.this, TariffsFragment.class, null);
                break;

            case R.id.nav_header_profile:
                App.getInstance().getAnalytics().logEvent("Profile_button");

                SelectedActivity.startActivityWithFragment(DrawerMenuActivity.this, FragmentDriverData.class, null);

                break;

            case R.id.nav_header_investor:
                SelectedActivity.startActivityWithFragment(DrawerMenuActivity.this, InvestorFragment.class, null);

                break;
            case R.id.nav_header_news:
                App.getInstance().getAnalytics().logEvent("News_button");

                SelectedActivity.startActivityWithFragment(DrawerMenuActivity.this, FragmentDriverNews.class, null);

                break;
        }
        // Runs for every item, so the drawer is closed when the user comes back.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        // Returning false keeps the tapped item from being shown as selected in the drawer.
        return false;
    }

    @Override
    public void onBackPressed() {
        // Every visible `ParentFragment` gets the back press first; the first one that returns
        // true consumes it.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment.isVisible() && (fragment instanceof ParentFragment)) {
                if (((ParentFragment) fragment).onBackPressed()) {
                    return;
                }
            }
        }

        // Next, an open drawer is closed. Only when it is already closed does the default back
        // handling run.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }


    /**
     * Called by `FragmentWorking` with the result of switching the driver online; a null result is
     * ignored.
     */
    @Override
    public void isWorking(final ApiError apiError) {
        if (apiError == null)
            return;

        Loger.Log("isWorking" + apiError.isError());

        // The callback may come from a background thread. Realm objects and views are touched on
        // the UI thread, with a Realm instance that try-with-resources closes.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                try (Realm realm = Realm.getDefaultInstance()) {

                    // Shadows the field with a profile read from this local Realm; if none is
                    // stored, `getId()` throws and the catch below logs it.
                    ProfileEntity profileEntity = realm.where(ProfileEntity.class).findFirst();

                    // On success the stored profile is marked working, then location updates
                    // start, the last known fix is sent and `checkOrderOnServer` runs.
                    if (!apiError.isError()) {

                        App.getInstance().getAnalytics().logEvent("Back_Online");

                        Bundle bundle = new Bundle();
                        bundle.putInt("item_id", profileEntity.getId());

                        App.getInstance().getAnalytics().logEvent("Online", bundle);


                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                profileEntity.setWorking(true);
                                realm.copyToRealmOrUpdate(profileEntity);
                            }
                        });

                        startLocationUpdates();
                        setLastKnownLocation();
                        checkOrderOnServer();
                    } else if (apiError.isError() && apiError.getCode() == 403) {

                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                realm.delete(ProfileEntity.class);
                            }
                        });

                        stopService(new Intent(DrawerMenuActivity.this, DataService.class));
                        Intent intent = new Intent(DrawerMenuActivity.this, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }

                } catch (Exception e) {
                    Loger.LogException(e);
                }
            }
        });
    }

    @Override
    public void onSetWorkingError(final int code) {
        if (code == 403) {
            signOut();
        }
    }

    @Override
    public void menuPressed() {
        // Opens the drawer on the left edge, the same one the header back button closes with
        // `START`.
        mDrawerLayout.openDrawer(Gravity.LEFT);
    }

    @Override
    public void giftPressed() {
        App.getInstance().getAnalytics().logEvent("Bonus_icon_pressed");

        SelectedActivity.startActivityWithFragment(this, FragmentPromo.class, null);
    }

    @Override
    public void warningPressed(String cartype) {

        App.getInstance().getAnalytics().logEvent("Warning_icon_pressed");


        // Lists the unchecked car types under the alert text; the positive button opens the car
        // screen, while the negative button or a tap outside only closes the dialog.
        new MaterialDialog.Builder(this).content(getString(R.string.alert_unchecked_car_types) + "\n" + cartype).positiveText(getString(R.string.alert_yes)).positiveColor(0).negativeText(getString(R.string.alert_no)).negativeColor(0).onPositive((dialog, which) -> {
            SelectedActivity.startActivityWithFragment(DrawerMenuActivity.this, NewYourCarFragment.class, null);

        }).canceledOnTouchOutside(true).show();
    }


    /**
     * Shows today's order count from the cached profile as a badge on the order-history item.
     */
    private void setTodayCount() {
        int todayOrdersCount = 0;
        try {
            // A null profile throws here and the count stays 0, so the badge is left as it is.
            todayOrdersCount = profileEntity.getTodayOrdersCount();
        } catch (Exception e) {
            Loger.LogException(e);
        }

        if (todayOrdersCount > 0) {
            TextView hView = ((TextView) binding.navView.getMenu().findItem(R.id.nav_header_order_history).getActionView().findViewById(R.id.orders_count));
            hView.setVisibility(View.VISIBLE);
            hView.setText(String.valueOf(todayOrdersCount));

            // Example: 7 orders gets the round background, while 12 gets padding and the rounded
            // rectangle so two digits fit.
            if (todayOrdersCount < 10) {
                binding.navView.getMenu()
                        .findItem(R.id.nav_header_order_history)
                        .getActionView()
                        .findViewById(R.id.orders_count)
                        .setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_oval, null));
            } else {
                binding.navView.getMenu()
                        .findItem(R.id.nav_header_order_history)
                        .getActionView()
                        .findViewById(R.id.orders_count)
                        .setPadding(5, 0, 5, 0);
                binding.navView.getMenu()
                        .findItem(R.id.nav_header_order_history)
                        .getActionView()
                        .findViewById(R.id.orders_count)
                        .setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_rectangle_rounded_all, null));
            }
        }


    }

    /**
     * Counts news entries with read flag 0 and shows the count as a badge on the news item, or
     * hides the badge at 0.
     */
    private void setCountNews() {
        List<Integer> toatal = new ArrayList<>();
        // The query runs inside a write transaction on the field Realm, so it must be called on
        // the thread that opened it.
        realm.executeTransaction(realm -> {
            List<DriverNewsEntity> list = realm.where(DriverNewsEntity.class).findAll();

            // An empty store, or a first entry with empty text, triggers a server request for news
            // instead of counting; the badge then stays hidden until a later call finds data.
            if (list.size() > 0 && list.get(0) != null) {
                if (list.get(0).getText().isEmpty()) {
                    UpdateData.getInstance().getDriverNews();
                } else {
                    for (DriverNewsEntity entity : list) {
                        if (entity.getRead() == 0) {
                            toatal.add(entity.getRead());
                        }
                    }
                }
            } else {
                UpdateData.getInstance().getDriverNews();

            }


        });

        if (toatal.size() > 0) {
            TextView hView = ((TextView) binding.navView.getMenu().findItem(R.id.nav_header_news).getActionView().findViewById(R.id.news_count));
            // Example: 4 unread gives one digit and the round background; 15 gives two digits, so
            // padding and the rounded rectangle are used.
            if (String.valueOf(toatal.size()).length() < 2) {
                binding.navView.getMenu()
                        .findItem(R.id.nav_header_news)
                        .getActionView()
                        .findViewById(R.id.news_count)
                        .setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_oval, null));
            } else {
                View view = binding.navView.getMenu()
                        .findItem(R.id.nav_header_news)
                        .getActionView()
                        .findViewById(R.id.news_count);
                view.setPadding(5, 5, 5, 5);
                view.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_rectangle_rounded_all, null));
            }
            hView.setVisibility(View.VISIBLE);
            hView.setText(String.valueOf(toatal.size()));
        } else {
            TextView hView = ((TextView) binding.navView.getMenu().findItem(R.id.nav_header_news).getActionView().findViewById(R.id.news_count));
            hView.setVisibility(View.GONE);
        }
        hideDialog();
    }

    /**
     * Tells the server the driver stopped working without waiting for the answer, then clears
     * local state at once.
     */
    private void signOut() {
        UpdateData.getInstance().setWorking(false, new UpdateData.CallbackGeneric<ApiError>() {
            @Override
            public void onSuccess(ApiError response) {
            }

            @Override
            public void onError(String errorMessage, int errorCode) {
                // A failed request shows the expired-token toast through the application context,
                // since this activity may already be finished.
                Toast.makeText(App.getInstance().getApplicationContext(), getString(R.string.token_is_expired), Toast.LENGTH_LONG).show();
            }
        });
        try (Realm realm = Realm.getDefaultInstance()) {
            // Deleting every `ProfileEntity` row is what marks the user as logged out locally.
            realm.executeTransaction(realm1 -> realm1.delete(ProfileEntity.class));
            stopService(DataService.getStartIntent(this));

            // `finishAffinity` closes this task's activities, and `MainActivity` is then started
            // as the fresh entry point; any exception is only printed.
            finishAffinity();
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Sends the device's last known fix to the server once, for example right after going online.
     */
    private void setLastKnownLocation() {

        // Returns early only when both fine and coarse location are denied; either permission is
        // enough to read the last location.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (GPSHelper.getInstance().getFusedLocationClient() != null) {
            GPSHelper.getInstance().getFusedLocationClient().getLastLocation().addOnSuccessListener(location -> {
                // The fix can be null, for example when no location has been recorded yet; the
                // field profile must also still be valid. The response and errors are ignored.
                if (location != null && profileEntity.isValid()) {

                    UpdateData.getInstance().setDriverLocation(location.getLatitude(), location.getLongitude(), new UpdateData.CallbackGeneric<SetDriverLocation>() {
                        @Override
                        public void onSuccess(SetDriverLocation response) {
                        }

                        @Override
                        public void onError(String errorMessage, int errorCode) {
                        }
                    });
                }
            });
        }
    }


    /**
     * Fills the header from the field profile and loads the avatar; on failure it asks the server
     * for the profile again.
     */
    private void loadHeader() {
        String name = "";
        String lastName = "";
        try {
            // Splits at the first space, so "Ann Lee" gives "Ann" and " Lee" with the space kept.
            // A name without a space makes `indexOf` return -1 and `substring` throw.
            name = profileEntity.getName().substring(0, profileEntity.getName().indexOf(" "));
            lastName = profileEntity.getName().substring(profileEntity.getName().indexOf(" "));
        } catch (Exception e) {
            // Fallback: the whole name goes in the first field and the surname stays empty. If the
            // profile is null this throws too, and a refresh is requested instead.
            try {
                name = profileEntity.getName();
            } catch (Exception ex) {
                Loger.LogException(ex);
                updateProfile();
                return;
            }
        }

        try {
            userName.setText(name);
            userSurname.setText(lastName);
            userPhoneNumber.setText(profileEntity.getPhoneNumber());
            balance.setText(String.valueOf(profileEntity.getCurrentBalance()));
            try {
                // The thumbnail field is checked, but the URL loaded comes from `getThumbURL()`;
                // the progress bar is hidden on either Picasso outcome.
                if (profileEntity.getPhotoThumb() != null) {
                    progressBar.setVisibility(View.VISIBLE);
                    Picasso.get()
                            .load(profileEntity.getThumbURL())
                            .placeholder(R.drawable.user)
                            .error(R.drawable.user)
                            .into(imageView, new Callback() {
                                @Override
                                public void onSuccess() {
                                    progressBar.setVisibility(View.GONE);
                                }

                                @Override
                                public void onError(Exception e) {
                                    progressBar.setVisibility(View.GONE);
                                }
                            });
                }
            } catch (Exception e) {
                Loger.LogException(e);
            }
        } catch (Exception ex) {
            Loger.LogException(ex);
            updateProfile();
        }
    }

    private void startActivityBalance() {
        Intent intent = new Intent(this, BalanceActivity.class);
        // With `CLEAR_TOP`, an existing `BalanceActivity` in the task is reused and any activities
        // above it are closed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    private void startOrdersHistoryActivity() {
        startActivity(new Intent(this, OrdersHistoryActivity.class));
    }

    private void showSettings() {
        SelectedActivity.startActivityWithFragment(DrawerMenuActivity.this, SettingsFragment.class, null);

    }

    /**
     * Replaces the stored profile with the server's copy, refreshes header, token, car type, city
     * and order badge; a 403 signs out.
     */
    private void updateProfile() {
        UpdateData.getInstance().profileMe(new UpdateData.CallbackGeneric<RegisterAndLoginModel>() {
            @Override
            public void onSuccess(RegisterAndLoginModel response) {
                if (realm.isClosed()) {
                    return;
                }
                // All profile rows are deleted before the insert, so only the latest profile
                // remains. The field then points at the response object rather than the managed
                // copy.
                realm.executeTransaction(realm1 -> {
                    realm1.delete(ProfileEntity.class);
                    profileEntity = response.getProfile();
                    realm1.copyToRealmOrUpdate(response.getProfile());
                    // `state()` starts another `profileMe` request, and `loadHeader` redraws the
                    // header with the new field inside the transaction.
                    state();
                    loadHeader();
                });
                // The session token, car type and city id are saved to the `SystemUtils` storage
                // for use outside Realm.
                SystemUtils.setToken(response.getProfile().getSessionToken());
                SystemUtils.saveCarType(DrawerMenuActivity.this, response.getProfile().getCarType());
                SystemUtils.setCityId(DrawerMenuActivity.this, response.getProfile().getCityId());


                int todayOrdersCount = response.getProfile().getTodayOrdersCount();

                if (todayOrdersCount > 0) {
                    TextView hView = ((TextView) binding.navView.getMenu().findItem(R.id.nav_header_order_history).getActionView().findViewById(R.id.orders_count));
                    hView.setVisibility(View.VISIBLE);
                    hView.setText(String.valueOf(todayOrdersCount));
                    // Same badge sizing as `setTodayCount`, decided by the digit count; here the
                    // padding is 5 on all sides.
                    if (String.valueOf(todayOrdersCount).length() < 2) {
                        binding.navView.getMenu()
                                .findItem(R.id.nav_header_order_history)
                                .getActionView()
                                .findViewById(R.id.orders_count)
                                .setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_oval, null));
                    } else {
                        binding.navView.getMenu()
                                .findItem(R.id.nav_header_order_history)
                                .getActionView()
                                .findViewById(R.id.orders_count)
                                .setPadding(5, 5, 5, 5);
                        binding.navView.getMenu()
                                .findItem(R.id.nav_header_order_history)
                                .getActionView()
                                .findViewById(R.id.orders_count)
                                .setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_rectangle_rounded_all, null));
                    }
                }
            }

            @Override
            public void onError(String errorMessage, int errorCode) {
                if (errorCode == 403) {
                    signOut();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The update result is only logged; accepted or cancelled changes nothing else.
        if (requestCode == UPDATE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                Log.d(TAG, "onActivityResult: ACCEPTED");
            } else {
                Log.d(TAG, "onActivityResult: CANCELLED");
            }
        }

        // Back from the app-details screen: granted permissions close the blocking dialog, and
        // otherwise a new one is shown, so the user cannot continue without location.
        if (requestCode == REQUEST_PERMISSION_SETTINGS) {
            if (isLocationPermissionsGranted()) {
                App.getInstance().getApplicationConfiguration().setPermissionChecked(true);
                forceLocationDialog.dismiss();
            } else {

                showForceLocationDialog();
            }
        }
        try {
            // After the exemption request, a device still in power save mode gets the alert
            // pointing to settings.
            if (requestCode == BATTERY_OPTIMIZATION_REQUEST_CODE) {
                PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
                if (powerManager.isPowerSaveMode()) {
                    showAlertDisableBatteryUsage();
                }
            }
        } catch (Exception e) {
            Loger.LogException(e);
        }


        // Every result, including those handled above, is passed on to all attached fragments so
        // they can react to their own request codes.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }

    }

    private void showForceLocationDialog() {

        // Not cancelable and with only a positive button, the dialog can be left only by going to
        // settings; the result returns with `REQUEST_PERMISSION_SETTINGS`.
        forceLocationDialog = new MaterialAlertDialogBuilder(this)
                .setMessage(R.string.location_permission_is_required)
                .setPositiveButton(R.string.go_to_settings, (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivityForResult(intent, REQUEST_PERMISSION_SETTINGS);
                })
                .setCancelable(false)
                .create();

        forceLocationDialog.show();
    }

    private void showAlertDisableBatteryUsage() {
        // Below API 22 no alert is shown; the button opens the general settings screen, not the
        // battery page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            new MaterialAlertDialogBuilder(this)
                    .setMessage(
                            getString(
                                    R.string.disable_battery_optimization,
                                    getString(R.string.app_name)))

                    .setPositiveButton(R.string.go_to_settings, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startActivity(new Intent(Settings.ACTION_SETTINGS));
                        }
                    })
                    .create()
                    .show();
        }
    }

    /**
     * Fine location is always required. From API 29, background location is required too.
     */
    private boolean isLocationPermissionsGranted() {
        boolean isGranted =
                Permissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION);

        // Example: on API 30 with only fine location granted, the result is false and the force
        // dialog appears again.
        if (Build.VERSION.SDK_INT >= 29) {
            isGranted &= Permissions.hasPermissions(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        }

        return isGranted;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the Realm opened in `onCreate`. Pending profile callbacks see `isClosed()` and
        // skip their writes.
        realm.close();
    }
}
