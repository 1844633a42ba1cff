/*
 * Wraps SignInMutation.SignIn.Companion.read as a one-argument function; Data's reader hands the
 * shared INSTANCE to ResponseReader.readObject to parse the nested signIn object, and a null
 * reader is rejected before parsing.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;

final class SignInReader extends Lambda<SignInMutation.SignIn> implements Function1<ResponseReader, SignInMutation.SignIn> {
    public static final SignInReader INSTANCE = new SignInReader();

    SignInReader() {
        super(1);
    }

    @Override // functions.Function1
    public final SignInMutation.SignIn invoke(ResponseReader responseReader) {
        Intrinsics.checkNotNullParameter(responseReader, "reader");
        return SignInMutation.SignIn.Companion.read(responseReader);
    }
}
