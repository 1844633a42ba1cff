/*
 * Carries signUp's SecureWithEmailMutation result back to the caller: the raw invoke casts both
 * arguments and onResult forwards them in the same order.
 */
package account;

import app.auth.SecureWithEmailMutation;

import com.elrirel.android.api.StrafeError;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

final class SignUpCallback extends Lambda implements Function2 {
    /**
     * Set once in the constructor and never reassigned, so every invoke reaches this same
     * callback.
     */
    final Function2<SecureWithEmailMutation.Data, StrafeError, Unit> callback;

    SignUpCallback(Function2<? super SecureWithEmailMutation.Data, ? super StrafeError, Unit> resultCallback) {
        super(2);
        this.callback =
                (Function2<SecureWithEmailMutation.Data, StrafeError, Unit>) resultCallback;
    }

    public final void onResult(SecureWithEmailMutation.Data data, StrafeError error) {
        this.callback.invoke(data, error);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        onResult((SecureWithEmailMutation.Data) p1, (StrafeError) p2);
        return Unit.INSTANCE;
    }
}
