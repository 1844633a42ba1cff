// Stand-in for com.google.android.gms.analytics.GoogleAnalytics (play-services-analytics is not
// served at 16.0.8, 17.0.1, 18.0.1, 18.0.4): an analytics service. Hits are kept in memory until
// dispatched, and dispatching only writes them to the log.
package com.google.android.gms.analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class GoogleAnalytics {

    private static GoogleAnalytics instance;
    private final List<Map<String, String>> pending = new ArrayList<>();
    private int localDispatchPeriod = 1800;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(this, trackingId);
    }

    /** Seconds between automatic dispatches; kept for dispatchLocalHits callers. */
    public void setLocalDispatchPeriod(int seconds) {
        localDispatchPeriod = seconds;
    }

    synchronized void enqueue(Map<String, String> hit) {
        pending.add(hit);
    }

    public synchronized void dispatchLocalHits() {
        for (Map<String, String> hit : pending) {
            Log.d("GoogleAnalytics", "hit " + hit);
        }
        pending.clear();
    }
}
