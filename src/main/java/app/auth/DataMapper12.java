/*
 * Mapper returned by the mutation's responseFieldMapper; it passes the raw reader to
 * Data.Companion.map, where parsing of the whole reply begins.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

final class DataMapper12 implements ResponseFieldMapper {
    @Override
    public Object map(ResponseReader responseReader) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(responseReader, "responseReader");
        return ChangeUsernameMutation.Data.Companion.map(responseReader);
    }
}
