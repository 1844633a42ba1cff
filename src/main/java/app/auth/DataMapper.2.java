package app.auth;

import collectionsutil.Intrinsics;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Entry point for parsing a response. It delegates to Data.Companion.map.
 */
public final class DataMapper implements ResponseFieldMapper {
    @Override
    public Object map(ResponseReader responseReader) {
        Intrinsics.checkParameterIsNotNull(responseReader, "responseReader");
        return AllBadgesQuery.Data.Companion.map(responseReader);
    }
}
