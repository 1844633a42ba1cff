/*
 * Wraps PeriodFragment.Companion.map in a one-argument Kotlin function, used by
 * PeriodFragments.Companion.map through the shared stateless INSTANCE when reading the first
 * period fragment descriptor.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PeriodFragmentReader extends Lambda<PeriodFragment> implements Function1<ResponseReader, PeriodFragment> {
    public static final PeriodFragmentReader INSTANCE = new PeriodFragmentReader();

    PeriodFragmentReader() {
        super(1);
    }

    @Override // sj.Function1
    public final PeriodFragment invoke(ResponseReader responseReader) {
        Intrinsics.checkNotNullParameter(responseReader, "reader");
        return PeriodFragment.Companion.map(responseReader);

    }
}
