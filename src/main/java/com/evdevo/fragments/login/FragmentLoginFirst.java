/*
 * Entry screen with two buttons: one makes MainActivity show the phone login screen, the other
 * starts registration. Back finishes the activity.
 */
package com.evdevo.fragments.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.evdevo.R;
import com.evdevo.activites.main.MainActivity;
import com.evdevo.databinding.FragmentLoginFirstBinding;

import java.io.Serializable;

public class FragmentLoginFirst extends Fragment implements Serializable, MainActivity.PermissionsResultCallBack,
        MainActivity.ActivityPauseResumeCallbacks, MainActivity.OnBackPressed {

    private static final String TAG = "FragmentLoginFirst";
    private FragmentLoginFirstBinding mBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_login_first, container, false);

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Navigation is left to MainActivity; the cast assumes the host activity is MainActivity.
        mBinding.btnEnter.setOnClickListener((view1) -> {
            ((MainActivity) getActivity()).showFragmentLogin();
        });

        mBinding.btnReg.setOnClickListener((view1) -> {
            ((MainActivity) getActivity()).startRegistration();
        });
    }

    @Override
    public void onBackPressed() {
        // Unlike the login screen, which pops the back stack, back here closes the whole activity.
        requireActivity().finish();
    }
}
