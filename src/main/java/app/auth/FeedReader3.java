/*
 * Builds one Feed by passing the reader to Feed.Companion.fromReader. FeedListReader2 hands this
 * shared INSTANCE to readObject for each element of the feed list.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;

final class FeedReader3 extends kotlin.jvm.internal.Lambda<NewsFeaturedQuery.Feed>
        implements kotlin.jvm.functions.Function1<ResponseReader, NewsFeaturedQuery.Feed> {
    public static final FeedReader3 INSTANCE = new FeedReader3();

    FeedReader3() {
        super(1);
    }

    @Override
    public final NewsFeaturedQuery.Feed invoke(ResponseReader responseReader) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(responseReader, "reader");
        return NewsFeaturedQuery.Feed.Companion.fromReader(responseReader);
    }
}
