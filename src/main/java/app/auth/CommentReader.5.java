package app.auth;

import collectionsutil.Intrinsics;
import collectionsutil.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import functions.Function1;

/**
 * A single shared instance that maps the comment object nested inside reply_comment using
 * Comment's mapper.
 */
final class CommentReader extends Lambda<ReplyCommentMutation.Comment> implements Function1<ResponseReader, ReplyCommentMutation.Comment> {
    public static final CommentReader INSTANCE = new CommentReader();

    public final ReplyCommentMutation.Comment invoke(ResponseReader responseReader) {
        Intrinsics.checkNotNullParameter(responseReader, "reader");
        return ReplyCommentMutation.Comment.Companion.map(responseReader);
    }

    CommentReader() {
        super(1);
    }
}
