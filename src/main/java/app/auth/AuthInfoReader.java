package app.auth;

import collectionsutil.Intrinsics;
import collectionsutil.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import functions.Function1;

/**
 * A stateless function adapter for the auth_info object, so one shared instance can serve every
 * nested read.
 */
final class AuthInfoReader extends Lambda<SignInMutation.User> implements Function1<ResponseReader, SignInMutation.User> {
    public static final AuthInfoReader INSTANCE = new AuthInfoReader();

    AuthInfoReader() {
        super(1);
    }

    @Override // functions.Function1
    public final SignInMutation.User invoke(ResponseReader responseReader) {
        Intrinsics.f(responseReader, "reader");
        return SignInMutation.User.Companion.read(responseReader);
    }
}
