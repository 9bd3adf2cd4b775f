/*
 * Support screen: shows a contact form prefilled from the first stored profile, validates it and
 * sends the message through UpdateData, and offers call, Viber and WhatsApp buttons for the
 * current city's support number. The number comes from a locally stored SupportEntity matching
 * SystemUtils.getCityId() when one exists. Otherwise each tap fetches it through loadSupportData
 * and acts in the callback. onAttach casts the host to SelectedActivity to set the toolbar title,
 * and sendRequest casts it to BaseActivity to show and hide the progress dialog, so the host must
 * be both.
 */
package com.evdevo.fragments;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.util.Consumer;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.evdevo.App;
import com.evdevo.R;
import com.evdevo.activites.BaseActivity;
import com.evdevo.activites.SelectedActivity;
import com.evdevo.api.UpdateData;
import com.evdevo.databinding.NewFragmentSupportServiceBinding;
import com.evdevo.model.ProfileEntity;
import com.evdevo.model.Support;
import com.evdevo.model.SupportEntity;
import com.evdevo.utils.SystemUtils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import io.realm.Realm;

public class FragmentSupportService extends Fragment {

    private NewFragmentSupportServiceBinding mBinding;
    private ProfileEntity mProfileEntity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment returns the root itself and the framework
        // adds it to the container.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.new_fragment_support_service, container, false);
        setHasOptionsMenu(true);

