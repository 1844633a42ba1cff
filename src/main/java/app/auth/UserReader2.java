/*
 * Stateless single-argument function handed to readObject for the user field; it rejects a null
 * reader and parses a User2 through its companion, reusing one shared INSTANCE.
 */
package app.auth;

// Reads the user object of a response.
final class UserReader2 extends kotlin.jvm.internal.Lambda<SecureWithEmailMutation.User2>
        implements kotlin.jvm.functions.Function1<com.apollographql.apollo.api.internal.ResponseReader, SecureWithEmailMutation.User2> {
    public static final UserReader2 INSTANCE = new UserReader2();

    UserReader2() {
        super(1);
    }

    @Override
    public final SecureWithEmailMutation.User2 invoke(com.apollographql.apollo.api.internal.ResponseReader reader) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        return SecureWithEmailMutation.User2.Companion.parse(reader);
    }
}
