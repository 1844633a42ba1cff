/*
 * Builds a BuyableBox from one response object by delegating to BuyableBox's Mapper.
 * BuyableBoxListReader passes INSTANCE to readObject for every list element.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Reads one buyable box object.
final class BuyableBoxReader extends Lambda<ShopItemsQuery.BuyableBox>
        implements Function1<ResponseReader, ShopItemsQuery.BuyableBox> {
    public static final BuyableBoxReader INSTANCE = new BuyableBoxReader();

    BuyableBoxReader() {
        super(1);
    }

    @Override
    public final ShopItemsQuery.BuyableBox invoke(ResponseReader reader) {
        // Throws if a null reader is passed in.
        Intrinsics.checkNotNullParameter(reader, "reader");
        return ShopItemsQuery.BuyableBox.Companion.map(reader);
    }
}
