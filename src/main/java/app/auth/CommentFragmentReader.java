package app.auth;

import app.fragments.CommentFragment;
import com.apollographql.apollo.api.internal.ResponseReader;
import collectionsutil.k_2;

/**
 * Stateless, so one shared INSTANCE serves every read. It delegates to
 * CommentFragment.Companion.read and is passed by Fragments.read.
 */
final class CommentFragmentReader extends tj.l_2<CommentFragment> implements sj.l_2<ResponseReader, CommentFragment> {

    public static final CommentFragmentReader INSTANCE = new CommentFragmentReader();

    CommentFragmentReader() {
        super(1);
    }

    @Override
    public final CommentFragment invoke(ResponseReader it) {
        k_2.f(it, "reader");
        return CommentFragment.Companion.read(it);
    }
}
