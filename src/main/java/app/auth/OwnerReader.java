/*
 * Stateless singleton function that turns a GraphQL ResponseReader into a CompetitorId by handing
 * the reader to CompetitorId.MAPPER, with the same INSTANCE reused everywhere.
 */
package app.auth;

import app.auth.GameTabMatchStatisticsQuery.CompetitorId;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OwnerReader extends Lambda<CompetitorId> implements Function1<ResponseReader, CompetitorId> {
    public static final OwnerReader INSTANCE = new OwnerReader();

    OwnerReader() {
        super(1);
    }

    @Override
    public final CompetitorId invoke(ResponseReader reader) {
        // A null reader is rejected before mapping starts.
        Intrinsics.checkParameterIsNotNull(reader, "reader");
        return CompetitorId.MAPPER.read(reader);
    }
}
