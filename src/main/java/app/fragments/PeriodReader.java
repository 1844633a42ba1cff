/*
 * Wraps LeaderboardExtendedFragment.Period.Companion.map in a one-argument Kotlin function that
 * the top-level map passes to readObject for the period field, through the shared stateless
 * INSTANCE.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PeriodReader extends Lambda<LeaderboardExtendedFragment.Period> implements Function1<ResponseReader, LeaderboardExtendedFragment.Period> {
    public static final PeriodReader INSTANCE = new PeriodReader();

    PeriodReader() {
        super(1);
    }

    @Override // sj.Function1
    public final LeaderboardExtendedFragment.Period invoke(ResponseReader responseReader) {
        Intrinsics.checkNotNullParameter(responseReader, "reader");
        return LeaderboardExtendedFragment.Period.Companion.map(responseReader);

    }
}
