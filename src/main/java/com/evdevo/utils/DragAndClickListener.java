package com.evdevo.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

/**
 * Touch listener of a view shown over other apps through WindowManager: dragging moves the window
 * (the given layout params of rootView), a tap calls clicked() and a press held for longPressTime
 * ms without moving calls longPressed().
 */
public class DragAndClickListener implements View.OnTouchListener {

    public interface ClickListener {
        void clicked();

        void longPressed();
    }

    private final View rootView;
    private final WindowManager.LayoutParams params;
    private final int longPressTime;
    private final ClickListener clickListener;
    private final WindowManager windowManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;

    private int initialX;
    private int initialY;
    private float initialTouchX;
    private float initialTouchY;
    private boolean moved;
    private boolean longPressed;

    private final Runnable longPressRunnable = new Runnable() {
        @Override
        public void run() {
            longPressed = true;
            clickListener.longPressed();
        }
    };

    public DragAndClickListener(View rootView, WindowManager.LayoutParams params, int longPressTime, ClickListener clickListener) {
        this.rootView = rootView;
        this.params = params;
        this.longPressTime = longPressTime;
        this.clickListener = clickListener;
        this.windowManager = (WindowManager) rootView.getContext().getSystemService(Context.WINDOW_SERVICE);
        this.touchSlop = ViewConfiguration.get(rootView.getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialX = params.x;
                initialY = params.y;
                initialTouchX = event.getRawX();
                initialTouchY = event.getRawY();
                moved = false;
                longPressed = false;
                handler.postDelayed(longPressRunnable, longPressTime);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - initialTouchX;
                float dy = event.getRawY() - initialTouchY;
                if (!moved && Math.abs(dx) < touchSlop && Math.abs(dy) < touchSlop) {
                    return true;
                }
                moved = true;
                handler.removeCallbacks(longPressRunnable);
                params.x = initialX + (int) dx;
                params.y = initialY + (int) dy;
                if (rootView.isAttachedToWindow()) {
                    windowManager.updateViewLayout(rootView, params);
                }
                return true;
            case MotionEvent.ACTION_UP:
                handler.removeCallbacks(longPressRunnable);
                if (!moved && !longPressed) {
                    clickListener.clicked();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                handler.removeCallbacks(longPressRunnable);
                return true;
        }
        return false;
    }
}
