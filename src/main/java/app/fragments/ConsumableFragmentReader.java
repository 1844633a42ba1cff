package app.fragments;

import collectionsutil.Intrinsics;
import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Stateless shared instance for the fragment field at index 0 of Item.Fragments; delegates parsing
 * to ConsumableFragment.parser.
 */
final class ConsumableFragmentReader extends collectionsutil.Lambda<ConsumableFragment> implements functions.Function1<ResponseReader, ConsumableFragment> {
    public static final ConsumableFragmentReader INSTANCE = new ConsumableFragmentReader();

    ConsumableFragmentReader() {
        super(1);
    }

    @Override
    public final ConsumableFragment invoke(ResponseReader reader) {
        Intrinsics.f(reader, "reader");
        return ConsumableFragment.parser.map(reader);
    }
}
