/*
 * Hosts the login, registration, phone-confirmation and car-photo screens as fragments swapped
 * into one content frame, each pushed onto the back stack with slide animations. On start it
 * resumes a Branch deep-link session. When the link carries a promo code, it shows a progress
 * dialog, checks the code through UpdateData, and stores it as the referrer if the check succeeds.
 * Fragments hook into lifecycle, permission and back-press events through the public callback
 * fields and the OnBackPressed interface. A Realm instance is opened in onCreate and closed in
 * onDestroy.
 */
package com.evdevo.activites.main;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.evdevo.R;
import com.evdevo.activites.BaseActivity;
import com.evdevo.api.UpdateData;
import com.evdevo.fragments.FragmentSetupCarPhotos;
import com.evdevo.fragments.login.FragmentLogin;
import com.evdevo.fragments.login.FragmentLoginFirst;
import com.evdevo.fragments.login.confirmation.PhoneConfirmationFragment;
import com.evdevo.model.ApiError;
import com.evdevo.registration.FragmentRegistrationStep2;
import com.evdevo.utils.SystemUtils;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.realm.Realm;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class MainActivity extends BaseActivity {
    private static final String TAG = "MainActivity";
    public static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    public static final String MESSAGE_RECEIVED = "MESSAGE_RECEIVED";

    static {
        // Lets AppCompat inflate vector drawables from resources on platforms without native
        // vector support; it runs once when the class loads, before any instance inflates views.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    private ConstraintLayout mBarLayout;
    public ActivityPauseResumeCallbacks activityPauseResumeCallbacks;
    public PermissionsResultCallBack permissionsResultCallBack;

    /**
     * Default Realm instance owned by this activity: it is opened in onCreate and closed in
     * onDestroy, so it is only usable between the two.
     */
    private Realm realm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mBarLayout = findViewById(R.id.toolbar_container);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        realm = Realm.getDefaultInstance();

        // Runs only on a fresh start: after recreation the fragment manager restores its own
        // fragments and back stack, and adding the first screen again would stack a duplicate.
        if (savedInstanceState == null) {
            showFragmentLoginFirst();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Session init receives the current intent's URI, so Branch resolves the link that
        // launched or was last delivered to this activity.
        Branch.getInstance().initSession(new Branch.BranchReferralInitListener() {
            @Override
            public void onInitFinished(JSONObject referringParams, BranchError error) {
                if (error == null) {
                    try {
                        // If the referring parameters have no promoCode key, get throws
                        // JSONException, which is only logged, so no dialog is shown and no check
                        // runs.
                        String promo = referringParams.get("promoCode").toString();
                        // The dialog opened here is closed by both callbacks in checkPromo, on
                        // success and on error.
                        showDialog("");
                        checkPromo(promo);
                    } catch (JSONException e) {
                        Log.d(TAG, "onStart: " + e.getMessage());
                    }

                }
            }
        }, this.getIntent().getData(), this);
    }

    private void startFragment(Fragment fragment, String tag){
        // Replaces whatever fragment is in content_frame and records the transaction unnamed on
        // the back stack, so popping returns to the previous screen with the pop animations; the
        // tag lets later lookups such as onSaveInstanceState find the fragment.
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(
                        R.anim.slide_in_left,  // enter
                        R.anim.slide_out_right,  // exit
                        R.anim.pop_enter,  // popEnter
                        R.anim.pop_exit)  // popExit
                .replace(R.id.content_frame, fragment, tag)
                .addToBackStack(null)
                .commit();
    }

    private void checkPromo(String promo) {
        UpdateData.getInstance().checkPromoCode(promo, new UpdateData.CallbackGeneric<ApiError>() {
            @Override
            public void onSuccess(ApiError result) {
                // The promo is saved as the referrer only when the server accepts it; errors are
                // just logged before the dialog closes.
                SystemUtils.setReferrer(MainActivity.this, promo);
               hideDialog();
            }

            @Override
            public void onError(String message, int errorCode) {
                Log.i(TAG, "onError: " + message);
                hideDialog();
            }
        });
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls, including the one in onStart,
        // see the newly delivered link data instead of the launch intent.
        this.setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (activityPauseResumeCallbacks != null)
            activityPauseResumeCallbacks.onResume();
    }

    @Override
    protected void onSaveInstanceState(android.os.Bundle outState) {
        // When the login screen is visible, a fresh FragmentLogin and its tag are written into the
        // saved state before the superclass saves its own.
        FragmentLogin fragmentLogin = (FragmentLogin) (getSupportFragmentManager().findFragmentByTag("FragmentLogin"));
        if (fragmentLogin != null && fragmentLogin.isVisible()) {
            outState.putSerializable("fragment", new FragmentLogin());
            outState.putString("fragmentTag", "FragmentLogin");
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onPause() {
        // The listener is notified before the superclass pauses, mirroring onResume, where it is
        // notified after the superclass resumes.
        if (activityPauseResumeCallbacks != null)
            activityPauseResumeCallbacks.onPause();
        super.onPause();
    }

    @Override
    public void onBackPressed(){
        // Back presses go to every attached fragment that implements OnBackPressed, in
        // fragment-manager order; navigation is left to those fragments, as the superclass handler
        // is not called here.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for(Fragment fragment : fragments)
            if(fragment instanceof OnBackPressed)
                ((OnBackPressed) fragment).onBackPressed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        try {
            // Any exception from the callback, including the case where the field was never set,
            // is caught and printed instead of propagating.
            permissionsResultCallBack.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows or collapses the toolbar container; GONE also removes its space from the layout.
     */
    public void showToolbar(boolean active) {
        if(active){
            mBarLayout.setVisibility(View.VISIBLE);
        } else {
            mBarLayout.setVisibility(View.GONE);
        }
    }

    public void showFragmentLoginFirst(){
        startFragment(new FragmentLoginFirst(), "FragmentLoginFirst");
    }

    public void showFragmentLogin(){
        startFragment(new FragmentLogin(), "FragmentLogin");
    }

    public void startRegistration(){
        showToolbar(false);
        startFragment(new FragmentRegistrationStep2(), "FragmentRegistrationStep2");
    }

    public void startSetupCarPhotosFragment(){
        startFragment(new FragmentSetupCarPhotos(), "FragmentSetupCarPhotos");
    }

    public interface ActivityPauseResumeCallbacks {
        /**
         * @see android.app.Activity#onPause()
         */
        public void onPause();

        /**
         * @see android.app.Activity#onResume()
         */
        public void onResume();
    }

    public interface PermissionsResultCallBack {
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);
    }

    //Show phone verification fragment
    public void showPhoneConfirmationFragment(String phone, String promo) {
        showToolbar(false);
        startFragment(PhoneConfirmationFragment.newInstance(phone, promo), "PhoneConfirmationFragment");
    }

    //Opening Google play or web link by request
    void openGooglePlay(String app_url, String url) {
        // Tries the app-specific URI first; if no installed activity can handle it,
        // ActivityNotFoundException sends the user to the web URL instead.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(app_url)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(url)));
        }
    }

    public interface OnBackPressed {
        void onBackPressed();
    }

    public void showAlert(AlertDialog alert) {
        // Skips showing while the activity is finishing, so a dialog is not attached to a window
        // that is going away.
        if (isFinishing()) {
            return;
        }
        alert.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the Realm opened in onCreate; it must not be used after this point.
        realm.close();
    }
}
