/*
 * Adapts MatchFragment's mapper to the reader callback that Fragments.FragmentsMapper passes to
 * readFragment. The one shared INSTANCE holds no state, so it can be reused for every item.
 */
package app.auth;

import app.fragments.MatchFragment;

final class MatchFragmentReader extends kotlin.jvm.internal.Lambda<MatchFragment> implements kotlin.jvm.functions.Function1<com.apollographql.apollo.api.internal.ResponseReader, MatchFragment> {
    public static final MatchFragmentReader INSTANCE = new MatchFragmentReader();

    MatchFragmentReader() {
        super(1);
    }

    @Override
    public final MatchFragment invoke(com.apollographql.apollo.api.internal.ResponseReader reader) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        return MatchFragment.Companion.invoke(reader);
    }
}
