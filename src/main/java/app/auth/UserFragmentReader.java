package app.auth;

import app.fragments.UserFragment;

// Reads the user fragment of a response.
final class UserFragmentReader extends tj.l_2<UserFragment>
        implements sj.l_2<com.apollographql.apollo.api.internal.o_2, UserFragment> {
    /**
     * This reader keeps no state. One shared instance is used by every Fragments parse.
     */
    public static final UserFragmentReader INSTANCE = new UserFragmentReader();

    UserFragmentReader() {
        super(1);
    }

    @Override
    public final UserFragment invoke(com.apollographql.apollo.api.internal.o_2 reader) {
        tj.k_2.f(reader, "reader");
        // Parsing the fragment's own fields is left to UserFragment's companion.
        return UserFragment.Companion.parse(reader);
    }
}
