package com.obsalor.android;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.elrirel.android.api.StrafeCallback;
import com.elrirel.android.api.StrafeError;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Takes the (data, error) answer of an app call, driving the main looper until it comes (bounded). */
final class Await<T> implements Function2<T, StrafeError, Unit>, StrafeCallback<T> {
    private final CountDownLatch done = new CountDownLatch(1);
    volatile T data;
    volatile StrafeError error;

    @Override
    public Unit invoke(T data, StrafeError error) {
        this.data = data;
        this.error = error;
        done.countDown();
        return Unit.INSTANCE;
    }

    @Override
    public void onSuccess(T result) {
        invoke(result, null);
    }

    @Override
    public void onError(StrafeError error) {
        invoke(null, error);
    }

    Await<T> get() {
        waitFor(done);
        return this;
    }

    /** As get(), for a call that takes longer than 20 s (a read that times out), for at most this many seconds. */
    Await<T> get(int seconds) {
        waitFor(done, seconds * 1000L);
        return this;
    }

    /** Runs the main looper while a background call works, for at most 20 s. */
    static void waitFor(CountDownLatch latch) {
        waitFor(latch, 20_000);
    }

    private static void waitFor(CountDownLatch latch, long millis) {
        long end = System.currentTimeMillis() + millis;
        try {
            while (!latch.await(10, TimeUnit.MILLISECONDS)) {
                shadowOf(Looper.getMainLooper()).idle();
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("no answer within " + millis / 1000 + " s");
                }
            }
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
