package com.obsalor.android.connection;

/**
 * Told whether the watch's Google API client connected; a suspension counts as a disconnect.
 */
public interface ConnectionCallback {
    void onConnected();

    void onDisconnected();
}
