/*
 * Singleton function that Entry.Fragments.Companion.map passes to readFragment; it parses the
 * entry fragment's fields with ChallengeLeaderboardEntry2.mapper and returns the result.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;
import app.fragments.ChallengeLeaderboardEntry2;

final class FragmentsReader extends kotlin.jvm.internal.Lambda<ChallengeLeaderboardEntry2> implements kotlin.jvm.functions.Function1<ResponseReader, ChallengeLeaderboardEntry2> {
    public static final FragmentsReader INSTANCE = new FragmentsReader();

    FragmentsReader() {
        super(1);
    }

    @Override
    public final ChallengeLeaderboardEntry2 invoke(ResponseReader reader) {
        return ChallengeLeaderboardEntry2.mapper.map(reader);
    }
}
