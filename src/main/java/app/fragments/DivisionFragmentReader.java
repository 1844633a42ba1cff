/*
 * Adapts DivisionFragment.Companion.parse into a one-argument Kotlin function, so that
 * readFragment can turn a ResponseReader positioned on a division object into a DivisionFragment.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DivisionFragmentReader extends Lambda<DivisionFragment> implements Function1<ResponseReader, DivisionFragment> {
    public final static DivisionFragmentReader INSTANCE = new DivisionFragmentReader();

    DivisionFragmentReader() {
        // Arity 1 matches the single ResponseReader parameter of invoke.
        super(1);
    }

    @Override
    public final DivisionFragment invoke(ResponseReader responseReader) {
        Intrinsics.checkNotNullParameter(responseReader, "reader");
        return DivisionFragment.Companion.parse(responseReader);
    }
}
