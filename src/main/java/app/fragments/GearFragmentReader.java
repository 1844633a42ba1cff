package app.fragments;

import collectionsutil.Intrinsics;
import collectionsutil.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import functions.Function1;

/**
 * Function1 adapter that hands a ResponseReader to GearFragment.Companion.fromResponse. One
 * stateless INSTANCE is shared.
 */
final class GearFragmentReader extends Lambda<GearFragment>
        implements Function1<ResponseReader, GearFragment> {
    public static final GearFragmentReader INSTANCE = new GearFragmentReader();

    @Override
    public final GearFragment invoke(ResponseReader reader) {
        Intrinsics.f(reader, "reader");
        return GearFragment.Companion.fromResponse(reader);
    }

    GearFragmentReader() {
        super(1);
    }
}
