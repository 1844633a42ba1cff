package app.auth;

// Reads the secureWithEmail object of a response.
final class SecureWithEmailReader extends tj.l_2<SecureWithEmailMutation.SecureWithEmail>
        implements sj.l_2<com.apollographql.apollo.api.internal.o_2, SecureWithEmailMutation.SecureWithEmail> {
    /**
     * This reader keeps no state, so one shared instance serves every parse.
     */
    public static final SecureWithEmailReader INSTANCE = new SecureWithEmailReader();

    SecureWithEmailReader() {
        super(1);
    }

    @Override
    public final SecureWithEmailMutation.SecureWithEmail invoke(com.apollographql.apollo.api.internal.o_2 reader) {
        tj.k_2.f(reader, "reader");
        // Delegates to SecureWithEmail's companion, so the parsing rules live in one place.
        return SecureWithEmailMutation.SecureWithEmail.Companion.parse(reader);
    }
}
