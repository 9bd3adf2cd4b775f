/*
 * Runs one countdown at a time and broadcasts the remaining milliseconds app-wide under
 * ACTION_TIMER with EXTRA_TIME_LEFT, ending with a value of 0.
 */
package com.evdevo.utils;

import android.content.Intent;
import android.os.CountDownTimer;

import com.evdevo.App;

/**
 * Отсчитывает время и рассылает оставшееся время широковещательным сообщением
 */
public class OrderTimer {
    private static final String TAG = "OrderTimer";

    public static final String ACTION_TIMER = "action_timer";
    public static final String EXTRA_TIME_LEFT = "time_left";

    public static final int INTERVAL = 50;
    public static final int DEFAULT_TIMEOUT = 15000;

    private CountDownTimer timer;

    /**
     * Any running countdown is cancelled first, so only the newest one broadcasts; ticks arrive
     * about every 50 ms.
     */
    public void start(long time) {
        if (timer != null) {
            timer.cancel();
        }

        timer = new CountDownTimer(time, INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                sendTimeBroadcast(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                sendTimeBroadcast(0);
            }
        }.start();
    }

    /**
     * Broadcasts 0 even when no countdown was started, so receivers always see the timer end.
     */
    public void stop() {
        if (timer != null) {
            timer.cancel();
        }
        sendTimeBroadcast(0);
    }

    private void sendTimeBroadcast(long timeMillis) {
        Intent intent = new Intent(ACTION_TIMER);
        intent.putExtra(EXTRA_TIME_LEFT, timeMillis);
        App.getInstance().getApplicationContext().sendBroadcast(intent);
    }
}
