/*
 * Phone-number login screen: the field starts with the country code, and the login button is
 * enabled only while the typed number passes validation. The button or the keyboard's Done key
 * checks connectivity, then sends a login request with the number, app version, OS version, device
 * model and the first app signature. On success the activity opens the phone confirmation screen
 * with the number and the session id from the response. On error the failure is logged and the
 * button is enabled again. The fragment registers itself with MainActivity for permission results
 * and pause/resume events, and it moves the phone field up while the keyboard is visible.
 */
package com.evdevo.fragments.login;

import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.evdevo.App;
import com.evdevo.R;
import com.evdevo.activites.main.MainActivity;
import com.evdevo.api.UpdateData;
import com.evdevo.databinding.FragmentLoginSecondBinding;
import com.evdevo.model.LoginResp;
import com.evdevo.utils.AppSignatureHelper;
import com.evdevo.utils.ConnectivityStatus;
import com.evdevo.utils.Loger;
import com.evdevo.utils.PasswordTextWatcher;
import com.evdevo.utils.Permissions;
import com.evdevo.utils.PhoneNumberTextWatcher;
import com.evdevo.utils.SystemUtils;

import java.io.Serializable;

public class FragmentLogin extends Fragment implements Serializable, MainActivity.PermissionsResultCallBack,
        MainActivity.ActivityPauseResumeCallbacks, MainActivity.OnBackPressed {

    private static final String TAG = "FragmentLogin";
    /**
     * Set in onCreateView; every later callback reaches the views through it.
     */
    private FragmentLoginSecondBinding mBinding;
    private PasswordTextWatcher passwordTextWatcher;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_login_second, container, false);
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Montserrat-Bold.ttf");
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBinding.tvReg.setOnClickListener((view1) -> {
            ((MainActivity) getActivity()).startRegistration();
        });

        // Prefilled so the user only types the remaining digits.
        mBinding.phoneNumber.setText(SystemUtils.getCountryCode());
        mBinding.phoneNumber.addTextChangedListener(new PhoneNumberFormattingTextWatcher() {
            @Override
            public synchronized void afterTextChanged(Editable s) {
                try {
                    // The parent formats the text in place first, so the validity check below sees
                    // the formatted number.
                    super.afterTextChanged(s);

                    final String phoneNumber = s.toString();
                    // Runs on every edit; any exception is logged instead of thrown, so one bad
                    // edit cannot crash input handling.
                    boolean validPhoneNumber = PhoneNumberTextWatcher.isValidNumber(phoneNumber, mBinding.phoneNumber);
                    mBinding.btnLogin.setEnabled(validPhoneNumber);
                } catch (Exception e) {
                    Loger.LogException(e);
                }
            }
        });

        try {
            // Puts the cursor after the prefilled text so typing continues from there.
            mBinding.phoneNumber.setSelection(mBinding.phoneNumber.getText().toString().trim().length());
        } catch (Exception e) {
            Loger.LogException(e);
        }

        ((MainActivity)getActivity()).permissionsResultCallBack = this;
        ((MainActivity)getActivity()).activityPauseResumeCallbacks = this;

        mBinding.btnLogin.setOnClickListener((view1) -> {
            String phoneNumber = mBinding.phoneNumber.getText().toString();
            validatePhoneNumber(phoneNumber);
        });

        TextView.OnEditorActionListener editListener = (TextView v, int actionId, KeyEvent event) ->
        {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                String phoneNumber = mBinding.phoneNumber.getText().toString();
                validatePhoneNumber(phoneNumber);
            }
            return false;
        };

        // Done on the keyboard takes the same path as the button; returning false leaves the event
        // unconsumed, so default handling still runs.
        mBinding.phoneNumber.setOnEditorActionListener((v, actionId, event) ->
        {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                String password = mBinding.phoneNumber.getText().toString();
                validatePhoneNumber(password);
            }
            return false;
        });

        // Shrink the top margin of the phone field while the soft keyboard is shown
        mBinding.constraintLayout.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();

            mBinding.constraintLayout.getWindowVisibleDisplayFrame(r);
            // Root height minus visible frame height, in pixels; a shown keyboard makes it large.
            // Example: root 2000, visible 1200 gives 800, above 500, so the margin becomes 4dp;
            // with the keyboard hidden the difference stays small and the margin is 64dp.
            int heightDiff = mBinding.constraintLayout.getRootView().getHeight() - (r.bottom - r.top);

            float dp = heightDiff > 500 ? (float) 4 : (float) 64;
            // Converts dp to pixels for this screen's density, e.g. 64dp at density 2.0 gives
            // 128px, truncated to int.
            float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                    App.getInstance().getResources().getDisplayMetrics());
            int margin = (int) px;

            try {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.phoneNumberLayout.getLayoutParams();
                // setLayoutParams lays out again, which calls this listener again: only a change is set.
                if (layoutParams.topMargin == margin) return;
                layoutParams.topMargin = margin;
                mBinding.phoneNumberLayout.setLayoutParams(layoutParams);
            } catch (Exception e) {
                Loger.LogException(e);
            }
        });
    }

    private void validatePhoneNumber(String phoneNumber) {
        // Offline input only shows a toast; nothing is sent and the button state is left as it
        // was.
        boolean isConnected = ConnectivityStatus.isConnected(getContext());

        if (!isConnected) {
            Toast.makeText(App.getInstance(), R.string.internet_error, Toast.LENGTH_LONG).show();
            return;
        }

        // The button stays disabled until the request answers, so repeated taps cannot send
        // duplicate logins; both callbacks turn it back on.
        mBinding.btnLogin.setEnabled(false);
        mBinding.btnLogin.setClickable(false);

        ((MainActivity) getActivity()).showDialog(getResources().getString(R.string.logining));

        // get(0) assumes the signature list has at least one entry, here and in the request below.
        Log.d(TAG, "validatePhoneNumber: " + AppSignatureHelper.getAppSignatures(App.getInstance()).get(0));

        UpdateData.getInstance().login(phoneNumber, SystemUtils.appVersion(), SystemUtils.osVersion(),
                SystemUtils.deviceModel(), AppSignatureHelper.getAppSignatures(App.getInstance()).get(0),
                new UpdateData.CallbackGeneric<LoginResp>() {
            @Override
            public void onSuccess(LoginResp result) {
                Log.d(TAG, "onSuccess: ");
                // The answer can arrive after the fragment has left its activity; in that case it
                // returns before touching the dialog or button.
                if (getActivity() == null) return;
                ((MainActivity) getActivity()).hideDialog();
                ((MainActivity) getActivity()).showPhoneConfirmationFragment(phoneNumber, result.getCode().getSessionId());
                mBinding.btnLogin.setEnabled(true);
                mBinding.btnLogin.setClickable(true);
            }

            @Override
            public void onError(String error, int code) {
                if (getActivity() == null) return;
                ((MainActivity) getActivity()).hideDialog();
                mBinding.btnLogin.setEnabled(true);
                mBinding.btnLogin.setClickable(true);
                // The error text is only logged; the user sees the dialog close and nothing else.
                Loger.LogException(new Exception(error));
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Whatever the grant results, code 10 leads to a location permission request and code 11
        // to a camera request; other codes are ignored.
        switch (requestCode) {
            case 10:
                Permissions.requestLocationPermissions(getActivity());
                break;
            case 11:
                Permissions.requestCameraPermissions(getActivity());
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back returns to the previous back-stack entry instead of leaving the activity.
        requireActivity().getSupportFragmentManager().popBackStack();
    }
}
