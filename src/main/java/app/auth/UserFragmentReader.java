/*
 * Stateless single-argument function handed to readFragment; it rejects a null reader and maps it
 * to a UserFragment through UserFragment's companion, reusing one shared INSTANCE.
 */
package app.auth;

import app.fragments.UserFragment;

// Reads the user fragment of a response.
final class UserFragmentReader extends kotlin.jvm.internal.Lambda<UserFragment>
        implements kotlin.jvm.functions.Function1<com.apollographql.apollo.api.internal.ResponseReader, UserFragment> {
    public static final UserFragmentReader INSTANCE = new UserFragmentReader();

    UserFragmentReader() {
        super(1);
    }

    @Override
    public final UserFragment invoke(com.apollographql.apollo.api.internal.ResponseReader reader) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        return UserFragment.Companion.map(reader);
    }
}
