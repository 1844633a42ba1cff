package app.auth;

import app.auth.GameTabMatchStatisticsQuery.Competitor2;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless mapper that turns one response object into a Competitor2. ImageListReader reuses it
 * for list elements.
 */
final class ImageReader extends Lambda<Competitor2> implements Function1<ResponseReader, Competitor2> {
    public static final ImageReader INSTANCE = new ImageReader();

    ImageReader() {
        // Arity 1 matches the single argument.
        super(1);
    }

    @Override
    public final Competitor2 invoke(ResponseReader reader) {
        Intrinsics.checkParameterIsNotNull(reader, "reader");
        return Competitor2.FACTORY.map(reader);
    }
}
