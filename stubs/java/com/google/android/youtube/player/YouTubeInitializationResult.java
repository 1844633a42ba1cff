// Stand-in for com.google.android.youtube.player.YouTubeInitializationResult (the YouTube Android
// Player API jar is not served): the reasons a player could not start.
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

public enum YouTubeInitializationResult {
    SUCCESS, INTERNAL_ERROR, UNKNOWN_ERROR, SERVICE_MISSING, SERVICE_VERSION_UPDATE_REQUIRED,
    SERVICE_DISABLED, SERVICE_INVALID, ERROR_CONNECTING_TO_SERVICE, CLIENT_LIBRARY_UPDATE_REQUIRED,
    NETWORK_ERROR, DEVELOPER_KEY_INVALID, INVALID_APPLICATION_SIGNATURE;

    public boolean isUserRecoverableError() {
        return this == SERVICE_MISSING || this == SERVICE_VERSION_UPDATE_REQUIRED || this == SERVICE_DISABLED;
    }

    /** A dialog that tells the user the player is not available; cancelling it calls the listener. */
    public Dialog getErrorDialog(Activity activity, int requestCode, DialogInterface.OnCancelListener cancelListener) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage("YouTube player unavailable (" + name() + ")")
                .setOnCancelListener(cancelListener)
                .create();
        return dialog;
    }
}
