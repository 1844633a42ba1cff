/*
 * Turns each element of the gold_packs response list into a GoldPack2 by passing the element's
 * nested object to GoldPackReader. ShopItemsQuery.Data.Mapper passes INSTANCE to readList.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Reads one item of the gold_packs list.
final class GoldPackListReader extends Lambda<ShopItemsQuery.GoldPack2>
        implements Function1<ResponseReader.ListItemReader, ShopItemsQuery.GoldPack2> {
    public static final GoldPackListReader INSTANCE = new GoldPackListReader();

    GoldPackListReader() {
        // Arity 1 means the lambda takes a single list-item reader.
        super(1);
    }

    @Override
    public final ShopItemsQuery.GoldPack2 invoke(ResponseReader.ListItemReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return reader.readObject(GoldPackReader.INSTANCE);
    }
}
