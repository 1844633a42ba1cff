/*
 * Adapts AuthInfo parsing to a Kotlin one-argument function. ChangePassword's companion read
 * passes the shared INSTANCE to ResponseReader.readObject for auth_info, and invoke hands the
 * nested reader to AuthInfo's companion read.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.internal.Intrinsics;

final class AuthInfoReader2 extends kotlin.jvm.internal.Lambda<ChangePasswordMutation.AuthInfo>
        implements kotlin.jvm.functions.Function1<ResponseReader, ChangePasswordMutation.AuthInfo> {
    public static final AuthInfoReader2 INSTANCE = new AuthInfoReader2();

    AuthInfoReader2() {
        super(1);
    }

    @Override
    public final ChangePasswordMutation.AuthInfo invoke(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return ChangePasswordMutation.AuthInfo.Companion.read(reader);
    }
}
