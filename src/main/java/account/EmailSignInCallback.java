/*
 * Forwards the outcome of signInWithEmail's SignInMutation to the caller's callback without
 * changing it.
 */
package account;

import app.auth.SignInMutation;

import com.elrirel.android.api.StrafeError;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

final class EmailSignInCallback extends Lambda implements Function2 {
    /**
     * Has the same types as ServiceSignInCallback's field; the two differ only in which
     * AccountService method creates them.
     */
    final Function2<SignInMutation.Data, StrafeError, Unit> callback;

    EmailSignInCallback(Function2<? super SignInMutation.Data, ? super StrafeError, Unit> resultCallback) {
        super(2);
        // Unchecked cast: because of erasure it narrows the wildcard type at compile time only and
        // checks nothing at run time.
        this.callback =
                (Function2<SignInMutation.Data, StrafeError, Unit>) resultCallback;
    }

    public final void onResult(SignInMutation.Data data, StrafeError error) {
        this.callback.invoke(data, error);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        onResult((SignInMutation.Data) p1, (StrafeError) p2);
        return Unit.INSTANCE;
    }
}
