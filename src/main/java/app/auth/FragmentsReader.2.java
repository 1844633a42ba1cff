package app.auth;

import app.fragments.CommentFragment;
import collectionsutil.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import functions.Function1;

/**
 * Stateless mapper handed to `readFragment()`; one shared instance serves all reads. It turns the
 * current comment object into a `CommentFragment`.
 */
final class FragmentsReader extends Lambda<CommentFragment> implements Function1<ResponseReader, CommentFragment> {
    public static final FragmentsReader INSTANCE = new FragmentsReader();

    FragmentsReader() {
        super(1);
    }

    @Override
    public final CommentFragment invoke(ResponseReader responseReader) {
        collectionsutil.Intrinsics.checkNotNullParameter(responseReader, "reader");
        return CommentFragment.mapper.fromResponse(responseReader);
    }
}
