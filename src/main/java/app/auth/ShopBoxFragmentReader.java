/*
 * Parses the shopBoxFragment spread of a buyable box by calling ShopBoxFragment's companion parse.
 * BuyableBox.Fragments.Mapper supplies INSTANCE to readFragment.
 */
package app.auth;

import app.fragments.ShopBoxFragment;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Reads the shop box fragment of a buyable box.
final class ShopBoxFragmentReader extends Lambda<ShopBoxFragment>
        implements Function1<ResponseReader, ShopBoxFragment> {
    public static final ShopBoxFragmentReader INSTANCE = new ShopBoxFragmentReader();

    ShopBoxFragmentReader() {
        // Arity 1 means the lambda takes one ResponseReader.
        super(1);
    }

    @Override
    public final ShopBoxFragment invoke(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // The caller, BuyableBox.Fragments.Mapper, rejects a null result.
        return ShopBoxFragment.Companion.parse(reader);
    }
}
