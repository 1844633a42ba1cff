/*
 * Adapts the unlike-comment response to Apollo's mapper interface: map rejects a null reader, then
 * delegates parsing to UnlikeCommentMutation.Data.companion.map.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.internal.Intrinsics;

final class DataMapper14 implements ResponseFieldMapper {
    @Override
    public Object map(ResponseReader responseReader) {
        Intrinsics.checkNotNullParameter(responseReader, "responseReader");
        return UnlikeCommentMutation.Data.companion.map(responseReader);
    }
}
