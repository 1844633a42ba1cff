/*
 * Adapts the query's response reader to Data: Apollo calls map with a reader, which is checked
 * non-null and handed to Data.Companion.map for parsing.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

public final class DataParser implements ResponseFieldMapper<FollowingSportsQuery.Data> {

    @Override
    public FollowingSportsQuery.Data map(ResponseReader responseReader) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(responseReader, "responseReader");
        return FollowingSportsQuery.Data.Companion.map(responseReader);
    }
}
