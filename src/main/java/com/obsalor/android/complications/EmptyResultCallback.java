/*
 * Implements WearCommunicator.ScheduleCallback with an empty body, so any schedule passed to it is
 * dropped; it only keeps the ClientCallbacks it was built with.
 */
package com.obsalor.android.complications;

import com.elrirel.android.models.ScheduleMatchItem;

import java.util.List;

class EmptyResultCallback implements WearCommunicator.ScheduleCallback {

    final ClientCallbacks callbacks;

    EmptyResultCallback(ClientCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onScheduleReceived(List<ScheduleMatchItem> matches, String path) {

    }
}
