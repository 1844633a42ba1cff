// Stand-in for com.google.firebase.perf.FirebasePerformance (firebase-perf is not served at any
// version tried): hands out named traces that time themselves locally; nothing is uploaded.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

public class FirebasePerformance {

    private static FirebasePerformance instance;

    public static synchronized FirebasePerformance getInstance() {
        if (instance == null) {
            instance = new FirebasePerformance();
        }
        return instance;
    }

    private boolean collectionEnabled = true;

    /** Nothing is collected or uploaded by this stand-in; the switch is kept as set. */
    public void setPerformanceCollectionEnabled(boolean enable) {
        collectionEnabled = enable;
    }

    public Trace newTrace(String traceName) {
        return new Trace(traceName);
    }
}
