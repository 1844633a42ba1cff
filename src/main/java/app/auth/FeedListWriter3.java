/*
 * Writes a list of Feed entries into a response list writer, handing each element to that Feed's
 * own marshaller. Data.marshaller passes the shared INSTANCE to writeList for the feed field.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseWriter;
import java.util.Iterator;
import java.util.List;

final class FeedListWriter3 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final FeedListWriter3 INSTANCE = new FeedListWriter3();
    FeedListWriter3() {
        super(2);
    }
    @Override
    public Object invoke(Object list, Object listItemWriter) {
        this.write((List) list, (ResponseWriter.ListItemWriter) listItemWriter);
        // The generic entry point must return a value, so it returns Unit after writing.
        return kotlin.Unit.INSTANCE;
    }

    public final void write(List<NewsFeaturedQuery.Feed> list, ResponseWriter.ListItemWriter listItemWriter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listItemWriter, "listItemWriter");
        // A null list produces no items at all.
        if (list != null) {
            Iterator<NewsFeaturedQuery.Feed> iterator = list.iterator();
            while (iterator.hasNext()) {
                NewsFeaturedQuery.Feed feed = iterator.next();
                listItemWriter.writeObject(feed.marshaller());
            }
        }

    }
}
