/*
 * Stateless callback that maps a reader to a GearFragment through its companion map.
 * UserUsedGear.Fragments passes INSTANCE to readFragment when parsing user_used_gear.
 */
package app.fragments;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;

final class GearFragmentReader extends Lambda<GearFragment>
        implements Function1<ResponseReader, GearFragment> {
    public static final GearFragmentReader INSTANCE = new GearFragmentReader();

    @Override
    public final GearFragment invoke(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return GearFragment.Companion.map(reader);
    }

    GearFragmentReader() {
        super(1);
    }
}
