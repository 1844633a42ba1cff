package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Reads each item of the entries list as an object, handing it to EntryReader.
 */
final class EntriesReader extends tj.l_2<ChallengeLeaderboardQuery.Entry> implements sj.l_2<ResponseReader.ListItemReader, ChallengeLeaderboardQuery.Entry> {
    public static final EntriesReader INSTANCE = new EntriesReader();

    EntriesReader() {
        super(1);
    }

    @Override
    public final ChallengeLeaderboardQuery.Entry invoke(ResponseReader.ListItemReader reader) {
        return reader.c(EntryReader.INSTANCE);
    }
}
