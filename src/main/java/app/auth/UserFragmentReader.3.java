/*
 * Wraps UserFragment.Companion.read as a one-argument function; the Fragments reader in
 * SignInMutation.User2 passes the shared INSTANCE to ResponseReader.readFragment, so the user's
 * fragment fields are parsed from the same reader.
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
        super(1);
    }

    @Override // functions.Function1
    public final UserFragment invoke(ResponseReader responseReader) {
        Intrinsics.checkParameterIsNotNull(responseReader, "reader");
        return UserFragment.Companion.read(responseReader);
    }
}
