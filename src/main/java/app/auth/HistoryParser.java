/*
 * Parses one History from a reader by delegating to History.companion.parse; HistoryListReader
 * passes the shared INSTANCE to readObject for each element of the history list.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;

final class HistoryParser extends kotlin.jvm.internal.Lambda<LeaderboardHistoryQuery.History> implements kotlin.jvm.functions.Function1<ResponseReader, LeaderboardHistoryQuery.History> {
    public static final HistoryParser INSTANCE;

    HistoryParser() {
        super(1);
    }

    @Override
    public final LeaderboardHistoryQuery.History invoke(final ResponseReader reader) {
        return LeaderboardHistoryQuery.History.companion.parse(reader);
    }

    static {
        INSTANCE = new HistoryParser();
    }
}
