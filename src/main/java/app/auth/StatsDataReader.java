/*
 * Top-level response mapper that adapts Data.MAPPER to Apollo's ResponseFieldMapper interface, so
 * the query's root Data object is parsed from the response reader.
 */
package app.auth;

import app.auth.GameTabMatchStatisticsQuery.Data;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.internal.Intrinsics;

public final class StatsDataReader implements ResponseFieldMapper {
    @Override
    public Object map(ResponseReader responseReader) {
        // Throws if no reader is supplied.
        Intrinsics.checkNotNullParameter(responseReader, "responseReader");
        return Data.MAPPER.read(responseReader);
    }
}
