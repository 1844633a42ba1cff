/*
 * Reports the outcome of the request started from the verification cell's resend link with a short
 * toast, using one message for success and another for error. Start and finish events are
 * forwarded to CallbackNotifier. Both result paths do nothing once the fragment has no context,
 * because a toast needs one.
 */
package com.obsalor.android.ui.settings.fragments.sections;

import android.widget.Toast;

import com.obsalor.android.R;
import com.elrirel.android.api.CallbackNotifier;
import com.elrirel.android.api.ListenerCallback;
import com.elrirel.android.api.StrafeError;

import kotlin.jvm.internal.Intrinsics;

public final class ResendVerificationCallback implements ListenerCallback<String> {
    final SettingsProfileExtendedFragment fragment;

    ResendVerificationCallback(SettingsProfileExtendedFragment settingsProfileExtendedFragment) {
        this.fragment = settingsProfileExtendedFragment;
    }

    @Override
    public void onError(StrafeError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        if (this.fragment.getContext() == null) {
            return;
        }
        // The error value is checked but not shown, so every failure produces the same
        // error_email_send message.
        Toast.makeText(this.fragment.getContext(), (int) R.string.error_email_send, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String username) {
        Intrinsics.checkNotNullParameter(username, "username");
        if (this.fragment.getContext() == null) {
            return;
        }
        // The string delivered on success is checked for null and not otherwise used.
        Toast.makeText(this.fragment.getContext(), (int) R.string.verification_email_re_send, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onStart() {
        CallbackNotifier.onStart(this);
    }

    @Override
    public void onFinish() {
        CallbackNotifier.onFinish(this);
    }
}
