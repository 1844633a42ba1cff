/*
 * Stateless singleton function that parses a CompetitorStatistics value from a GraphQL
 * ResponseReader by handing the reader to CompetitorStatistics.MAPPER and returning its result
 * unchanged.
 */
package app.auth;

import app.auth.GameTabMatchStatisticsQuery.CompetitorStatistics;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SectionReader extends Lambda<CompetitorStatistics> implements Function1<ResponseReader, CompetitorStatistics> {
    public static final SectionReader INSTANCE = new SectionReader();

    SectionReader() {
        super(1);
    }

    @Override
    public final CompetitorStatistics invoke(ResponseReader reader) {
        // A null reader fails here with an exception before any field is read.
        Intrinsics.checkParameterIsNotNull(reader, "reader");
        return CompetitorStatistics.MAPPER.read(reader);
    }
}
