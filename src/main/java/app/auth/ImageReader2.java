/*
 * Singleton function that parses a Competitor from a GraphQL ResponseReader through
 * Competitor.MAPPER, and is the per-element mapper behind ImageListReader2.
 */
package app.auth;

import app.auth.GameTabMatchStatisticsQuery.Competitor;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ImageReader2 extends Lambda<Competitor> implements Function1<ResponseReader, Competitor> {
    public static final ImageReader2 INSTANCE = new ImageReader2();

    ImageReader2() {
        super(1);
    }

    @Override
    public final Competitor invoke(ResponseReader reader) {
        // A null reader causes an exception here rather than inside the mapper.
        Intrinsics.checkParameterIsNotNull(reader, "reader");
        return Competitor.MAPPER.read(reader);
    }
}
