/*
 * A stateless function object that parses a UserFragment from a response reader by forwarding to
 * the fragment's companion; it is used by readFragment in User.Fragments.
 */
package app.auth;

import app.fragments.UserFragment;
import com.apollographql.apollo.api.internal.ResponseReader;
import collectionsutil.Intrinsics;
import collectionsutil.Lambda;
import functions.Function1;

final class UserFragmentReader extends Lambda<UserFragment> implements Function1<ResponseReader, UserFragment> {
    public static final UserFragmentReader INSTANCE = new UserFragmentReader();

    UserFragmentReader() {
        super(1);
    }

    @Override
    public final UserFragment invoke(ResponseReader responseReader) {
        // Rejects a null reader before delegating.
        Intrinsics.checkNotNullParameter(responseReader, "reader");
        return UserFragment.Companion.fromResponse(responseReader);
    }
}
