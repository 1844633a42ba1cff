package app.auth;

import collectionsutil.Intrinsics;
import collectionsutil.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import functions.Function1;

/**
 * Singleton function passed to the reader so the nested user object is parsed by User.parse.
 */
final class UserReader extends Lambda<SecureWithSocialMutation.User> implements Function1<ResponseReader, SecureWithSocialMutation.User> {
    public static final UserReader INSTANCE = new UserReader();

    UserReader() {
        super(1);
    }

    @Override
    public final SecureWithSocialMutation.User invoke(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return SecureWithSocialMutation.User.Companion.parse(reader);
    }
}
