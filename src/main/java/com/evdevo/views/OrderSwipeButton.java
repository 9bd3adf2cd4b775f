/*
 * Drops the views the ProSwipeButton constructor built, inflates its own binding, and reroutes the
 * text, colour and listener setters to those views. onTouchEvent slides the hint container by
 * translationX and fades the button text as it goes. A release past the threshold confirms and
 * sets busy, which shuts out touches until showResultIcon clears it.
 */
package com.evdevo.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;

import androidx.core.widget.ImageViewCompat;

import com.evdevo.databinding.MyProswiprobtnBinding;

import in.shadowfax.proswipebutton.ProSwipeButton;

/**
 * The ride screen's swipe button: a ProSwipeButton drawn with the app's own layout
 * (my_proswiprobtn). The arrow box (the hint container) is dragged along the bar; letting it go past
 * the swipe distance calls the OnSwipeListener, and the button then waits until showResultIcon
 * shows the outcome and brings the box back.
 */
public class OrderSwipeButton extends ProSwipeButton {
    private static final int SUCCESS_COLOR = 0xff4caf50;
    private static final int FAILURE_COLOR = 0xfff44336;

    private MyProswiprobtnBinding views;
    private OnSwipeListener swipeListener;
    /**
     * Share of the travel the box must reach when lifted; 0.85 of a 300 px travel is 255 px.
     */
    private float swipeDistance = 0.85f;
    private float downX;
    private boolean busy;

    public OrderSwipeButton(Context context) {
        this(context, null);
    }

    public OrderSwipeButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderSwipeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The parent's children and background are removed first, so only the inflated layout is
        // drawn and touched.
        removeAllViews();
        setBackground(null);
        views = MyProswiprobtnBinding.inflate(LayoutInflater.from(context), this, true);
    }

    @Override
    public void setText(String text) {
        views.tvBtnText.setText(text);
    }

    @Override
    public String getText() {
        return views.tvBtnText.getText().toString();
    }

    @Override
    public void setTextColor(int color) {
        views.tvBtnText.setTextColor(color);
    }

    @Override
    public void setTextSize(float size) {
        views.tvBtnText.setTextSize(size);
    }

    @Override
    public void setArrowColor(int color) {
        ImageViewCompat.setImageTintList(views.ivArrow1, ColorStateList.valueOf(color));
        ImageViewCompat.setImageTintList(views.ivArrow2, ColorStateList.valueOf(color));
    }

    @Override
    public void setBackgroundColor(int color) {
        // Until the binding is inflated, views is null, so the colour goes to this view itself;
        // afterwards it goes to the content container.
        if (views == null) {
            super.setBackgroundColor(color);
        } else {
            views.relativeLayoutSwipeBtnContentContainer.setBackgroundColor(color);
        }
    }

    @Override
    public void setSwipeDistance(float fraction) {
        swipeDistance = fraction;
    }

    @Override
    public void setOnSwipeListener(OnSwipeListener listener) {
        swipeListener = listener;
    }

    @Override
    public void showResultIcon(boolean isSuccess) {
        showResultIcon(isSuccess, true);
    }

    /**
     * Ends the waiting state: the arrow box turns green or red, then, when reset is true, goes back
     * to the start for the next swipe.
     */
    @Override
    public void showResultIcon(boolean isSuccess, boolean reset) {
        busy = false;
        views.linearLayoutSwipeBtnHintContainer.setBackgroundColor(isSuccess ? SUCCESS_COLOR : FAILURE_COLOR);
        // The 800 ms delay keeps the result colour visible before the box returns; with reset
        // false the box stays at the end in that colour.
        if (reset) postDelayed(this::reset, 800);
    }

    private void reset() {
        views.linearLayoutSwipeBtnHintContainer.setTranslationX(0);
        views.linearLayoutSwipeBtnHintContainer.setBackgroundColor(Color.WHITE);
        views.tvBtnText.setAlpha(1f);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Taking every event keeps touches away from the children, so this view's onTouchEvent
        // sees the whole gesture.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (busy || !isEnabled()) return false;
        android.view.View hint = views.linearLayoutSwipeBtnHintContainer;
        // How far the box can slide, e.g. 400 px wide less a 100 px box is 300; at least 1 so the
        // alpha division below never divides by zero.
        float travel = Math.max(1, getWidth() - hint.getWidth());
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stores the finger's offset from where the box already is, so a new drag does not
                // make the box jump.
                downX = e.getX() - hint.getTranslationX();
                // Keeps a scrolling parent from taking over the drag.
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                hint.setTranslationX(Math.max(0, Math.min(travel, e.getX() - downX)));
                // Alpha runs from 1 at the start to 0 at the end: 150 of 300 px gives 0.5.
                views.tvBtnText.setAlpha(1f - hint.getTranslationX() / travel);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A cancel, or a lift short of the threshold, snaps the box back through reset.
                if (e.getActionMasked() == MotionEvent.ACTION_UP && hint.getTranslationX() >= swipeDistance * travel) {
                    hint.setTranslationX(travel);
                    // busy is set before the listener runs, so a listener that calls
                    // showResultIcon at once still clears it.
                    busy = true;
                    if (swipeListener != null) swipeListener.onSwipeConfirm();
                } else {
                    reset();
                }
                return true;
        }
        return false;
    }
}
