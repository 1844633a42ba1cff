package app.auth;

import com.apollographql.apollo.api.internal.ResponseWriter;
import java.util.Iterator;
import java.util.List;

/**
 * Writes the feed list for Data's marshaller. Each item goes out through its own Feed marshaller,
 * in list order.
 */
final class FeedListWriter extends tj.l_2 implements sj.p_2 {
    public static final FeedListWriter INSTANCE = new FeedListWriter();
    FeedListWriter() {
        super(2);
    }
    @Override
    public Object invoke(Object list, Object listItemWriter) {
        this.write((List) list, (ResponseWriter.ListItemWriter) listItemWriter);
        return hj.y_2.a;
    }

    public final void write(List<NewsFeaturedQuery.Feed> list, ResponseWriter.ListItemWriter listItemWriter) {
        tj.k_2.f(listItemWriter, "listItemWriter");
        // A null list writes no items at all.
        if (list != null) {
            Iterator<NewsFeaturedQuery.Feed> iterator = list.iterator();
            while (iterator.hasNext()) {
                NewsFeaturedQuery.Feed feed = iterator.next();
                listItemWriter.d(feed.marshaller());
            }
        }

    }
}
