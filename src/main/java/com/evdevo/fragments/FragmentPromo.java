/*
 * Shows the user's promo code, a share link built from it and a QR code of that link. When the
 * view is created, the code text comes from the first stored ProfileEntity; if there is none, the
 * profile is fetched and stored in its place. Either way, updatePromoCode then asks the server for
 * the current promo, writes it to the screen and the stored profile, requests a link through
 * generateCode, draws the QR bitmap on a worker thread and saves the link. Tapping the code copies
 * it, and the share button requests a link and opens a chooser. The fragment's own Realm lives
 * from onCreateView to onDestroyView, while callbacks open and close their own instances.
 */
package com.evdevo.fragments;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.evdevo.App;
import com.evdevo.R;
import com.evdevo.activites.SelectedActivity;
import com.evdevo.api.UpdateData;
import com.evdevo.databinding.NewFragmentPromoBinding;
import com.evdevo.model.BranchResponse;
import com.evdevo.model.GetPromoModel;
import com.evdevo.model.ProfileEntity;
import com.evdevo.model.RegisterAndLoginModel;
import com.evdevo.utils.Loger;
import com.evdevo.utils.SystemUtils;

import io.realm.Realm;

import net.glxn.qrgen.android.QRCode;

public class FragmentPromo extends Fragment {

