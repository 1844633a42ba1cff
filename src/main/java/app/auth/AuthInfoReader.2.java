package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;
import collectionsutil.k_2;

/**
 * Stateless adapter passed to the reader for the nested auth_info object; the one shared INSTANCE
 * serves every parse.
 */
final class AuthInfoReader extends tj.l_2<ChangePasswordMutation.AuthInfo>
        implements sj.l_2<ResponseReader, ChangePasswordMutation.AuthInfo> {
    public static final AuthInfoReader INSTANCE = new AuthInfoReader();

    AuthInfoReader() {
        super(1);
    }

    @Override
    public final ChangePasswordMutation.AuthInfo invoke(ResponseReader reader) {
        k_2.f(reader, "reader");
        return ChangePasswordMutation.AuthInfo.Companion.read(reader);
    }
}
