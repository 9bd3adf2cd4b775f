/*
 * Inflates the investor screen and wires its bonds button to open BondsScreenActivity. onResume
 * sets the host's toolbar title.
 */
package com.evdevo.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evdevo.R;
import com.evdevo.activites.BondsScreenActivity;
import com.evdevo.activites.SelectedActivity;

/**
 * The investor menu screen (drawer item nav_header_investor): leads to the bonds exchange-rate
 * chart.
 */
public class InvestorFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_investor, container, false);
        // requireContext throws if the fragment has been detached by the time of the click.
        view.findViewById(R.id.button_bonds).setOnClickListener(v ->
                startActivity(new Intent(requireContext(), BondsScreenActivity.class)));
        return view;
    }

    @Override
    public void onResume() {
        // Sets the title on each resume, so it comes back after returning from the bonds screen.
        super.onResume();
        ((SelectedActivity) requireActivity()).setToolBarTitle(getString(R.string.nav_investor));
    }
}
