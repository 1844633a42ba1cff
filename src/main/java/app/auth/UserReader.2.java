package app.auth;

// Reads the user object of a response.
final class UserReader extends tj.l_2<SecureWithEmailMutation.User2>
        implements sj.l_2<com.apollographql.apollo.api.internal.o_2, SecureWithEmailMutation.User2> {
    /**
     * This reader keeps no state, so one instance is shared by all user objects.
     */
    public static final UserReader INSTANCE = new UserReader();

    UserReader() {
        super(1);
    }

    @Override
    public final SecureWithEmailMutation.User2 invoke(com.apollographql.apollo.api.internal.o_2 reader) {
        tj.k_2.f(reader, "reader");
        // Delegates to User2's companion parser, which reads __typename and then the fragment.
        return SecureWithEmailMutation.User2.Companion.parse(reader);
    }
}
