/*
 * Function object passed to ResponseWriter.writeList by Ad's marshaller, the write-side
 * counterpart of ImageListReader. invoke takes untyped arguments, casts them to the list and the
 * item writer, and returns Unit.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseWriter;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Writes each Image of the list through its own marshaller.
final class ImageListWriter extends Lambda implements Function2 {
    public static final ImageListWriter INSTANCE = new ImageListWriter();

    ImageListWriter() {
        super(2);
    }

    public final void write(@Nullable List<AdQuery.Image> list, @NotNull ResponseWriter.ListItemWriter listItemWriter) {
        Intrinsics.checkNotNullParameter(listItemWriter, "listItemWriter");
        // A null list writes no items and returns normally.
        if (list == null) return;
        for (AdQuery.Image image : list) {
            listItemWriter.writeObject(image.marshaller());
        }
    }

    @Override
    public Object invoke(Object object, Object object2) {
        // The casts are unchecked, so any argument other than a List and a ListItemWriter throws
        // ClassCastException.
        write((List)object, (ResponseWriter.ListItemWriter)object2);
        return Unit.INSTANCE;
    }
}
