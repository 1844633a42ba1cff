package com.obsalor.android.receivers;

import android.app.IntentService;
import android.content.Intent;

import calrivan.PushTokenManager;

/**
 * Registers the device for pushes off the main thread: it fetches the current Firebase token,
 * which PushTokenManager then sends to the server.
 */
public class RegistrationIntentService extends IntentService {

    public RegistrationIntentService() {
        super("RegistrationIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        PushTokenManager.getInstance().fetchFirebaseToken(this);
    }
}
