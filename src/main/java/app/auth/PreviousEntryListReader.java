package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Handles each item of previous_entries. The object itself is parsed by
 * PreviousEntryParser.INSTANCE.
 */
final class PreviousEntryListReader extends tj.l_2<LeaderboardHistoryQuery.PreviousEntry> implements sj.l_2<ResponseReader.ListItemReader, LeaderboardHistoryQuery.PreviousEntry> {
    public static final PreviousEntryListReader INSTANCE;

    PreviousEntryListReader() {
        super(1);
    }

    @Override
    public final LeaderboardHistoryQuery.PreviousEntry invoke(final ResponseReader.ListItemReader reader) {
        return reader.c(PreviousEntryParser.INSTANCE);
    }

    static {
        INSTANCE = new PreviousEntryListReader();
    }
}
