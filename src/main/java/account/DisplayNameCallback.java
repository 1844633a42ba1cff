/*
 * Adapts a typed (ChangeDisplayNameMutation.Data, StrafeError) callback to Kotlin's raw
 * two-argument function form, so that AccountService.updateDisplayName can hand it to the Apollo
 * helper.
 */
package account;

import app.auth.ChangeDisplayNameMutation;

import com.elrirel.android.api.StrafeError;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

final class DisplayNameCallback extends Lambda implements Function2 {
    final Function2<ChangeDisplayNameMutation.Data, StrafeError, Unit> callback;

    DisplayNameCallback(Function2<? super ChangeDisplayNameMutation.Data, ? super StrafeError, Unit> resultCallback) {
        super(2);
        this.callback =
                (Function2<ChangeDisplayNameMutation.Data, StrafeError, Unit>) resultCallback;
    }

    public final void onResult(ChangeDisplayNameMutation.Data data, StrafeError error) {
        this.callback.invoke(data, error);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // These casts throw ClassCastException if the arguments have other types; nulls pass the
        // casts and reach the callback unchanged.
        onResult((ChangeDisplayNameMutation.Data) p1, (StrafeError) p2);
        return Unit.INSTANCE;
    }
}
