package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * A stateless callback used by Data's parser to build the ChangeUsername payload from its nested
 * object.
 */
final class ChangeUsernameReader extends tj.l_2<ChangeUsernameMutation.ChangeUsername> implements sj.l_2<ResponseReader, ChangeUsernameMutation.ChangeUsername> {
    public static final ChangeUsernameReader INSTANCE;

    ChangeUsernameReader() {
        super(1);
    }

    @Override
    public final ChangeUsernameMutation.ChangeUsername invoke(ResponseReader reader) {
        tj.k_2.f(reader, "reader");
        return ChangeUsernameMutation.ChangeUsername.Companion.map(reader);
    }

    static {
        // A single shared instance, created at class load.
        ChangeUsernameReader changeUsernameReader = new ChangeUsernameReader();
        INSTANCE = changeUsernameReader;
    }
}
