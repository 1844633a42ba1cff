/*
 * Gives the Apollo runtime the top-level response mapper, which hands the reader straight to
 * GetCommentQuery.Data's companion parser.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

final class DataReader3 implements ResponseFieldMapper<GetCommentQuery.Data> {
    @Override
    public GetCommentQuery.Data map(ResponseReader responseReader) {
        // A null reader throws before delegation.
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(responseReader, "responseReader");
        return GetCommentQuery.Data.COMPANION.fromResponse(responseReader);
    }
}
