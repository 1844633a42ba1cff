package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import sj.Function1;
import collectionsutil.Intrinsics;
import collectionsutil.Lambda;

/**
 * Stateless singleton passed for PeriodFragments index 0; it builds the base period fragment
 * through PeriodFragment.Companion.map.
 */
final class PeriodFragmentReader extends Lambda<PeriodFragment> implements Function1<ResponseReader, PeriodFragment> {
    public static final PeriodFragmentReader INSTANCE = new PeriodFragmentReader();

    PeriodFragmentReader() {
        super(1);
    }

    @Override // sj.Function1
    public final PeriodFragment invoke(ResponseReader responseReader) {
        Intrinsics.f(responseReader, "reader");
        return PeriodFragment.Companion.map(responseReader);

    }
}
