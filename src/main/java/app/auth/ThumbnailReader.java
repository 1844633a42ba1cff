/*
 * Stateless singleton function that parses a Match from a GraphQL ResponseReader by handing the
 * reader to Match.MAPPER, so one INSTANCE serves every call.
 */
package app.auth;

import app.auth.GameTabMatchStatisticsQuery.Match;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ThumbnailReader extends Lambda<Match> implements Function1<ResponseReader, Match> {
    public static final ThumbnailReader INSTANCE = new ThumbnailReader();

    ThumbnailReader() {
        super(1);
    }

    @Override
    public final Match invoke(ResponseReader reader) {
        // Fails fast with an exception when the reader is null.
        Intrinsics.checkParameterIsNotNull(reader, "reader");
        return Match.MAPPER.read(reader);
    }
}
