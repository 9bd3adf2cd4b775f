/*
 * Factory that creates a new FragmentProfileViewModel on each call.
 */
package com.evdevo.fragments.driverData.profile;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Makes the FragmentProfileViewModel; use it only for that type.
 */
public class FragmentProfileViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The requested class is not consulted, and the cast is unchecked, so T must be
        // FragmentProfileViewModel.
        return (T) new FragmentProfileViewModel();
    }
}
