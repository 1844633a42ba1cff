/*
 * Adapts CommentFragment.Companion.map into a one-argument function, so that
 * Fragments.Companion.read can pass the shared INSTANCE to readFragment and get a CommentFragment
 * built from the current response object.
 */
package app.auth;

import app.fragments.CommentFragment;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.internal.Intrinsics;

final class CommentFragmentReader extends kotlin.jvm.internal.Lambda<CommentFragment> implements kotlin.jvm.functions.Function1<ResponseReader, CommentFragment> {

    public static final CommentFragmentReader INSTANCE = new CommentFragmentReader();

    CommentFragmentReader() {
        // Arity one: the function takes the single ResponseReader argument.
        super(1);
    }

    @Override
    public final CommentFragment invoke(ResponseReader it) {
        Intrinsics.checkNotNullParameter(it, "reader");
        return CommentFragment.Companion.map(it);
    }
}
