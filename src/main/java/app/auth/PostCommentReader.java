/*
 * Adapts PostComment.Companion.read into a one-argument function, so that Data.Companion.read can
 * pass the shared INSTANCE to readObject and parse the top-level "post_comment" object into a
 * PostComment.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.internal.Intrinsics;

final class PostCommentReader extends kotlin.jvm.internal.Lambda<PostCommentMutation.PostComment> implements kotlin.jvm.functions.Function1<ResponseReader, PostCommentMutation.PostComment> {

    public static final PostCommentReader INSTANCE = new PostCommentReader();

    PostCommentReader() {
        // Arity one: the function's only argument is the reader for the nested object.
        super(1);
    }

    @Override
    public final PostCommentMutation.PostComment invoke(ResponseReader it) {
        Intrinsics.checkNotNullParameter(it, "reader");
        return PostCommentMutation.PostComment.Companion.read(it);
    }
}
