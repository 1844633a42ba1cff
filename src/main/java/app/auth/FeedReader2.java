/*
 * Reads one Feed object by delegating to Feed's companion mapper; FeedListReader passes this
 * INSTANCE to readObject for each item of the feed list.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;

final class FeedReader2 extends Lambda<NewsCommonQuery.Feed> implements Function1<ResponseReader, NewsCommonQuery.Feed> {
    public static final FeedReader2 INSTANCE = new FeedReader2();

    FeedReader2() {
        super(1);
    }

    @Override
    public final NewsCommonQuery.Feed invoke(ResponseReader responseReader) {
        Intrinsics.checkNotNullParameter(responseReader, "reader");
        return NewsCommonQuery.Feed.Companion.map(responseReader);
    }
}
