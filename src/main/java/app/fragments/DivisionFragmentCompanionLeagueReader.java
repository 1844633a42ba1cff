package app.fragments;

import com.apollographql.apollo.api.internal.o_2;
import collectionsutil.k_2;

/**
 * Holds no state, so the one INSTANCE serves every parse. It only delegates to
 * League2.Companion.parse.
 */
final class DivisionFragmentCompanionLeagueReader extends tj.l_2<DivisionFragment.League2> implements sj.l_2<o_2, DivisionFragment.League2> {
    public static final DivisionFragmentCompanionLeagueReader INSTANCE = new DivisionFragmentCompanionLeagueReader();

    DivisionFragmentCompanionLeagueReader() {
        super(1);
    }

    public final DivisionFragment.League2 invoke(o_2 reader) {
        k_2.f(reader, "reader");
        return DivisionFragment.League2.Companion.parse(reader);
    }
}
