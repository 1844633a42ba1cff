/*
 * Wraps LeaderboardFragment.Division2.MAPPER.map as a one-argument Kotlin function, which
 * LeaderboardFragmentMapper.map passes to readObject to build the division field of an entry.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DivisionReader extends Lambda<LeaderboardFragment.Division2> implements Function1<ResponseReader, LeaderboardFragment.Division2> {
    /**
     * Holds no state, so one shared instance serves every read.
     */
    public final static DivisionReader INSTANCE = new DivisionReader();

    DivisionReader() {
        super(1);
    }

    @Override
    public final LeaderboardFragment.Division2 invoke(ResponseReader responseReader) {
        Intrinsics.checkNotNullParameter(responseReader, "reader");
        return LeaderboardFragment.Division2.MAPPER.map(responseReader);
    }
}
