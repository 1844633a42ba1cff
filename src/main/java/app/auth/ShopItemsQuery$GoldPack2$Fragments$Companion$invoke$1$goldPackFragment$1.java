package app.auth;

import app.fragments.GoldPackFragment;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Reads the gold pack fragment of a gold pack.
final class ShopItemsQuery$GoldPack2$Fragments$Companion$invoke$1$goldPackFragment$1 extends Lambda<GoldPackFragment>
        implements Function1<ResponseReader, GoldPackFragment> {
    /**
     * Stateless singleton, reused for every gold pack instead of allocating a reader function per
     * item.
     */
    public static final ShopItemsQuery$GoldPack2$Fragments$Companion$invoke$1$goldPackFragment$1 INSTANCE = new ShopItemsQuery$GoldPack2$Fragments$Companion$invoke$1$goldPackFragment$1();

    ShopItemsQuery$GoldPack2$Fragments$Companion$invoke$1$goldPackFragment$1() {
        super(1);
    }

    @Override
    public final GoldPackFragment invoke(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Hands the pack's own reader, unchanged, to GoldPackFragment.Companion, so the fragment
        // fields are read from the pack object itself.
        return GoldPackFragment.Companion.parse(reader);
    }
}
