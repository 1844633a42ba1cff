package app.auth;

import app.auth.GameTabMatchStatisticsQuery.MatchStatistics;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless mapper from a response object to MatchStatistics. A null reader fails before FACTORY
 * is reached.
 */
final class MediaReader extends Lambda<MatchStatistics> implements Function1<ResponseReader, MatchStatistics> {
    public static final MediaReader INSTANCE = new MediaReader();

    MediaReader() {
        // Arity 1 matches invoke's single argument.
        super(1);
    }

    @Override
    public final MatchStatistics invoke(ResponseReader reader) {
        Intrinsics.checkParameterIsNotNull(reader, "reader");
        return MatchStatistics.FACTORY.map(reader);
    }
}
