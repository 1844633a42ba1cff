/*
 * Adapts the feed entry fragment parser into a one-argument function, so a response reader can
 * pass it the reader for the fragment's part of each feed object; one shared instance serves all
 * calls.
 */
package app.auth;

import app.fragments.FeedEntryFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;

final class FeedEntryFragmentReader extends Lambda<FeedEntryFragment> implements Function1<ResponseReader, FeedEntryFragment> {
    public static final FeedEntryFragmentReader INSTANCE = new FeedEntryFragmentReader();

    FeedEntryFragmentReader() {
        // Arity 1 matches the single reader argument that invoke takes.
        super(1);
    }

    @Override
    public final FeedEntryFragment invoke(ResponseReader responseReader) {
        Intrinsics.checkNotNullParameter(responseReader, "reader");
        return FeedEntryFragment.Companion.invoke(responseReader);
    }
}
