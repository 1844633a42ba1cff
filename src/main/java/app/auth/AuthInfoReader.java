/*
 * Adapts SignInMutation.User.Companion.read to a one-argument function, so SignIn's reader can
 * pass the shared INSTANCE to ResponseReader.readObject when it parses the auth_info object of the
 * sign-in response.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;

final class AuthInfoReader extends Lambda<SignInMutation.User> implements Function1<ResponseReader, SignInMutation.User> {
    public static final AuthInfoReader INSTANCE = new AuthInfoReader();

    AuthInfoReader() {
        super(1);
    }

    @Override // functions.Function1
    public final SignInMutation.User invoke(ResponseReader responseReader) {
        Intrinsics.checkNotNullParameter(responseReader, "reader");
        return SignInMutation.User.Companion.read(responseReader);
    }
}
