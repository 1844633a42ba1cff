/*
 * Adapts the mapper held by CoinFragment into a one-argument Kotlin function, so that a
 * ResponseReader can build a CoinFragment when it reads the coin fragment spread.
 */
package app.fragments;

import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.internal.ResponseReader;

final class CoinFragmentReader extends kotlin.jvm.internal.Lambda<CoinFragment> implements kotlin.jvm.functions.Function1<ResponseReader, CoinFragment> {
    public static final CoinFragmentReader INSTANCE = new CoinFragmentReader();

    CoinFragmentReader() {
        // Arity 1 matches the single reader argument that invoke takes.
        super(1);
    }

    @Override
    public final CoinFragment invoke(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return CoinFragment.mapper.read(reader);
    }
}
