package app.fragments;

import com.apollographql.apollo.api.internal.o_2;
import collectionsutil.k_2;

/**
 * Holds no state, so the one INSTANCE serves every parse. It only delegates to
 * LeagueFragment.Companion.parse, returning its result.
 */
final class DivisionFragmentLeague2FragmentsCompanionLeagueFragmentReader extends tj.l_2<LeagueFragment> implements sj.l_2<o_2, LeagueFragment> {
    public static final DivisionFragmentLeague2FragmentsCompanionLeagueFragmentReader INSTANCE = new DivisionFragmentLeague2FragmentsCompanionLeagueFragmentReader();

    DivisionFragmentLeague2FragmentsCompanionLeagueFragmentReader() {
        super(1);
    }

    public final LeagueFragment invoke(o_2 reader) {
        k_2.f(reader, "reader");
        return LeagueFragment.Companion.parse(reader);
    }
}
