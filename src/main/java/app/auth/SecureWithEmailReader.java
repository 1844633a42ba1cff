/*
 * Kotlin function object of arity one, passed to readObject so that SecureWithEmail's companion
 * parses the nested reader after a null check; one shared INSTANCE serves every call because it
 * holds no state.
 */
package app.auth;

// Reads the secureWithEmail object of a response.
final class SecureWithEmailReader extends kotlin.jvm.internal.Lambda<SecureWithEmailMutation.SecureWithEmail>
        implements kotlin.jvm.functions.Function1<com.apollographql.apollo.api.internal.ResponseReader, SecureWithEmailMutation.SecureWithEmail> {
    public static final SecureWithEmailReader INSTANCE = new SecureWithEmailReader();

    SecureWithEmailReader() {
        super(1);
    }

    @Override
    public final SecureWithEmailMutation.SecureWithEmail invoke(com.apollographql.apollo.api.internal.ResponseReader reader) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        return SecureWithEmailMutation.SecureWithEmail.Companion.parse(reader);
    }
}
