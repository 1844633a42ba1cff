package app.fragments;

import collectionsutil.Intrinsics;
import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Stateless shared instance for the fragment field at index 1 of Item.Fragments; delegates to
 * GearItemFragment.companion.
 */
final class GearItemFragmentReader extends collectionsutil.Lambda<GearItemFragment> implements functions.Function1<ResponseReader, GearItemFragment> {
    public static final GearItemFragmentReader INSTANCE = new GearItemFragmentReader();

    GearItemFragmentReader() {
        super(1);
    }

    @Override
    public final GearItemFragment invoke(ResponseReader reader) {
        Intrinsics.f(reader, "reader");
        return GearItemFragment.companion.map(reader);
    }
}
