package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Despite its name, this builds the Challenge under the root field. Data.map uses it.
 */
final class DataReader extends tj.l_2<ChallengeLeaderboardQuery.Challenge> implements sj.l_2<ResponseReader, ChallengeLeaderboardQuery.Challenge> {
    public static final DataReader INSTANCE = new DataReader();

    DataReader() {
        super(1);
    }

    @Override
    public final ChallengeLeaderboardQuery.Challenge invoke(ResponseReader reader) {
        return ChallengeLeaderboardQuery.Challenge.companion.map(reader);
    }
}
