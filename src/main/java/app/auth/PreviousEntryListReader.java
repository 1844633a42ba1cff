/*
 * Adapts one element of a history entry's previous_entries list: invoke reads it as an object and
 * parses it with PreviousEntryParser.INSTANCE. History.companion.parse passes the shared INSTANCE
 * to readList for that field.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;

final class PreviousEntryListReader extends kotlin.jvm.internal.Lambda<LeaderboardHistoryQuery.PreviousEntry> implements kotlin.jvm.functions.Function1<ResponseReader.ListItemReader, LeaderboardHistoryQuery.PreviousEntry> {
    public static final PreviousEntryListReader INSTANCE;

    PreviousEntryListReader() {
        super(1);
    }

    @Override
    public final LeaderboardHistoryQuery.PreviousEntry invoke(final ResponseReader.ListItemReader reader) {
        return reader.readObject(PreviousEntryParser.INSTANCE);
    }

    static {
        INSTANCE = new PreviousEntryListReader();
    }
}
