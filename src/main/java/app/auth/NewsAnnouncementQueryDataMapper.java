/*
 * Starting point for parsing a response: the mapper passes the root reader to Data's companion,
 * which builds the whole Data tree, including the feed list and each entry's fragment.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

public final class NewsAnnouncementQueryDataMapper implements ResponseFieldMapper {
    @Override
    public Object map(ResponseReader responseReader) {
        Intrinsics.checkParameterIsNotNull(responseReader, "responseReader");
        return NewsAnnouncementQuery.Data.companion.fromResponse(responseReader);
    }
}
