/*
 * Reacts to the phone's answer to an open-match request, reaching the activity through
 * OpenMatchCallback. Confirmation closes the activity and starts the platform's open-on-phone
 * confirmation animation. Failure shows the wear_message_oops toast and closes the activity.
 */
package com.obsalor.android.activity;

import android.content.Context;
import android.content.Intent;
import android.support.wearable.activity.ConfirmationActivity;
import android.widget.Toast;

import com.obsalor.android.R;

import com.obsalor.android.complications.WearCommunicator;

class OpenMatchResultCallback implements WearCommunicator.MessageCallback {

    final OpenMatchCallback callback;

    OpenMatchResultCallback(OpenMatchCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onConfirmed() {
        // finish only marks the activity to close, so it can still start the confirmation screen
        // afterwards.
        this.callback.activity.finish();
        Intent intent = new Intent(this.callback.activity.getBaseContext(), ConfirmationActivity.class);
        intent.putExtra(ConfirmationActivity.EXTRA_ANIMATION_TYPE, ConfirmationActivity.OPEN_ON_PHONE_ANIMATION);
        this.callback.activity.startActivity(intent);
    }

    @Override
    public void onFailed() {
        Context context = this.callback.activity.getBaseContext();
        Toast.makeText(context, this.callback.activity.getString(R.string.wear_message_oops), Toast.LENGTH_SHORT).show();
        this.callback.activity.finish();
    }

}
