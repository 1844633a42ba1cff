package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import sj.Function1;
import collectionsutil.Intrinsics;
import collectionsutil.Lambda;

/**
 * Stateless singleton that builds a Period from the reader positioned at the period object by
 * delegating to Period.Companion.map.
 */
final class PeriodReader extends Lambda<LeaderboardExtendedFragment.Period> implements Function1<ResponseReader, LeaderboardExtendedFragment.Period> {
    public static final PeriodReader INSTANCE = new PeriodReader();

    PeriodReader() {
        super(1);
    }

    @Override // sj.Function1
    public final LeaderboardExtendedFragment.Period invoke(ResponseReader responseReader) {
        Intrinsics.f(responseReader, "reader");
        return LeaderboardExtendedFragment.Period.Companion.map(responseReader);

    }
}
