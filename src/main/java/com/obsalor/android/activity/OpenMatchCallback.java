/*
 * Answers the confirmation prompt from OpenMatchActivity: dismissing closes the activity, and
 * opening sends an open_match= message with the activity's match and game ids, whose outcome
 * OpenMatchResultCallback handles.
 */
package com.obsalor.android.activity;

import android.content.Context;

import com.obsalor.android.complications.WearCommunicator;

class OpenMatchCallback implements PromptCallback {

    final OpenMatchActivity activity;

    OpenMatchCallback(OpenMatchActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onDismiss() {
        activity.finish();
    }

    @Override
    public void onOpenMatch() {
        Context context = activity.getApplicationContext();
        WearCommunicator.sendMatchMessage(context, "open_match=", activity.matchId, activity.sportId, new OpenMatchResultCallback(this));
    }

}
