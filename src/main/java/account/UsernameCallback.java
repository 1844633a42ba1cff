/*
 * Passes updateUsername's ChangeUsernameMutation result to the caller's callback; the class keeps
 * no state beyond that callback.
 */
package account;

import app.auth.ChangeUsernameMutation;

import com.elrirel.android.api.StrafeError;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

final class UsernameCallback extends Lambda implements Function2 {
    final Function2<ChangeUsernameMutation.Data, StrafeError, Unit> callback;

    UsernameCallback(Function2<? super ChangeUsernameMutation.Data, ? super StrafeError, Unit> resultCallback) {
        super(2);
        // Unchecked cast that only narrows the wildcard generic type; at run time the same object
        // is stored.
        this.callback =
                (Function2<ChangeUsernameMutation.Data, StrafeError, Unit>) resultCallback;
    }

    public final void onResult(ChangeUsernameMutation.Data data, StrafeError error) {
        this.callback.invoke(data, error);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        onResult((ChangeUsernameMutation.Data) p1, (StrafeError) p2);
        return Unit.INSTANCE;
    }
}
