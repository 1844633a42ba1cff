/*
 * Starts StrafeService for every broadcast it receives, without reading the intent's action or
 * extras, which puts the service on its connect-and-download path.
 */
package com.obsalor.android.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.elrirel.android.utilities.Log;

public class StrafeServiceStartReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent serviceIntent = new Intent(context, StrafeService.class);
        context.startService(serviceIntent);
        Log.d(this.getClass().getName(), "onReceive");
    }
}
