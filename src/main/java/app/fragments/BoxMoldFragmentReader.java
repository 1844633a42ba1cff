/*
 * A stateless singleton function that turns a ResponseReader into a BoxMoldFragment by delegating
 * to BoxMoldFragment.Companion.map; ShopBoxFragment's Mold fragment parser passes it to
 * readFragment.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

final class BoxMoldFragmentReader extends Lambda<BoxMoldFragment> implements Function1<ResponseReader, BoxMoldFragment> {
    public static final BoxMoldFragmentReader INSTANCE = new BoxMoldFragmentReader();

    @NotNull
    @Override
    public final BoxMoldFragment invoke(@NotNull ResponseReader reader) {
        return BoxMoldFragment.Companion.map(reader);
    }

    BoxMoldFragmentReader() {
        super(1);
    }
}
