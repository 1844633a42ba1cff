package app.auth;

import collectionsutil.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import functions.Function1;

/**
 * Stateless mapper used by `Data.fromResponse()` for the comment object. It runs only for a
 * non-null comment.
 */
final class CommentReader extends Lambda<GetCommentQuery.Comment> implements Function1<ResponseReader, GetCommentQuery.Comment> {
    public static final CommentReader INSTANCE = new CommentReader();

    CommentReader() {
        super(1);
    }

    @Override
    public final GetCommentQuery.Comment invoke(ResponseReader responseReader) {
        collectionsutil.Intrinsics.checkNotNullParameter(responseReader, "reader");
        return GetCommentQuery.Comment.COMPANION.fromResponse(responseReader);
    }
}
