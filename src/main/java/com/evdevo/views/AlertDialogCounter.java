package com.evdevo.views;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import com.evdevo.databinding.AlertDialogCounterBinding;
import com.evdevo.model.Trip;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * The taximeter details dialog (alert_dialog_counter): time, waiting, distance and price of the
 * trip. The layout is bound to the Trip, so it follows the trip's changes while it is open; ok
 * closes it.
 */
public class AlertDialogCounter {
    private final Activity activity;
    private final Trip trip;

    public AlertDialogCounter(Activity activity, Trip trip) {
        this.activity = activity;
        this.trip = trip;
    }

    public AlertDialog show() {
        AlertDialogCounterBinding binding = AlertDialogCounterBinding.inflate(LayoutInflater.from(activity));
        binding.setTrip(trip);
        binding.executePendingBindings();
        AlertDialog dialog = new MaterialAlertDialogBuilder(activity).setView(binding.getRoot()).create();
        binding.ok.setOnClickListener(v -> dialog.dismiss());
        dialog.setOnDismissListener(d -> binding.setTrip(null));
        dialog.show();
        return dialog;
    }
}
