package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import sj.Function1;
import collectionsutil.Intrinsics;
import collectionsutil.Lambda;

/**
 * Stateless singleton passed for the single StatisticsFragments field; it builds the fragment
 * through StatisticsFragment.Companion.map.
 */
final class StatisticsFragmentReader extends Lambda<StatisticsFragment> implements Function1<ResponseReader, StatisticsFragment> {
    public static final StatisticsFragmentReader INSTANCE = new StatisticsFragmentReader();

    StatisticsFragmentReader() {
        super(1);
    }

    @Override // sj.Function1
    public final StatisticsFragment invoke(ResponseReader responseReader) {
        Intrinsics.f(responseReader, "reader");
        return StatisticsFragment.Companion.map(responseReader);

    }
}
