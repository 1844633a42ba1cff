/*
 * Adapts SportFragment.Companion.map into a one-argument Kotlin function, so that readFragment can
 * build a SportFragment from the reader of a sport object.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SportFragmentReader extends Lambda<SportFragment> implements Function1<ResponseReader, SportFragment> {
    public final static SportFragmentReader INSTANCE = new SportFragmentReader();

    SportFragmentReader() {
        // Arity 1 matches invoke's single ResponseReader parameter.
        super(1);
    }

    @Override
    public final SportFragment invoke(ResponseReader responseReader) {
        Intrinsics.checkNotNullParameter(responseReader, "reader");
        return SportFragment.Companion.map(responseReader);
    }
}
