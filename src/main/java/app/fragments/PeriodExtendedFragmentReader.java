/*
 * Wraps PeriodExtendedFragment.Companion.map in a one-argument Kotlin function so that
 * PeriodFragments.Companion.map can hand the shared, stateless INSTANCE to readFragment for the
 * second period fragment descriptor.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PeriodExtendedFragmentReader extends Lambda<PeriodExtendedFragment> implements Function1<ResponseReader, PeriodExtendedFragment> {
    public static final PeriodExtendedFragmentReader INSTANCE = new PeriodExtendedFragmentReader();

    PeriodExtendedFragmentReader() {
        super(1);
    }

    @Override // sj.Function1
    public final PeriodExtendedFragment invoke(ResponseReader responseReader) {
        Intrinsics.checkNotNullParameter(responseReader, "reader");
        return PeriodExtendedFragment.Companion.map(responseReader);

    }
}
