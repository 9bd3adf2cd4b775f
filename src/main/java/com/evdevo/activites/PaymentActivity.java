/*
 * Opens the payment page in a WebView for an amount passed in the intent. The token is sent as a
 * header, and JavaScript is enabled. WebView state is saved in onSaveInstanceState and on each
 * pause, and restored when the activity is recreated, so the page is not reloaded. A flag named
 * paymentOpen in the preferences file X is set true on create and false on back.
 */
package com.evdevo.activites;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.evdevo.R;
import com.evdevo.api.UpdateData;
import com.evdevo.databinding.PaymentActivityBinding;
import com.evdevo.utils.SystemUtils;

import java.util.HashMap;
import java.util.Map;

public class PaymentActivity extends BaseActivity {

    private PaymentActivityBinding mBinding;
    private Bundle webViewBundle;

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.payment_activity);
        // The amount defaults to 50 when the extra is missing. An amount of 200 gives BASE_URL +
        // "/api/payment/index/amount/200".
        int amount = getIntent().getIntExtra("amount", 50);
        final String url = UpdateData.BASE_URL + "/api/payment/index/amount/" + amount;
        Map<String, String> extraHeaders = new HashMap<>();
        // Only this first load carries the token header. Links followed later through
        // MyWebViewClient are loaded without extra headers.
        extraHeaders.put("token", SystemUtils.getToken());
        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        if (savedInstanceState != null) {
            mBinding.webView.restoreState(savedInstanceState);
        }
        if (webViewBundle != null) {
            mBinding.webView.restoreState(webViewBundle);
        }

        // The page loads only when no state was restored. The custom client is attached on every
        // path, so restored pages keep their links inside this WebView too.
        mBinding.webView.setWebViewClient(new MyWebViewClient());
        if (webViewBundle == null && savedInstanceState == null) {
            mBinding.webView.loadUrl(url, extraHeaders);
        }
        setSupportActionBar(mBinding.toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // paymentOpen is set true here and cleared only in onBackPressed.
        SharedPreferences sharedPreferences = getSharedPreferences("X", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("paymentOpen", true);
        editor.apply();
    }

    /**
     * Every navigation is loaded inside this same WebView, and returning true stops the system
     * from opening another app.
     */
    private class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves history and the current page, so onCreate can restore them instead of reloading
        // the URL.
        mBinding.webView.saveState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mBinding.webView.restoreState(savedInstanceState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Each pause replaces the field with a fresh snapshot of the WebView's state.
        webViewBundle = new Bundle();
        mBinding.webView.saveState(webViewBundle);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Clears the flag set in onCreate before the screen finishes.
        SharedPreferences sharedPreferences = getSharedPreferences("X", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("paymentOpen", false);
        editor.apply();
        finish();
    }


}
