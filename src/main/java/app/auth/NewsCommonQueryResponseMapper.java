/*
 * Turns a response reader into NewsCommonQuery.Data by handing it to Data's companion, which reads
 * the whole feed list.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

// Maps a query response to NewsCommonQuery.Data.
public final class NewsCommonQueryResponseMapper implements ResponseFieldMapper {
    @Override
    public Object map(ResponseReader responseReader) {
        Intrinsics.checkNotNullParameter(responseReader, "responseReader");
        return NewsCommonQuery.Data.Companion.map(responseReader);
    }
}
