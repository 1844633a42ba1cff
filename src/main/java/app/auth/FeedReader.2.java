package app.auth;

import collectionsutil.Intrinsics;
import collectionsutil.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import functions.Function1;

/**
 * Adapts Feed.Companion.map to a function so a list item reader can call it. It holds no state.
 */
final class FeedReader extends Lambda<NewsCommonQuery.Feed> implements Function1<ResponseReader, NewsCommonQuery.Feed> {
    public static final FeedReader INSTANCE = new FeedReader();

    FeedReader() {
        super(1);
    }

    @Override
    public final NewsCommonQuery.Feed invoke(ResponseReader responseReader) {
        Intrinsics.f(responseReader, "reader");
        return NewsCommonQuery.Feed.Companion.map(responseReader);
    }
}
