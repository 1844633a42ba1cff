package com.elrirel.android.utilities;

import android.content.Context;

import app.util.HttpClientFactory;

import okhttp3.OkHttpClient;

/**
 * The one OkHttp client of the legacy tasks (they add their own Authorization header). It is built
 * on first use from the application context, so its connection pool is shared by every task.
 */
public class StrafeOkHttpClient {

    private static OkHttpClient client;

    public static synchronized OkHttpClient get(Context context) {
        if (client == null) {
            client = HttpClientFactory.create(context.getApplicationContext());
        }
        return client;
    }

    private static OkHttpClient debugClient;

    /** With debug, the client HttpClientFactory builds for debugging (10-minute connect timeout). */
    public static synchronized OkHttpClient get(Context context, boolean debug) {
        if (!debug) {
            return get(context);
        }
        if (debugClient == null) {
            debugClient = HttpClientFactory.createClient(context.getApplicationContext(), true);
        }
        return debugClient;
    }
}
