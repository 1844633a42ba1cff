/*
 * Builds a GoldPack2 from one response object by delegating to GoldPack2's Mapper.
 * GoldPackListReader passes INSTANCE to readObject for every list element.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Reads one gold pack object.
final class GoldPackReader extends Lambda<ShopItemsQuery.GoldPack2>
        implements Function1<ResponseReader, ShopItemsQuery.GoldPack2> {
    public static final GoldPackReader INSTANCE = new GoldPackReader();

    GoldPackReader() {
        super(1);
    }

    @Override
    public final ShopItemsQuery.GoldPack2 invoke(ResponseReader reader) {
        // Throws if a null reader is passed in.
        Intrinsics.checkNotNullParameter(reader, "reader");
        return ShopItemsQuery.GoldPack2.Companion.map(reader);
    }
}
