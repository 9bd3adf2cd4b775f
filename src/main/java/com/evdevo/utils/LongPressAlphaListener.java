/*
 * Touch listener that fades a view while it is held and calls longPressed once the hold lasts the
 * animation's duration. It calls clicked on every release. ACTION_DOWN starts the fade and posts a
 * delayed check, and ACTION_UP or ACTION_CANCEL resets the view and ends the press.
 */
package com.evdevo.utils;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;

public class LongPressAlphaListener implements View.OnTouchListener {

    private AlphaAnimation mAnimation;
    private ClickLongPressListener mListener;
    private boolean isLongPress;
    /**
     * Counter identifying the current press; a delayed check from an earlier press sees a
     * different value and does nothing.
     */
    private int mPressId;
    private long mDuration;

    public LongPressAlphaListener(float startAlpha, float endAlpha, long duration, ClickLongPressListener listener) {
        mAnimation = new AlphaAnimation(startAlpha, endAlpha);
        mAnimation.setDuration(duration);
        // The view keeps the end alpha until ACTION_UP or ACTION_CANCEL clears the animation.
        mAnimation.setFillAfter(true);

        mDuration = duration;
        mListener = listener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                isLongPress = true;
                final int pressId = ++mPressId;
                // The Handler is bound to the looper of the thread delivering touch events, so the
                // check runs on that thread after mDuration milliseconds.
                new Handler().postDelayed(() -> {
                    if (isLongPress && pressId == mPressId) {
                        mListener.longPressed();
                    }
                }, mDuration);
                v.startAnimation(mAnimation);
                return true;
            }
            case MotionEvent.ACTION_UP: {
                isLongPress = false;
                v.clearAnimation();
                // clicked fires on every release, including one that follows a long press already
                // reported.
                mListener.clicked();
                return true;
            }
            case MotionEvent.ACTION_CANCEL: {
                isLongPress = false;
                v.clearAnimation();
                return true;
            }
        }
        // Other actions such as ACTION_MOVE are not consumed.
        return false;
    }


    public interface ClickLongPressListener {

        void longPressed();

        void clicked();
    }
}
