package com.evdevo.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.evdevo.databinding.AlertDialogBinding;
import com.evdevo.databinding.AlertDialogButtonsBinding;
import com.evdevo.interfaces.DialogOnClickListener;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * The app's message dialogs: a text with one button (alert_dialog) or with cancel and ok buttons
 * (alert_dialog_buttons). The positive button closes the dialog and then calls the listener, when
 * one is given.
 */
public class Dialogs {

    /**
     * Shows the text with cancel and ok; ok calls the listener. Without a listener the dialog only
     * informs, so just ok is shown.
     */
    public static AlertDialog textDialogPositiveButton(Context context, String text, DialogOnClickListener listener) {
        AlertDialogButtonsBinding binding = AlertDialogButtonsBinding.inflate(LayoutInflater.from(context));
        binding.title.setVisibility(View.GONE);
        binding.text.setText(text);
        AlertDialog dialog = show(context, binding.getRoot());
        binding.close.setVisibility(listener == null ? View.GONE : View.VISIBLE);
        binding.close.setOnClickListener(v -> dialog.dismiss());
        binding.ok.setOnClickListener(v -> positive(dialog, listener));
        return dialog;
    }

    /**
     * Shows the text with one button labelled buttonText, which calls the listener.
     */
    public static AlertDialog infoDialogSingleButton(Context context, String text, String buttonText, DialogOnClickListener listener) {
        return textTitleDialogTextButton(context, null, text, buttonText, listener);
    }

    /**
     * Shows a title and a text with one button labelled buttonText, which calls the listener.
     */
    public static AlertDialog textTitleDialogTextButton(Context context, String title, String text, String buttonText, DialogOnClickListener listener) {
        AlertDialogBinding binding = AlertDialogBinding.inflate(LayoutInflater.from(context));
        binding.title.setText(title);
        binding.title.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        binding.text.setText(text);
        binding.close.setText(buttonText);
        AlertDialog dialog = show(context, binding.getRoot());
        binding.close.setOnClickListener(v -> positive(dialog, listener));
        return dialog;
    }

    private static AlertDialog show(Context context, View view) {
        AlertDialog dialog = new MaterialAlertDialogBuilder(context).setView(view).setCancelable(true).create();
        dialog.show();
        return dialog;
    }

    private static void positive(AlertDialog dialog, DialogOnClickListener listener) {
        dialog.dismiss();
        if (listener != null) listener.onClickPositive();
    }
}
