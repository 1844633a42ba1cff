/*
 * A stateless singleton function that turns a ResponseReader positioned on the user object into a
 * User. SecureWithSocial.Companion.parse passes INSTANCE to readObject, and the work is delegated
 * to User.Companion.parse.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;

final class UserReader3 extends Lambda<SecureWithSocialMutation.User> implements Function1<ResponseReader, SecureWithSocialMutation.User> {
    public static final UserReader3 INSTANCE = new UserReader3();

    UserReader3() {
        // Declares this function's arity as one argument, the reader.
        super(1);
    }

    @Override
    public final SecureWithSocialMutation.User invoke(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return SecureWithSocialMutation.User.Companion.parse(reader);
    }
}
