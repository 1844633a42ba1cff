// Stand-in for com.google.firebase.perf.network.FirebasePerfUrlConnection (firebase-perf is not
// served at any version tried): hands the connection back as given; no network metrics are recorded.
package com.google.firebase.perf.network;

import java.io.IOException;

public final class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) throws IOException {
        return connection;
    }
}
