/*
 * Stateless adapter that lets a list item's object reader build a ChallengeLeaderboardQuery.Entry
 * by delegating to Entry.companion.map.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Builds one Entry from a list item's object. EntriesReader uses it.
 */
final class EntryReader2 extends kotlin.jvm.internal.Lambda<ChallengeLeaderboardQuery.Entry> implements kotlin.jvm.functions.Function1<ResponseReader, ChallengeLeaderboardQuery.Entry> {
    public static final EntryReader2 INSTANCE = new EntryReader2();

    EntryReader2() {
        // Arity 1 tells the Kotlin Lambda base that invoke takes exactly one argument, the object
        // reader.
        super(1);
    }

    @Override
    public final ChallengeLeaderboardQuery.Entry invoke(ResponseReader reader) {
        return ChallengeLeaderboardQuery.Entry.companion.map(reader);
    }
}
