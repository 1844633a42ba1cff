/*
 * Wraps LeaderboardFragment.Sport2.MAPPER.map as a one-argument Kotlin function, which
 * LeaderboardFragmentMapper.map passes to readObject for an entry's sport field.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SportReader extends Lambda<LeaderboardFragment.Sport2> implements Function1<ResponseReader, LeaderboardFragment.Sport2> {
    /**
     * Holds no state, so one shared instance serves every read.
     */
    public final static SportReader INSTANCE = new SportReader();

    SportReader() {
        super(1);
    }

    @Override
    public final LeaderboardFragment.Sport2 invoke(ResponseReader responseReader) {
        Intrinsics.checkNotNullParameter(responseReader, "reader");
        return LeaderboardFragment.Sport2.MAPPER.map(responseReader);
    }
}
