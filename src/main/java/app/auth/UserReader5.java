/*
 * Function object that ChangeUsername's parser passes to readObject for the user field. invoke
 * hands the reader to User2.Companion.map, which reads the type name and then the userFragment
 * fields. One INSTANCE with no state is shared by all calls.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;

final class UserReader5 extends kotlin.jvm.internal.Lambda<ChangeUsernameMutation.User2> implements kotlin.jvm.functions.Function1<ResponseReader, ChangeUsernameMutation.User2> {
    public static final UserReader5 INSTANCE;

    UserReader5() {
        super(1);
    }

    @Override
    public final ChangeUsernameMutation.User2 invoke(ResponseReader reader) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        return ChangeUsernameMutation.User2.Companion.map(reader);
    }

    static {
        UserReader5 userReader = new UserReader5();
        INSTANCE = userReader;
    }
}
