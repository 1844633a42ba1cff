/*
 * Adapts one element of the history list into a History: invoke asks the item reader to read an
 * object and parses it with HistoryParser.INSTANCE. Data.companion.parse passes the shared
 * INSTANCE, which has no fields, to readList.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;

final class HistoryListReader extends kotlin.jvm.internal.Lambda<LeaderboardHistoryQuery.History> implements kotlin.jvm.functions.Function1<ResponseReader.ListItemReader, LeaderboardHistoryQuery.History> {
    public static final HistoryListReader INSTANCE;

    HistoryListReader() {
        super(1);
    }

    @Override
    public final LeaderboardHistoryQuery.History invoke(final ResponseReader.ListItemReader reader) {
        return reader.readObject(HistoryParser.INSTANCE);
    }

    static {
        INSTANCE = new HistoryListReader();
    }
}
