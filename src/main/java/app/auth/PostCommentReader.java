package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;
import collectionsutil.k_2;

/**
 * Stateless, so one shared INSTANCE is enough. It is handed to the reader by Data.Companion.read
 * to parse the post_comment object.
 */
final class PostCommentReader extends tj.l_2<PostCommentMutation.PostComment> implements sj.l_2<ResponseReader, PostCommentMutation.PostComment> {

    public static final PostCommentReader INSTANCE = new PostCommentReader();

    PostCommentReader() {
        super(1);
    }

    @Override
    public final PostCommentMutation.PostComment invoke(ResponseReader it) {
        k_2.f(it, "reader");
        return PostCommentMutation.PostComment.Companion.read(it);
    }
}
