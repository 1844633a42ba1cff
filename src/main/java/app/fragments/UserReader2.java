/*
 * Wraps User2.Companion.parse as a one-argument function, so the entry's parse can hand the shared
 * INSTANCE to readObject for the nested user.
 */
package app.fragments;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;

/**
 * Reads the user object of a PeriodSpotlightUserFragment.
 */
final class UserReader2 extends Lambda<PeriodSpotlightUserFragment.User2> implements Function1<ResponseReader, PeriodSpotlightUserFragment.User2> {
    public static final UserReader2 INSTANCE = new UserReader2();

    UserReader2() {
        // Arity 1 matches the single ResponseReader argument of invoke.
        super(1);
    }

    @Override
    public final PeriodSpotlightUserFragment.User2 invoke(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // A null reader is rejected above; parse then reads the user's __typename and fragments
        // from the reader.
        return PeriodSpotlightUserFragment.User2.Companion.parse(reader);
    }
}
