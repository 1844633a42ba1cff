/*
 * Function object that turns a reader on a user object into a UserFragment through
 * UserFragment.Companion.map. Fragments.Companion.map passes its shared INSTANCE to readFragment,
 * and since the instance keeps no state, one static object serves every call.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;
import app.fragments.UserFragment;

final class UserFragmentReader extends tj.l_2<UserFragment> implements sj.l_2<ResponseReader, UserFragment> {
    public static final UserFragmentReader INSTANCE;

    UserFragmentReader() {
        super(1);
    }

    @Override
    public final UserFragment invoke(ResponseReader reader) {
        tj.k_2.f(reader, "reader");
        return UserFragment.Companion.map(reader);
    }

    static {
        UserFragmentReader userFragmentReader = new UserFragmentReader();
        INSTANCE = userFragmentReader;
    }
}
