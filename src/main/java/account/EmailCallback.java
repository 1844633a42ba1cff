/*
 * Wraps updateEmail's callback as a raw Function2 whose invoke casts its arguments back to
 * ChangeEmailMutation.Data and StrafeError before forwarding them.
 */
package account;

import app.auth.ChangeEmailMutation;

import com.elrirel.android.api.StrafeError;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

final class EmailCallback extends Lambda implements Function2 {
    final Function2<ChangeEmailMutation.Data, StrafeError, Unit> callback;

    EmailCallback(Function2<? super ChangeEmailMutation.Data, ? super StrafeError, Unit> resultCallback) {
        // Arity 2 tells the Kotlin Lambda base class that this function takes two arguments.
        super(2);
        this.callback =
                (Function2<ChangeEmailMutation.Data, StrafeError, Unit>) resultCallback;
    }

    public final void onResult(ChangeEmailMutation.Data data, StrafeError error) {
        this.callback.invoke(data, error);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        onResult((ChangeEmailMutation.Data) p1, (StrafeError) p2);
        return Unit.INSTANCE;
    }
}
