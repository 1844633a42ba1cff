/*
 * Turns the outcome of a Google securing call into a screen update, as the Facebook callback does.
 * On failure it also signs the user out of Google.
 */
package com.obsalor.android.ui.auth.activities;

import calrivan.GoogleApiHolder;

import app.auth.SecureWithSocialMutation;

import com.elrirel.android.api.StrafeError;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class GoogleSignInCallback extends Lambda implements Function2 {
    private final SecureAccountActivity activity;

    GoogleSignInCallback(SecureAccountActivity activity) {
        super(2);
        this.activity = activity;
    }

    public final void onGoogleSecureResult(SecureWithSocialMutation.Data result, StrafeError error) {
        SecureAccountActivity activity = this.activity;

        if (error != null) {
            SecureAccountActivity.dispatchResult(activity, error, -1);
            // Runs only on the error path. The error result has already been queued on the main
            // thread by postResult, so this sign-out happens before the UI reacts to it.
            GoogleApiHolder.helper.signOut(this.activity);
            return;
        }

        // A null error paired with 1337 is the one combination that makes postResult set result 2
        // and finish the activity.
        SecureAccountActivity.dispatchResult(activity, null, 1337);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        onGoogleSecureResult((SecureWithSocialMutation.Data) obj, (StrafeError) obj2);
        return Unit.INSTANCE;
    }
}
