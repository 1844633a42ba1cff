/*
 * Parses one PreviousEntry by delegating to PreviousEntry.companion.parse; PreviousEntryListReader
 * passes the shared INSTANCE to readObject for each element of previous_entries.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;

final class PreviousEntryParser extends kotlin.jvm.internal.Lambda<LeaderboardHistoryQuery.PreviousEntry> implements kotlin.jvm.functions.Function1<ResponseReader, LeaderboardHistoryQuery.PreviousEntry> {
    public static final PreviousEntryParser INSTANCE;

    PreviousEntryParser() {
        super(1);
    }

    @Override
    public final LeaderboardHistoryQuery.PreviousEntry invoke(final ResponseReader reader) {
        return LeaderboardHistoryQuery.PreviousEntry.companion.parse(reader);
    }

    static {
        INSTANCE = new PreviousEntryParser();
    }
}
