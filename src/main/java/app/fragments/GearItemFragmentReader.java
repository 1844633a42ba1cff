/*
 * Exposes GearItemFragment.Companion's invoke as a shared one-argument function, which
 * OpenedBoxContentFragment.Item.Fragments uses to read the gear fragment spread.
 */
package app.fragments;

import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.internal.ResponseReader;

final class GearItemFragmentReader extends kotlin.jvm.internal.Lambda<GearItemFragment> implements kotlin.jvm.functions.Function1<ResponseReader, GearItemFragment> {
    /**
     * Holds no state, so this one shared instance serves every read.
     */
    public static final GearItemFragmentReader INSTANCE = new GearItemFragmentReader();

    GearItemFragmentReader() {
        super(1);
    }

    @Override
    public final GearItemFragment invoke(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return GearItemFragment.Companion.invoke(reader);
    }
}
