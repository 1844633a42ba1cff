// Stand-in for com.google.android.gms.iid.InstanceID (play-services-iid is not served at 16.0.1 or
// 17.0.0): the app instance id service. Without Google Play services no token can be had here, so
// getToken gives null; the app's push tokens come from Firebase messaging.
package com.google.android.gms.iid;

import android.content.Context;

public class InstanceID {

    private static InstanceID instance;

    private InstanceID() {
    }

    public static synchronized InstanceID getInstance(Context context) {
        if (instance == null) {
            instance = new InstanceID();
        }
        return instance;
    }

    public String getToken(String authorizedEntity, String scope) {
        return null;
    }
}
