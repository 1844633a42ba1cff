/*
 * Adapts Image.Companion.map into a one-argument function so ImageListReader can build each Image
 * from a list item's nested object reader; one stateless shared instance is reused.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

final class ImageReader extends Lambda<AdQuery.Image> implements Function1<ResponseReader, AdQuery.Image> {
    public static final ImageReader INSTANCE = new ImageReader();

    ImageReader() {
        super(1);
    }

    @Override
    @NotNull
    public final AdQuery.Image invoke(@NotNull ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return AdQuery.Image.Companion.map(reader);
    }
}
