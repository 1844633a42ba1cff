/*
 * Adapts UserMiniFragment.mapper to a Function1 over a ResponseReader, so
 * Fragments.Companion.parse can read the User-conditioned fragment field. The single INSTANCE has
 * no fields and is reused for every result.
 */
package app.auth;

import app.fragments.UserMiniFragment;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UserMiniFragmentParser extends Lambda<app.fragments.UserMiniFragment> implements Function1<ResponseReader, app.fragments.UserMiniFragment> {
    public static final UserMiniFragmentParser INSTANCE = new UserMiniFragmentParser();

    UserMiniFragmentParser() {
        super(1);
    }

    public final app.fragments.UserMiniFragment invoke(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return UserMiniFragment.mapper.read(reader);
    }
}
