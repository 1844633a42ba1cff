/*
 * Turns a reader positioned on a feed entry into a FeedEntryFragment by calling the fragment's
 * companion fromReader. NewsFeaturedQuery.Feed.Fragments passes the shared INSTANCE to
 * readFragment.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;
import app.fragments.FeedEntryFragment;

final class FeedEntryFragmentReader extends tj.l_2<FeedEntryFragment>
        implements sj.l_2<ResponseReader, FeedEntryFragment> {
    public static final FeedEntryFragmentReader INSTANCE = new FeedEntryFragmentReader();

    FeedEntryFragmentReader() {
        super(1);
    }

    @Override
    public final FeedEntryFragment invoke(ResponseReader responseReader) {
        tj.k_2.f(responseReader, "reader");
        return FeedEntryFragment.Companion.fromReader(responseReader);
    }
}
