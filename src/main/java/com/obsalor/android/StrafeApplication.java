package com.obsalor.android;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import app.util2.MainApplication;

/**
 * The older application class. What is left of it are the shared analytics clients and a device
 * summary for diagnostics.
 */
public class StrafeApplication extends Application {

    /** The project's own Mixpanel token and analytics id are not in the code. */
    private static final String MIXPANEL_TOKEN = "mixpanel-token";
    private static final String TRACKING_ID = "UA-0-0";

    private static Tracker tracker;

    /**
     * Tracking starts opted out, since the token above reaches no project; sign-in still gets
     * a distinct id to alias.
     */
    public static MixpanelAPI getMixpanel(Context context) {
        return MixpanelAPI.getInstance(context, MIXPANEL_TOKEN, true, false);
    }

    /** The default tracker, created on first use. */
    public static synchronized Tracker getTracker() {
        if (tracker == null) {
            tracker = GoogleAnalytics.getInstance(MainApplication.getAppContext()).newTracker(TRACKING_ID);
        }
        return tracker;
    }

    /** Maker, model, Android version and app version, e.g. "Google Pixel 4, Android 11 (30), app 1.0". */
    public static String getDeviceInfo(Context context) {
        String version = "?";
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            // The package is always installed; the version just stays unknown otherwise.
        }
        return Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE
                + " (" + Build.VERSION.SDK_INT + "), app " + version;
    }
}
