/*
 * A stateless singleton function that builds a UserFragment from a ResponseReader.
 * User.Fragments.Companion.parse passes INSTANCE to readFragment, so the fragment is parsed from
 * the user object currently being read.
 */
package app.auth;

import app.fragments.UserFragment;
import collectionsutil.Intrinsics;
import collectionsutil.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import functions.Function1;

final class UserFragmentReader extends Lambda<UserFragment> implements Function1<ResponseReader, UserFragment> {
    public static final UserFragmentReader INSTANCE = new UserFragmentReader();

    UserFragmentReader() {
        // Declares this function's arity as one argument, the reader.
        super(1);
    }

    @Override
    public final UserFragment invoke(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return UserFragment.Companion.parse(reader);
    }
}
