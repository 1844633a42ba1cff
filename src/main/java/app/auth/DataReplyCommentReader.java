/*
 * Singleton function object passed to readObject when Data's mapper parses the top-level
 * reply_comment field. It rejects a null reader and returns the ReplyComment that
 * ReplyCommentMutation.ReplyComment's mapper builds from that reader.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;

final class DataReplyCommentReader extends Lambda<ReplyCommentMutation.ReplyComment> implements Function1<ResponseReader, ReplyCommentMutation.ReplyComment> {
    public static final DataReplyCommentReader INSTANCE = new DataReplyCommentReader();

    public final ReplyCommentMutation.ReplyComment invoke(ResponseReader listItemReader) {
        Intrinsics.checkNotNullParameter(listItemReader, "reader");
        return ReplyCommentMutation.ReplyComment.Companion.map(listItemReader);
    }

    DataReplyCommentReader() {
        super(1);
    }
}
