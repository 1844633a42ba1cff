/*
 * Singleton function object used by ReplyComment's mapper to read the nested comment field. It
 * rejects a null reader, hands the reader to ReplyCommentMutation.Comment's mapper and returns the
 * Comment built from it.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;

final class CommentReader5 extends Lambda<ReplyCommentMutation.Comment> implements Function1<ResponseReader, ReplyCommentMutation.Comment> {
    public static final CommentReader5 INSTANCE = new CommentReader5();

    public final ReplyCommentMutation.Comment invoke(ResponseReader responseReader) {
        Intrinsics.checkNotNullParameter(responseReader, "reader");
        return ReplyCommentMutation.Comment.Companion.map(responseReader);
    }

    CommentReader5() {
        super(1);
    }
}
