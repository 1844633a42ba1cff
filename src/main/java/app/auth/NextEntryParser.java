/*
 * Parses one NextEntry by delegating to NextEntry.companion.parse; NextEntryListReader passes the
 * shared INSTANCE to readObject for each element of next_entries.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;

final class NextEntryParser extends kotlin.jvm.internal.Lambda<LeaderboardHistoryQuery.NextEntry> implements kotlin.jvm.functions.Function1<ResponseReader, LeaderboardHistoryQuery.NextEntry> {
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
