/*
 * Adapts one element of a history entry's next_entries list: invoke reads it as an object and
 * parses it with NextEntryParser.INSTANCE. History.companion.parse passes the shared INSTANCE to
 * readList.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;

final class NextEntryListReader extends kotlin.jvm.internal.Lambda<LeaderboardHistoryQuery.NextEntry> implements kotlin.jvm.functions.Function1<ResponseReader.ListItemReader, LeaderboardHistoryQuery.NextEntry> {
    public static final NextEntryListReader INSTANCE;

    NextEntryListReader() {
        super(1);
    }

    @Override
    public final LeaderboardHistoryQuery.NextEntry invoke(final ResponseReader.ListItemReader reader) {
        return reader.readObject(NextEntryParser.INSTANCE);
    }

    static {
        INSTANCE = new NextEntryListReader();
    }
}
