package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;
import collectionsutil.k_2;

/**
 * Stateless adapter passed to the reader for the change_password object; the shared INSTANCE
 * parses it through ChangePassword's companion.
 */
final class ChangePasswordReader extends tj.l_2<ChangePasswordMutation.ChangePassword>
        implements sj.l_2<ResponseReader, ChangePasswordMutation.ChangePassword> {
    public static final ChangePasswordReader INSTANCE = new ChangePasswordReader();

    ChangePasswordReader() {
        super(1);
    }

    @Override
    public final ChangePasswordMutation.ChangePassword invoke(ResponseReader reader) {
        k_2.f(reader, "reader");
        return ChangePasswordMutation.ChangePassword.Companion.read(reader);
    }
}