    /**
     * Created in onCreateView. The network callbacks and the QR thread's UI post write to the
     * views through it.
     */
    private NewFragmentPromoBinding mBinding;
    /**
     * Opened in onCreateView and closed in onDestroyView, so it is used only
     * while the view exists.
     */
    Realm realm;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.new_fragment_promo, container, false);
        realm = Realm.getDefaultInstance();
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the first profile row is read. The profileMe success path deletes every row before
        // copying, so it leaves a single profile.
        ProfileEntity entity = realm.where(ProfileEntity.class).findFirst();
        if (entity != null) {
            mBinding.promoCode.setText(entity.getPromoCode());
        } else {
            // Reached only when nothing is stored yet. onError is empty, so on failure the text
            // stays blank until the getPromo call below answers.
            UpdateData.getInstance().profileMe(new UpdateData.CallbackGeneric<RegisterAndLoginModel>() {
                @Override
                public void onSuccess(RegisterAndLoginModel registerAndLoginModel) {
                    // A separate instance is opened here and closed by try-with-resources rather
                    // than reusing the field opened in onCreateView.
                    try (Realm localRealm = Realm.getDefaultInstance()) {
                        localRealm.executeTransaction(transactionRealm -> {
                            // Clearing the table first means a later findFirst returns this
                            // profile and not an older one.
                            transactionRealm.delete(ProfileEntity.class);
                            transactionRealm.copyToRealmOrUpdate(registerAndLoginModel.getProfile());
                        });
                    }
                    mBinding.promoCode.setText(registerAndLoginModel.getProfile().getPromoCode());
                }

                @Override
                public void onError(String error, int code) {

                }
            });
        }
        // Runs on both branches, so a profileMe request may still be pending. Nothing orders the
        // two responses, and whichever arrives last sets the text.
        updatePromoCode();
        setOnClickListeners();
    }

    @Override
    public void onStart() {
        // Each start posts the promo title to the activity's toolbar LiveData; the cast requires
        // the host to be a SelectedActivity.
        super.onStart();
        ((SelectedActivity) getActivity()).toolBarTitle.postValue(requireContext().getString(R.string.promo));
    }

    /**
     * Fetches the promo with the saved token. A null model or null data leaves the screen, the
     * database and the QR image unchanged.
     */
    private void updatePromoCode() {
        UpdateData.getInstance().getPromo(SystemUtils.getToken(), new UpdateData.CallBackGetPromo() {
            @Override
            public void getPromo(final GetPromoModel model) {
                if (model == null || model.data == null)
                    return;
                mBinding.promoCode.setText(model.data.code);
                try (Realm realm = Realm.getDefaultInstance()) {
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // If no profile is stored, the code is only shown and not saved.
                            ProfileEntity profileEntity = realm.where(ProfileEntity.class).findFirst();
                            if (profileEntity != null)
                                profileEntity.setPromoCode(model.data.code);
                            mBinding.promoCode.setText(model.data.code);
                        }
                    });
                }
                // The catch covers exceptions thrown while the link request is being made and logs
                // them.
                try {
                    generateCode(model.data.code, new URLCallback() {
                        @Override
                        public void urlGenerated(final String url) {
                            // The QR image is drawn before the URL is written to the profile. With
                            // no stored profile the URL is only drawn.
                            updateBarCode(url);
                            try (Realm realm = Realm.getDefaultInstance()) {
                                realm.executeTransaction(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm realm) {
                                        ProfileEntity profileEntity = realm.where(ProfileEntity.class).findFirst();
                                        if (profileEntity != null)
                                            profileEntity.setPromoCodeURL(url);
                                    }
                                });
                            }

                        }
                    });

                } catch (Exception e) {
                    Loger.LogException(e);
                }
            }
        });
    }

    /**
     * getResources needs the fragment to be attached, hence the early return. The share text is
     * read now, before the asynchronous link request.
     */
    private void createShareIntent(final String promoCode) {
        if (!isAdded()) {
            return;
        }
        final String description = getResources().getString(R.string.share_text);

        // A fresh link is requested for every share rather than reusing the promoCodeURL stored by
        // updatePromoCode.
        generateCode(promoCode, new URLCallback() {
            @Override
            public void urlGenerated(String url) {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.invite_passenger));
                // The shared text is the share_text string, a space, then the link, e.g.
                // description D and link L give "D L".
                sharingIntent.putExtra(Intent.EXTRA_TEXT, description + " " + url);
                startActivity(Intent.createChooser(sharingIntent, "Share via"));
            }
        });
    }

    private void setOnClickListeners() {
        mBinding.promoCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies whatever the code view shows at the moment of the tap, which may be
                // empty.
                ClipData clip = ClipData.newPlainText("GoGo Promo code", mBinding.promoCode.getText().toString());
                clipboard.setPrimaryClip(clip);
            }
        });

        mBinding.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                App.getInstance().getAnalytics().logEvent("Share_bonus_button_pressed");
                // An empty code means no response has filled it yet, so one is fetched first. A
                // null model or null data cancels the share silently.
                if (mBinding.promoCode.getText().toString().length() == 0) {
                    UpdateData.getInstance().getPromo(SystemUtils.getToken(), new UpdateData.CallBackGetPromo() {
                        @Override
                        public void getPromo(final GetPromoModel model) {
                            if (model == null || model.data == null)
                                return;
                            mBinding.promoCode.setText(model.data.code);
                            createShareIntent(mBinding.promoCode.getText().toString());
                        }
                    });
                } else {
                    createShareIntent(mBinding.promoCode.getText().toString());
                }
            }
        });

    }

    /**
     * Asks createLinkPassenger for a link and appends the code as a query parameter: a returned
     * URL U and code C give "U?promoCode=C". If the URL is null, urlCallback is never called, so
     * neither the QR code nor the share chooser appears.
     */
    private void generateCode(final String promoCode, final URLCallback urlCallback) {

        UpdateData.getInstance().createLinkPassenger(
                promoCode, new UpdateData.CallbackBranch() {
                    @Override
                    public void onResult(BranchResponse result) {
                        if (result.getUrl() != null) {
                            urlCallback.urlGenerated(result.getUrl() + "?promoCode=" + promoCode);
                        }
                    }
                }
        );
    }

    /**
     * The 1000×1000 QR bitmap is generated on a new thread, and only the finished bitmap is passed
     * to the UI thread.
     */
    private void updateBarCode(final String url) {
        new Thread(() -> {
            Bitmap bitmap;

            if (getContext() != null) {
                TypedValue typedValue = new TypedValue();
                // typedValue.data from the theme's windowBackground is used as the QR background
                // in night mode, so the white code sits on the window's own color.
                requireContext().getTheme().resolveAttribute(R.attr.windowBackground, typedValue, true);
                int scheme = typedValue.data;

                if (App.isNightMode(getContext())) {
                    bitmap = QRCode.from(url).withSize(1000, 1000)
                            .withColor(ContextCompat.getColor(getContext(), R.color.white), scheme)
                            .bitmap();
                } else {
                    // In day mode the code is opaque black on a background color of 0, which is
                    // fully transparent.
                    bitmap = QRCode.from(url).withSize(1000, 1000)
                            .withColor(0xFF000000, 0)
                            .bitmap();
                }
            } else {
                // Without a context, night mode cannot be checked, so the day colors are used.
                bitmap = QRCode.from(url).withSize(1000, 1000)
                        .withColor(0xFF000000, 0)
                        .bitmap();
            }

            // If the fragment has left its activity by now, the bitmap is dropped and the progress
            // indicator is left as it is.
            if (getActivity() != null) {
                final Bitmap finalBitmap = bitmap; // Store in a final variable
                getActivity().runOnUiThread(() -> {
                    mBinding.qrImg.setImageBitmap(finalBitmap); // Use the final variable
                    mBinding.qrProgress.setVisibility(View.GONE);
                });
            }
        }).start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the instance opened in onCreateView. The null check covers a view that was never
        // created.
        if (realm != null) realm.close();
    }

    /**
     * Callback for generateCode; it is invoked only when the link service returns a non-null URL.
     */
    private interface URLCallback {
        void urlGenerated(String url);
    }
}
