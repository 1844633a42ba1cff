package app.auth;

import collectionsutil.Intrinsics;
import collectionsutil.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import functions.Function1;

// Reads each item of the feed list as a Feed object.
final class FeedMapper extends Lambda<NewsAnnouncementQuery.Feed> implements Function1<ResponseReader.ListItemReader, NewsAnnouncementQuery.Feed> {
    public static final FeedMapper INSTANCE = new FeedMapper();

    FeedMapper() {
        super(1);
    }

    @Override
    public final NewsAnnouncementQuery.Feed invoke(ResponseReader.ListItemReader listItemReader) {
        Intrinsics.checkNotNullParameter(listItemReader, "reader");
        return listItemReader.readObject(FeedReader.INSTANCE);
    }
}
