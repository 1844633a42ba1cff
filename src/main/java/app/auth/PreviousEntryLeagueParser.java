/*
 * Parses the league object of one previous entry by delegating to
 * PreviousEntryLeague.companion.parse; PreviousEntry.companion.parse passes the shared INSTANCE,
 * which has no fields, to readObject for the league field.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;

final class PreviousEntryLeagueParser extends kotlin.jvm.internal.Lambda<LeaderboardHistoryQuery.PreviousEntryLeague> implements kotlin.jvm.functions.Function1<ResponseReader, LeaderboardHistoryQuery.PreviousEntryLeague> {
    public static final PreviousEntryLeagueParser INSTANCE;

    PreviousEntryLeagueParser() {
        super(1);
    }

    @Override
    public final LeaderboardHistoryQuery.PreviousEntryLeague invoke(final ResponseReader reader) {
        return LeaderboardHistoryQuery.PreviousEntryLeague.companion.parse(reader);
    }

    static {
        INSTANCE = new PreviousEntryLeagueParser();
    }
}
