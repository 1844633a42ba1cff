/*
 * Builds one Feed from an object in the response by handing the reader to Feed's companion parser;
 * a single shared instance is reused for every list element.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;

final class FeedReader extends Lambda<NewsAnnouncementQuery.Feed> implements Function1<ResponseReader, NewsAnnouncementQuery.Feed> {
    public static final FeedReader INSTANCE = new FeedReader();

    FeedReader() {
        super(1);
    }

    @Override
    public final NewsAnnouncementQuery.Feed invoke(ResponseReader responseReader) {
        Intrinsics.checkNotNullParameter(responseReader, "reader");
        return NewsAnnouncementQuery.Feed.companion.fromResponse(responseReader);
    }
}
