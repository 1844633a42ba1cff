/*
 * Function object that Data's companion read uses to parse the changePassword field. readObject
 * hands it a reader scoped to that object, and invoke delegates to ChangePassword's companion
 * read.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.internal.Intrinsics;

final class ChangePasswordReader extends kotlin.jvm.internal.Lambda<ChangePasswordMutation.ChangePassword>
        implements kotlin.jvm.functions.Function1<ResponseReader, ChangePasswordMutation.ChangePassword> {
    public static final ChangePasswordReader INSTANCE = new ChangePasswordReader();

    ChangePasswordReader() {
        super(1);
    }

    @Override
    public final ChangePasswordMutation.ChangePassword invoke(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return ChangePasswordMutation.ChangePassword.Companion.read(reader);
    }
}
