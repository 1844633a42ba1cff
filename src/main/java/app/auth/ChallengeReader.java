/*
 * Singleton one-argument function that Challenge.Companion.map passes to readObject for the
 * leaderboard field; it parses the nested object with Leaderboard.Companion.map and returns a
 * Leaderboard.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;

final class ChallengeReader extends kotlin.jvm.internal.Lambda<ChallengeLeaderboardQuery.Leaderboard> implements kotlin.jvm.functions.Function1<ResponseReader, ChallengeLeaderboardQuery.Leaderboard> {
    public static final ChallengeReader INSTANCE = new ChallengeReader();

    ChallengeReader() {
        super(1);
    }

    @Override
    public final ChallengeLeaderboardQuery.Leaderboard invoke(ResponseReader reader) {
        return ChallengeLeaderboardQuery.Leaderboard.companion.map(reader);
    }
}
