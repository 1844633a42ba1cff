/*
 * Root response mapper returned by AllBadgesQuery.responseFieldMapper; it parses the whole
 * response object into AllBadgesQuery.Data through Data.Companion.map.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

final class DataMapper2 implements ResponseFieldMapper {
    @Override
    public Object map(ResponseReader responseReader) {
        Intrinsics.checkParameterIsNotNull(responseReader, "responseReader");
        return AllBadgesQuery.Data.Companion.map(responseReader);
    }
}
