/*
 * Stateless singleton that turns a GraphQL ResponseReader into a CompetitorDetail by delegating to
 * CompetitorDetail.MAPPER, so one shared INSTANCE serves every read.
 */
package app.auth;

import app.auth.GameTabMatchStatisticsQuery.CompetitorDetail;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ItemDataReader extends Lambda<CompetitorDetail> implements Function1<ResponseReader, CompetitorDetail> {
    public static final ItemDataReader INSTANCE = new ItemDataReader();

    ItemDataReader() {
        super(1);
    }

    @Override
    public final CompetitorDetail invoke(ResponseReader reader) {
        // Rejects a null reader with an exception that names the parameter.
        Intrinsics.checkParameterIsNotNull(reader, "reader");
        return CompetitorDetail.MAPPER.read(reader);
    }
}
