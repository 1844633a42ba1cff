/*
 * A stateless singleton function that builds a ShopBoxFragment.Mold through Mold's Companion
 * parser; ShopBoxFragment's parser hands it to readObject for the mold field.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

final class MoldReader extends Lambda<ShopBoxFragment.Mold> implements Function1<ResponseReader, ShopBoxFragment.Mold> {
    public static final MoldReader INSTANCE = new MoldReader();

    @NotNull
    @Override
    public final ShopBoxFragment.Mold invoke(@NotNull ResponseReader reader) {
        return ShopBoxFragment.Mold.Companion.parse(reader);
    }

    MoldReader() {
        super(1);
    }
}
