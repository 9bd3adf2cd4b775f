package com.evdevo;

import android.content.Intent;
import android.os.Looper;

import com.evdevo.api.UpdateData;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Runs the main looper while the app's calls to the backend stand-in come back. */
public final class Await {
    private Await() {
    }

    public static boolean until(BooleanSupplier done) {
        for (int i = 0; i < 150; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return true;
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        return false;
    }

    /** What one of the app's server calls answers; its error fails the test. */
    public static <T> T answer(Consumer<UpdateData.CallbackGeneric<T>> call) {
        Object[] got = new Object[1];
        call.accept(new UpdateData.CallbackGeneric<T>() {
            @Override
            public void onSuccess(T result) {
                got[0] = result;
            }

            @Override
            public void onError(String message, int code) {
                got[0] = new AssertionError(code + " " + message);
            }
        });
        assertTrue(until(() -> got[0] != null));
        if (got[0] instanceof AssertionError) throw (AssertionError) got[0];
        @SuppressWarnings("unchecked") T result = (T) got[0];
        return result;
    }

    /** The next activity that the app starts, or null when none is started in time. */
    public static Intent nextActivity() {
        Intent[] next = new Intent[1];
        until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }
}
