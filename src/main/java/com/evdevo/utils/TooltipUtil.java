/*
 * Shows a fixed-width tooltip above or below an anchor view inside a parent view. Tapping the
 * tooltip dismisses it and then calls the optional listener. The tooltip cannot be cancelled
 * otherwise, except through the Tooltip object returned to the caller.
 */
package com.evdevo.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.fenchtose.tooltip.Tooltip;
import com.fenchtose.tooltip.TooltipAnimation;
import com.evdevo.R;
import com.evdevo.databinding.TooltipBinding;

public class TooltipUtil {
    
    private static final int WIDTH_DP = 250;
    private static final int TIP_DP = 8;

    public static Tooltip showTooltipAbove (Context context, ViewGroup parentView, View anchorView, String tooltipText,
                                            View.OnClickListener listener) {
        // Differs from showTooltipBelow only in the gravity value passed to the library.
        return showTooltip(context, parentView, anchorView, tooltipText, 1, listener);
    }


    public static Tooltip showTooltipBelow (Context context, ViewGroup parentView, View anchorView, String tooltipText,
                                            View.OnClickListener listener) {
        return showTooltip(context, parentView, anchorView, tooltipText, 3, listener);
    }

    private static Tooltip showTooltip (Context context, ViewGroup parentView, View anchorView, String tooltipText, int gravity,
                                        View.OnClickListener listener) {
        // A null context returns null without showing anything, so callers must handle null.
        if (context == null) return null;
        // Converts dp to pixels, e.g. 250dp at a density of 2 gives 500px.
        final int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, WIDTH_DP, context.getResources().getDisplayMetrics());
        final int tip = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, TIP_DP, context.getResources().getDisplayMetrics());

        TooltipBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.tooltip, null, false);
        binding.text.setText(tooltipText);
        ViewGroup.LayoutParams params = binding.text.getLayoutParams();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The text view gets a fixed width and a height that wraps its text.
        params.width = width;
        final Tooltip tooltip = new Tooltip.Builder(context)
                .anchor(anchorView, gravity)
                .content(binding.getRoot())
                .into(parentView)
                .animate(new TooltipAnimation(4))
                .cancelable(false)
                .withTip(new Tooltip.Tip(tip * 2, tip, Color.WHITE))
                .show();
        // Set after show() because the handler needs the built tooltip; it dismisses first, then
        // forwards the click.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tooltip.dismiss(true);
                if (listener != null)
                    listener.onClick(v);
            }
        });
        return tooltip;
    }
}
