package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * A stateless function object that lets readObject build a User2 from a nested user field.
 */
final class UserReader extends tj.l_2<ChangeUsernameMutation.User2> implements sj.l_2<ResponseReader, ChangeUsernameMutation.User2> {
    public static final UserReader INSTANCE;

    UserReader() {
        super(1);
    }

    @Override
    public final ChangeUsernameMutation.User2 invoke(ResponseReader reader) {
        tj.k_2.f(reader, "reader");
        return ChangeUsernameMutation.User2.Companion.map(reader);
    }

    static {
        // A single shared instance, created at class load.
        UserReader userReader = new UserReader();
        INSTANCE = userReader;
    }
}
