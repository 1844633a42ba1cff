/*
 * Wraps LeaderboardExtendedFragment.Statistics.Companion.map in a one-argument Kotlin function
 * that the top-level map passes to readObject for the optional statistics field, through the
 * shared stateless INSTANCE.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StatisticsReader extends Lambda<LeaderboardExtendedFragment.Statistics> implements Function1<ResponseReader, LeaderboardExtendedFragment.Statistics> {
    public static final StatisticsReader INSTANCE = new StatisticsReader();

    StatisticsReader() {
        super(1);
    }

    @Override // sj.Function1
    public final LeaderboardExtendedFragment.Statistics invoke(ResponseReader responseReader) {
        Intrinsics.checkNotNullParameter(responseReader, "reader");
        return LeaderboardExtendedFragment.Statistics.Companion.map(responseReader);

    }
}
