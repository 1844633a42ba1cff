package app.auth;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Entry point for parsing. `responseFieldMapper()` creates a new instance on each call, and it
 * holds no state.
 */
public final class DataReader implements ResponseFieldMapper<GetCommentQuery.Data> {
    @Override
    public GetCommentQuery.Data map(ResponseReader responseReader) {
        collectionsutil.Intrinsics.checkParameterIsNotNull(responseReader, "responseReader");
        return GetCommentQuery.Data.COMPANION.fromResponse(responseReader);
    }
}
