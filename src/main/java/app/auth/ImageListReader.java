/*
 * Function object passed to readList by AdMapper. For each list item it opens a nested object
 * reader and hands it to ImageReader, giving one Image per entry and never a null.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

// Reads one entry of the "images" list as an Image object.
final class ImageListReader extends Lambda<AdQuery.Image> implements Function1<ResponseReader.ListItemReader, AdQuery.Image> {
    public static final ImageListReader INSTANCE = new ImageListReader();

    ImageListReader() {
        super(1);
    }

    @Override
    @NotNull
    public final AdQuery.Image invoke(@NotNull ResponseReader.ListItemReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return reader.readObject(ImageReader.INSTANCE);
    }
}
