/*
 * Builds the LeagueFragment of a previous entry's league by delegating to
 * LeagueFragment.PARSER.parse; PreviousEntryLeague.Fragments.companion.parse hands the shared
 * INSTANCE to readFragment.
 */
package app.auth;

import app.fragments.LeagueFragment;
import com.apollographql.apollo.api.internal.ResponseReader;

final class PreviousLeagueFragmentParser extends kotlin.jvm.internal.Lambda<LeagueFragment> implements kotlin.jvm.functions.Function1<ResponseReader, LeagueFragment> {
    public static final PreviousLeagueFragmentParser INSTANCE;

    PreviousLeagueFragmentParser() {
        super(1);
    }

    @Override
    public final LeagueFragment invoke(final ResponseReader reader) {
        return LeagueFragment.PARSER.parse(reader);
    }

    static {
        INSTANCE = new PreviousLeagueFragmentParser();
    }
}
