/*
 * Adapts the comment parser into a one-argument Kotlin function object, so GetCommentQuery.Data
 * can pass it to readObject when reading the comment field; one shared instance is used, and it
 * holds no state.
 */
package app.auth;

import kotlin.jvm.internal.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;

final class CommentReader3 extends Lambda<GetCommentQuery.Comment> implements Function1<ResponseReader, GetCommentQuery.Comment> {
    public static final CommentReader3 INSTANCE = new CommentReader3();

    CommentReader3() {
        // Arity 1 matches the single ResponseReader parameter of invoke.
        super(1);
    }

    @Override
    public final GetCommentQuery.Comment invoke(ResponseReader responseReader) {
        // A null reader throws here before any parsing starts.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(responseReader, "reader");
        return GetCommentQuery.Comment.COMPANION.fromResponse(responseReader);
    }
}
