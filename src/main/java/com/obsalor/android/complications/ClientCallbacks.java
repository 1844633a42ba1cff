/*
 * Runs once the service's shared GoogleApiClient connects for one complication update. onConnected
 * first unregisters this instance, so later connects made for other updates don't run it again. It
 * then asks for the connected nodes and requests a schedule for this complication id from each
 * one. A ComplicationBuilder handles the replies and pushes the data through the stored
 * ComplicationManager.
 */
package com.obsalor.android.complications;

import android.os.Bundle;

import android.support.wearable.complications.ComplicationManager;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.Wearable;

import app.util.Logger;

class ClientCallbacks implements GoogleApiClient.ConnectionCallbacks {

    final ComplicationManager listener;
    final int complicationId;
    final ComplicationService service;

    ClientCallbacks(ComplicationService service, ComplicationManager listener, int complicationId) {
        this.service = service;
        this.listener = listener;
        this.complicationId = complicationId;
    }

    /**
     * Replies go to a ComplicationBuilder, which turns them into complication data.
     */
    private void requestComplicationData(int complicationId, NodeApi.GetConnectedNodesResult result) {
        WearCommunicator.ScheduleCallback callback = new ComplicationBuilder(this);

        // One builder is shared by all peers, so every reply updates the same complication and the
        // last one processed wins.
        for (Node peer : result.getNodes()) {
            WearCommunicator.requestSchedule(service.client, peer.getId(), complicationId, callback);
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {

    }

    @Override
    public void onConnected(Bundle bundle) {
        Logger.d("WearCommunicator-RNP", "Connected to Google Client Api");
        service.client.unregisterConnectionCallbacks(this);

        PendingResult<NodeApi.GetConnectedNodesResult> pending = Wearable.NodeApi.getConnectedNodes(service.client);
        pending.setResultCallback(result -> requestComplicationData(complicationId, result));
        service.client.connect();
    }
}
