/*
 * Relays SignInMutation results for AccountService.signInWithService to the caller's callback
 * without inspecting or altering either argument.
 */
package account;

import app.auth.SignInMutation;

import com.elrirel.android.api.StrafeError;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

final class ServiceSignInCallback extends Lambda implements Function2 {
    final Function2<SignInMutation.Data, StrafeError, Unit> callback;

    ServiceSignInCallback(Function2<? super SignInMutation.Data, ? super StrafeError, Unit> resultCallback) {
        super(2);
        this.callback =
                (Function2<SignInMutation.Data, StrafeError, Unit>) resultCallback;
    }

    public final void onResult(SignInMutation.Data data, StrafeError error) {
        this.callback.invoke(data, error);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Both arguments are passed on even when one is null; choosing between data and error is
        // left to the wrapped callback.
        onResult((SignInMutation.Data) p1, (StrafeError) p2);
        return Unit.INSTANCE;
    }
}
