/*
 * Adapts the query's response parsing to Apollo's ResponseFieldMapper: map rejects a null reader,
 * then hands it to TournamentWithVideosQuery.Data.Companion.map to build the result.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

public final class ResponseMapper implements ResponseFieldMapper {
    @Override
    public Object map(ResponseReader responseReader) {
        Intrinsics.checkParameterIsNotNull(responseReader, "responseReader");
        return TournamentWithVideosQuery.Data.Companion.map(responseReader);
    }
}