        mBinding.buttonSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendRequest();
            }
        });


        // copyFromRealm makes an unmanaged copy, so the bound profile is a plain object that does
        // not live-update with the database.
        Realm realm = Realm.getDefaultInstance();
        mProfileEntity = realm.where(ProfileEntity.class).findFirst();
        if (mProfileEntity != null) {
            mProfileEntity = realm.copyFromRealm(mProfileEntity);
            mBinding.setProfile(mProfileEntity);
        }

        // The consumer ignores the result, so this call only starts a request; if it fails, a
        // toast with the server message appears.
        loadSupportData(data -> {

        });

        setListeners();

        return mBinding.getRoot();
    }

    /**
     * The local lookup runs once, when the view is created, and the lambdas capture its result. A
     * record stored later is not seen by these listeners, and without a local record every tap
     * makes a new server request.
     */
    private void setListeners() {
        SupportEntity supportEntity = Realm.getDefaultInstance()
                .where(SupportEntity.class)
                .equalTo("cityId", SystemUtils.getCityId())
                .findFirst();

        // Each of the three buttons uses the same rule: local number if found, else fetch and act
        // on the fetched number. On a fetch error the tap ends with the error toast only.
        mBinding.viber.setOnClickListener(v -> {
            if (supportEntity != null) {
                supportByViber(supportEntity.getPhoneNumber());
            } else {
                loadSupportData(support -> {
                    supportByViber(support.getData().getPhoneNumber());
                });
            }
        });

        mBinding.phone.setOnClickListener(v -> {
            if (supportEntity != null) {
                supportCall(supportEntity.getPhoneNumber());
            } else {
                loadSupportData(support -> {
                    supportCall(support.getData().getPhoneNumber());
                });
            }
        });

        mBinding.whatsapp.setOnClickListener(v -> {
            if (supportEntity != null) {
                openWhatsappContact(supportEntity.getPhoneNumber());
            } else {
                loadSupportData(support -> {
                    openWhatsappContact(support.getData().getPhoneNumber());
                });
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        SelectedActivity activity = (SelectedActivity) getActivity();
        activity.toolBarTitle.postValue(requireContext().getString(R.string.support_alert_dialog_title));
    }

    /**
     * Fields are checked top-down and the method returns at the first failing one, so at most one
     * error shows at a time; each field that passes has its old error cleared.
     */
    private void sendRequest() {
        String name = mBinding.textName.getText().toString();
        String email = mBinding.textEmail.getText().toString();
        String phone = mBinding.textPhone.getText().toString();
        String message = mBinding.textMessage.getText().toString();

        if (name.isEmpty()) {
            mBinding.textName.setError(getString(R.string.errorEmptyField));
            return;
        }
        mBinding.textName.setError(null);
        if ((email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches())) {
            mBinding.textEmail.setError(getString(R.string.errorEmptyField));
            return;
        }
        mBinding.textEmail.setError(null);
        if (phone.isEmpty()) {
            mBinding.textPhone.setError(getString(R.string.errorEmptyField));
            return;
        }
        mBinding.textPhone.setError(null);
        if (message.isEmpty()) {
            mBinding.textMessage.setError(getString(R.string.errorEmptyField));
            return;
        }
        mBinding.textMessage.setError(null);

        // The progress dialog is hidden in both callbacks. The activity may be gone by then, so
        // each callback null-checks it, and the result is shown only while still attached.
        BaseActivity activity = (BaseActivity) getActivity();
        if (activity != null) {
            activity.showDialog(null);
        }

        // Only the message text is passed on; the name, email and phone checks just gate the send.
        UpdateData.getInstance().sendSupportRequest(message, new UpdateData.CallbackSupportRequest() {
            @Override
            public void onSupportSuccess() {
                BaseActivity activity = (BaseActivity) getActivity();
                if (activity != null) {
                    activity.hideDialog();
                }
                // isAdded guards showDialog, which calls requireActivity and would throw once the
                // fragment is detached.
                if (isAdded()) {
                    showDialog(getString(R.string.alert_support_success));
                }
            }

            @Override
            public void onSupportFailed() {
                BaseActivity activity = (BaseActivity) getActivity();
                if (activity != null) {
                    activity.hideDialog();
                }
                if (isAdded()) {
                    showDialog(getString(R.string.alert_support_failure));
                }
            }
        });
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in; the user still has to place the
     * call.
     */
    private void supportCall(String phoneNumber) {
        Intent intentCall = new Intent(Intent.ACTION_DIAL);
        intentCall.setData(Uri.parse("tel:" + phoneNumber));
        startActivity(intentCall);
    }

    private void supportByViber(String phoneNumber) {
        try {
            if (phoneNumber.isEmpty()) {
                Toast.makeText(App.getInstance(), R.string.alert_payment_failure_title, Toast.LENGTH_LONG).show();
            } else {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("viber://contact?number=" + phoneNumber.substring(1)));
                startActivity(i);
            }
        } catch (ActivityNotFoundException e) {
            if (getContext() != null) {
                Toast.makeText(requireContext(), "Viber " + requireContext().getString(R.string.is_not_installed), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The smsto: intent is restricted to the com.whatsapp package and wrapped in a chooser with an
     * empty title. If starting it throws ActivityNotFoundException, a "not installed" toast is
     * shown while a context is still available.
     */
    private void openWhatsappContact(String phoneNumber) {
        try {
            Uri uri = Uri.parse("smsto:" + phoneNumber);
            Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
            intent.setPackage("com.whatsapp");
            startActivity(Intent.createChooser(intent, ""));
        } catch(ActivityNotFoundException e) {
            if (getContext() != null) {
                Toast.makeText(requireContext(), "Whatsapp " + requireContext().getString(R.string.is_not_installed), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Uses requireActivity, so callers must only call it while the fragment is attached.
     */
    private void showDialog(String message) {
        new MaterialAlertDialogBuilder(requireActivity())
                .setMessage(message)
                .setPositiveButton("OK", null)
                .setCancelable(true)
                .show();
    }

    /**
     * Requests support data for the current city. On success the Support object goes to the
     * consumer; on error the consumer is never called and the server message is shown with the
     * application context, so the toast works even after detach.
     */
    private void loadSupportData(Consumer<Support> consumer) {
        UpdateData.getInstance()
                .support(SystemUtils.getCityId(), new UpdateData.CallbackGeneric<Support>() {
                    @Override
                    public void onSuccess(Support data) {
                        consumer.accept(data);
                    }

                    @Override
                    public void onError(String message, int code) {
                        Toast.makeText(App.getInstance(), message, Toast.LENGTH_LONG).show();
                    }
                });
    }
}
