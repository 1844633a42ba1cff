package app.auth;

import app.fragments.LeaderboardFragment;
import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Parses the leaderboardFragment spread of a History by delegating to LeaderboardFragment.MAPPER.
 */
final class LeaderboardFragmentParser extends tj.l_2<LeaderboardFragment> implements sj.l_2<ResponseReader, LeaderboardFragment> {
    public static final LeaderboardFragmentParser INSTANCE;

    LeaderboardFragmentParser() {
        super(1);
    }

    @Override
    public final LeaderboardFragment invoke(final ResponseReader reader) {
        return LeaderboardFragment.MAPPER.parse(reader);
    }

    static {
        INSTANCE = new LeaderboardFragmentParser();
    }
}
