package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Reads one gold pack object.
final class ShopItemsQuery$Data$Companion$invoke$1$2$1 extends Lambda<ShopItemsQuery.GoldPack2>
        implements Function1<ResponseReader, ShopItemsQuery.GoldPack2> {
    /**
     * Stateless singleton shared by every item of gold_packs.
     */
    public static final ShopItemsQuery$Data$Companion$invoke$1$2$1 INSTANCE = new ShopItemsQuery$Data$Companion$invoke$1$2$1();

    ShopItemsQuery$Data$Companion$invoke$1$2$1() {
        super(1);
    }

    @Override
    public final ShopItemsQuery.GoldPack2 invoke(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Delegates to GoldPack2's mapper, which reads __typename first and then the gold pack
        // fragment.
        return ShopItemsQuery.GoldPack2.Companion.map(reader);
    }
}
