package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Builds one Entry from a list item's object. EntriesReader uses it.
 */
final class EntryReader extends tj.l_2<ChallengeLeaderboardQuery.Entry> implements sj.l_2<ResponseReader, ChallengeLeaderboardQuery.Entry> {
    public static final EntryReader INSTANCE = new EntryReader();

    EntryReader() {
        super(1);
    }

    @Override
    public final ChallengeLeaderboardQuery.Entry invoke(ResponseReader reader) {
        return ChallengeLeaderboardQuery.Entry.companion.map(reader);
    }
}
