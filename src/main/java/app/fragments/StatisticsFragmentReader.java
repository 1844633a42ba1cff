/*
 * Wraps StatisticsFragment.Companion.map in a one-argument Kotlin function that
 * StatisticsFragments.Companion.map hands to readFragment through the shared stateless INSTANCE,
 * reading the single statistics fragment descriptor.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StatisticsFragmentReader extends Lambda<StatisticsFragment> implements Function1<ResponseReader, StatisticsFragment> {
    public static final StatisticsFragmentReader INSTANCE = new StatisticsFragmentReader();

    StatisticsFragmentReader() {
        super(1);
    }

    @Override // sj.Function1
    public final StatisticsFragment invoke(ResponseReader responseReader) {
        Intrinsics.checkNotNullParameter(responseReader, "reader");
        return StatisticsFragment.Companion.map(responseReader);

    }
}
