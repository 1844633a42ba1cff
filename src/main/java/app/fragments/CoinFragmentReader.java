package app.fragments;

import collectionsutil.Intrinsics;
import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Stateless shared instance for the fragment field at index 2 of Item.Fragments; delegates to
 * CoinFragment.mapper.
 */
final class CoinFragmentReader extends collectionsutil.Lambda<CoinFragment> implements functions.Function1<ResponseReader, CoinFragment> {
    public static final CoinFragmentReader INSTANCE = new CoinFragmentReader();

    CoinFragmentReader() {
        super(1);
    }

    @Override
    public final CoinFragment invoke(ResponseReader reader) {
        Intrinsics.f(reader, "reader");
        return CoinFragment.mapper.map(reader);
    }
}
