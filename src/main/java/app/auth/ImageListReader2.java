/*
 * Reads one Competitor element of a GraphQL list by opening it as an object and passing it to
 * ImageReader2.INSTANCE, which does the actual field mapping.
 */
package app.auth;

import app.auth.GameTabMatchStatisticsQuery.Competitor;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ImageListReader2 extends Lambda<Competitor> implements Function1<ResponseReader.ListItemReader, Competitor> {
    public static final ImageListReader2 LIST_INSTANCE = new ImageListReader2();

    ImageListReader2() {
        super(1);
    }

    @Override
    public final Competitor invoke(ResponseReader.ListItemReader reader) {
        // Throws before reading anything if the item reader is null.
        Intrinsics.checkParameterIsNotNull(reader, "reader");
        return reader.readObject(ImageReader2.INSTANCE);
    }
}
