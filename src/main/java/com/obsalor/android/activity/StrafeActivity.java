/*
 * Keeps one Google API client for the Wearable API, shared through a static field so instances can
 * reuse a live connection, and turns its connection events into calls on a simpler callback.
 * connect wraps connectClient, which reports success at once when the shared client is already
 * connected, or else builds and connects a new one. onDestroy disconnects only the client this
 * instance built.
 */
package com.obsalor.android.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.Wearable;
import com.obsalor.android.connection.ConnectionCallback;
import app.util.Logger;

public class StrafeActivity extends FragmentActivity {

    public static GoogleApiClient apiClient;
    public static String logTag = "Wear.StrafeActivity";

    /**
     * Client built by this instance, so onDestroy disconnects its own client and never one that
     * another instance created.
     */
    private GoogleApiClient builtClient;

    @Override
    protected void onDestroy() {
        if (builtClient != null) {
            builtClient.disconnect();
            // Another instance may have replaced the shared client since; clearing only on a match
            // keeps theirs available.
            if (apiClient == builtClient) {
                apiClient = null;
            }
            builtClient = null;
        }
        super.onDestroy();
    }

    public void connect(final ConnectionCallback callback) {

        this.connectClient(
                new GoogleApiClient.ConnectionCallbacks() {
                    @Override
                    public void onConnected(Bundle bundle) {
                        Logger.d("WearCommunicator", "Connected to Google Client Api");
                        callback.onConnected();
                    }

                    @Override
                    public void onConnectionSuspended(int i) {
                        // A suspension is reported the same way as a failed connection.
                        callback.onDisconnected();
                    }
                },
                new GoogleApiClient.OnConnectionFailedListener() {
                    @Override
                    public void onConnectionFailed(ConnectionResult result) {
                        Logger.e(StrafeActivity.logTag, "Could not connect: " + result.getErrorCode() + ", " + result.getErrorMessage());
                        callback.onDisconnected();
                    }
                }
        );
    }

    public void connectClient(GoogleApiClient.ConnectionCallbacks callback, GoogleApiClient.OnConnectionFailedListener failedListener) {
        // Reuse the shared client if it is already connected
        if (apiClient != null && apiClient.isConnected()) {
            // On reuse the bundle is null and builtClient is left unset, so this instance will not
            // disconnect the shared client.
            callback.onConnected(null);
            return;
        }

        apiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(callback)
                .addOnConnectionFailedListener(failedListener)
                .addApi(Wearable.API)
                .build();
        builtClient = apiClient;
        apiClient.connect();
    }
}
