/*
 * Singleton function that Data.Companion.map passes to readObject for the challenge field; it
 * builds a Challenge from the nested reader via Challenge.Companion.map.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;

final class DataReader extends kotlin.jvm.internal.Lambda<ChallengeLeaderboardQuery.Challenge> implements kotlin.jvm.functions.Function1<ResponseReader, ChallengeLeaderboardQuery.Challenge> {
    public static final DataReader INSTANCE = new DataReader();

    DataReader() {
        super(1);
    }

    @Override
    public final ChallengeLeaderboardQuery.Challenge invoke(ResponseReader reader) {
        return ChallengeLeaderboardQuery.Challenge.companion.map(reader);
    }
}
