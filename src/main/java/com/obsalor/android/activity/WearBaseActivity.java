package com.obsalor.android.activity;

import android.app.AlertDialog;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.Wearable;
import com.obsalor.android.R;

/**
 * Base of the watch screens. Holds a Wearable API client, which subclasses connect when they
 * resume, and prompts before a match is opened on the phone.
 */
public abstract class WearBaseActivity extends FragmentActivity {

    protected final String TAG = getClass().getSimpleName();
    protected GoogleApiClient googleApiClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        googleApiClient = new GoogleApiClient.Builder(this)
                .addApi(Wearable.API)
                .build();
    }

    @Override
    protected void onDestroy() {
        if (googleApiClient != null && googleApiClient.isConnected()) {
            googleApiClient.disconnect();
        }
        super.onDestroy();
    }

    /**
     * OK opens the match through the callback; cancelling or dismissing the prompt goes to
     * onDismiss.
     */
    protected void showConfirmation(final PromptCallback callback) {
        new AlertDialog.Builder(this)
                .setMessage(R.string.wear_open_on_phone)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> callback.onOpenMatch())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.cancel())
                .setOnCancelListener(dialog -> callback.onDismiss())
                .show();
    }
}
