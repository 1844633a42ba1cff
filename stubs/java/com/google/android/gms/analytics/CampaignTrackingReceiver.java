// Stand-in for com.google.android.gms.analytics.CampaignTrackingReceiver (play-services-analytics
// is not served): reads the install referrer of an INSTALL_REFERRER broadcast and logs it.
package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class CampaignTrackingReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String referrer = intent.getStringExtra("referrer");
        if (referrer != null) {
            Log.d("CampaignTracking", "referrer " + referrer);
        }
    }
}
