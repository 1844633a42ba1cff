/*
 * Entry point for parsing a response: ReplyCommentMutation.responseFieldMapper returns it, and it
 * maps the reader's root into ReplyCommentMutation.Data.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

public final class ResponseDataReader implements ResponseFieldMapper {
    public Object map(ResponseReader responseReader) {
        Intrinsics.checkParameterIsNotNull(responseReader, "responseReader");
        return ReplyCommentMutation.Data.Companion.map(responseReader);
    }
}
