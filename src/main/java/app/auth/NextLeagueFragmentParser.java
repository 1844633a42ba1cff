/*
 * Builds the LeagueFragment of a next entry's league by delegating to LeagueFragment.PARSER.parse;
 * NextEntryLeague.Fragments.companion.parse hands the shared INSTANCE to readFragment.
 */
package app.auth;

import app.fragments.LeagueFragment;
import com.apollographql.apollo.api.internal.ResponseReader;

final class NextLeagueFragmentParser extends kotlin.jvm.internal.Lambda<LeagueFragment> implements kotlin.jvm.functions.Function1<ResponseReader, LeagueFragment> {
    public static final NextLeagueFragmentParser INSTANCE;

    NextLeagueFragmentParser() {
        super(1);
    }

    @Override
    public final LeagueFragment invoke(final ResponseReader reader) {
        return LeagueFragment.PARSER.parse(reader);
    }

    static {
        INSTANCE = new NextLeagueFragmentParser();
    }
}
