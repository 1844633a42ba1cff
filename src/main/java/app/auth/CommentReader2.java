/*
 * Adapts Comment2.Companion.read into a one-argument function, so that PostComment.Companion.read
 * can pass the shared INSTANCE to readObject and parse the nested "comment" object into a
 * Comment2.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.internal.Intrinsics;

final class CommentReader2 extends kotlin.jvm.internal.Lambda<PostCommentMutation.Comment2> implements kotlin.jvm.functions.Function1<ResponseReader, PostCommentMutation.Comment2> {

    public static final CommentReader2 INSTANCE = new CommentReader2();

    CommentReader2() {
        super(1);
    }

    @Override
    public final PostCommentMutation.Comment2 invoke(ResponseReader it) {
        Intrinsics.checkNotNullParameter(it, "reader");
        return PostCommentMutation.Comment2.Companion.read(it);
    }
}
