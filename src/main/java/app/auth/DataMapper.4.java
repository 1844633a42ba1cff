package app.auth;

import collectionsutil.Intrinsics;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Entry point for response parsing. It maps the top-level reader to Data, returned as Object.
 */
public final class DataMapper implements ResponseFieldMapper {
    @Override
    public Object map(ResponseReader responseReader) {
        Intrinsics.checkParameterIsNotNull(responseReader, "responseReader");
        return BuyBoxMutation.Data.companion.fromResponse(responseReader);
    }
}
