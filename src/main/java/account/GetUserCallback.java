/*
 * Forwards the (ResendEmailConfirmationMutation.Data, StrafeError) pair that AccountService.logOut
 * receives to the caller's callback; its type parameters follow that mutation, not GetUserQuery.
 */
package account;

import app.auth.ResendEmailConfirmationMutation;

import com.elrirel.android.api.StrafeError;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

final class GetUserCallback extends Lambda implements Function2 {
    final Function2<ResendEmailConfirmationMutation.Data, StrafeError, Unit> callback;

    GetUserCallback(Function2<? super ResendEmailConfirmationMutation.Data, ? super StrafeError, Unit> resultCallback) {
        super(2);
        this.callback =
                (Function2<ResendEmailConfirmationMutation.Data, StrafeError, Unit>) resultCallback;
    }

    public final void onResult(ResendEmailConfirmationMutation.Data data, StrafeError error) {
        this.callback.invoke(data, error);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        onResult((ResendEmailConfirmationMutation.Data) p1, (StrafeError) p2);
        // Returns Unit.INSTANCE after forwarding, because onResult discards whatever the wrapped
        // callback returns.
        return Unit.INSTANCE;
    }
}
