package app.auth;

import app.fragments.UserMiniFragment;
import com.apollographql.apollo.api.internal.ResponseReader;
import functions.Function1;
import collectionsutil.Intrinsics;
import collectionsutil.Lambda;

/**
 * Shared stateless function passed to the reader when the User condition matches. It forwards to
 * UserMiniFragment's mapper.
 */
final class UserMiniFragmentParser extends Lambda<app.fragments.UserMiniFragment> implements Function1<ResponseReader, app.fragments.UserMiniFragment> {
    public static final UserMiniFragmentParser INSTANCE = new UserMiniFragmentParser();

    UserMiniFragmentParser() {
        super(1);
    }

    public final app.fragments.UserMiniFragment invoke(ResponseReader reader) {
        Intrinsics.f(reader, "reader");
        return UserMiniFragment.mapper.parse(reader);
    }
}
