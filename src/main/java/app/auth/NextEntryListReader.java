package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Handles each item of next_entries. The object itself is parsed by NextEntryParser.INSTANCE.
 */
final class NextEntryListReader extends tj.l_2<LeaderboardHistoryQuery.NextEntry> implements sj.l_2<ResponseReader.ListItemReader, LeaderboardHistoryQuery.NextEntry> {
    public static final NextEntryListReader INSTANCE;

    NextEntryListReader() {
        super(1);
    }

    @Override
    public final LeaderboardHistoryQuery.NextEntry invoke(final ResponseReader.ListItemReader reader) {
        return reader.c(NextEntryParser.INSTANCE);
    }

    static {
        INSTANCE = new NextEntryListReader();
    }
}
