package com.obsalor.android.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.obsalor.android.fragments.StrafeFragment;

/**
 * Checks the connection with StrafeFragment.isConnected (one ping, which blocks) off the main
 * thread and reports the answer on the main thread.
 */
public class NetworkChecker {

    public interface Callback {
        void onChecked(boolean isConnected);
    }

    public void check(Context context, final Callback callback) {
        new Thread(() -> {
            final boolean connected = StrafeFragment.isConnected();
            new Handler(Looper.getMainLooper()).post(() -> callback.onChecked(connected));
        }, "network-checker").start();
    }
}
