package app.auth;

import collectionsutil.Intrinsics;
import collectionsutil.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import functions.Function1;

/**
 * A single shared instance that Data's mapper passes to readObject to map the reply_comment
 * object.
 */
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
