package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Builds one Feed from an object reader. FeedListReader uses it for every item in the feed list.
 */
final class FeedReader extends tj.l_2<NewsFeaturedQuery.Feed>
        implements sj.l_2<ResponseReader, NewsFeaturedQuery.Feed> {
    public static final FeedReader INSTANCE = new FeedReader();

    FeedReader() {
        super(1);
    }

    @Override
    public final NewsFeaturedQuery.Feed invoke(ResponseReader responseReader) {
        tj.k_2.f(responseReader, "reader");
        return NewsFeaturedQuery.Feed.Companion.fromReader(responseReader);
    }
}
