/*
 * Turns a reader positioned on a nested period object into a LeaderboardFragment.Period2, for
 * callers that take a (ResponseReader) -> Period2 function.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless singleton adapter that parses a nested period object through Period2.MAPPER. super(1)
 * sets Function1's arity.
 */
final class PeriodReader2 extends Lambda<LeaderboardFragment.Period2> implements Function1<ResponseReader, LeaderboardFragment.Period2> {
    public final static PeriodReader2 INSTANCE = new PeriodReader2();

    PeriodReader2() {
        super(1);
    }

    @Override
    public final LeaderboardFragment.Period2 invoke(ResponseReader responseReader) {
        // A null reader fails here, reported under the name reader, before the mapper is reached.
        Intrinsics.checkNotNullParameter(responseReader, "reader");
        return LeaderboardFragment.Period2.MAPPER.map(responseReader);
    }
}
