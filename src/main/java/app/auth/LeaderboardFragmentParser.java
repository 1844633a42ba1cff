/*
 * Builds the LeaderboardFragment of one history entry by delegating to
 * LeaderboardFragment.MAPPER.map; History.Fragments.companion.parse hands the shared INSTANCE to
 * readFragment together with the entry's reader.
 */
package app.auth;

import app.fragments.LeaderboardFragment;
import com.apollographql.apollo.api.internal.ResponseReader;

final class LeaderboardFragmentParser extends kotlin.jvm.internal.Lambda<LeaderboardFragment> implements kotlin.jvm.functions.Function1<ResponseReader, LeaderboardFragment> {
    public static final LeaderboardFragmentParser INSTANCE;

    LeaderboardFragmentParser() {
        super(1);
    }

    @Override
    public final LeaderboardFragment invoke(final ResponseReader reader) {
        return LeaderboardFragment.MAPPER.map(reader);
    }

    static {
        INSTANCE = new LeaderboardFragmentParser();
    }
}
