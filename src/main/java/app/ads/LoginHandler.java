/*
 * Extracts the user fragment from the SecureWithEmailMutation result, maps it to a User, and
 * forwards it with the unchanged error to the callback of ApiRepository.login.
 */
package app.ads;

import com.elrirel.android.api.StrafeError;

import kotlin.Unit;

import app.auth.signup.AuthMapper;
import app.auth.signup.AuthMapper.User;

import app.auth.SecureWithEmailMutation;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class LoginHandler extends Lambda<Unit> implements Function2<SecureWithEmailMutation.Data, StrafeError, Unit> {
    final Function2<User, StrafeError, Unit> resultCallback;

    LoginHandler(Function2<? super User, ? super StrafeError, Unit> resultCallback) {
        super(2);
        this.resultCallback = (Function2<User, StrafeError, Unit>) resultCallback;
    }

    public final void handleResult(SecureWithEmailMutation.Data data, StrafeError mappedError) {
        // Each link from Data down to the user is null-checked. If any link is missing,
        // fromUserFragment receives null and its result is passed on as is.
        User user = AuthMapper.Companion.fromUserFragment(data == null || data.getSecureWithEmail() == null || data.getSecureWithEmail().getUser() == null ? null : data.getSecureWithEmail().getUser().getFragments().getUserFragment());

        this.resultCallback.invoke(user, mappedError);
    }

    @Override
    public Unit invoke(SecureWithEmailMutation.Data data, StrafeError error) {
        this.handleResult(data, error);
        return Unit.INSTANCE;
    }
}
