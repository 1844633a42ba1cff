package app.auth;

import collectionsutil.Intrinsics;
import collectionsutil.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import functions.Function1;

/**
 * A stateless function adapter for the user object, so one shared instance can serve every nested
 * read.
 */
final class UserReader extends Lambda<SignInMutation.User2> implements Function1<ResponseReader, SignInMutation.User2> {
    public static final UserReader INSTANCE = new UserReader();

    UserReader() {
        super(1);
    }

    @Override // functions.Function1
    public final SignInMutation.User2 invoke(ResponseReader responseReader) {
        Intrinsics.f(responseReader, "reader");
        return SignInMutation.User2.Companion.read(responseReader);
    }
}
