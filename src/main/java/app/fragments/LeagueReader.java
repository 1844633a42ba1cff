/*
 * Wraps LeaderboardFragment.League2.MAPPER.map as a one-argument Kotlin function, which
 * LeaderboardFragmentMapper.map passes to readObject for an entry's league field.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LeagueReader extends Lambda<LeaderboardFragment.League2> implements Function1<ResponseReader, LeaderboardFragment.League2> {
    /**
     * Holds no state, so one shared instance serves every read.
     */
    public final static LeagueReader INSTANCE = new LeagueReader();

    LeagueReader() {
        super(1);
    }

    @Override
    public final LeaderboardFragment.League2 invoke(ResponseReader responseReader) {
        Intrinsics.checkNotNullParameter(responseReader, "reader");
        return LeaderboardFragment.League2.MAPPER.map(responseReader);
    }
}
