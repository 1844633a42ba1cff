/*
 * Supplies the per-item step of the feed list read: Data.Companion.map passes the shared INSTANCE
 * to readList, and each list item is then read as an object through FeedReader2.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;

// Reads one item of the feed list as a Feed object.
final class FeedListReader extends Lambda<NewsCommonQuery.Feed> implements Function1<ResponseReader.ListItemReader, NewsCommonQuery.Feed> {
    public static final FeedListReader INSTANCE = new FeedListReader();

    FeedListReader() {
        super(1);
    }

    @Override
    public final NewsCommonQuery.Feed invoke(ResponseReader.ListItemReader listItemReader) {
        Intrinsics.checkNotNullParameter(listItemReader, "reader");
        // readObject hands a reader for this item's object to FeedReader2, which builds the Feed.
        return listItemReader.readObject(FeedReader2.INSTANCE);
    }
}
