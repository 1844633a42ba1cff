/*
 * Parses the league object of one next entry by delegating to NextEntryLeague.companion.parse;
 * NextEntry.companion.parse passes the shared INSTANCE, which has no fields, to readObject for the
 * league field.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;

final class NextEntryLeagueParser extends kotlin.jvm.internal.Lambda<LeaderboardHistoryQuery.NextEntryLeague> implements kotlin.jvm.functions.Function1<ResponseReader, LeaderboardHistoryQuery.NextEntryLeague> {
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
