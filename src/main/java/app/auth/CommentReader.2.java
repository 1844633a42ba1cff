package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;
import collectionsutil.k_2;

/**
 * Stateless, so one shared INSTANCE is enough. PostComment.Companion.read passes it to parse the
 * nested comment object.
 */
final class CommentReader extends tj.l_2<PostCommentMutation.Comment2> implements sj.l_2<ResponseReader, PostCommentMutation.Comment2> {

    public static final CommentReader INSTANCE = new CommentReader();

    CommentReader() {
        super(1);
    }

    @Override
    public final PostCommentMutation.Comment2 invoke(ResponseReader it) {
        k_2.f(it, "reader");
        return PostCommentMutation.Comment2.Companion.read(it);
    }
}
