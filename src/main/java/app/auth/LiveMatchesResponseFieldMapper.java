/*
 * Adapts the library's response mapper interface to this query, starting every parse at
 * LiveMatchesQuery.Data after checking the reader for null.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

public final class LiveMatchesResponseFieldMapper implements ResponseFieldMapper {
    @Override
    public Object map(ResponseReader responseReader) {
        Intrinsics.checkNotNullParameter(responseReader, "responseReader");
        return LiveMatchesQuery.Data.Companion.parse(responseReader);
    }
}
