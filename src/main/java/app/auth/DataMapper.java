/*
 * Bridges the response reader to MatchInfoQuery's parsing: it rejects a null reader, then builds
 * the Data result through Data.companion.parse.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

public final class DataMapper implements ResponseFieldMapper {
    @Override
    public Object map(ResponseReader responseReader) {
        Intrinsics.checkParameterIsNotNull(responseReader, "responseReader");
        return MatchInfoQuery.Data.companion.parse(responseReader);
    }
}
