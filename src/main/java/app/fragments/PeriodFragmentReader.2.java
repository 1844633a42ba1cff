/*
 * Adapts PeriodFragment.Companion.map into a one-argument Kotlin function, so that readFragment
 * can build a PeriodFragment from the reader of a period object.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PeriodFragmentReader extends Lambda<PeriodFragment> implements Function1<ResponseReader, PeriodFragment> {
    public final static PeriodFragmentReader INSTANCE = new PeriodFragmentReader();

    PeriodFragmentReader() {
        super(1);
    }

    @Override
    public final PeriodFragment invoke(ResponseReader responseReader) {
        // Throws on a null reader before the mapping runs.
        Intrinsics.checkParameterIsNotNull(responseReader, "reader");
        return PeriodFragment.Companion.map(responseReader);
    }
}
