package com.obsalor.android.complications;

import android.os.Bundle;

import c.a_2;

import l4.f_2;
import l4.g_2;

import p5.l_2;
import p5.m_2;
import p5.o_2;

import signin.SignInClientBuilder;
import utils.ChallengeDetailsFragment;

/**
 * Once connected, fetches the peer list and asks every peer for the schedule of this complication.
 */
class ClientCallbacks implements f_2.b_2 {

    final a_2 listener;
    final int complicationId;
    final ComplicationService service;

    ClientCallbacks(ComplicationService service, a_2 listener, int complicationId) {
        this.service = service;
        this.listener = listener;
        this.complicationId = complicationId;
    }

    /**
     * Replies go to EmptyResultCallback, so nothing here turns them into complication data.
     */
    private void requestComplicationData(int complicationId, m_2.a_2 result) {
        SignInClientBuilder.ScheduleCallback callback = new EmptyResultCallback(this);

        for (l_2 peer : result.H()) {
            SignInClientBuilder.requestSchedule(service.client, peer.getId(), complicationId, callback);
        }
    }

    /**
     * A suspended connection is ignored; no retry happens here.
     */
    @Override
    public void i(int cause) {

    }

    @Override
    public void l(Bundle bundle) {
        ChallengeDetailsFragment.d("WearCommunicator-RNP", "Connected to Google Client Api");

        g_2<m_2.a_2> pending = o_2.d.a(service.client);
        new ComplicationBuilder(this);
        pending.d(result -> requestComplicationData(complicationId, result));
        service.client.d();
    }
}
