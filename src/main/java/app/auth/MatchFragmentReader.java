package app.auth;

import app.fragments.MatchFragment;

/**
 * Adapter that hands a match's object reader to MatchFragment's mapper.
 */
final class MatchFragmentReader extends tj.l_2<MatchFragment> implements sj.l_2<com.apollographql.apollo.api.internal.o_2, MatchFragment> {
    public static final MatchFragmentReader INSTANCE = new MatchFragmentReader();

    MatchFragmentReader() {
        super(1);
    }

    @Override
    public final MatchFragment invoke(com.apollographql.apollo.api.internal.o_2 reader) {
        tj.k_2.f(reader, "reader");
        return MatchFragment.Companion.map(reader);
    }
}
