/*
 * Turns each element of the buyable_boxes response list into a BuyableBox by passing the element's
 * nested object to BuyableBoxReader. ShopItemsQuery.Data.Mapper passes INSTANCE to readList.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Reads one item of the buyable_boxes list.
final class BuyableBoxListReader extends Lambda<ShopItemsQuery.BuyableBox>
        implements Function1<ResponseReader.ListItemReader, ShopItemsQuery.BuyableBox> {
    public static final BuyableBoxListReader INSTANCE = new BuyableBoxListReader();

    BuyableBoxListReader() {
        // Arity 1 tells the Kotlin runtime that this lambda takes a single list-item reader.
        super(1);
    }

    @Override
    public final ShopItemsQuery.BuyableBox invoke(ResponseReader.ListItemReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return reader.readObject(BuyableBoxReader.INSTANCE);
    }
}
