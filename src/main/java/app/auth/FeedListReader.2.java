package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Reads one item of the feed list as a nested object and turns it into a Feed through FeedReader.
 * One shared instance serves all reads.
 */
final class FeedListReader extends tj.l_2<NewsFeaturedQuery.Feed>
        implements sj.l_2<ResponseReader.ListItemReader, NewsFeaturedQuery.Feed> {
    public static final FeedListReader INSTANCE = new FeedListReader();

    FeedListReader() {
        super(1);
    }

    @Override
    public final NewsFeaturedQuery.Feed invoke(ResponseReader.ListItemReader listItemReader) {
        tj.k_2.f(listItemReader, "reader");
        return listItemReader.c(FeedReader.INSTANCE);
    }
}
