/*
 * Turns OpenedBoxContentFragment.Item.Companion.map into a one-argument function, which
 * OpenedBoxContentFragment's mapper hands to readObject for the nested item object.
 */
package app.fragments;

import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.internal.ResponseReader;

final class ItemReader extends kotlin.jvm.internal.Lambda<OpenedBoxContentFragment.Item> implements kotlin.jvm.functions.Function1<ResponseReader, OpenedBoxContentFragment.Item> {
    public static final ItemReader INSTANCE = new ItemReader();

    ItemReader() {
        super(1);
    }

    @Override
    public final OpenedBoxContentFragment.Item invoke(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // map then reads the item's __typename and its three fragment spreads from this reader.
        return OpenedBoxContentFragment.Item.Companion.map(reader);
    }
}
