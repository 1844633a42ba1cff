/*
 * Reads one element of the feed response list as a nested object and hands that object's reader to
 * FeedReader3. Data.Companion.fromReader passes this shared INSTANCE to readList.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;

final class FeedListReader2 extends kotlin.jvm.internal.Lambda<NewsFeaturedQuery.Feed>
        implements kotlin.jvm.functions.Function1<ResponseReader.ListItemReader, NewsFeaturedQuery.Feed> {
    public static final FeedListReader2 INSTANCE = new FeedListReader2();

    FeedListReader2() {
        super(1);
    }

    @Override
    public final NewsFeaturedQuery.Feed invoke(ResponseReader.ListItemReader listItemReader) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listItemReader, "reader");
        return listItemReader.readObject(FeedReader3.INSTANCE);
    }
}
