/*
 * Turns the outcome of a Facebook securing call into a screen update. invoke casts the data and
 * error and passes them on. A null error goes to dispatchResult with 1337, which makes the
 * activity finish. Any error goes to dispatchResult with -1.
 */
package com.obsalor.android.ui.auth.activities;

import app.auth.SecureWithSocialMutation;

import com.elrirel.android.api.StrafeError;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class FacebookSignInCallback extends Lambda implements Function2 {
    private final SecureAccountActivity activity;

    FacebookSignInCallback(SecureAccountActivity activity) {
        // Arity 2 matches Function2, so invoke receives the result data first and the error
        // second.
        super(2);
        this.activity = activity;
    }

    public final void onFacebookSecureResult(SecureWithSocialMutation.Data result, StrafeError error) {
        SecureAccountActivity activity = this.activity;
        SecureAccountActivity.dispatchResult(
            activity,
            error,
            error != null ? -1 : 1337
        );
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        onFacebookSecureResult((SecureWithSocialMutation.Data) obj, (StrafeError) obj2);
        return Unit.INSTANCE;
    }
}
