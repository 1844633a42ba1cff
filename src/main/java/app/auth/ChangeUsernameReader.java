/*
 * Wraps ChangeUsername.Companion.map as a one-argument function, so the reply reader can call it
 * when it reaches the nested changeUsername object. Data.Companion.map passes the single shared
 * INSTANCE to readObject, and the instance keeps no state between calls.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;

final class ChangeUsernameReader extends kotlin.jvm.internal.Lambda<ChangeUsernameMutation.ChangeUsername> implements kotlin.jvm.functions.Function1<ResponseReader, ChangeUsernameMutation.ChangeUsername> {
    public static final ChangeUsernameReader INSTANCE;

    ChangeUsernameReader() {
        // The 1 passed to the superclass is the function's arity, one reader argument.
        super(1);
    }

    @Override
    public final ChangeUsernameMutation.ChangeUsername invoke(ResponseReader reader) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        return ChangeUsernameMutation.ChangeUsername.Companion.map(reader);
    }

    static {
        ChangeUsernameReader changeUsernameReader = new ChangeUsernameReader();
        INSTANCE = changeUsernameReader;
    }
}
