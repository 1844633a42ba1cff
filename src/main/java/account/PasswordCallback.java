/*
 * Relays changePassword's result: invoke casts the raw arguments to ChangePasswordMutation.Data
 * and StrafeError, and onResult hands them to the stored callback.
 */
package account;

import app.auth.ChangePasswordMutation;

import com.elrirel.android.api.StrafeError;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

final class PasswordCallback extends Lambda implements Function2 {
    final Function2<ChangePasswordMutation.Data, StrafeError, Unit> callback;

    PasswordCallback(Function2<? super ChangePasswordMutation.Data, ? super StrafeError, Unit> resultCallback) {
        super(2);
        this.callback =
                (Function2<ChangePasswordMutation.Data, StrafeError, Unit>) resultCallback;
    }

    /**
     * Typed entry point; code in this package can call it directly and skip the casts in invoke.
     */
    public final void onResult(ChangePasswordMutation.Data data, StrafeError error) {
        this.callback.invoke(data, error);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        onResult((ChangePasswordMutation.Data) p1, (StrafeError) p2);
        return Unit.INSTANCE;
    }
}
