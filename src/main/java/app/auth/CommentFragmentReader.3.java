/*
 * Singleton function object that turns a response reader positioned on a comment fragment into a
 * CommentFragment, by rejecting a null reader and delegating to the fragment's shared mapper.
 */
package app.auth;

import app.fragments.CommentFragment;
import collectionsutil.Intrinsics;
import collectionsutil.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import functions.Function1;

final class CommentFragmentReader extends Lambda<CommentFragment> implements Function1<ResponseReader, CommentFragment> {
    public static final CommentFragmentReader INSTANCE = new CommentFragmentReader();

    public final CommentFragment invoke(ResponseReader it) {
        Intrinsics.checkNotNullParameter(it, "reader");
        return CommentFragment.mapper.map(it);
    }

    CommentFragmentReader() {
        super(1);
    }
}
