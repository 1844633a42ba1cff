package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Stateless adapter that parses the league object of a NextEntry. The single INSTANCE is shared.
 */
final class NextEntryLeagueParser extends tj.l_2<LeaderboardHistoryQuery.NextEntryLeague> implements sj.l_2<ResponseReader, LeaderboardHistoryQuery.NextEntryLeague> {
    public static final NextEntryLeagueParser INSTANCE;

    NextEntryLeagueParser() {
        super(1);
    }

    @Override
    public final LeaderboardHistoryQuery.NextEntryLeague invoke(final ResponseReader reader) {
        return LeaderboardHistoryQuery.NextEntryLeague.companion.parse(reader);
    }

    static {
        INSTANCE = new NextEntryLeagueParser();
    }
}
