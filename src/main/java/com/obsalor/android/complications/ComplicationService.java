/*
 * Supplies schedule data for watch complications. Each update request registers a ClientCallbacks
 * for that complication id on the shared GoogleApiClient and connects the client. On connection,
 * that callback fetches the schedule from the connected nodes.
 */
package com.obsalor.android.complications;

import android.support.wearable.complications.ComplicationManager;
import android.support.wearable.complications.ComplicationProviderService;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.Wearable;

import app.util.Logger;

public class ComplicationService extends ComplicationProviderService {

    /**
     * Built on the first update and reused by later ones; ClientCallbacks reads it to query nodes
     * and send requests.
     */
    GoogleApiClient client;

    /**
     * Parses a reply path into a complication id and returns -1 on failure: "7" gives 7, while
     * "abc" or null make parseInt throw and give -1.
     */
    final int parseId(String in) {
        int complicationId = -1;

        try {
            complicationId = Integer.parseInt(in);
        } catch (Exception e) {
            Logger.e(e);
        }

        return complicationId;
    }

    /**
     * The first update builds the client; every update registers its callbacks on it and
     * connects it, and ClientCallbacks reads the field when connected.
     */
    @Override
    public void onComplicationUpdate(int complicationId, int type, ComplicationManager listener) {
        Logger.d("WearCommunicator-RNP", "onComplicationUpdate(): " + complicationId);
        if (client == null) {
            client = new GoogleApiClient.Builder(this)
                    .addApi(Wearable.API)
                    .build();
        }
        client.registerConnectionCallbacks(new ClientCallbacks(this, listener, complicationId));
        client.connect();
    }

    /**
     * Activation only logs; data is sent on updates.
     */
    @Override
    public void onComplicationActivated(int complicationId, int type, ComplicationManager listener) {
        Logger.d("WearCommunicator-RNP", "onComplicationActivated(): " + complicationId);
    }

    @Override
    public void onComplicationDeactivated(int complicationId) {
        super.onComplicationDeactivated(complicationId);
        Logger.d("WearCommunicator-RNP", "onComplicationDeactivated(): " + complicationId);
    }

}
