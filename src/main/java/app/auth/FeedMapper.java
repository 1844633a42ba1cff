/*
 * Connects list reading to object reading: for each element that the list reader supplies, it
 * reads one nested object and has FeedReader build a Feed from it.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;

// Reads each item of the feed list as a Feed object.
final class FeedMapper extends Lambda<NewsAnnouncementQuery.Feed> implements Function1<ResponseReader.ListItemReader, NewsAnnouncementQuery.Feed> {
    public static final FeedMapper INSTANCE = new FeedMapper();

    FeedMapper() {
        super(1);
    }

    @Override
    public final NewsAnnouncementQuery.Feed invoke(ResponseReader.ListItemReader listItemReader) {
        Intrinsics.checkNotNullParameter(listItemReader, "reader");
        // Field parsing is passed on to the shared FeedReader instance, which gets an object-level
        // reader for this element.
        return listItemReader.readObject(FeedReader.INSTANCE);
    }
}
