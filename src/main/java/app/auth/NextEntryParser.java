package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Stateless adapter that parses one NextEntry from a reader. The single INSTANCE is shared.
 */
final class NextEntryParser extends tj.l_2<LeaderboardHistoryQuery.NextEntry> implements sj.l_2<ResponseReader, LeaderboardHistoryQuery.NextEntry> {
    public static final NextEntryParser INSTANCE;

    NextEntryParser() {
        super(1);
    }

    @Override
    public final LeaderboardHistoryQuery.NextEntry invoke(final ResponseReader reader) {
        return LeaderboardHistoryQuery.NextEntry.companion.parse(reader);
    }

    static {
        INSTANCE = new NextEntryParser();
    }
}
