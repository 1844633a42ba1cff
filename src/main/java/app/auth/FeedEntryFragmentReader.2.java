/*
 * Adapts FeedEntryFragment's companion mapping into a one-argument function, so the readFragment
 * call in NewsCommonQuery.Feed.Fragments can turn a response reader into a FeedEntryFragment.
 */
package app.auth;

import app.fragments.FeedEntryFragment;
import collectionsutil.Intrinsics;
import collectionsutil.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import functions.Function1;

final class FeedEntryFragmentReader extends Lambda<FeedEntryFragment> implements Function1<ResponseReader, FeedEntryFragment> {
    public static final FeedEntryFragmentReader INSTANCE = new FeedEntryFragmentReader();

    FeedEntryFragmentReader() {
        // Arity 1 matches the single reader argument that invoke takes.
        super(1);
    }

    @Override
    public final FeedEntryFragment invoke(ResponseReader responseReader) {
        Intrinsics.checkParameterIsNotNull(responseReader, "reader");
        return FeedEntryFragment.Companion.map(responseReader);
    }
}
