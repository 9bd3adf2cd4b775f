/*
 * Builds its two children in code: a full-size label whose text comes from android:text, and a
 * centred spinner hidden at start. startLoading and cancelLoading swap which one shows and toggle
 * the enabled state.
 */
package com.evdevo.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evdevo.R;

/**
 * A button (its text from android:text) that can show a progress state: startLoading hides the
 * text, shows a spinner and stops clicks until cancelLoading.
 */
public class LoadingButton extends FrameLayout {
    private final TextView label;
    private final ProgressBar progress;

    public LoadingButton(Context context) {
        this(context, null);
    }

    public LoadingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only android:text is requested, so it sits at index 0; getText gives null when the XML
        // has none, which leaves the label blank.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        CharSequence text = a.getText(0);
        a.recycle();
        setClickable(true);
        setFocusable(true);
        setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));

        label = new TextView(context);
        label.setText(text);
        label.setTextColor(Color.WHITE);
        label.setGravity(Gravity.CENTER);
        label.setAllCaps(true);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        progress = new ProgressBar(context);
        progress.setIndeterminate(true);
        progress.setVisibility(View.GONE);
        // 32 dp in pixels, rounded: at density 2.0 the spinner is 64 px square.
        int size = Math.round(32 * getResources().getDisplayMetrics().density);
        addView(progress, new LayoutParams(size, size, Gravity.CENTER));
    }

    public void startLoading() {
        setEnabled(false);
        // INVISIBLE keeps the label's measured space, so the button does not shrink while the
        // spinner shows.
        label.setVisibility(View.INVISIBLE);
        progress.setVisibility(View.VISIBLE);
    }

    public void cancelLoading() {
        progress.setVisibility(View.GONE);
        label.setVisibility(View.VISIBLE);
        setEnabled(true);
    }
}
