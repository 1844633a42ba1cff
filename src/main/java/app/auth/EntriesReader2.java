/*
 * Per-element function for the entries list read in Leaderboard.Companion.map: it reads each list
 * item as an object through EntryReader2 and returns it as an Entry.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;

final class EntriesReader2 extends kotlin.jvm.internal.Lambda<ChallengeLeaderboardQuery.Entry> implements kotlin.jvm.functions.Function1<ResponseReader.ListItemReader, ChallengeLeaderboardQuery.Entry> {
    public static final EntriesReader2 INSTANCE = new EntriesReader2();

    EntriesReader2() {
        super(1);
    }

    @Override
    public final ChallengeLeaderboardQuery.Entry invoke(ResponseReader.ListItemReader reader) {
        return reader.readObject(EntryReader2.INSTANCE);
    }
}
