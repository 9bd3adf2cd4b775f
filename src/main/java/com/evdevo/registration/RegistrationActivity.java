/*
 * Hosts the car set-up step in a single container. On first creation it places a SetupCarFragment
 * there. On back, it lets the current fragment handle the press when that fragment implements
 * MainActivity.OnBackPressed.
 */
package com.evdevo.registration;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.evdevo.R;
import com.evdevo.activites.BaseActivity;
import com.evdevo.activites.main.MainActivity;
import com.evdevo.databinding.ActivityRegistrationBinding;
import com.evdevo.registration.car.SetupCarFragment;

/**
 * The rest of the registration for a driver who has an account but no car yet (profile state 5):
 * the car set-up step, which then leads to the car photos.
 */
public class RegistrationActivity extends BaseActivity {
    private ActivityRegistrationBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_registration);
        setSupportActionBar(binding.toolbar);

        // Only on a fresh start: after recreation the fragment manager restores the fragment
        // itself, and replacing it again would discard the restored fragment and its state.
        if (savedInstanceState == null) {
            Bundle bundle = new Bundle();
            bundle.putBoolean(SetupCarFragment.ARG_IS_FROM_BACK_STACK, false);
            SetupCarFragment fragment = new SetupCarFragment();
            fragment.setArguments(bundle);
            // The class's simple name is the tag, so the fragment can later be found by that name.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, fragment, SetupCarFragment.class.getSimpleName())
                    .commit();
        }
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        // A fragment that implements the interface takes the whole press; super is then not
        // called, so the activity does not finish here.
        if (fragment instanceof MainActivity.OnBackPressed) {
            ((MainActivity.OnBackPressed) fragment).onBackPressed();
        } else {
            super.onBackPressed();
        }
    }
}
