package com.elrirel.android.handlers.facebook;

import android.app.Application;

import com.facebook.FacebookSdk;

/**
 * Starts the Facebook SDK (sign-in, friends) at launch.
 */
public class FacebookHandler {

    public static void init(Application application) {
        FacebookSdk.sdkInitialize(application.getApplicationContext());
    }
}
