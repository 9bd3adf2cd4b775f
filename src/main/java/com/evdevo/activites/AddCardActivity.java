/*
 * Shows a web payment page for adding a card and turns the page's result into native dialogs.
 * onCreate loads the payment URL with the session token as a header, enables JavaScript and
 * exposes an OnAddCardCallback under its simple class name. After each page finishes, injected
 * script points the window.androidObj success and failure hooks at that object. Its methods move
 * to the UI thread and show a dialog; the success dialog closes the activity whether it is
 * confirmed or cancelled. The activity also closes itself when a fourth page load starts.
 */
package com.evdevo.activites;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.evdevo.R;
import com.evdevo.databinding.ActivityAddCardBinding;
import com.evdevo.utils.SystemUtils;

import java.util.HashMap;
import java.util.Map;

public class AddCardActivity extends BaseActivity {

    private ActivityAddCardBinding mBinding;
    /**
     * Used both as the JavaScript name in addJavascriptInterface and in the script injected in
     * onPageFinished, so the two always agree.
     */
    private String CALLBACK = OnAddCardCallback.class.getSimpleName();
    /**
     * Counts every onPageStarted call, redirects included. For example, the first load followed by
     * three more navigations reaches 4, and the activity finishes.
     */
    private int urlOpenedCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_card);

        setSupportActionBar(mBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        String url = getString(R.string.host_new_url) + "payment/addcc";
        Map<String, String> headers = new HashMap<>();
        // Headers passed to loadUrl go only with this first request; later navigations inside the
        // WebView do not carry the token.
        headers.put("token", SystemUtils.getToken());

        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        mBinding.webView.addJavascriptInterface(new OnAddCardCallback(this), CALLBACK);
        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                mBinding.progressLoading.setVisibility(View.VISIBLE);
                urlOpenedCount++;
                if (urlOpenedCount == 4) {
                    finish();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                mBinding.progressLoading.setVisibility(View.GONE);
                // Route the page's callbacks to the Java interface
                String js = "javascript: " +
                        "window.androidObj.onAddCardSuccess = function() { " + CALLBACK + ".onAddCardSuccess() };" +
                        "window.androidObj.onAddCardFailure = function(response) { " + CALLBACK + ".onAddCardFailure(response) }";
                // Runs again after every finished page, because each navigation replaces the
                // page's script state. It assumes window.androidObj already exists in the page.
                mBinding.webView.loadUrl(js);
            }
        });
        mBinding.webView.loadUrl(url, headers);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Makes the toolbar's up arrow act the same as the system back button.
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the bridge by the same name that was used to add it in onCreate.
        mBinding.webView.removeJavascriptInterface(CALLBACK);
    }

    /**
     * Static nested class that holds the activity explicitly, so the object given to the WebView
     * carries no hidden reference to the outer instance.
     */
    public static class OnAddCardCallback {
        private Activity mActivity;

        public OnAddCardCallback(Activity activity) {
            this.mActivity = activity;
        }

        /**
         * JavascriptInterface methods are called by the WebView on a background thread, not the
         * main thread, so the dialogs are shown from the main thread.
         */
        @JavascriptInterface
        public void onAddCardSuccess() {
            mActivity.runOnUiThread(this::showSuccessAlert);
        }

        @JavascriptInterface
        public void onAddCardFailure(String errorMessage) {
            mActivity.runOnUiThread(() -> showFailureAlert(errorMessage));
        }

        private void showSuccessAlert() {
            int resColor;
            // Dialog button text is oil on a light theme and white otherwise, so it stays readable
            // on the dialog background.
            if (SystemUtils.isLightTheme(mActivity)) {
                resColor = ContextCompat.getColor(mActivity.getBaseContext(), R.color.oil);
            } else {
                resColor = ContextCompat.getColor(mActivity.getBaseContext(), R.color.white);
            }
            new MaterialDialog.Builder(mActivity)
                    .title(R.string.alert_payment_success_title)
                    .content(R.string.alert_payment_success_text)
                    .positiveText("OK")
                    .positiveColor(resColor)
                    .negativeColor(resColor)
                    .canceledOnTouchOutside(true)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            // Confirming and cancelling (including a touch outside) both finish
                            // the activity, so every way of closing the success dialog leaves the
                            // screen.
                            mActivity.finish();
                        }
                    })
                    .cancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            mActivity.finish();
                        }
                    })
                    .show();
        }

        private void showFailureAlert(String errorMessage) {
            int resColor;
            if (SystemUtils.isLightTheme(mActivity)) {
                resColor = ContextCompat.getColor(mActivity.getBaseContext(), R.color.oil);
            } else {
                resColor = ContextCompat.getColor(mActivity.getBaseContext(), R.color.white);
            }
            // Shows the message text exactly as the page supplied it. Unlike the success dialog,
            // it does not finish the activity, so the user stays on the payment page.
            new MaterialDialog.Builder(mActivity)
                    .title(R.string.alert_payment_failure_title)
                    .content(errorMessage)
                    .positiveText("OK")
                    .positiveColor(resColor)
                    .negativeColor(resColor)
                    .canceledOnTouchOutside(true)
                    .show();
        }
    }
}
