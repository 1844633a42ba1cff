package com.obsalor.android.complications;

import c.a_2;
import c.b_2;

import l4.f_2;

import p5.o_2;

import utils.ChallengeDetailsFragment;

public class ComplicationService extends b_2 {

    f_2 client;

    /**
     * Returns -1 for a path that is not an integer, including null. Callers skip -1.
     */
    final int parseId(String in) {
        int complicationId = -1;

        try {
            complicationId = Integer.parseInt(in);
        } catch (Exception e) {
            ChallengeDetailsFragment.e(e);
        }

        return complicationId;
    }

    /**
     * Every update builds and connects a new client and overwrites the field, which
     * ClientCallbacks reads when connected.
     */
    @Override
    public void d(int complicationId, int type, a_2 listener) {
        ChallengeDetailsFragment.d("WearCommunicator-RNP", "onComplicationUpdate(): " + complicationId);
        client = new f_2.a_2(this)
                .b(new ClientCallbacks(this, listener, complicationId))
                .a(o_2.f)
                .d();
        client.d();
    }

    @Override
    public void b(int complicationId, int type, a_2 listener) {
        ChallengeDetailsFragment.d("WearCommunicator-RNP", "onComplicationActivated(): " + complicationId);
    }

    @Override
    public void c(int complicationId) {
        super.c(complicationId);
        ChallengeDetailsFragment.d("WearCommunicator-RNP", "onComplicationDeactivated(): " + complicationId);
    }

}
