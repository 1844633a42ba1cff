/*
 * Bridges signInWithSocial's SecureWithSocialMutation result into the caller's typed callback
 * through a raw Function2 that casts, forwards and returns Unit.
 */
package account;

import app.auth.SecureWithSocialMutation;

import com.elrirel.android.api.StrafeError;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

final class SocialSignInCallback extends Lambda implements Function2 {
    final Function2<SecureWithSocialMutation.Data, StrafeError, Unit> callback;

    SocialSignInCallback(Function2<? super SecureWithSocialMutation.Data, ? super StrafeError, Unit> resultCallback) {
        super(2);
        this.callback =
                (Function2<SecureWithSocialMutation.Data, StrafeError, Unit>) resultCallback;
    }

    public final void onResult(SecureWithSocialMutation.Data data, StrafeError error) {
        this.callback.invoke(data, error);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // A first argument of any type other than SecureWithSocialMutation.Data makes this cast
        // throw ClassCastException before the callback runs.
        onResult((SecureWithSocialMutation.Data) p1, (StrafeError) p2);
        return Unit.INSTANCE;
    }
}
