// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (firebase-analytics is not served at
// 17.6.0, 18.0.3, 19.0.0, 20.1.2, 21.0.0, 21.5.0, 22.1.2): an analytics service. Events are only
// written to the log; nothing is sent anywhere.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Log.d("FirebaseAnalytics", name + " " + params);
    }
}
