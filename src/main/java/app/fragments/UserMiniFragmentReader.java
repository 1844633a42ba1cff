/*
 * Adapts UserMiniFragment's static mapper to the one-argument function that readFragment expects,
 * so Fragments.Companion.parse can pass this shared INSTANCE.
 */
package app.fragments;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;

/**
 * Reads the userMiniFragment part of a spotlight user.
 */
final class UserMiniFragmentReader extends Lambda<UserMiniFragment> implements Function1<ResponseReader, UserMiniFragment> {
    public static final UserMiniFragmentReader INSTANCE = new UserMiniFragmentReader();

    UserMiniFragmentReader() {
        // Arity 1 matches the single ResponseReader argument of invoke.
        super(1);
    }

    @Override
    public final UserMiniFragment invoke(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // A null reader is rejected above; after that the mapper's result is returned unchanged.
        return UserMiniFragment.mapper.read(reader);
    }
}
