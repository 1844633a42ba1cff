package app.auth;

import app.fragments.MatchFragment;
import collectionsutil.Intrinsics;
import collectionsutil.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import functions.Function1;

/**
 * Same adapter for MatchFragment, applied by Fragments parse to the match's own object. It is
 * stateless and shared.
 */
final class MatchFragmentParser extends Lambda<MatchFragment> implements Function1<ResponseReader, MatchFragment> {
    public static final MatchFragmentParser INSTANCE = new MatchFragmentParser();

    MatchFragmentParser() {
        super(1);
    }

    @Override
    public final MatchFragment invoke(ResponseReader reader) {
        Intrinsics.f(reader, "reader");
        return MatchFragment.Companion.parse(reader);
    }
}
