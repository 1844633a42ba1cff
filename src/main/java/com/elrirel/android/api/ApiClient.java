package com.elrirel.android.api;

import android.content.Context;
import android.util.Pair;

import java.io.IOException;

/**
 * The REST entry of the tasks: GETs with the app's headers (StrafeApi.get), answering the body and
 * the status code. init keeps the application context for calls made without one.
 */
public class ApiClient {

    private static Context appContext;

    /** options: none are defined; callers pass null. */
    public static void init(Context context, Object options) {
        appContext = context.getApplicationContext();
    }

    public static Pair<String, Integer> get(Context context, String url) throws IOException {
        return StrafeApi.get(context != null ? context : appContext, url);
    }

    public static Pair<String, Integer> request(Context context, String url) throws IOException {
        return get(context, url);
    }
}
