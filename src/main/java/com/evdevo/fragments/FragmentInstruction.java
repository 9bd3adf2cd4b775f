/*
 * Shows the instructions page from the instructions_url string resource. A URL containing "pdf" is
 * handed to an external viewer and this screen is left. Any other URL loads in the embedded
 * WebView, with the stored profile's city id added when a profile exists.
 */
package com.evdevo.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.evdevo.R;
import com.evdevo.databinding.FragmentInfoBinding;
import com.evdevo.model.ProfileEntity;
import com.evdevo.utils.SystemUtils;

import io.realm.Realm;

public class FragmentInstruction extends Fragment {
    private View rootView;
    private FragmentInfoBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_info, container, false);
        rootView = mBinding.getRoot();
        String url = getString(R.string.instructions_url);
        Uri uri = null;

        // This is a plain substring check, so "pdf" anywhere in the URL, not only at the end,
        // takes this path.
        if (url.contains("pdf")) {
            // Leaves this screen before firing the view intent, so returning from the viewer does
            // not land on an empty page.
            getActivity().onBackPressed();

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        } else {
            // Opens a short-lived Realm only to read the profile and closes it right after reading
            // the city id.
            Realm realm = Realm.getDefaultInstance();
            ProfileEntity profileEntity = realm.where(ProfileEntity.class).findFirst();

            uri = Uri.parse(url);
            if (profileEntity != null) {
                // For example, a URL like ".../help" with city id 7 becomes ".../help?cityId=7".
                uri = uri.buildUpon()
                        .appendQueryParameter("cityId", String.valueOf(profileEntity.getCityId()))
                        .build();
            }
            realm.close();

            // Setting a WebViewClient keeps link navigation inside this WebView.
            mBinding.webView.setWebViewClient(new WebViewClient());
            // Turns on pinch zoom, and the next line hides the on-screen zoom buttons.
            mBinding.webView.getSettings().setBuiltInZoomControls(true);
            mBinding.webView.getSettings().setDisplayZoomControls(false);
            mBinding.webView.setBackgroundColor(SystemUtils.getColorByAttr(R.attr.windowBackground));
            mBinding.webView.loadUrl(uri.toString());
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the activity title to the help string each time the fragment resumes.
        getActivity().setTitle(getResources().getString(R.string.help));
    }
}
