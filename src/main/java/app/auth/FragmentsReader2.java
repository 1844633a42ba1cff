/*
 * Wraps the CommentFragment parser as a stateless one-argument function, so Comment.Fragments can
 * hand it to readFragment; the single shared instance passes the reader on unchanged.
 */
package app.auth;

import app.fragments.CommentFragment;
import kotlin.jvm.internal.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;

final class FragmentsReader2 extends Lambda<CommentFragment> implements Function1<ResponseReader, CommentFragment> {
    public static final FragmentsReader2 INSTANCE = new FragmentsReader2();

    FragmentsReader2() {
        // Arity 1 matches invoke's single reader parameter.
        super(1);
    }

    @Override
    public final CommentFragment invoke(ResponseReader responseReader) {
        // Rejects a null reader before mapping.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(responseReader, "reader");
        return CommentFragment.Companion.map(responseReader);
    }
}
