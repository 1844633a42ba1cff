/*
 * Forwards install referrer broadcasts to the Google Analytics campaign receiver. It does so only
 * for non-null intents and only when Utils.isPreVersion reports a release before O; otherwise the
 * broadcast is dropped.
 */
package com.obsalor.android.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.google.android.gms.analytics.CampaignTrackingReceiver;
import com.obsalor.android.analytics.AnalyticsManager;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.Utils;

public class CampaignReceiver extends BroadcastReceiver {

    private String TAG = CampaignReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && Utils.isPreVersion(Build.VERSION_CODES.O)) {
            try {
                // A fresh CampaignTrackingReceiver handles each broadcast; an
                // IllegalStateException from it is logged and reported instead of being thrown.
                new CampaignTrackingReceiver().onReceive(context, intent);
            } catch (IllegalStateException e){
                Log.e(e);
                AnalyticsManager.logCrashlytics("Action", "Could not start campaign receiver");
            }

        }
    }
}
