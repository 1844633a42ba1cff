package app.auth;

import collectionsutil.Intrinsics;
import collectionsutil.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import functions.Function1;

/**
 * A stateless function adapter for SignIn.Companion.read, so one shared instance can serve every
 * nested read.
 */
final class SignInReader extends Lambda<SignInMutation.SignIn> implements Function1<ResponseReader, SignInMutation.SignIn> {
    public static final SignInReader INSTANCE = new SignInReader();

    SignInReader() {
        super(1);
    }

    @Override // functions.Function1
    public final SignInMutation.SignIn invoke(ResponseReader responseReader) {
        Intrinsics.f(responseReader, "reader");
        return SignInMutation.SignIn.Companion.read(responseReader);
    }
}
