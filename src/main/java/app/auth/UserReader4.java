/*
 * Wraps SignInMutation.User2.Companion.read as a one-argument function, which SignIn's reader
 * passes to ResponseReader.readObject to build the user object from the nested response reader.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;

final class UserReader4 extends Lambda<SignInMutation.User2> implements Function1<ResponseReader, SignInMutation.User2> {
    public static final UserReader4 INSTANCE = new UserReader4();

    UserReader4() {
        super(1);
    }

    @Override // functions.Function1
    public final SignInMutation.User2 invoke(ResponseReader responseReader) {
        Intrinsics.checkNotNullParameter(responseReader, "reader");
        return SignInMutation.User2.Companion.read(responseReader);
    }
}
