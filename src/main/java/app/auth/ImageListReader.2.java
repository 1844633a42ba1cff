package app.auth;

import app.auth.GameTabMatchStatisticsQuery.Competitor2;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Reads each Competitor2 list element as a nested object through ImageReader, so list elements and
 * single values share one mapping.
 */
final class ImageListReader extends Lambda<Competitor2> implements Function1<ResponseReader.ListItemReader, Competitor2> {
    public static final ImageListReader LIST_INSTANCE = new ImageListReader();

    ImageListReader() {
        super(1);
    }

    @Override
    public final Competitor2 invoke(ResponseReader.ListItemReader reader) {
        Intrinsics.checkParameterIsNotNull(reader, "reader");
        return reader.readObject(ImageReader.INSTANCE);
    }
}
